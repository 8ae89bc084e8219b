/*
 * Setter-only holder of a time stamp, an employee id, and an organisation given by parent id, id
 * and name.
 */
package com.cynemex.wincarERP.uploadBean;

/**
 * 查询经销商
 */
public class GetDealerBean {
    private String timeStamp;
    private Integer employeeId;
    /**
     * The parent id and the organisation id are separate fields; setting one does not fill the
     * other.
     */
    private Integer organParentId;
    private Integer organId;
    private String organName;

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    public void setEmployeeId(Integer employeeId) {
        this.employeeId = employeeId;
    }

    public void setOrganParentId(Integer organParentId) {
        this.organParentId = organParentId;
    }

    public void setOrganId(Integer organId) {
        this.organId = organId;
    }

    public void setOrganName(String organName) {
        this.organName = organName;
    }
}
