/*
 * Per-employee lead count row; the count arrives as a String, so numeric use needs parsing and a
 * null check first.
 */
package com.cynemex.wincarERP.bean;

public class LeadsConditionAllBean {
    private int employeeId;
    private String employeeName;
    private String num;//线索数量

    public int getEmployeeId() {
        return employeeId;
    }

    public String getEmployeeName() {
        return employeeName;
    }

    public String getNum() {
        return num;
    }
}
