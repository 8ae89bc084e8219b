/*
 * Per-employee sale work-order count; here the count is an int, so a value that was never filled
 * reads as 0.
 */
package com.cynemex.wincarERP.bean;

public class LeadsConditionRetrofit {
    private int employeeId;
    private String employeeName;
    private int saleNum;//销售工单数量

    public int getEmployeeId() {
        return employeeId;
    }

    public String getEmployeeName() {
        return employeeName;
    }

    public int getSaleNum() {
        return saleNum;
    }
}
