/*
 * One pricing log entry with time, operation, operator, status, result and remark. Every field,
 * result included, is a String, so any numeric use of the result needs parsing and null handling.
 */
package com.cynemex.wincarERP.bean;

public class ProcurePriceOperaList {
    private String operateTime;
    private String opera;//操作
    private String operator;//操作人
    private String status;//定价状态
    private String result;//定价结果
    private String remark;

    public String getOperateTime() {
        return operateTime;
    }

    public String getOpera() {
        return opera;
    }

    public String getOperator() {
        return operator;
    }

    public String getStatus() {
        return status;
    }

    public String getResult() {
        return result;
    }

    public String getRemark() {
        return remark;
    }
}
