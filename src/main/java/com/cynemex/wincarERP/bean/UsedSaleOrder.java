/*
 * Holds one used-car sale order as a plain data carrier: the vehicle's identity and description, a
 * set of price figures, the customer and the deposit, and a long run of fee lines, plus
 * organisation and status codes. Each fee line is a Double amount paired with a String remark.
 * Every field is private and is reached only through its own get/set pair. No method reads or
 * changes any field but its own, so fields share no state and can be set in any order. Nothing is
 * checked or derived: values come out exactly as they were set.
 */
package com.cynemex.wincarERP.bean;

import java.io.Serializable;

/**
 * Declares no constructor, so Java supplies the public no-argument one and every field starts as
 * null. It implements Serializable without a serialVersionUID, so the runtime computes one from
 * the class shape. Adding, removing or retyping a field changes that value, and bytes written
 * before the change then fail to deserialize. No equals or hashCode is declared, so two orders
 * with the same field values compare equal only if they are the same object.
 */
public class UsedSaleOrder implements Serializable{
	
	/**
	 * The vehicle fields are all Strings, so mileage is not numeric here and no format is enforced
	 * for the plate date. Sorting carMileage as text puts "9000" after "10000".
	 */
	private String inventoryDetailNum;//入库单号
	private String modelName;//品牌车系
	private String carColourMain;//车身颜色
	private String carPlatedate;//上牌年月
	private String carVin;//车架号
	private String carPlatenumber;//车牌号
	private String carMileage;//表显公里数
	private String followupPurchase;//有无后续采购
	/**
	 * Price fields are boxed Double, so an unset price is null rather than 0.0, and unboxing it in
	 * arithmetic such as salePrice - internalPrice throws NullPointerException. Being binary
	 * floating point, 0.1 + 0.2 yields 0.30000000000000004, so sums of these amounts need rounding
	 * before display or equality checks.
	 */
	private Double salePrice;
	private Double onCarPrice;
	private Double internalPrice;
	
	private Double insurancePrice;
	private Double saleLimitPrice;
	private Double decoratePrice;
	private Double financialFormalities;
	private String customerName;//客户姓名
	private Double collectMoney;//定金
	/**
	 * Kept apart from collectMoney, and neither setter touches the other. A caller that changes
	 * one must update the other itself, or the two will disagree.
	 */
	private String collectMoneyStr;
	/**
	 * An Integer, unlike the neighbouring Double amounts, so it holds whole values only. Assigning
	 * a computed Double needs an explicit conversion that drops any fraction: 1999.99 becomes 1999
	 * via intValue().
	 */
	private Integer saleTransferBond;//过户保证金
	
	private String finalSaleMode;
	/**
	 * Held as text with no parsing, so ordering or comparing create times depends on the string
	 * format chosen by whoever sets it.
	 */
	private String createTime;
	private String dapartmentName;
	private String saleConsultant;
	/**
	 * From here each fee item is an amount followed by its remark. The pairing is by name only:
	 * the bean does not require a remark when an amount is set, nor clear the remark when the
	 * amount is nulled.
	 */
	private Double wholeCarBussiness;
	private String  wholeCarBussinessRemark;
	private Double insurance;
	private String insuranceRemark;
	private Double decorate;
	private String decorateRemark;
	private Double finance;
	private String financeRemark;
	private Double extendedWrranty;
	private String extendedWrrantyRemark;
	private Double onCard;
	private String onCardRemark;
	private Double permit;
	private String permitRemark;
	
	private Double deposit;
	private String depositRemark;
	private Double purchaseTax;
	private String purchaseTaxRemark;
	private Double transferCommission;
	private String transferCommissionRemark;
	/**
	 * The numbered other lines, First through Seven, are fixed slots rather than a list. An eighth
	 * item needs a new field and a new accessor pair here.
	 */
	private Double otherFirst;
	private String otherFirstRemark;
	
	private Double otherSecond;
	private String otherSecondRemark;
	private Double otherThird;
	private String otherThirdRemark;
	private Double otherFour;
	private String otherFourRemark;
	private Double otherFive;
	private String otherFiveRemark;
	
	private Double otherSix;
	private String otherSixRemark;
	private Double otherSeven;
	private String otherSevenRemark;
	
