/*
 * Holds the identifiers for a dispatch submission, with document numbers kept as strings and the
 * operator and assignee ids kept as primitive ints.
 */
package com.cynemex.wincarERP.uploadBean;

public class SubmitDispatchBean {
    private String evaNum;//评估单编号
    private String leadsNumber;//线索单编号
    /**
     * operatorId and employeeId are primitive int, so an id that is never set reads as 0 rather
     * than null.
     */
    private int operatorId;//操作人Id
    private int employeeId;//待执行人员Id
    private String saleNumber;//销售单编号

    /**
     * Only saleNumber is read back null-safe, returning "" when unset; evaNum and leadsNumber can
     * still return null.
     */
    public String getSaleNumber() {
        return saleNumber == null ? "" : saleNumber;
    }

    public void setSaleNumber(String saleNumber) {
        this.saleNumber = saleNumber;
    }

    public int getEmployeeId() {
        return employeeId;
    }

    public void setEmployeeId(int employeeId) {
        this.employeeId = employeeId;
    }

    public int getOperatorId() {
        return operatorId;
    }

    public void setOperatorId(int operatorId) {
        this.operatorId = operatorId;
    }

    public String getLeadsNumber() {
        return leadsNumber;
    }

    public void setLeadsNumber(String leadsNumber) {
        this.leadsNumber = leadsNumber;
    }

    public String getEvaNum() {
        return evaNum;
    }

    public void setEvaNum(String evaNum) {
        this.evaNum = evaNum;
    }

}
