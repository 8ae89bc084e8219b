/*
 * Describes one vehicle's sale-mode change request together with its audit trail: stock and car
 * identifiers, prices, the original and new sale mode, and status, remark, name and time fields
 * for several audit stages. Seven String getters, covering the top-manager and group audit names,
 * remarks and times plus auditTime, return an empty string instead of null, so callers can print
 * them directly. Every other getter, including getAuditName, getAuditRemark and all Integer
 * statuses, can return null. Setters store values unchanged, so a null set on one of those seven
 * fields stays null internally and is only replaced on read.
 */
package com.cynemex.wincarERP.bean;

public class SaleModeDetail {

    /**
     * 审核状态
     */
    private Integer topManageAuditStatus;
    /**
     * Paired with topManageAuditStatus and topManageAuditTime as the top-manager stage; its getter
     * maps null to an empty string.
     */
    private String topManageAuditRemark;
    private String groupAuditName;
    /**
     * Integer status for the group stage; unlike the group name and remark it gets no default, so
     * it reads as null until set.
     */
    private Integer groupAuditStatus;
    private String groupAuditRemark;
    /**
     * Held separately from the per-stage statuses; nothing here derives it from them, so whoever
     * fills the bean must set it.
     */
    private Integer finalStatus;
    private String auditTime;
    private String topManageAuditTime;
    private String groupAuditTime;
    private String inventoryNum;//库存号
    private String inventoryDetailNum;//库存明细号
    private String modelName;

    private String carPlatenumber;
    private String carVin;
    /**
     * Mileage is a String here, while SaleOrderDetail keeps it as a Double, so moving values
     * between the two needs conversion.
     */
    private String carMileage;
    /**
     * Wrapper Doubles, so an unset price reads as null, and unboxing it into a double throws
     * NullPointerException.
     */
    private Double internalPrice;
    private Double saleLimitPrice;
    /**
     * Current sale mode kept next to originalMode and newMode; the three are independent fields,
     * so recording a change does not update saleMode here.
     */
    private Integer saleMode;
    private String departmentName;
    private String organName;
    private String storageTime;
    private Integer originalMode;//原销售方式
    private Integer newMode;//新销售方式
    private String applyReason;//调整原因
    private String createTime;
    private String updateTime;
    private Integer auditId;
    /**
     * Unlike the top-manager and group names, getAuditName returns null rather than an empty
     * string when unset.
     */
    private String auditName;//审核人名
    private Integer auditStatus;
    private String auditRemark;

    /**
     * Accessor for topManageAuditName, whose field is declared further down; a null field reads as
     * an empty string, so an empty result cannot tell an unset name from a blank one.
     */
    public String getTopManageAuditName() {
        return topManageAuditName==null?"":topManageAuditName;
    }

    public void setTopManageAuditName(String topManageAuditName) {
        this.topManageAuditName = topManageAuditName;
    }

    /**
     * Declared here rather than with the other audit fields; field order within the class has no
     * effect on its accessors.
     */
    private String topManageAuditName;

    public Integer getTopManageAuditStatus() {
        return topManageAuditStatus;
    }

    public void setTopManageAuditStatus(Integer topManageAuditStatus) {
        this.topManageAuditStatus = topManageAuditStatus;
    }

    public String getTopManageAuditRemark() {
        return topManageAuditRemark==null?"":topManageAuditRemark;
    }

    public void setTopManageAuditRemark(String topManageAuditRemark) {
        this.topManageAuditRemark = topManageAuditRemark;
    }

    public String getGroupAuditName() {
        return groupAuditName==null?"":groupAuditName;
    }

    public void setGroupAuditName(String groupAuditName) {
        this.groupAuditName = groupAuditName;
    }

    public Integer getGroupAuditStatus() {
        return groupAuditStatus;
    }

    public void setGroupAuditStatus(Integer groupAuditStatus) {
        this.groupAuditStatus = groupAuditStatus;
    }