	/**
	 * organId and organName are stored independently, and nothing keeps the name consistent with
	 * the id.
	 */
	private Integer organId;
	private String organName;
	
	/**
	 * Status and check values are nullable Integers. Comparing two of them with == compares
	 * references and only reliably matches cached values from -128 to 127, so use equals, or unbox
	 * after a null check.
	 */
	private Integer saleOrderStatus;
	
	private Integer checkLevel;
	private Integer checkProcureEntrust; //采购等委托单

	/**
	 * Accessors follow the JavaBeans get/set pattern, so reflection-based tools derive property
	 * names from the method names: getCheckLevel gives the property checkLevel. Renaming a method
	 * renames the property it binds to.
	 */
	public Integer getCheckLevel() {
		return checkLevel;
	}
	public void setCheckLevel(Integer checkLevel) {
		this.checkLevel = checkLevel;
	}
	public Integer getCheckProcureEntrust() {
		return checkProcureEntrust;
	}
	public void setCheckProcureEntrust(Integer checkProcureEntrust) {
		this.checkProcureEntrust = checkProcureEntrust;
	}
	public Integer getSaleOrderStatus() {
		return saleOrderStatus;
	}
	public void setSaleOrderStatus(Integer saleOrderStatus) {
		this.saleOrderStatus = saleOrderStatus;
	}
	public Integer getOrganId() {
		return organId;
	}
	public void setOrganId(Integer organId) {
		this.organId = organId;
	}
	public String getOrganName() {
		return organName;
	}
	public void setOrganName(String organName) {
		this.organName = organName;
	}
	
