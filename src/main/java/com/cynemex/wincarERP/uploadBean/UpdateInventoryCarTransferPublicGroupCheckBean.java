/*
 * Bundles a car transfer number, an employee id, a receiving person id, a group audit status and
 * opinion, and a receiving organ id with its parent id into one mutable object. Each setter only
 * stores its argument, and no getter derives anything from another field. Only carTransferNum and
 * groupCheckOpinion read back as "" when unset; every Integer getter may return null.
 */
package com.cynemex.wincarERP.uploadBean;

public class UpdateInventoryCarTransferPublicGroupCheckBean {
    private String carTransferNum;
    private Integer employeeId;
    private Integer receivePeopleId;

    private Integer groupAuditStatus;
    private String groupCheckOpinion;

    private Integer receiveOrganParentId;
    private Integer receiveOrganId;

    public Integer getReceiveOrganParentId() {
        return receiveOrganParentId;
    }

    public void setReceiveOrganParentId(Integer receiveOrganParentId) {
        this.receiveOrganParentId = receiveOrganParentId;
    }

    public Integer getReceiveOrganId() {
        return receiveOrganId;
    }

    public void setReceiveOrganId(Integer receiveOrganId) {
        this.receiveOrganId = receiveOrganId;
    }

    public Integer getGroupAuditStatus() {
        return groupAuditStatus;
    }

    public void setGroupAuditStatus(Integer groupAuditStatus) {
        this.groupAuditStatus = groupAuditStatus;
    }

    /**
     * An opinion that was never set, or was set to null, reads back as "", so a caller can append
     * it to text without a null check.
     */
    public String getGroupCheckOpinion() {
        return groupCheckOpinion == null?"":groupCheckOpinion;
    }

    public void setGroupCheckOpinion(String groupCheckOpinion) {
        this.groupCheckOpinion = groupCheckOpinion;
    }

    public String getCarTransferNum() {
        return carTransferNum == null?"":carTransferNum;
    }

    public void setCarTransferNum(String carTransferNum) {
        this.carTransferNum = carTransferNum;
    }

    public Integer getEmployeeId() {
        return employeeId;
    }

    public void setEmployeeId(Integer employeeId) {
        this.employeeId = employeeId;
    }

    public Integer getReceivePeopleId() {
        return receivePeopleId;
    }

    public void setReceivePeopleId(Integer receivePeopleId) {
        this.receivePeopleId = receivePeopleId;
    }
}
