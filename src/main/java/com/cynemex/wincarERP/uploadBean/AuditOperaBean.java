/*
 * Holds an employee id and an organ id as Integer, with plain getters and setters; either one
 * stays null until it is set.
 */
package com.cynemex.wincarERP.uploadBean;

public class AuditOperaBean {
    private Integer employeeId;
    private Integer organId;

    public Integer getEmployeeId() {
        return employeeId;
    }

    public void setEmployeeId(Integer employeeId) {
        this.employeeId = employeeId;
    }

    public Integer getOrganId() {
        return organId;
    }

    public void setOrganId(Integer organId) {
        this.organId = organId;
    }
}
