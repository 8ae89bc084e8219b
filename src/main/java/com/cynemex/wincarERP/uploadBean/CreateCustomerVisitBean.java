/*
 * Holds one customer visit as a mutable JavaBean: customerId, the creating employee's id and name,
 * organId, visitType and visitRemark, each stored and returned unchanged through its own getter
 * and setter with no validation.
 */
package com.cynemex.wincarERP.uploadBean;

public class CreateCustomerVisitBean {
    /**
     * customerId is a String while the employee and organ ids are Integer; createEmployeeName is
     * set separately from createEmployeeId, and nothing keeps the two consistent.
     */
    private String customerId;
    private Integer createEmployeeId;
    private String createEmployeeName;
    private Integer organId;
    private Integer visitType;
    private String visitRemark;

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public Integer getCreateEmployeeId() {
        return createEmployeeId;
    }

    public void setCreateEmployeeId(Integer createEmployeeId) {
        this.createEmployeeId = createEmployeeId;
    }

    public Integer getOrganId() {
        return organId;
    }

    public void setOrganId(Integer organId) {
        this.organId = organId;
    }

    public Integer getVisitType() {
        return visitType;
    }

    public void setVisitType(Integer visitType) {
        this.visitType = visitType;
    }

    public String getVisitRemark() {
        return visitRemark;
    }

    public void setVisitRemark(String visitRemark) {
        this.visitRemark = visitRemark;
    }

    public String getCreateEmployeeName() {
        return createEmployeeName;
    }

    public void setCreateEmployeeName(String createEmployeeName) {
        this.createEmployeeName = createEmployeeName;
    }
}
