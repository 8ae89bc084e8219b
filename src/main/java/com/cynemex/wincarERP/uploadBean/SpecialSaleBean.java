/*
 * Holds remarks, statuses and identifiers as independent properties. The groupStatus field is
 * declared after the accessors that use it, which Java allows for fields. Only getGroupRemark
 * turns null into an empty string; managerRemark and cliqueRemark come back exactly as stored,
 * null included.
 */
package com.cynemex.wincarERP.uploadBean;

public class SpecialSaleBean {
    private String groupRemark;

    /**
     * Returning "" here means a caller sees no difference between a remark that was never set and
     * one set to an empty string.
     */
    public String getGroupRemark() {
        return groupRemark==null?"":groupRemark;
    }

    public void setGroupRemark(String groupRemark) {
        this.groupRemark = groupRemark;
    }

    public Integer getGroupStatus() {
        return groupStatus;
    }

    public void setGroupStatus(Integer groupStatus) {
        this.groupStatus = groupStatus;
    }

    private Integer groupStatus;
    private String specialSalesId;
    private String inventoryNum;
    private Integer operateId;
    private String managerRemark;
    private Integer managerStatus;
    private String cliqueRemark;
    private Integer cliqueStatus;
    private Integer oragnId;

    public String getSpecialSalesId() {
        return specialSalesId;
    }

    public void setSpecialSalesId(String specialSalesId) {
        this.specialSalesId = specialSalesId;
    }

    public String getInventoryNum() {
        return inventoryNum;
    }

    public void setInventoryNum(String inventoryNum) {
        this.inventoryNum = inventoryNum;
    }

    public Integer getOperateId() {
        return operateId;
    }

    public void setOperateId(Integer operateId) {
        this.operateId = operateId;
    }

    /**
     * Unlike getGroupRemark, returns null when no remark was set.
     */
    public String getManagerRemark() {
        return managerRemark;
    }

    public void setManagerRemark(String managerRemark) {
        this.managerRemark = managerRemark;
    }

    public Integer getManagerStatus() {
        return managerStatus;
    }

    public void setManagerStatus(Integer managerStatus) {
        this.managerStatus = managerStatus;
    }

    public String getCliqueRemark() {
        return cliqueRemark;
    }

    public void setCliqueRemark(String cliqueRemark) {
        this.cliqueRemark = cliqueRemark;
    }

    /**
     * Returns the Integer as stored, null when unset, and is not tied to managerStatus or
     * groupStatus.
     */
    public Integer getCliqueStatus() {
        return cliqueStatus;
    }

    public void setCliqueStatus(Integer cliqueStatus) {
        this.cliqueStatus = cliqueStatus;
    }

    /**
     * The property name follows the oragnId spelling of its field and accessors, so code that
     * looks it up by name must use that spelling.
     */
    public Integer getOragnId() {
        return oragnId;
    }

    public void setOragnId(Integer oragnId) {
        this.oragnId = oragnId;
    }
}
