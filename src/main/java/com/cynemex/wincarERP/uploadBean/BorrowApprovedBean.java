/*
 * Setter-only holder for one lend approval: the lend number, check status, opinion and approving
 * employee id.
 */
package com.cynemex.wincarERP.uploadBean;

/**
 * 借车审批
 */
public class BorrowApprovedBean {
    private String carLendNum;
    /**
     * Boxed, so a status that is never set stays null rather than 0.
     */
    private Integer checkStatus;
    private String checkOpinion;
    private Integer employeeId;

    public void setCarLendNum(String carLendNum) {
        this.carLendNum = carLendNum;
    }

    public void setCheckStatus(Integer checkStatus) {
        this.checkStatus = checkStatus;
    }

    public void setCheckOpinion(String checkOpinion) {
        this.checkOpinion = checkOpinion;
    }

    public void setEmployeeId(Integer employeeId) {
        this.employeeId = employeeId;
    }
}
