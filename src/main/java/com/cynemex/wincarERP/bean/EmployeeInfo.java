/*
 * An employee id and name; the id can be changed through its setter, but the name has only a
 * getter.
 */
package com.cynemex.wincarERP.bean;

public class EmployeeInfo {
    private int employeeId;
    private String employeeName;

    public int getEmployeeId() {
        return employeeId;
    }

    public void setEmployeeId(int employeeId) {
        this.employeeId = employeeId;
    }

    public String getEmployeeName() {
        return employeeName;
    }
}
