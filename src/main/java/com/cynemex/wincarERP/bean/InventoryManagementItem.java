/*
 * Holds one vehicle's inventory record as a flat, mutable bean. It carries the identifiers for
 * inventory, inventory detail, purchase order and car source, the owning organization and its
 * parent, status codes, prices, dates, and display labels for many of those codes. Nothing is
 * computed here: each getter returns exactly what the matching setter last stored, or null if it
 * was never set. Integer status codes and their *Str label fields are independent, so whoever
 * fills the object must set both for them to agree. Dates and times are plain strings that are
 * never parsed or format-checked.
 */
package com.cynemex.wincarERP.bean;

import java.io.Serializable;

/**
 * Implements Serializable without declaring a serialVersionUID, so the stream identifier is
 * derived from the class structure. Adding, removing or retyping a field changes that identifier,
 * and objects serialized before the change will not deserialize after it. Every field is a boxed
 * type or String, so any of them may be null.
 */
public class InventoryManagementItem implements Serializable {
	//出租人
	private Integer lendEmployee;
	//车况准备员
	private Integer preparationEmployee;
	//是否分享
	private Integer isShare;
	//销售方式状态
	private Integer saleModeStatus;
	//车况调整状态
	private Integer specialStatus;
	//是否检查（0：否 1：是）
	private Integer isCheck;
	//车况准备状态
	private String preparationStatusStr;
	//过户公示状态
	private String transferPublicStatusStr;
	//出租状态
	private String lendStatusStr;
	//返利状态
	private String rebateStatusStr;
	//返利类型
	private String rebateTypeStr;
	//车况调整状态
	private String specialStatusStr;

    /**
     * 库存表号
     */
    private String inventoryNum;
    /**
     * 库存明细表号
     */
    private String inventoryDetailNum;

    /**
     * 采购单号
     */
    private String procureNum;
    /**
     * 车源编码
     */
    private String carNum;
    /**
     * 库存状态
     */
    private Integer inventoryStatus;
    /**
     * 初始销售方式
     */
    private Integer saleMode;
    /**
     * 最终销售方式
     */
    private Integer finalSaleMode;
    /**
     * 入库时间
     */
    private String storageTime;
    /**
     * 车辆所属机构id
     */
    private Integer organId;
    /**
     * 车辆所属分公司id
     */
    private Integer organParentId;
    /**
     * 付款状态（0：全部结款 1：未完成结款）
     */
    private Integer payStatus;
    /**
     * 最后一次付款时间
     */
    private String payLastTime;
    /**
     * 发票接收状态（0：全部接收发票 1：未接收发票）
     */
    private Integer receiveStatus;
    /**
     * 最后一次接收发票时间
     */
    private String receiveLastTime;
    /**
     * 厂商直卖认证状态（0：未认证  1：已经提交 2：已经认证通过 3：认证不通过）
     */
    private Integer factoryAuthenticateStatus;
    /**
     * 车管所认证状态（0：无上面法务公司直接认证) 1：已经提交 2：已经认证通过 3：认证不通过）
     */
    private Integer carAuthenticateStatus;
    /**
     * 外部拍卖状态（车源信息记录状态值）
     */
    private Integer outsideAuctionStatus;
    /**
     * 内部拍卖状态（1：非内部拍卖时间 2：内部拍卖中 3：内部拍卖结束）
     */
    private Integer insideAuctionStatus;
    /**
     * 操作时间
     */
    private String operaTime;
    /**
     * 操作人id
     */
    private Integer operaEmployeeId;
    /**
     * 跟进人id
     */
    private Integer followupEmployeeId;
    /**
     * 是否可用
     */
    private Integer deleteFlag;
    /**
     * 创建时人id
     */
    private Integer createEmployeeId;
    /**
     * 创建时间
     */
    private String createTime;
    /**
     * 库龄时间 字段
     */
    private Integer storageAge;
    /**
     * 财务库龄
     */
    private Integer financeStorageAge;
    /**
     * 标准型号名称
     */
    private String modelName;

    /**
     * 品牌名称
     */
    private String brandName;

