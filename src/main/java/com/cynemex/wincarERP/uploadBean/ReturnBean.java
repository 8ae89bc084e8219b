/*
 * Holds one return-audit decision keyed by rebate number: a status code, a free-text remark and an
 * employee id, all stored unchecked and null until set.
 */
package com.cynemex.wincarERP.uploadBean;

/**
 * 退车审核
 */
public class ReturnBean {
    private String rebateNumber;
    private String checkRemark;
    private Integer checkStatus;
    private Integer createEmployeeId;

    public void setRebateNumber(String rebateNumber) {
        this.rebateNumber = rebateNumber;
    }

    public void setCheckRemark(String checkRemark) {
        this.checkRemark = checkRemark;
    }

    public void setCheckStatus(Integer checkStatus) {
        this.checkStatus = checkStatus;
    }

    public void setCreateEmployeeId(Integer createEmployeeId) {
        this.createEmployeeId = createEmployeeId;
    }
}
