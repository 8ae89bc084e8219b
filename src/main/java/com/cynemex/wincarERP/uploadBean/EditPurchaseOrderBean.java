/*
 * Carries the editable state of a purchase order: customer and payee details, operator and
 * employee ids, and a set of string-valued document slots, each read and written through its own
 * getter and setter pair. No method reads any field other than its own, so the fields share no
 * state and may be set in any order. Only getCarEngine substitutes an empty string for null; every
 * other getter returns whatever was last set, null included. Numeric fields are Integer wrappers
 * rather than int, so an unset one reads as null, not 0.
 */
package com.cynemex.wincarERP.uploadBean;

/**
 * Mutable holder with only the implicit no-argument constructor; the get/set name pairs define its
 * property names, so renaming a method renames the property for any code that binds by JavaBean
 * convention.
 */
public class EditPurchaseOrderBean {
	/**
	 * The document fields from here through procureOtherPhoto are plain strings; nothing in this
	 * class checks their format or whether they are empty.
	 */
	private String vehiclePurchaseTax;
	private String copyBack;
	private String copyFront;
	private String drivingLicense;
	private String procurePayeeAccount;
	private String procurePayeeBank;
	private String procurePayee;
	/**
	 * Boxed so that a value that was never supplied stays distinguishable from an explicit zero.
	 */
	private Integer leadsProviderId;
	private String carEngine;
	private String carPurchaseInvoice;
	private String commercialInsurancePolicy;
	private String compulsoryInsurancePolicy;
	private String vehicleRegistration;
	private String vehicleRegistrationSecond;
	private String procureOtherPhoto;
	/**
	 * Order number, stored as given, with no trimming or validation.
	 */
	private String procureNum;
	private Integer carNature;
	private String customerName;
	private String customerPhone;
	private Integer procureOperator;
	/**
	 * Date kept as raw text; no parsing happens here, so any format passed in comes back
	 * unchanged.
	 */
	private String procureDate;
	private Integer procureTakeOut;
	/**
	 * The three opera fields record who made the change and what it was; they are set
	 * independently, so this class does not keep the id and the name in step.
	 */
	private Integer operaEmployeeId;
	private String operaEmployeeName;
	private String operaContent;
	/**
	 * Gives callers a non-null value to concatenate or compare, e.g. after setCarEngine(null) this
	 * yields "" while getCarPurchaseInvoice would yield null for the same input.
	 */
	public String getCarEngine() {
		return carEngine==null?"":carEngine;
	}
	/**
	 * Stores null as passed; the empty-string fallback is applied on read, not here.
	 */
	public void setCarEngine(String carEngine) {
		this.carEngine = carEngine;
	}
	public String getCarPurchaseInvoice() {
		return carPurchaseInvoice;
	}
	public void setCarPurchaseInvoice(String carPurchaseInvoice) {
		this.carPurchaseInvoice = carPurchaseInvoice;
	}
	public String getCommercialInsurancePolicy() {
		return commercialInsurancePolicy;
	}
	public void setCommercialInsurancePolicy(String commercialInsurancePolicy) {
		this.commercialInsurancePolicy = commercialInsurancePolicy;
	}
	public String getVehiclePurchaseTax() {
		return vehiclePurchaseTax;
	}
	public void setVehiclePurchaseTax(String vehiclePurchaseTax) {
		this.vehiclePurchaseTax = vehiclePurchaseTax;
	}
	public String getCompulsoryInsurancePolicy() {
		return compulsoryInsurancePolicy;
	}
	public void setCompulsoryInsurancePolicy(String compulsoryInsurancePolicy) {
		this.compulsoryInsurancePolicy = compulsoryInsurancePolicy;
	}
	public String getVehicleRegistration() {
		return vehicleRegistration;
	}
	public void setVehicleRegistration(String vehicleRegistration) {
		this.vehicleRegistration = vehicleRegistration;
	}
	public String getVehicleRegistrationSecond() {
		return vehicleRegistrationSecond;
	}
	public void setVehicleRegistrationSecond(String vehicleRegistrationSecond) {
		this.vehicleRegistrationSecond = vehicleRegistrationSecond;
	}
	public String getDrivingLicense() {
		return drivingLicense;
	}
	public void setDrivingLicense(String drivingLicense) {
		this.drivingLicense = drivingLicense;
	}
	public String getCopyFront() {
		return copyFront;
	}
	public void setCopyFront(String copyFront) {
		this.copyFront = copyFront;
	}
	public String getCopyBack() {
		return copyBack;
	}
	public void setCopyBack(String copyBack) {
		this.copyBack = copyBack;
	}
	public String getProcureOtherPhoto() {
		return procureOtherPhoto;
	}
	public void setProcureOtherPhoto(String procureOtherPhoto) {
		this.procureOtherPhoto = procureOtherPhoto;
	}
	public String getProcureNum() {
		return procureNum;
	}
	public void setProcureNum(String procureNum) {
		this.procureNum = procureNum;
	}
	public Integer getCarNature() {
		return carNature;
	}
	public void setCarNature(Integer carNature) {
		this.carNature = carNature;
	}
	public String getCustomerName() {
		return customerName;
	}
	public void setCustomerName(String customerName) {
		this.customerName = customerName;
	}
	public String getCustomerPhone() {
		return customerPhone;
	}
	public void setCustomerPhone(String customerPhone) {
		this.customerPhone = customerPhone;
	}
	public Integer getLeadsProviderId() {
		return leadsProviderId;
	}
	public void setLeadsProviderId(Integer leadsProviderId) {
		this.leadsProviderId = leadsProviderId;
	}
	public Integer getProcureOperator() {
		return procureOperator;
	}
	public void setProcureOperator(Integer procureOperator) {
		this.procureOperator = procureOperator;
	}
	public String getProcureDate() {
		return procureDate;
	}
	public void setProcureDate(String procureDate) {
		this.procureDate = procureDate;
	}
	public Integer getProcureTakeOut() {
		return procureTakeOut;
	}
	public void setProcureTakeOut(Integer procureTakeOut) {
		this.procureTakeOut = procureTakeOut;
	}
	/**
	 * Payee name, account and bank are three separate fields with no cross-check, so a partial set
	 * of payee details is accepted.
	 */
	public String getProcurePayee() {
		return procurePayee;
	}
	public void setProcurePayee(String procurePayee) {
		this.procurePayee = procurePayee;
	}
	public String getProcurePayeeAccount() {
		return procurePayeeAccount;
	}
	public void setProcurePayeeAccount(String procurePayeeAccount) {
		this.procurePayeeAccount = procurePayeeAccount;
	}
	public String getProcurePayeeBank() {
		return procurePayeeBank;
	}
	public void setProcurePayeeBank(String procurePayeeBank) {
		this.procurePayeeBank = procurePayeeBank;
	}
	public Integer getOperaEmployeeId() {
		return operaEmployeeId;
	}
	public void setOperaEmployeeId(Integer operaEmployeeId) {
		this.operaEmployeeId = operaEmployeeId;
	}
	public String getOperaEmployeeName() {
		return operaEmployeeName;
	}
	public void setOperaEmployeeName(String operaEmployeeName) {
		this.operaEmployeeName = operaEmployeeName;
	}
	public String getOperaContent() {
		return operaContent;
	}
	public void setOperaContent(String operaContent) {
		this.operaContent = operaContent;
	}
	
	
}
