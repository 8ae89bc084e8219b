/*
 * Holds the audit state of one sale order at three review levels: clique, manager and group. Each
 * level has an id, status, remark and time. The record also holds the order number, check id,
 * employees, timestamps, delete flag and organization. Most getters return the field as stored.
 * The group time and group remark getters turn null into an empty string, so only those two can be
 * shown directly without a null check. The clique and manager remarks and times can still come
 * back null. Nothing here checks that the levels are filled in any order.
 */
package com.cynemex.wincarERP.bean;

public class NewestOrderAudit {

    /**
     * All ids and statuses are boxed Integers, so an audit level that has not been set reads null.
     * Comparing them with == against another Integer compares references, and unboxing a null
     * throws, so callers should use equals or check for null first.
     */
    private Integer cliqueId;
    private Integer cliqueStatus;
    private String cliqueRemark;
    private String cliqueTime;
    private Integer managerId;
    private Integer managerStatus;
    private String managerRemark;
    private String managerTime;
    private Integer groupId;
    private String groupTime;
    private Integer groupStatus;
    private String groupRemark;
    /**
     * The check id is a String while the other ids are Integers, so it is stored and compared as
     * text.
     */
    private String saleOrderCheckId;
    private String saleOrderNum;
    private Integer createEmployeeId;
    private Integer followupEmployeeId;
    private Integer operatorId;
    private String createTime;
    private String updateTime;
    private Integer deleteFlag;
    private Integer organId;

    public Integer getGroupId() {
        return groupId;
    }

    public void setGroupId(Integer groupId) {
        this.groupId = groupId;
    }

    public String getGroupTime() {
        // Returns an empty string instead of null, so a missing group review time shows as blank
        // text; the field itself is left null.
        return groupTime == null ? "" : groupTime;
    }

    public void setGroupTime(String groupTime) {
        this.groupTime = groupTime;
    }

    public Integer getGroupStatus() {
        return groupStatus;
    }

    public void setGroupStatus(Integer groupStatus) {
        this.groupStatus = groupStatus;
    }

    public String getGroupRemark() {
        // Same null-to-empty rule as getGroupTime, applied to the group remark.
        return groupRemark == null ? "" : groupRemark;
    }

    public void setGroupRemark(String groupRemark) {
        this.groupRemark = groupRemark;
    }

    public String getSaleOrderCheckId() {
        return saleOrderCheckId;
    }

    public void setSaleOrderCheckId(String saleOrderCheckId) {
        this.saleOrderCheckId = saleOrderCheckId;
    }

    public String getSaleOrderNum() {
        return saleOrderNum;
    }

    public void setSaleOrderNum(String saleOrderNum) {
        this.saleOrderNum = saleOrderNum;
    }

    public Integer getCreateEmployeeId() {
        return createEmployeeId;
    }

    public void setCreateEmployeeId(Integer createEmployeeId) {
        this.createEmployeeId = createEmployeeId;
    }

    public Integer getFollowupEmployeeId() {
        return followupEmployeeId;
    }

    public void setFollowupEmployeeId(Integer followupEmployeeId) {
        this.followupEmployeeId = followupEmployeeId;
    }

    public Integer getOperatorId() {
        return operatorId;
    }

    public void setOperatorId(Integer operatorId) {
        this.operatorId = operatorId;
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

    public Integer getDeleteFlag() {
        return deleteFlag;
    }

    public void setDeleteFlag(Integer deleteFlag) {
        this.deleteFlag = deleteFlag;
    }

    public Integer getOrganId() {
        return organId;
    }

    public void setOrganId(Integer organId) {
        this.organId = organId;
    }

    public Integer getManagerId() {
        return managerId;
    }

    public void setManagerId(Integer managerId) {
        this.managerId = managerId;
    }

    public Integer getManagerStatus() {
        return managerStatus;
    }

    public void setManagerStatus(Integer managerStatus) {
        this.managerStatus = managerStatus;
    }

    public String getManagerRemark() {
        // Unlike the group remark, this returns null when the manager remark was never set.
        return managerRemark;
    }

    public void setManagerRemark(String managerRemark) {
        this.managerRemark = managerRemark;
    }

    public String getManagerTime() {
        return managerTime;
    }

    public void setManagerTime(String managerTime) {
        this.managerTime = managerTime;
    }

    public Integer getCliqueId() {
        return cliqueId;
    }

    public void setCliqueId(Integer cliqueId) {
        this.cliqueId = cliqueId;
    }

    public Integer getCliqueStatus() {
        return cliqueStatus;
    }

    public void setCliqueStatus(Integer cliqueStatus) {
        this.cliqueStatus = cliqueStatus;
    }

    public String getCliqueRemark() {
        // Also returns null when unset; only the group-level getters substitute an empty string.
        return cliqueRemark;
    }

    public void setCliqueRemark(String cliqueRemark) {
        this.cliqueRemark = cliqueRemark;
    }

    public String getCliqueTime() {
        return cliqueTime;
    }

    public void setCliqueTime(String cliqueTime) {
        this.cliqueTime = cliqueTime;
    }
}
