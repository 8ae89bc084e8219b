/*
 * Setter-only holder for auditing one procurement order: the order number, the audit result and
 * remark, the creating employee by id and name, an organising employee id and a visit time.
 */
package com.cynemex.wincarERP.uploadBean;

/**
 * 采购订单审核
 */
public class CreateProcureAuditBean {
    private String procureNum;
    /**
     * Boxed, so a status left unset stays null and can be told apart from 0.
     */
    private Integer auditStatus;
    private String auditRemark;
    private Integer createEmployeeId;
    private String createEmployeeName;
    private Integer organizeEmployeeId;
    /**
     * Held as a plain string, so no date format is checked here.
     */
    private String visitTime;

    public void setProcureNum(String procureNum) {
        this.procureNum = procureNum;
    }

    public void setAuditStatus(Integer auditStatus) {
        this.auditStatus = auditStatus;
    }

    public void setAuditRemark(String auditRemark) {
        this.auditRemark = auditRemark;
    }

    public void setCreateEmployeeId(Integer createEmployeeId) {
        this.createEmployeeId = createEmployeeId;
    }

    public void setCreateEmployeeName(String createEmployeeName) {
        this.createEmployeeName = createEmployeeName;
    }

    public void setOrganizeEmployeeId(Integer organizeEmployeeId) {
        this.organizeEmployeeId = organizeEmployeeId;
    }

    public void setVisitTime(String visitTime) {
        this.visitTime = visitTime;
    }
}
