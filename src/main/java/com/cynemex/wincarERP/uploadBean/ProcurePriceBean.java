/*
 * Holds four values for one pricing entry: an evaluation number text, a creating employee's
 * Integer id, an employee name and an organ Integer id. It has plain accessors.
 */
package com.cynemex.wincarERP.uploadBean;

public class ProcurePriceBean {
    private String evaNum;
    /**
     * createEmployeeId and employeeName are independent; setting one does not change the other.
     */
    private Integer createEmployeeId;
    private String employeeName;
    private Integer organId;

    public String getEvaNum() {
        return evaNum;
    }

    public void setEvaNum(String evaNum) {
        this.evaNum = evaNum;
    }

    public Integer getCreateEmployeeId() {
        return createEmployeeId;
    }

    public void setCreateEmployeeId(Integer createEmployeeId) {
        this.createEmployeeId = createEmployeeId;
    }

    public String getEmployeeName() {
        return employeeName;
    }

    public void setEmployeeName(String employeeName) {
        this.employeeName = employeeName;
    }

    public Integer getOrganId() {
        return organId;
    }

    public void setOrganId(Integer organId) {
        this.organId = organId;
    }
}
