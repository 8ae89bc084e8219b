/*
 * A serializable data holder for one rebate record: its own identifiers, status codes, employee
 * ids and times, plus descriptive car and organization fields and text labels for several coded
 * values. No logic links the fields. Each setter stores its argument as given, and each getter
 * returns its field unchanged, except getFinanceTime and getFinanceStatusStr, which return an
 * empty string in place of null. Dates and times are kept as Strings, so no format is checked
 * here. Numeric fields use wrapper types, so a field never set reads back as null rather than
 * zero.
 */
package com.cynemex.wincarERP.bean;

import java.io.Serializable;

/**
 * 车辆返利实体类
 *
 */
public class InventoryCarRebate implements Serializable {
    /**
     * Kept as a String rather than a number, so the class puts no constraint on its form; it is
     * null until setRebateId is called.
     */
    private String rebateId;
    private String rebateNumber;
    private String carNumber;
    private String inventoryNumber;
    private String createTime;
    /**
     * Employee and organization references are boxed Integers holding only ids. Names for two of
     * them are kept in separate fields further down and are not looked up from these ids.
     */
    private Integer createEmployeeId;
    /**
     * The coded status and its text label in rebateStatusStr are independent fields. Setting one
     * never updates the other, so a caller that changes the code must also set the label if both
     * are shown.
     */
    private Integer rebateStatus;
    private Integer organId;
    private Integer transferOrganId;
    private String operaTime;
    private Integer operaEmployeeId;
    private Integer deleteFlag;
    /**
     * inventoryStatus and sourceInventoryStatus are separate values, and nothing in this class
     * copies one into the other. A caller that wants to keep an earlier status must store it in
     * sourceInventoryStatus before overwriting inventoryStatus.
     */
    private Integer inventoryStatus;
    private Integer sourceInventoryStatus;

    private String applyDate;
    private Integer applyEmployeeId;
    private String rebateRemark;
    private Integer followupEmployeeId;
    /**
     * rebateType, defaultType and defaultProblemType each have a matching text field below
     * (rebateTypeStr, defaultTypeStr, defaultProblemTypeStr) that is set on its own. No mapping
     * between code and text exists in this class.
     */
    private Integer rebateType;

    private String financeTime;

    private Integer defaultType;
    /**
     * A boxed Double that stays null until set, so unboxing it into a double without a null check
     * throws NullPointerException.
     */
    private Double defaultAmount;
    private Integer defaultProblemType;

    /**
     * Read through getFinanceStatusStr, which turns null into an empty string. It is unrelated in
     * code to the Integer finaceStatus field.
     */
    private String financeStatusStr;
    
    private String inventoryDetailNumber;//车辆编码
    private String modelName;//车型
    private String carPlateNumber;//车牌号
    private String carVin;//车架号（VIN码）
    private String carPlateDate;//上牌日期
    private String autoInsuranceExpiresDate;//商业险到期时间
    private String organName;//所属部门
    private String organParentName;//所属公司
    private String purchaseDate;//收购日期
    /**
     * Like defaultAmount and carMileage, this is a boxed Double that can be null.
     */
    private Double purchasePrice;//收购价格
    
    private String rebateTypeStr;//补贴类型
    private String rebateStatusStr;//车辆状态
    private String defaultTypeStr;//扣款类型
    private String createEmployeeName;//发起人
    private String applyEmployeeName;//申请人
    private String defaultProblemTypeStr;//问题类型
    private Double carMileage;//车辆里程

    private String leftFront;//左前
    /**
     * The numeric counterpart to financeStatusStr. Nothing converts between the two, so each must
     * be set separately.
     */
    private Integer finaceStatus;   //返利状态

    public Integer getSourceInventoryStatus() {
		return sourceInventoryStatus;
	}

	public void setSourceInventoryStatus(Integer sourceInventoryStatus) {
		this.sourceInventoryStatus = sourceInventoryStatus;
	}

	public Integer getInventoryStatus() {
		return inventoryStatus;
	}

	public void setInventoryStatus(Integer inventoryStatus) {
		this.inventoryStatus = inventoryStatus;
	}

	public String getFinanceTime() {
        // Swaps null for an empty string, so a caller testing the getter result for null never
        // sees it. For example, after setFinanceTime(null), getFinanceTime() returns "" and the
        // caller must test isEmpty() instead. The field itself still holds null.
        return financeTime==null?"":financeTime;
    }

    public void setFinanceTime(String financeTime) {
        this.financeTime = financeTime;
    }

    public Integer getTransferOrganId() {
        return transferOrganId;
    }

    public void setTransferOrganId(Integer transferOrganId) {
        this.transferOrganId = transferOrganId;
    }

    public String getRebateId() {
        return rebateId;
    }

    public void setRebateId(String rebateId) {
        this.rebateId = rebateId;
    }

    public String getRebateNumber() {
        return rebateNumber;
    }

