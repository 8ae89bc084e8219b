/*
 * Requests a customer's details by a string customer id, scoped by an employee id and an organ id
 * that stay null when unset.
 */
package com.cynemex.wincarERP.uploadBean;

/**
 * 客户详情查询
 */
public class UserInfoBean {
    private String customerId;
    private Integer employeeId;
    private Integer organId;

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setEmployeeId(Integer employeeId) {
        this.employeeId = employeeId;
    }

    public void setOrganId(Integer organId) {
        this.organId = organId;
    }
}
