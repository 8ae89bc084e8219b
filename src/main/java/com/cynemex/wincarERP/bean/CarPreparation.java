/*
 * Describes one car preparation order. It holds its number and the car and inventory numbers it
 * belongs to, a status code and void flag, and the creator, operator and follow-up person with
 * their names. It also holds the car's model, plate and VIN, a start and end time, an expiry time,
 * a reject remark and its CarPreparationItem list. IDs, status and flags are primitive int, so a
 * new instance reads 0 for each, which the field comments map to draft and not voided. Times are
 * strings stored as given.
 */
package com.cynemex.wincarERP.bean;

import java.util.List;

public class CarPreparation {

    private String preparationId; //  准备ID

    private String preparationNumber; //  准备编号

    private String carNumber; //  车辆编号（外表编号）

    private String inventoryNumber; //  库存编号

    private String createTime; //  创建时间

    /**
     * As a primitive int, an unset creator reads 0, which cannot be told apart from a real ID of
     * 0.
     */
    private int createEmployeeId; //  创建人员ID

    /**
     * Per the field comment, codes 2 to 4 are reserved, yet the setter takes any int.
     * preparationStatusStr is set on its own, so the number and the text can disagree unless both
     * are updated.
     */
    private int preparationStatus; //  准备单状态（0：草稿；1：驳回总经理；2、3、4：保留作用；5：入账）

    /**
     * Like the other int IDs, this reads 0 until set, whereas CarPreparationCheck uses Integer and
     * reads null.
     */
    private int organId; //  操作部门ID

    private String operaTime; //  操作时间

    private int operaEmployeeId; //  操作人员ID

    /**
     * Because of the int default, a newly built object counts as not voided until setDeleteFlag(1)
     * is called.
     */
    private int deleteFlag; //  作废标记（0：未作废；1：作废）

    /**
     * startTime and endTime are plain strings, with no check that the start comes before the end.
     */
    private String startTime; //  开始时间

    private String endTime; //  结束时间

    private int followupEmployeeId; //  跟进人员ID

    private String createEmployeeName; //  创建人员姓名

    private String followupEmployeeName; //  跟进人员姓名

    private String modelName; //  车型名称

    private String plateNumber; //  车牌号

    private String carVin; //  车辆Vin码

    private String organName; //  部门名称

    private String preparationOverTime; //  准备过期时间

    /**
     * Null until set. The getter returns the stored list itself, so adding items through it
     * changes this order's list.
     */
    private List<CarPreparationItem> preparationItems; //  准备项目

    /**
     * The rejection remark sits beside the status code; clearing one does not clear the other.
     */
    private String preparationRemark;//	准备单驳回时备注信息
    private String preparationStatusStr;	//	准备单状态的文字描述

    public String getPreparationStatusStr() {
        return preparationStatusStr;
    }

    public void setPreparationStatusStr(String preparationStatusStr) {
        this.preparationStatusStr = preparationStatusStr;
    }

    public String getPreparationId() {
        return preparationId;
    }

    public void setPreparationId(String preparationId) {
        this.preparationId = preparationId;
    }

    public String getPreparationNumber() {
        return preparationNumber;
    }

    public void setPreparationNumber(String preparationNumber) {
        this.preparationNumber = preparationNumber;
    }

    public String getCarNumber() {
        return carNumber;
    }

    public void setCarNumber(String carNumber) {
        this.carNumber = carNumber;
    }

    public String getInventoryNumber() {
        return inventoryNumber;
    }

    public void setInventoryNumber(String inventoryNumber) {
        this.inventoryNumber = inventoryNumber;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getCreateEmployeeId() {
        return createEmployeeId;
    }

    public void setCreateEmployeeId(int createEmployeeId) {
        this.createEmployeeId = createEmployeeId;
    }

    public int getPreparationStatus() {
        return preparationStatus;
    }

    public void setPreparationStatus(int preparationStatus) {
        this.preparationStatus = preparationStatus;
    }

    public int getOrganId() {
        return organId;
    }

    public void setOrganId(int organId) {
        this.organId = organId;
    }

    public String getOperaTime() {
        return operaTime;
    }

    public void setOperaTime(String operaTime) {
        this.operaTime = operaTime;
    }

    public int getOperaEmployeeId() {
        return operaEmployeeId;
    }

    public void setOperaEmployeeId(int operaEmployeeId) {
        this.operaEmployeeId = operaEmployeeId;
    }

    public int getDeleteFlag() {
        return deleteFlag;
    }

    public void setDeleteFlag(int deleteFlag) {
        this.deleteFlag = deleteFlag;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public int getFollowupEmployeeId() {
        return followupEmployeeId;
    }

    public void setFollowupEmployeeId(int followupEmployeeId) {
        this.followupEmployeeId = followupEmployeeId;
    }

    public String getCreateEmployeeName() {
        return createEmployeeName;
    }

    public void setCreateEmployeeName(String createEmployeeName) {
        this.createEmployeeName = createEmployeeName;
    }

    public String getFollowupEmployeeName() {
        return followupEmployeeName;
    }

    public void setFollowupEmployeeName(String followupEmployeeName) {
        this.followupEmployeeName = followupEmployeeName;
    }

    public String getModelName() {
        return modelName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }

    public String getCarVin() {
        return carVin;
    }

    public void setCarVin(String carVin) {
        this.carVin = carVin;
    }

    public String getOrganName() {
        return organName;
    }

    public void setOrganName(String organName) {
        this.organName = organName;
    }

    public String getPreparationOverTime() {
        return preparationOverTime;
    }

    public void setPreparationOverTime(String preparationOverTime) {
        this.preparationOverTime = preparationOverTime;
    }

    public List<CarPreparationItem> getPreparationItems() {
        return preparationItems;
    }

    public void setPreparationItems(List<CarPreparationItem> preparationItems) {
        this.preparationItems = preparationItems;
    }

    public String getPreparationRemark() {
        return preparationRemark;
    }

    public void setPreparationRemark(String preparationRemark) {
        this.preparationRemark = preparationRemark;
    }

}