    /**
     * 车牌号
     */
    private String carPlateNumber;
    /**
     * VIN
     */
    private String carVin;
    /**
     * 上牌时间
     */
    private String carPlateDate;
    /**
     * 表显里程
     */
    private Double carMileage;
    /**
     * 销售方式字符串
     */
    private String saleModeStr;
    /**
     * 最终销售方式字符串
     */
    private String finalSaleModeStr;
    /**
     * 车辆所属公司名称
     */
    private String organName;
    /**
     * 车所属分公司名称
     */
    private String organParentName;
    /**
     * 采购类型字符串
     */
    private String purchaseTypeStr;
    /**
     * 采购日期
     */
    private String purchaseDate;
    /**
     * 采购区域
     */
    private String organArea;
    /**
     * 采购价格
     */
    private Double purchasePrice;
    /**
     * 销售展示价格
     */
    private Double saleDisplayPrice;
    /**
     * 销售底价
     */
    private Double saleLimitPrice;
    /**
     * 外部拍卖状态字符串
     */
    private String outsideAuctionStatusStr;
    /**
     * 内部拍卖状态字符串
     */
    private String insideAuctionStatusStr;
    /**
     * 付款状态字符串
     */
    private String payStatusStr;
    /**
     * 接收发票状态字符串
     */
    private String receiveStatusStr;
    /**
     * 库存状态字符串
     */
    private String inventoryStatusStr;
    //左45
    private String leftFront;

	/**
	 * Employee ids are boxed Integers, so null means unset; unboxing into an int without a null
	 * check throws NullPointerException.
	 */
	public Integer getLendEmployee() {
		return lendEmployee;
	}

	public void setLendEmployee(Integer lendEmployee) {
		this.lendEmployee = lendEmployee;
	}

	public Integer getPreparationEmployee() {
		return preparationEmployee;
	}

	public void setPreparationEmployee(Integer preparationEmployee) {
		this.preparationEmployee = preparationEmployee;
	}

	/**
	 * There is no range check: any Integer, including null, passes through the setter unchanged
	 * and reaches readers exactly as stored.
	 */
	public Integer getIsShare() {
		return isShare;
	}

	public void setIsShare(Integer isShare) {
		this.isShare = isShare;
	}

	/**
	 * Holds a status separate from both saleMode and finalSaleMode; none of the three is derived
	 * from another.
	 */
	public Integer getSaleModeStatus() {
		return saleModeStatus;
	}

	public void setSaleModeStatus(Integer saleModeStatus) {
		this.saleModeStatus = saleModeStatus;
	}

	/**
	 * Numeric counterpart of specialStatusStr; the two are stored independently, and setting one
	 * leaves the other untouched.
	 */
	public Integer getSpecialStatus() {
		return specialStatus;
	}

	public void setSpecialStatus(Integer specialStatus) {
		this.specialStatus = specialStatus;
	}

	public Integer getIsCheck() {
		return isCheck;
	}

	/**
	 * The field comment gives only 0 and 1 as meanings, but the setter stores whatever is passed,
	 * including null or 2.
	 */
	public void setIsCheck(Integer isCheck) {
		this.isCheck = isCheck;
	}

	/**
	 * Label-only field: the class has no numeric preparation status, so this string is the only
	 * preparation state it carries.
	 */
	public String getPreparationStatusStr() {
		return preparationStatusStr;
	}

	public void setPreparationStatusStr(String preparationStatusStr) {
		this.preparationStatusStr = preparationStatusStr;
	}

	/**
	 * Like the preparation label, the transfer, lend, rebate status and rebate type labels have no
	 * Integer code field in this class; the string is all there is.
	 */
	public String getTransferPublicStatusStr() {
		return transferPublicStatusStr;
	}

	public void setTransferPublicStatusStr(String transferPublicStatusStr) {
		this.transferPublicStatusStr = transferPublicStatusStr;
	}

	public String getLendStatusStr() {
		return lendStatusStr;
	}

	public void setLendStatusStr(String lendStatusStr) {
		this.lendStatusStr = lendStatusStr;
	}

	public String getRebateStatusStr() {
		return rebateStatusStr;
	}

	public void setRebateStatusStr(String rebateStatusStr) {
		this.rebateStatusStr = rebateStatusStr;
	}

	public String getRebateTypeStr() {
		return rebateTypeStr;
	}

	public void setRebateTypeStr(String rebateTypeStr) {
		this.rebateTypeStr = rebateTypeStr;
	}

	public String getSpecialStatusStr() {
		return specialStatusStr;
	}

	public void setSpecialStatusStr(String specialStatusStr) {
		this.specialStatusStr = specialStatusStr;
	}

	public String getInventoryNum() {
		return inventoryNum;
	}

	/**
	 * Identifiers are kept as Strings, so leading zeros and non-digit characters survive. Nothing
	 * here checks format or emptiness, and comparisons must use equals rather than ==.
	 */
	public void setInventoryNum(String inventoryNum) {
		this.inventoryNum = inventoryNum;
	}

