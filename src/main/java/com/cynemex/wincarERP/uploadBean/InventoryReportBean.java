/*
 * Gathers the intake record for one stock car: identity (plate, stock number, engine number,
 * seats), condition (mileage, repaint, penalty points, fines), which papers and records came with
 * it, tax and insurance details, transfer history, and who registered and received it. Each field
 * is a nullable wrapper set and read through plain accessors, with no validation or derived
 * values. Many document flags are Integers whose comments give 0 for absent and 1 for present, but
 * null is also possible and stays distinct from 0.
 */
package com.cynemex.wincarERP.uploadBean;

public class InventoryReportBean {

	// 车牌号
	private String carNum;

	// 库存车编号
	private String inventoryNum;
	// 核定载人数
	private String inventorySeat;

	//车辆减分
	private Integer reducePoint;
	
	// 违章罚款
	private Double illegalFine;

	/**
	 * No comment gives the codes for this status; it is a plain Integer and may be null.
	 */
	private Integer illegalStatus;

	// 车辆改色 0：没有 1：有
	private Integer carColourChange;

	// 车辆用途
	private Integer carUsetype;

	// 初登日期
	private Integer carFirst;

	// 车辆来源
	private Integer carOriginal;

	// 车辆发动机号
	private String carEngine;

	// 车辆里程数
	private Double carMileage;

	// 车辆工具清单
	private String vehicleTools;

	// 车辆手续 0：没有 1：有
	private Integer drivingBook;
	/**
	 * These three fields, like drivingBook above, are independent Integers; setting one does not
	 * change the others, and their value codes are not stated in this class.
	 */
	private Integer registration;
	private Integer certificateUpgrade;
	private Integer idCard;

	// 车船税缴纳凭证 0：没有 1：有
	private Integer annualTaxCertificate;
	// 年审签章情况 0：没有 1：有
	private Integer yearAudit;
	// 车险到期时间
	private Integer autoinsuranceexpires;
	// 是否为免税车
	private Integer dutyFreeCar;
	// 购置税凭证 0：没有 1：有
	private Integer purchasetaxprove;

	// 保养记录 0：没有 1：有
	private Integer regularmaintain;
	// 维护手册 0：没有 1：有
	private Integer maintenancemanualrecord;
	// 保修卡 0：没有 1：有
	private Integer warranty;
	// 发票 0：没有 1：有
	private Integer invoice;
	// 说明书 0：没有 1：有
	private Integer instructions;
	// 年检状态
	private Integer permitStatus;
	// 调档记录 0：没有 1：有
	private Integer changerecord;
	// 出借车 0：不是 1：是
	private Integer loanCar;
	// 登记者id
	private Integer createEmployeeId;
	// 交接接车人id
	private Integer operateEmployeeId;
	// 组织机构编号
	private Integer organId;

	/**
	 * Carries no comment; it is a plain Integer, read and written only through its own getter and
	 * setter.
	 */
	private Integer carCodetable;

	// 车船税到期时间
	private String carandboattaxexpirationdate;

	// 车船缴税凭证 0：没有 1：有
	private Integer carandboattaxexpirationprove;

	// 车辆流转数
	private Integer cartransfertotal;

	// 上次流转时间
	private String lasttransfertime;
	// 购置税缴纳凭证 0：没有 1：有
	private Integer purchasetax;
	// 商业险价格
	private Double commercialinsuranceprice;
	// 商业险到期时间
	private Integer commercialinsuranceexpires;

	// 铭牌
	private Integer nameplate;

	/**
	 * Each getter in this class returns the stored value, null included, and each setter
	 * overwrites it with no check.
	 */
	public Integer getCarCodetable() {
		return carCodetable;
	}

	public void setCarCodetable(Integer carCodetable) {
		this.carCodetable = carCodetable;
	}

	public String getInventoryNum() {
		return inventoryNum;
	}

	public void setInventoryNum(String inventoryNum) {
		this.inventoryNum = inventoryNum;
	}
	
	public String getCarNum() {
		return carNum;
	}

	public void setCarNum(String carNum) {
		this.carNum = carNum;
	}

	public String getInventorySeat() {
		return inventorySeat;
	}

	public void setInventorySeat(String inventorySeat) {
		this.inventorySeat = inventorySeat;
	}

