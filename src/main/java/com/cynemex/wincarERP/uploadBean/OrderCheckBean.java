/*
 * Holds one order's check record: a sale order number, the operator's id and name, a visit time,
 * and three parallel review stages (manager, clique and group), each with an id, an Integer
 * status, a remark and a time. No method computes or validates anything. Of all the getters, only
 * getGroupRemark and getGroupTime replace null with an empty string. Every other getter returns
 * null for a field that was never set, so callers reading remarks or times must treat the group
 * stage differently from the other two.
 */
package com.cynemex.wincarERP.uploadBean;

public class OrderCheckBean {
    private String saleOrderNum;
    private Integer operatorId;
    private String operatorName;
    private Integer managerId;
    private Integer managerStatus;
    private String managerRemark;
    /**
     * Times are held as plain String, so no date format is checked, and any text, including an
     * empty string, is accepted.
     */
    private String managerTime;
    private Integer cliqueId;
    private Integer cliqueStatus;
    private String cliqueRemark;
    private String cliqueTime;

    /**
     * getGroupId reads a field declared further down; Java makes fields visible throughout the
     * class whatever their position.
     */
    public Integer getGroupId() {
        return groupId;
    }

    public void setGroupId(Integer groupId) {
        this.groupId = groupId;
    }

    private Integer groupId;
    private Integer groupStatus;
    private String groupRemark;
    private String groupTime;
    public String getGroupRemark() {
        // After setGroupRemark(null), this returns "" rather than null, so a caller can call
        // length() on it without a null check. The stored field itself stays null.
        return  groupRemark==null?"":groupRemark;
    }

    public void setGroupRemark(String groupRemark) {
        this.groupRemark = groupRemark;
    }

    public String getGroupTime() {
        // Same substitution as getGroupRemark: an unset or null group time reads as "".
        return groupTime==null?"":groupTime;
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


    /**
     * visitTime sits apart from the other fields and has no empty-string substitution; it reads
     * null until set.
     */
    private String visitTime;

    public String getVisitTime() {
        return visitTime;
    }

    public void setVisitTime(String visitTime) {
        this.visitTime = visitTime;
    }

    public String getSaleOrderNum() {
        return saleOrderNum;
    }

    public void setSaleOrderNum(String saleOrderNum) {
        this.saleOrderNum = saleOrderNum;
    }

    public Integer getOperatorId() {
        return operatorId;
    }

    public void setOperatorId(Integer operatorId) {
        this.operatorId = operatorId;
    }


    public String getOperatorName() {
        return operatorName;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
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
        // Unlike getGroupRemark, this returns null when no manager remark was set.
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
        // Returns null when unset, as getManagerRemark does.
        return cliqueRemark;
    }

    public void setCliqueRemark(String cliqueRemark) {
        this.cliqueRemark = cliqueRemark;
    }

    public String getCliqueTime() {
        // Returns null when unset; only the group stage's time getter substitutes "".
        return cliqueTime;
    }

    public void setCliqueTime(String cliqueTime) {
        this.cliqueTime = cliqueTime;
    }
}