    public void setRebateNumber(String rebateNumber) {
        this.rebateNumber = rebateNumber;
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

    public Integer getCreateEmployeeId() {
        return createEmployeeId;
    }

    public void setCreateEmployeeId(Integer createEmployeeId) {
        this.createEmployeeId = createEmployeeId;
    }

    public Integer getRebateStatus() {
        return rebateStatus;
    }

    public void setRebateStatus(Integer rebateStatus) {
        this.rebateStatus = rebateStatus;
    }

    public Integer getOrganId() {
        return organId;
    }

    public void setOrganId(Integer organId) {
        this.organId = organId;
    }

    public String getOperaTime() {
        return operaTime;
    }

    public void setOperaTime(String operaTime) {
        this.operaTime = operaTime;
    }

    public Integer getOperaEmployeeId() {
        return operaEmployeeId;
    }

    public void setOperaEmployeeId(Integer operaEmployeeId) {
        this.operaEmployeeId = operaEmployeeId;
    }

    public Integer getDeleteFlag() {
        return deleteFlag;
    }

    public void setDeleteFlag(Integer deleteFlag) {
        this.deleteFlag = deleteFlag;
    }

    public String getApplyDate() {
        return applyDate;
    }

    public void setApplyDate(String applyDate) {
        this.applyDate = applyDate;
    }

    public Integer getApplyEmployeeId() {
        return applyEmployeeId;
    }

    public void setApplyEmployeeId(Integer applyEmployeeId) {
        this.applyEmployeeId = applyEmployeeId;
    }

    public String getRebateRemark() {
        return rebateRemark;
    }

    public void setRebateRemark(String rebateRemark) {
        this.rebateRemark = rebateRemark;
    }

    public Integer getFollowupEmployeeId() {
        return followupEmployeeId;
    }

    public void setFollowupEmployeeId(Integer followupEmployeeId) {
        this.followupEmployeeId = followupEmployeeId;
    }

    public Integer getRebateType() {
        return rebateType;
    }

    public void setRebateType(Integer rebateType) {
        this.rebateType = rebateType;
    }

    public Integer getDefaultType() {
        return defaultType;
    }

    public void setDefaultType(Integer defaultType) {
        this.defaultType = defaultType;
    }

    public Double getDefaultAmount() {
        return defaultAmount;
    }

    public void setDefaultAmount(Double defaultAmount) {
        this.defaultAmount = defaultAmount;
    }

    public Integer getDefaultProblemType() {
        return defaultProblemType;
    }

    public void setDefaultProblemType(Integer defaultProblemType) {
        this.defaultProblemType = defaultProblemType;
    }

	public String getInventoryDetailNumber() {
		return inventoryDetailNumber;
	}

	public void setInventoryDetailNumber(String inventoryDetailNumber) {
		this.inventoryDetailNumber = inventoryDetailNumber;
	}

	public String getModelName() {
		return modelName;
	}

	public void setModelName(String modelName) {
		this.modelName = modelName;
	}

	public String getCarPlateNumber() {
		return carPlateNumber;
	}

	public void setCarPlateNumber(String carPlateNumber) {
		this.carPlateNumber = carPlateNumber;
	}

	public String getCarVin() {
		return carVin;
	}

	public void setCarVin(String carVin) {
		this.carVin = carVin;
	}

	public String getCarPlateDate() {
		return carPlateDate;
	}

	public void setCarPlateDate(String carPlateDate) {
		this.carPlateDate = carPlateDate;
	}

	public String getAutoInsuranceExpiresDate() {
		return autoInsuranceExpiresDate;
	}

	public void setAutoInsuranceExpiresDate(String autoInsuranceExpiresDate) {
		this.autoInsuranceExpiresDate = autoInsuranceExpiresDate;
	}

	public String getOrganName() {
		return organName;
	}

	public void setOrganName(String organName) {
		this.organName = organName;
	}

	public String getOrganParentName() {
		return organParentName;
	}

	public void setOrganParentName(String organParentName) {
		this.organParentName = organParentName;
	}

	public String getPurchaseDate() {
		return purchaseDate;
	}

	public void setPurchaseDate(String purchaseDate) {
		this.purchaseDate = purchaseDate;
	}

	public Double getPurchasePrice() {
		return purchasePrice;
	}

	public void setPurchasePrice(Double purchasePrice) {
		this.purchasePrice = purchasePrice;
	}

	public String getRebateTypeStr() {
		return rebateTypeStr;
	}

	public void setRebateTypeStr(String rebateTypeStr) {
		this.rebateTypeStr = rebateTypeStr;
	}

	public String getRebateStatusStr() {
		return rebateStatusStr;
	}

	public void setRebateStatusStr(String rebateStatusStr) {
		this.rebateStatusStr = rebateStatusStr;
	}

	public String getDefaultTypeStr() {
		return defaultTypeStr;
	}

	public void setDefaultTypeStr(String defaultTypeStr) {
		this.defaultTypeStr = defaultTypeStr;
	}

	public String getCreateEmployeeName() {
		return createEmployeeName;
	}

	public void setCreateEmployeeName(String createEmployeeName) {
		this.createEmployeeName = createEmployeeName;
	}

	public String getApplyEmployeeName() {
		return applyEmployeeName;
	}

	public void setApplyEmployeeName(String applyEmployeeName) {
		this.applyEmployeeName = applyEmployeeName;
	}

	public String getDefaultProblemTypeStr() {
		return defaultProblemTypeStr;
	}

	public void setDefaultProblemTypeStr(String defaultProblemTypeStr) {
		this.defaultProblemTypeStr = defaultProblemTypeStr;
	}

	public Double getCarMileage() {
		return carMileage;
	}

	public void setCarMileage(Double carMileage) {
		this.carMileage = carMileage;
	}

	public String getLeftFront() {
		return leftFront;
	}

	public void setLeftFront(String leftFront) {
		this.leftFront = leftFront;
	}

	public Integer getFinaceStatus() {
		return finaceStatus;
	}

	public void setFinaceStatus(Integer finaceStatus) {
		this.finaceStatus = finaceStatus;
	}

    public String getFinanceStatusStr() {
        // Same null-to-empty rule as getFinanceTime. After setFinanceStatusStr(null), this returns
        // "", while the stored field stays null.
        return financeStatusStr==null?"":financeStatusStr;
    }

    public void setFinanceStatusStr(String financeStatusStr) {
        this.financeStatusStr = financeStatusStr;
    }
}