	/**
	 * The derived property name is dapartmentName, letter for letter, so any code that binds by
	 * name must use exactly that string.
	 */
	public String getDapartmentName() {
		return dapartmentName;
	}
	public void setDapartmentName(String dapartmentName) {
		this.dapartmentName = dapartmentName;
	}
	public String getCreateTime() {
		return createTime;
	}
	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}
	public String getSaleConsultant() {
		return saleConsultant;
	}
	public void setSaleConsultant(String saleConsultant) {
		this.saleConsultant = saleConsultant;
	}
	
	public String getInventoryDetailNum() {
		return inventoryDetailNum;
	}
	public void setInventoryDetailNum(String inventoryDetailNum) {
		this.inventoryDetailNum = inventoryDetailNum;
	}
	public String getFinalSaleMode() {
		return finalSaleMode;
	}
	public void setFinalSaleMode(String finalSaleMode) {
		this.finalSaleMode = finalSaleMode;
	}
	public String getModelName() {
		return modelName;
	}
	public void setModelName(String modelName) {
		this.modelName = modelName;
	}
	public String getCarColourMain() {
		return carColourMain;
	}
	public void setCarColourMain(String carColourMain) {
		this.carColourMain = carColourMain;
	}
	public String getCarPlatedate() {
		return carPlatedate;
	}
	public void setCarPlatedate(String carPlatedate) {
		this.carPlatedate = carPlatedate;
	}
	public String getCarVin() {
		return carVin;
	}
	public void setCarVin(String carVin) {
		this.carVin = carVin;
	}
	public String getCarPlatenumber() {
		return carPlatenumber;
	}
	public void setCarPlatenumber(String carPlatenumber) {
		this.carPlatenumber = carPlatenumber;
	}
	public String getCarMileage() {
		return carMileage;
	}
	public void setCarMileage(String carMileage) {
		this.carMileage = carMileage;
	}
	public String getFollowupPurchase() {
		return followupPurchase;
	}
	public void setFollowupPurchase(String followupPurchase) {
		this.followupPurchase = followupPurchase;
	}
	/**
	 * Like every getter here, returns the stored wrapper as is, possibly null. A caller that needs
	 * a primitive must test for null first.
	 */
	public Double getSalePrice() {
		return salePrice;
	}
	/**
	 * Setters accept null or any value, including negatives or NaN, with no validation. The stored
	 * reference is the argument itself, and since String, Double and Integer are immutable it
	 * cannot change afterwards.
	 */
	public void setSalePrice(Double salePrice) {
		this.salePrice = salePrice;
	}
	public Double getOnCarPrice() {
		return onCarPrice;
	}
	public void setOnCarPrice(Double onCarPrice) {
		this.onCarPrice = onCarPrice;
	}
	public Double getInternalPrice() {
		return internalPrice;
	}
	public void setInternalPrice(Double internalPrice) {
		this.internalPrice = internalPrice;
	}
	public Double getInsurancePrice() {
		return insurancePrice;
	}
	public void setInsurancePrice(Double insurancePrice) {
		this.insurancePrice = insurancePrice;
	}
	public Double getSaleLimitPrice() {
		return saleLimitPrice;
	}
	public void setSaleLimitPrice(Double saleLimitPrice) {
		this.saleLimitPrice = saleLimitPrice;
	}
	public Double getDecoratePrice() {
		return decoratePrice;
	}
	public void setDecoratePrice(Double decoratePrice) {
		this.decoratePrice = decoratePrice;
	}
	public Double getFinancialFormalities() {
		return financialFormalities;
	}
	public void setFinancialFormalities(Double financialFormalities) {
		this.financialFormalities = financialFormalities;
	}
	public String getCustomerName() {
		return customerName;
	}
	public void setCustomerName(String customerName) {
		this.customerName = customerName;
	}
	/**
	 * Returns the numeric deposit only. The text form lives in collectMoneyStr and is not derived
	 * from this value.
	 */
	public Double getCollectMoney() {
		return collectMoney;
	}
	public void setCollectMoney(Double collectMoney) {
		this.collectMoney = collectMoney;
	}
	public String getCollectMoneyStr() {
		return collectMoneyStr;
	}
	public void setCollectMoneyStr(String collectMoneyStr) {
		this.collectMoneyStr = collectMoneyStr;
	}
	/**
	 * Returns an Integer, and unboxing a null bond into an int throws NullPointerException.
	 */
	public Integer getSaleTransferBond() {
		return saleTransferBond;
	}
	public void setSaleTransferBond(Integer saleTransferBond) {
		this.saleTransferBond = saleTransferBond;
	}
	public Double getWholeCarBussiness() {
		return wholeCarBussiness;
	}
	public void setWholeCarBussiness(Double wholeCarBussiness) {
		this.wholeCarBussiness = wholeCarBussiness;
	}
	public String getWholeCarBussinessRemark() {
		return wholeCarBussinessRemark;
	}
	public void setWholeCarBussinessRemark(String wholeCarBussinessRemark) {
		this.wholeCarBussinessRemark = wholeCarBussinessRemark;
	}
	public Double getInsurance() {
		return insurance;
	}
	public void setInsurance(Double insurance) {
		this.insurance = insurance;
	}
	public String getInsuranceRemark() {
		return insuranceRemark;
	}
	public void setInsuranceRemark(String insuranceRemark) {
		this.insuranceRemark = insuranceRemark;
	}
	public Double getDecorate() {
		return decorate;
	}
	public void setDecorate(Double decorate) {
		this.decorate = decorate;
	}
	public String getDecorateRemark() {
		return decorateRemark;
	}
	public void setDecorateRemark(String decorateRemark) {
		this.decorateRemark = decorateRemark;
	}
	public Double getFinance() {
		return finance;
	}
	public void setFinance(Double finance) {
		this.finance = finance;
	}
	public String getFinanceRemark() {
		return financeRemark;
	}
	public void setFinanceRemark(String financeRemark) {
		this.financeRemark = financeRemark;
	}
	/**
	 * The property name is extendedWrranty, taken from the method name as written. Its remark
	 * accessors follow directly below.
	 */
	public Double getExtendedWrranty() {
		return extendedWrranty;
	}
	public void setExtendedWrranty(Double extendedWrranty) {
		this.extendedWrranty = extendedWrranty;
	}
	public String getExtendedWrrantyRemark() {
		return extendedWrrantyRemark;
	}
	public void setExtendedWrrantyRemark(String extendedWrrantyRemark) {
		this.extendedWrrantyRemark = extendedWrrantyRemark;
	}
	public Double getOnCard() {
		return onCard;
	}
	public void setOnCard(Double onCard) {
		this.onCard = onCard;
	}
	public String getOnCardRemark() {
		return onCardRemark;
	}
	public void setOnCardRemark(String onCardRemark) {
		this.onCardRemark = onCardRemark;
	}
	public Double getPermit() {
		return permit;
	}
	public void setPermit(Double permit) {
		this.permit = permit;
	}
	public String getPermitRemark() {
		return permitRemark;
	}
	public void setPermitRemark(String permitRemark) {
		this.permitRemark = permitRemark;
	}
	public Double getDeposit() {
		return deposit;
	}
	public void setDeposit(Double deposit) {
		this.deposit = deposit;
	}
	public String getDepositRemark() {
		return depositRemark;
	}
	public void setDepositRemark(String depositRemark) {
		this.depositRemark = depositRemark;
	}
	public Double getPurchaseTax() {
		return purchaseTax;
	}
	public void setPurchaseTax(Double purchaseTax) {
		this.purchaseTax = purchaseTax;
	}
	public String getPurchaseTaxRemark() {
		return purchaseTaxRemark;
	}
	public void setPurchaseTaxRemark(String purchaseTaxRemark) {
		this.purchaseTaxRemark = purchaseTaxRemark;
	}
	public Double getTransferCommission() {
		return transferCommission;
	}
	public void setTransferCommission(Double transferCommission) {
		this.transferCommission = transferCommission;
	}
	public String getTransferCommissionRemark() {
		return transferCommissionRemark;
	}
	public void setTransferCommissionRemark(String transferCommissionRemark) {
		this.transferCommissionRemark = transferCommissionRemark;
	}
	public Double getOtherFirst() {
		return otherFirst;
	}
	public void setOtherFirst(Double otherFirst) {
		this.otherFirst = otherFirst;
	}
	public String getOtherFirstRemark() {
		return otherFirstRemark;
	}
	public void setOtherFirstRemark(String otherFirstRemark) {
		this.otherFirstRemark = otherFirstRemark;
	}
	public Double getOtherSecond() {
		return otherSecond;
	}
	public void setOtherSecond(Double otherSecond) {
		this.otherSecond = otherSecond;
	}
	public String getOtherSecondRemark() {
		return otherSecondRemark;
	}
	public void setOtherSecondRemark(String otherSecondRemark) {
		this.otherSecondRemark = otherSecondRemark;
	}
	public Double getOtherThird() {
		return otherThird;
	}
	public void setOtherThird(Double otherThird) {
		this.otherThird = otherThird;
	}
	public String getOtherThirdRemark() {
		return otherThirdRemark;
	}
	public void setOtherThirdRemark(String otherThirdRemark) {
		this.otherThirdRemark = otherThirdRemark;
	}
	public Double getOtherFour() {
		return otherFour;
	}
	public void setOtherFour(Double otherFour) {
		this.otherFour = otherFour;
	}
	public String getOtherFourRemark() {
		return otherFourRemark;
	}
	public void setOtherFourRemark(String otherFourRemark) {
		this.otherFourRemark = otherFourRemark;
	}
	public Double getOtherFive() {
		return otherFive;
	}
	public void setOtherFive(Double otherFive) {
		this.otherFive = otherFive;
	}
	public String getOtherFiveRemark() {
		return otherFiveRemark;
	}
	public void setOtherFiveRemark(String otherFiveRemark) {
		this.otherFiveRemark = otherFiveRemark;
	}
	public Double getOtherSix() {
		return otherSix;
	}
	public void setOtherSix(Double otherSix) {
		this.otherSix = otherSix;
	}
	public String getOtherSixRemark() {
		return otherSixRemark;
	}
	public void setOtherSixRemark(String otherSixRemark) {
		this.otherSixRemark = otherSixRemark;
	}
	/**
	 * Last of the numbered slots. As with the others, its amount and remark are independent of
	 * each other.
	 */
	public Double getOtherSeven() {
		return otherSeven;
	}
	public void setOtherSeven(Double otherSeven) {
		this.otherSeven = otherSeven;
	}
	public String getOtherSevenRemark() {
		return otherSevenRemark;
	}
	public void setOtherSevenRemark(String otherSevenRemark) {
		this.otherSevenRemark = otherSevenRemark;
	}

}