	/**
	 * Penalty points are an Integer with no range check; e.g. 0 and null both pass through as
	 * given.
	 */
	public Integer getReducePoint() {
		return reducePoint;
	}

	public void setReducePoint(Integer reducePoint) {
		this.reducePoint = reducePoint;
	}

	public Double getIllegalFine() {
		return illegalFine;
	}

	public void setIllegalFine(Double illegalFine) {
		this.illegalFine = illegalFine;
	}

	public Integer getIllegalStatus() {
		return illegalStatus;
	}

	public void setIllegalStatus(Integer illegalStatus) {
		this.illegalStatus = illegalStatus;
	}

	public Integer getCarColourChange() {
		return carColourChange;
	}

	public void setCarColourChange(Integer carColourChange) {
		this.carColourChange = carColourChange;
	}

	public Integer getCarUsetype() {
		return carUsetype;
	}

	public void setCarUsetype(Integer carUsetype) {
		this.carUsetype = carUsetype;
	}

	/**
	 * The first registration date is an Integer, as are the insurance expiry fields, while the tax
	 * expiry date and last transfer time are Strings; code mapping dates in or out must handle
	 * both forms.
	 */
	public Integer getCarFirst() {
		return carFirst;
	}

	public void setCarFirst(Integer carFirst) {
		this.carFirst = carFirst;
	}

	public Integer getCarOriginal() {
		return carOriginal;
	}

	public void setCarOriginal(Integer carOriginal) {
		this.carOriginal = carOriginal;
	}

	public String getCarEngine() {
		return carEngine;
	}

	public void setCarEngine(String carEngine) {
		this.carEngine = carEngine;
	}

	/**
	 * Mileage, the fine and the insurance price are Doubles; values keep whatever precision the
	 * caller gave, with no rounding here.
	 */
	public Double getCarMileage() {
		return carMileage;
	}

	public void setCarMileage(Double carMileage) {
		this.carMileage = carMileage;
	}

	public String getVehicleTools() {
		return vehicleTools;
	}

	public void setVehicleTools(String vehicleTools) {
		this.vehicleTools = vehicleTools;
	}

	public Integer getDrivingBook() {
		return drivingBook;
	}

	public void setDrivingBook(Integer drivingBook) {
		this.drivingBook = drivingBook;
	}

	public Integer getRegistration() {
		return registration;
	}

	public void setRegistration(Integer registration) {
		this.registration = registration;
	}

	public Integer getCertificateUpgrade() {
		return certificateUpgrade;
	}

	public void setCertificateUpgrade(Integer certificateUpgrade) {
		this.certificateUpgrade = certificateUpgrade;
	}

	public Integer getIdCard() {
		return idCard;
	}

	public void setIdCard(Integer idCard) {
		this.idCard = idCard;
	}

	public Integer getAnnualTaxCertificate() {
		return annualTaxCertificate;
	}

	public void setAnnualTaxCertificate(Integer annualTaxCertificate) {
		this.annualTaxCertificate = annualTaxCertificate;
	}

	public Integer getYearAudit() {
		return yearAudit;
	}

	public void setYearAudit(Integer yearAudit) {
		this.yearAudit = yearAudit;
	}

	/**
	 * Both insurance expiry fields are Integers, so null means not recorded, separate from zero.
	 */
	public Integer getAutoinsuranceexpires() {
		return autoinsuranceexpires;
	}

	public void setAutoinsuranceexpires(Integer autoinsuranceexpires) {
		this.autoinsuranceexpires = autoinsuranceexpires;
	}

	public Integer getCommercialinsuranceexpires() {
		return commercialinsuranceexpires;
	}

	public void setCommercialinsuranceexpires(Integer commercialinsuranceexpires) {
		this.commercialinsuranceexpires = commercialinsuranceexpires;
	}

	public Double getCommercialinsuranceprice() {
		return commercialinsuranceprice;
	}

	public void setCommercialinsuranceprice(Double commercialinsuranceprice) {
		this.commercialinsuranceprice = commercialinsuranceprice;
	}

	/**
	 * The transfer count is a plain Integer; a negative or null value is accepted unchanged.
	 */
	public Integer getCartransfertotal() {
		return cartransfertotal;
	}