    public String getGroupAuditRemark() {
        return groupAuditRemark==null?"":groupAuditRemark;
    }

    public void setGroupAuditRemark(String groupAuditRemark) {
        this.groupAuditRemark = groupAuditRemark;
    }

    public Integer getFinalStatus() {
        return finalStatus;
    }

    public void setFinalStatus(Integer finalStatus) {
        this.finalStatus = finalStatus;
    }

    /**
     * Returns an empty string for a null auditTime, while createTime and updateTime below return
     * null unchanged.
     */
    public String getAuditTime() {
        return auditTime==null?"":auditTime;
    }

    public void setAuditTime(String auditTime) {
        this.auditTime = auditTime;
    }

    public String getTopManageAuditTime() {
        return topManageAuditTime==null?"":topManageAuditTime;
    }

    public void setTopManageAuditTime(String topManageAuditTime) {
        this.topManageAuditTime = topManageAuditTime;
    }

    public String getGroupAuditTime() {
        return groupAuditTime==null?"":groupAuditTime;
    }

    public void setGroupAuditTime(String groupAuditTime) {
        this.groupAuditTime = groupAuditTime;
    }

    public String getInventoryNum() {
        return inventoryNum;
    }

    public void setInventoryNum(String inventoryNum) {
        this.inventoryNum = inventoryNum;
    }

    public String getInventoryDetailNum() {
        return inventoryDetailNum;
    }

    public void setInventoryDetailNum(String inventoryDetailNum) {
        this.inventoryDetailNum = inventoryDetailNum;
    }

    public String getModelName() {
        return modelName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public String getCarPlatenumber() {
        return carPlatenumber;
    }

    public void setCarPlatenumber(String carPlatenumber) {
        this.carPlatenumber = carPlatenumber;
    }

    public String getCarVin() {
        return carVin;
    }

    public void setCarVin(String carVin) {
        this.carVin = carVin;
    }

    public String getCarMileage() {
        return carMileage;
    }

    public void setCarMileage(String carMileage) {
        this.carMileage = carMileage;
    }

    public Double getInternalPrice() {
        return internalPrice;
    }

    public void setInternalPrice(Double internalPrice) {
        this.internalPrice = internalPrice;
    }

    public Double getSaleLimitPrice() {
        return saleLimitPrice;
    }

    public void setSaleLimitPrice(Double saleLimitPrice) {
        this.saleLimitPrice = saleLimitPrice;
    }

    public Integer getSaleMode() {
        return saleMode;
    }

    public void setSaleMode(Integer saleMode) {
        this.saleMode = saleMode;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public String getOrganName() {
        return organName;
    }

    public void setOrganName(String organName) {
        this.organName = organName;
    }

    public String getStorageTime() {
        return storageTime;
    }

    public void setStorageTime(String storageTime) {
        this.storageTime = storageTime;
    }

    public Integer getOriginalMode() {
        return originalMode;
    }

    public void setOriginalMode(Integer originalMode) {
        this.originalMode = originalMode;
    }

    public Integer getNewMode() {
        return newMode;
    }

    public void setNewMode(Integer newMode) {
        this.newMode = newMode;
    }

    public String getApplyReason() {
        return applyReason;
    }

    public void setApplyReason(String applyReason) {
        this.applyReason = applyReason;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public Integer getAuditId() {
        return auditId;
    }

    public void setAuditId(Integer auditId) {
        this.auditId = auditId;
    }

    public String getAuditName() {
        return auditName;
    }

    public void setAuditName(String auditName) {
        this.auditName = auditName;
    }

    public Integer getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(Integer auditStatus) {
        this.auditStatus = auditStatus;
    }

    /**
     * Returns the raw field, so null passes through, unlike getGroupAuditRemark.
     */
    public String getAuditRemark() {
        return auditRemark;
    }

    public void setAuditRemark(String auditRemark) {
        this.auditRemark = auditRemark;
    }
}
