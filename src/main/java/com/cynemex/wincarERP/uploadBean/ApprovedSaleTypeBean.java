package com.cynemex.wincarERP.uploadBean;

/**
 * Mutable holder for the result of auditing an inventory item's sale mode, with plain getters and
 * setters and no checks.
 */
public class ApprovedSaleTypeBean {
    private Integer auditId;
    /**
     * auditStatus and finalStatus are Integer and stay null when unset; the values they can take
     * are not defined here.
     */
    private Integer auditStatus;
    private String auditRemark;
    private String inventoryNum;
    /**
     * saleModeId is a String while the other ids are Integer, so it is carried as text, not as a
     * number.
     */
    private String saleModeId;
    private Integer finalStatus;

    public Integer getFinalStatus() {
        return finalStatus;
    }

    public void setFinalStatus(Integer finalStatus) {
        this.finalStatus = finalStatus;
    }

    public String getInventoryNum() {
        return inventoryNum;
    }

    public void setInventoryNum(String inventoryNum) {
        this.inventoryNum = inventoryNum;
    }

    public String getSaleModeId() {
        return saleModeId;
    }

    public void setSaleModeId(String saleModeId) {
        this.saleModeId = saleModeId;
    }

    public Integer getAuditId() {
        return auditId;
    }

    public void setAuditId(Integer auditId) {
        this.auditId = auditId;
    }

    public Integer getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(Integer auditStatus) {
        this.auditStatus = auditStatus;
    }

    public String getAuditRemark() {
        return auditRemark;
    }

    public void setAuditRemark(String auditRemark) {
        this.auditRemark = auditRemark;
    }
}