	public void setCartransfertotal(Integer cartransfertotal) {
		this.cartransfertotal = cartransfertotal;
	}

	/**
	 * This tax certificate flag is separate from annualTaxCertificate; nothing keeps the two in
	 * step, so callers must set whichever one the reader expects.
	 */
	public Integer getCarandboattaxexpirationprove() {
		return carandboattaxexpirationprove;
	}

	public void setCarandboattaxexpirationprove(
			Integer carandboattaxexpirationprove) {
		this.carandboattaxexpirationprove = carandboattaxexpirationprove;
	}

	public String getCarandboattaxexpirationdate() {
		return carandboattaxexpirationdate;
	}

	public void setCarandboattaxexpirationdate(
			String carandboattaxexpirationdate) {
		this.carandboattaxexpirationdate = carandboattaxexpirationdate;
	}

	public String getLasttransfertime() {
		return lasttransfertime;
	}

	public void setLasttransfertime(String lasttransfertime) {
		this.lasttransfertime = lasttransfertime;
	}

	/**
	 * purchasetax and purchasetaxprove are two separate fields described by the same kind of
	 * comment; writing one leaves the other as it was.
	 */
	public Integer getPurchasetax() {
		return purchasetax;
	}

	public void setPurchasetax(Integer purchasetax) {
		this.purchasetax = purchasetax;
	}

	/**
	 * Duty-free status is stored independently of the purchase tax flags, and no logic here ties
	 * them together.
	 */
	public Integer getDutyFreeCar() {
		return dutyFreeCar;
	}

	public void setDutyFreeCar(Integer dutyFreeCar) {
		this.dutyFreeCar = dutyFreeCar;
	}

	public Integer getPurchasetaxprove() {
		return purchasetaxprove;
	}

	public void setPurchasetaxprove(Integer purchasetaxprove) {
		this.purchasetaxprove = purchasetaxprove;
	}

	public Integer getRegularmaintain() {
		return regularmaintain;
	}

	public void setRegularmaintain(Integer regularmaintain) {
		this.regularmaintain = regularmaintain;
	}

	public Integer getMaintenancemanualrecord() {
		return maintenancemanualrecord;
	}

	public void setMaintenancemanualrecord(Integer maintenancemanualrecord) {
		this.maintenancemanualrecord = maintenancemanualrecord;
	}

	public Integer getWarranty() {
		return warranty;
	}

	public void setWarranty(Integer warranty) {
		this.warranty = warranty;
	}

	public Integer getInvoice() {
		return invoice;
	}

	public void setInvoice(Integer invoice) {
		this.invoice = invoice;
	}

	public Integer getInstructions() {
		return instructions;
	}

	public void setInstructions(Integer instructions) {
		this.instructions = instructions;
	}

	public Integer getPermitStatus() {
		return permitStatus;
	}

	public void setPermitStatus(Integer permitStatus) {
		this.permitStatus = permitStatus;
	}

	public Integer getChangerecord() {
		return changerecord;
	}

	public void setChangerecord(Integer changerecord) {
		this.changerecord = changerecord;
	}

	/**
	 * The loan car flag uses 0 for no and 1 for yes per its field comment, and null stays
	 * possible.
	 */
	public Integer getLoanCar() {
		return loanCar;
	}

	public void setLoanCar(Integer loanCar) {
		this.loanCar = loanCar;
	}

	/**
	 * The registering employee and the receiving employee are held apart, and either may be null.
	 */
	public Integer getCreateEmployeeId() {
		return createEmployeeId;
	}

	public void setCreateEmployeeId(Integer createEmployeeId) {
		this.createEmployeeId = createEmployeeId;
	}

	public Integer getOrganId() {
		return organId;
	}

	public void setOrganId(Integer organId) {
		this.organId = organId;
	}

	public Integer getOperateEmployeeId() {
		return operateEmployeeId;
	}

	public void setOperateEmployeeId(Integer operateEmployeeId) {
		this.operateEmployeeId = operateEmployeeId;
	}

	/**
	 * The nameplate flag is the last field; as with the others, its getter returns null until a
	 * value is set.
	 */
	public Integer getNameplate() {
		return nameplate;
	}

	public void setNameplate(Integer nameplate) {
		this.nameplate = nameplate;
	}

}