	public String getInventoryDetailNum() {
		return inventoryDetailNum;
	}

	public void setInventoryDetailNum(String inventoryDetailNum) {
		this.inventoryDetailNum = inventoryDetailNum;
	}

	public String getProcureNum() {
		return procureNum;
	}

	public void setProcureNum(String procureNum) {
		this.procureNum = procureNum;
	}

	public String getCarNum() {
		return carNum;
	}

	public void setCarNum(String carNum) {
		this.carNum = carNum;
	}

	public Integer getInventoryStatus() {
		return inventoryStatus;
	}

	public void setInventoryStatus(Integer inventoryStatus) {
		this.inventoryStatus = inventoryStatus;
	}

	/**
	 * Initial sale mode only: finalSaleMode is a separate field that is not updated when this one
	 * changes, so a reader wanting the current mode must pick which of the two to use.
	 */
	public Integer getSaleMode() {
		return saleMode;
	}

	public void setSaleMode(Integer saleMode) {
		this.saleMode = saleMode;
	}

	public Integer getFinalSaleMode() {
		return finalSaleMode;
	}

	public void setFinalSaleMode(Integer finalSaleMode) {
		this.finalSaleMode = finalSaleMode;
	}

	/**
	 * Entry time as an unparsed string. storageAge and financeStorageAge are not computed from it
	 * here, so changing it leaves both ages as they were.
	 */
	public String getStorageTime() {
		return storageTime;
	}

	public void setStorageTime(String storageTime) {
		this.storageTime = storageTime;
	}

	public Integer getOrganId() {
		return organId;
	}

	public void setOrganId(Integer organId) {
		this.organId = organId;
	}

	public Integer getOrganParentId() {
		return organParentId;
	}

	public void setOrganParentId(Integer organParentId) {
		this.organParentId = organParentId;
	}

	/**
	 * A null code means the status was never set. An expression like getPayStatus() == 0 unboxes
	 * and throws NullPointerException in that case, while
	 * Integer.valueOf(0).equals(getPayStatus()) simply yields false.
	 */
	public Integer getPayStatus() {
		return payStatus;
	}

	public void setPayStatus(Integer payStatus) {
		this.payStatus = payStatus;
	}

	/**
	 * Stored independently of payStatus: setting the status to 0 does not require or fill in a
	 * last payment time.
	 */
	public String getPayLastTime() {
		return payLastTime;
	}

	public void setPayLastTime(String payLastTime) {
		this.payLastTime = payLastTime;
	}

	public Integer getReceiveStatus() {
		return receiveStatus;
	}

	public void setReceiveStatus(Integer receiveStatus) {
		this.receiveStatus = receiveStatus;
	}

	public String getReceiveLastTime() {
		return receiveLastTime;
	}

	public void setReceiveLastTime(String receiveLastTime) {
		this.receiveLastTime = receiveLastTime;
	}

	/**
	 * The 0 to 3 codes in the field comment are not enforced; the same null-unboxing caution as
	 * for payStatus applies.
	 */
	public Integer getFactoryAuthenticateStatus() {
		return factoryAuthenticateStatus;
	}

	public void setFactoryAuthenticateStatus(Integer factoryAuthenticateStatus) {
		this.factoryAuthenticateStatus = factoryAuthenticateStatus;
	}

	public Integer getCarAuthenticateStatus() {
		return carAuthenticateStatus;
	}

	public void setCarAuthenticateStatus(Integer carAuthenticateStatus) {
		this.carAuthenticateStatus = carAuthenticateStatus;
	}

	/**
	 * The code and outsideAuctionStatusStr are separate fields, and updating this value does not
	 * refresh the label.
	 */
	public Integer getOutsideAuctionStatus() {
		return outsideAuctionStatus;
	}

	public void setOutsideAuctionStatus(Integer outsideAuctionStatus) {
		this.outsideAuctionStatus = outsideAuctionStatus;
	}

	public Integer getInsideAuctionStatus() {
		return insideAuctionStatus;
	}

