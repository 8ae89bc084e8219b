/*
 * Records the two-step review of one preparation order, found by its preparation number. One
 * review is by the group leader and one by the car-management manager, and each has a reviewer ID,
 * status code, time and remark. The record also has creator, last-operator and void fields. Both
 * statuses use codes 0 to 3 per the field comments. All numeric fields are Integer, so unset
 * values stay null rather than 0, and unboxing them to int throws NullPointerException. Nothing
 * here enforces the order of the two reviews or moves either status; callers set each field
 * directly.
 */
package com.cynemex.wincarERP.bean;

public class CarPreparationCheck {

    private String checkId; //  核算ID

    private String checkNumber; //  核算编号

    /**
     * Stored as a number string only; the class holds no reference to the order object.
     */
    private String preparationNumber; //  准备编号

    private Integer managerEmployeeId; //  组长人员ID

    /**
     * Code 3 (returned to draft) is separate from 0 (draft), so a test for 0 alone misses a check
     * that was returned after review.
     */
    private Integer managerCheckStatus; //  组长审核状态（0：草稿；1：审核中；2：审核通过；3：驳回到草稿）

    /**
     * The review time and remark are set apart from the status, so moving the status to 2 does not
     * record when or why unless these setters are also called.
     */
    private String managerCheckTime; //  经纪人组长审核时间

    private String managerCheckRemark; //  经纪人组长审核备注

    private Integer generalManagerEmployeeId; //  车管经理人员ID

    /**
     * Shares the group leader's codes. The two statuses are independent, so a manager status of 2
     * can coexist with a leader status of 1 unless callers prevent it.
     */
    private Integer generalManagerCheckStatus; //  车管经理审核状态（0：草稿；1：审核中；2：审核通过；3：驳回到草稿）

    private String generalManagerCheckTime; //  车管经理审核时间

    private String generalManagerCheckRemark; //  车管经理审核备注

    private Integer createEmployeeId; //  创建人员ID

    private String createTime; //  创建时间

    private Integer operaEmployeeId; //  操作人员ID

    private String operaTime; //  操作时间

    /**
     * As an Integer this flag has three states: null (never set), 0 and 1. A check such as
     * equals(1) treats null as not voided.
     */
    private Integer deleteFlag; //  作废标记（0：未作废；1：作废）

    public String getCheckId() {
        return checkId;
    }

    public void setCheckId(String checkId) {
        this.checkId = checkId;
    }

    public String getCheckNumber() {
        return checkNumber;
    }

    public void setCheckNumber(String checkNumber) {
        this.checkNumber = checkNumber;
    }

    public String getPreparationNumber() {
        return preparationNumber;
    }

    public void setPreparationNumber(String preparationNumber) {
        this.preparationNumber = preparationNumber;
    }

    public Integer getManagerEmployeeId() {
        return managerEmployeeId;
    }

    public void setManagerEmployeeId(Integer managerEmployeeId) {
        this.managerEmployeeId = managerEmployeeId;
    }

    public Integer getManagerCheckStatus() {
        return managerCheckStatus;
    }

    public void setManagerCheckStatus(Integer managerCheckStatus) {
        this.managerCheckStatus = managerCheckStatus;
    }

    public String getManagerCheckTime() {
        return managerCheckTime;
    }

    public void setManagerCheckTime(String managerCheckTime) {
        this.managerCheckTime = managerCheckTime;
    }

    public String getManagerCheckRemark() {
        return managerCheckRemark;
    }

    public void setManagerCheckRemark(String managerCheckRemark) {
        this.managerCheckRemark = managerCheckRemark;
    }

    public Integer getGeneralManagerEmployeeId() {
        return generalManagerEmployeeId;
    }

    public void setGeneralManagerEmployeeId(Integer generalManagerEmployeeId) {
        this.generalManagerEmployeeId = generalManagerEmployeeId;
    }

    public Integer getGeneralManagerCheckStatus() {
        return generalManagerCheckStatus;
    }

    public void setGeneralManagerCheckStatus(Integer generalManagerCheckStatus) {
        this.generalManagerCheckStatus = generalManagerCheckStatus;
    }

    public String getGeneralManagerCheckTime() {
        return generalManagerCheckTime;
    }

    public void setGeneralManagerCheckTime(String generalManagerCheckTime) {
        this.generalManagerCheckTime = generalManagerCheckTime;
    }

    public String getGeneralManagerCheckRemark() {
        return generalManagerCheckRemark;
    }

    public void setGeneralManagerCheckRemark(String generalManagerCheckRemark) {
        this.generalManagerCheckRemark = generalManagerCheckRemark;
    }

    public Integer getCreateEmployeeId() {
        return createEmployeeId;
    }

    public void setCreateEmployeeId(Integer createEmployeeId) {
        this.createEmployeeId = createEmployeeId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public Integer getOperaEmployeeId() {
        return operaEmployeeId;
    }

    public void setOperaEmployeeId(Integer operaEmployeeId) {
        this.operaEmployeeId = operaEmployeeId;
    }

    public String getOperaTime() {
        return operaTime;
    }

    public void setOperaTime(String operaTime) {
        this.operaTime = operaTime;
    }

    public Integer getDeleteFlag() {
        return deleteFlag;
    }

    public void setDeleteFlag(Integer deleteFlag) {
        this.deleteFlag = deleteFlag;
    }
}
