/*
 * An employee with a count and a selection flag; only choose has a setter, and the rest are
 * read-only from outside.
 */
package com.cynemex.wincarERP.bean;

public class EvaluateDispatchBean {
    private int employeeId;
    private String employeeName;
    private int number;//跟进中/评估中的数量
    private boolean choose;//是否选中, 仅本地使用

    public int getEmployeeId() {
        return employeeId;
    }

    public String getEmployeeName() {
        return employeeName;
    }

    public int getNumber() {
        return number;
    }

    public boolean isChoose() {
        return choose;
    }

    public void setChoose(boolean choose) {
        this.choose = choose;
    }
}