	public void setInsideAuctionStatus(Integer insideAuctionStatus) {
		this.insideAuctionStatus = insideAuctionStatus;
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

	public Integer getFollowupEmployeeId() {
		return followupEmployeeId;
	}

	public void setFollowupEmployeeId(Integer followupEmployeeId) {
		this.followupEmployeeId = followupEmployeeId;
	}

	/**
	 * No code in this class filters or changes behaviour on this flag; readers must check it
	 * themselves.
	 */
	public Integer getDeleteFlag() {
		return deleteFlag;
	}

	public void setDeleteFlag(Integer deleteFlag) {
		this.deleteFlag = deleteFlag;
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

	/**
	 * Two ages held side by side; no relation between storageAge and financeStorageAge is enforced
	 * or calculated.
	 */
	public Integer getStorageAge() {
		return storageAge;
	}

	public void setStorageAge(Integer storageAge) {
		this.storageAge = storageAge;
	}

	public Integer getFinanceStorageAge() {
		return financeStorageAge;
	}

	public void setFinanceStorageAge(Integer financeStorageAge) {
		this.financeStorageAge = financeStorageAge;
	}

	public String getModelName() {
		return modelName;
	}

	public void setModelName(String modelName) {
		this.modelName = modelName;
	}

	public String getBrandName() {
		return brandName;
	}

	public void setBrandName(String brandName) {
		this.brandName = brandName;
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

	/**
	 * Mileage is a Double, so decimal values are binary approximations; for example, 0.1 is not
	 * stored exactly.
	 */
	public Double getCarMileage() {
		return carMileage;
	}

	public void setCarMileage(Double carMileage) {
		this.carMileage = carMileage;
	}

	public String getSaleModeStr() {
		return saleModeStr;
	}

	public void setSaleModeStr(String saleModeStr) {
		this.saleModeStr = saleModeStr;
	}

	public String getFinalSaleModeStr() {
		return finalSaleModeStr;
	}

	public void setFinalSaleModeStr(String finalSaleModeStr) {
		this.finalSaleModeStr = finalSaleModeStr;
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

	public String getPurchaseTypeStr() {
		return purchaseTypeStr;
	}

	public void setPurchaseTypeStr(String purchaseTypeStr) {
		this.purchaseTypeStr = purchaseTypeStr;
	}

	public String getPurchaseDate() {
		return purchaseDate;
	}

	public void setPurchaseDate(String purchaseDate) {
		this.purchaseDate = purchaseDate;
	}

	public String getOrganArea() {
		return organArea;
	}

	public void setOrganArea(String organArea) {
		this.organArea = organArea;
	}

	/**
	 * Prices are Doubles, so sums use binary floating point: 0.1 + 0.2 gives 0.30000000000000004.
	 * Convert to BigDecimal before adding or comparing amounts.
	 */
	public Double getPurchasePrice() {
		return purchasePrice;
	}

	public void setPurchasePrice(Double purchasePrice) {
		this.purchasePrice = purchasePrice;
	}

	public Double getSaleDisplayPrice() {
		return saleDisplayPrice;
	}

	public void setSaleDisplayPrice(Double saleDisplayPrice) {
		this.saleDisplayPrice = saleDisplayPrice;
	}

	/**
	 * No ordering between the limit price and the display price is checked, so a limit above the
	 * display price is stored as given.
	 */
	public Double getSaleLimitPrice() {
		return saleLimitPrice;
	}

	public void setSaleLimitPrice(Double saleLimitPrice) {
		this.saleLimitPrice = saleLimitPrice;
	}

	public String getOutsideAuctionStatusStr() {
		return outsideAuctionStatusStr;
	}

	public void setOutsideAuctionStatusStr(String outsideAuctionStatusStr) {
		this.outsideAuctionStatusStr = outsideAuctionStatusStr;
	}

	public String getInsideAuctionStatusStr() {
		return insideAuctionStatusStr;
	}

	public void setInsideAuctionStatusStr(String insideAuctionStatusStr) {
		this.insideAuctionStatusStr = insideAuctionStatusStr;
	}

	public String getPayStatusStr() {
		return payStatusStr;
	}

	public void setPayStatusStr(String payStatusStr) {
		this.payStatusStr = payStatusStr;
	}

	public String getReceiveStatusStr() {
		return receiveStatusStr;
	}

	public void setReceiveStatusStr(String receiveStatusStr) {
		this.receiveStatusStr = receiveStatusStr;
	}

	public String getInventoryStatusStr() {
		return inventoryStatusStr;
	}

	public void setInventoryStatusStr(String inventoryStatusStr) {
		this.inventoryStatusStr = inventoryStatusStr;
	}

	/**
	 * Plain string with no processing; it returns whatever the caller stored.
	 */
	public String getLeftFront() {
		return leftFront;
	}

	public void setLeftFront(String leftFront) {
		this.leftFront = leftFront;
	}
}
