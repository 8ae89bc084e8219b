/*
 * A plain data holder for one submitted check record. It holds two approval stages, manager and
 * general manager, each with an employee id, status code, time and remark, plus creation,
 * last-operation and delete-flag fields and a rebateNumber. Every method is a getter or setter
 * that stores or returns the value as is, so any rule on stage order or allowed status values must
 * be enforced by callers. Unlike InventoryCarRebate, it does not implement Serializable, and no
 * getter here replaces null.
 */
package com.cynemex.wincarERP.bean;

/**
 * 车辆返利提交订单
 *
 */
public class InventoryCarRebateCheck {
    private String checkId;
    private String checkNumber;
    /**
     * The first approval stage. Its four fields are set independently, so a status can be recorded
     * without a time or remark.
     */
    private Integer managerEmployeeId;
    private Integer managerCheckStatus;
    private String managerCheckTime;
    private String managerCheckRemark;
    /**
     * The second approval stage, structured like the first. Nothing here requires the first stage
     * to be filled in before this one.
     */
    private Integer generalManagerEmployeeId;
    private Integer generalManagerCheckStatus;
    private String generalManagerCheckTime;
    private String generalManagerCheckRemark;
    private Integer createEmployeeId;
    private String createTime;
    private Integer operaEmployeeId;
    private String operaTime;
    /**
     * A boxed Integer that is null until set. The class gives its values no meaning and stores
     * whatever the caller passes.
     */
    private Integer deleteFlag;
    /**
     * Same name and type as the rebateNumber field in InventoryCarRebate. This class holds a
     * single such value and does not check it against any rebate record.
     */
    private String rebateNumber;
    
    /**
     * Display names held beside the ids rather than derived from them. Changing managerEmployeeId
     * or generalManagerEmployeeId leaves these names untouched, so a caller that changes an id
     * must also refresh the matching name.
     */
    private String managerEmployeeName;
    private String generalManagerEmployeeName;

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

    public String getRebateNumber() {
        return rebateNumber;
    }

    public void setRebateNumber(String rebateNumber) {
        this.rebateNumber = rebateNumber;
    }

	public String getManagerEmployeeName() {
		return managerEmployeeName;
	}

	public void setManagerEmployeeName(String managerEmployeeName) {
		this.managerEmployeeName = managerEmployeeName;
	}

	public String getGeneralManagerEmployeeName() {
		return generalManagerEmployeeName;
	}

	public void setGeneralManagerEmployeeName(String generalManagerEmployeeName) {
		this.generalManagerEmployeeName = generalManagerEmployeeName;
	}
}
