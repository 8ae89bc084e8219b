/*
 * Holds one procurement entrust record as a plain mutable bean. It has private fields with
 * matching public getters and setters and no other logic, so every value a caller sets is read
 * back unchanged. Amounts are Double, the four markers and the employee and organization ids are
 * Integer, and dates, times, vehicle details and the price are kept as String. Every field uses a
 * reference type, so any of them can be null until set. Nothing here checks ranges, formats or
 * relations between fields; any such rule lives in the code that fills or reads the bean.
 */
package com.cynemex.wincarERP.bean;

import java.io.Serializable;

/**
 * Serializable with no declared serialVersionUID, so Java computes the version id from the class's
 * shape. Adding, removing or retyping a member changes that id, and a form serialized before the
 * change then fails to read back with InvalidClassException.
 */
public class ProcureEntrust implements Serializable {
    /**
     * The identifier is kept as a String, not a number, so callers compare it with equals; == on
     * two separately built strings with the same text can be false.
     */
    private String id;
    private String entrustNum;
    private String entrustAdviser;
    /**
     * The amount fields from here on are Double, so arithmetic on them follows binary
     * floating-point rounding: 0.1 + 0.2 gives 0.30000000000000004, and totals built from them may
     * need rounding before display or equality checks.
     */
    private Double entrustNewcarPrice;
    private Double entrustCompletePrice;
    private String entrustCustomerName;
    /**
     * These four markers are Integer, so an unset one is null rather than 0, and assigning the
     * getter's result to an int unboxes it and throws NullPointerException when it is null.
     */
    private Integer entrustPurchaseAgreement;
    private Integer entrustIcCard;
    private Integer entrustBankCard;
    private Integer entrusteCustomerEntrust;
    private String entrustAddress;
    /**
     * Both timestamps are stored as text without parsing, so whatever format the caller supplies
     * is kept as is. Sorting them as strings only matches time order when every value uses the
     * same zero-padded layout.
     */
    private String createTime;
    private String updateTime;
    /**
     * The employee and organization ids are Integer like the markers above, so null means not set
     * and unboxing it fails the same way.
     */
    private Integer createEmployeeId;
    private Integer operaEmployeeId;
    private Integer followupEmployeeId;
    private Integer organId;
    /**
     * deleteFlag is only stored here; no member of this class reads it to hide or skip the record.
     */
    private Integer deleteFlag;
    /**
     * From here to otherFiveRemark the fields come in pairs: a Double amount followed by a String
     * remark for the same item, each with its own accessors. Nothing links the two, so clearing
     * the amount leaves the remark in place.
     */
    private Double wholeCarBussiness;
    private String wholeCarBussinessRemark;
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
    private Double serviceCharge;
    private String serviceChargeRemark;
    private Double illegalMoney;
    private String illegalMoneyRemark;
    /**
     * The five other slots are separate fields rather than a collection, so supporting a sixth
     * means adding a field pair and its four accessors.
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
    /**
     * The fields from agencyName to followupReplaceModel are all String, including mileage, dates
     * and price. Values therefore reach callers exactly as stored, and any numeric or date use
     * needs parsing that can fail on blank or malformed text.
     */
    private String agencyName;
    private String stockNum;
    private String procureOperator;
    private String modelName;
    private String carEngine;
    private String carPlatedate;
    private String carVin;
    private String followupPurchase;
    /**
     * JavaBeans-style property names come from the accessor names, so renaming this all-lowercase
     * field without its getter and setter, or the reverse, changes or splits the property.
     */
    private String commercialinsuranceexpiresdate;
    private String carPlatenumber;
    private String autoinsuranceexpiresdate;
    private String carMileage;
    /**
     * price is text, unlike the Double amounts above, so it cannot be added to them without
     * parsing, and Double.parseDouble throws NumberFormatException on a blank or non-numeric
     * value.
     */
    private String price;
    private String followupReplaceModel;
    //采购委托单需要单独储存的客户名称
    private String customerName;
    //打款账号信息
    private String procurePayee;
    /**
     * The payee account and bank sit beside procurePayee and, like it, are plain text with no
     * format check here.
     */
    private String procurePayeeAccount;
    private String procurePayeeBank;

    /**
     * Each getter in this class returns the field as stored, which is null until the matching
     * setter runs. Each setter overwrites without checks, so passing null clears a value.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getEntrustNum() {
        return entrustNum;
    }

    public void setEntrustNum(String entrustNum) {
        this.entrustNum = entrustNum;
    }

    public String getEntrustAdviser() {
        return entrustAdviser;
    }

    public void setEntrustAdviser(String entrustAdviser) {
        this.entrustAdviser = entrustAdviser;
    }

    public Double getEntrustNewcarPrice() {
        return entrustNewcarPrice;
    }

    public void setEntrustNewcarPrice(Double entrustNewcarPrice) {
        this.entrustNewcarPrice = entrustNewcarPrice;
    }

    /**
     * getEntrustNewcarPrice and this getter return independent values; nothing here computes one
     * from the other or checks their order.
     */
    public Double getEntrustCompletePrice() {
        return entrustCompletePrice;
    }

    public void setEntrustCompletePrice(Double entrustCompletePrice) {
        this.entrustCompletePrice = entrustCompletePrice;
    }

    public String getEntrustCustomerName() {
        return entrustCustomerName;
    }

    public void setEntrustCustomerName(String entrustCustomerName) {
        this.entrustCustomerName = entrustCustomerName;
    }

    public Integer getEntrustPurchaseAgreement() {
        return entrustPurchaseAgreement;
    }

    public void setEntrustPurchaseAgreement(Integer entrustPurchaseAgreement) {
        this.entrustPurchaseAgreement = entrustPurchaseAgreement;
    }

    public Integer getEntrustIcCard() {
        return entrustIcCard;
    }

    public void setEntrustIcCard(Integer entrustIcCard) {
        this.entrustIcCard = entrustIcCard;
    }

    public Integer getEntrustBankCard() {
        return entrustBankCard;
    }

    public void setEntrustBankCard(Integer entrustBankCard) {
        this.entrustBankCard = entrustBankCard;
    }

    /**
     * The accessor names keep the field's spelling, entrusteCustomerEntrust, so a property lookup
     * by name must use that exact spelling.
     */
    public Integer getEntrusteCustomerEntrust() {
        return entrusteCustomerEntrust;
    }

    public void setEntrusteCustomerEntrust(Integer entrusteCustomerEntrust) {
        this.entrusteCustomerEntrust = entrusteCustomerEntrust;
    }

    public String getEntrustAddress() {
        return entrustAddress;
    }

    public void setEntrustAddress(String entrustAddress) {
        this.entrustAddress = entrustAddress;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public Integer getCreateEmployeeId() {
        return createEmployeeId;
    }

    public void setCreateEmployeeId(Integer createEmployeeId) {
        this.createEmployeeId = createEmployeeId;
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

    public Integer getOrganId() {
        return organId;
    }

    public void setOrganId(Integer organId) {
        this.organId = organId;
    }

    public Integer getDeleteFlag() {
        return deleteFlag;
    }

    public void setDeleteFlag(Integer deleteFlag) {
        this.deleteFlag = deleteFlag;
    }

    /**
     * This and the other amount getters return the stored Double object itself. Double is
     * immutable, so callers cannot change the stored amount through it.
     */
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

    public Double getServiceCharge() {
        return serviceCharge;
    }

    public void setServiceCharge(Double serviceCharge) {
        this.serviceCharge = serviceCharge;
    }

    public String getServiceChargeRemark() {
        return serviceChargeRemark;
    }

    public void setServiceChargeRemark(String serviceChargeRemark) {
        this.serviceChargeRemark = serviceChargeRemark;
    }

    public Double getIllegalMoney() {
        return illegalMoney;
    }

    public void setIllegalMoney(Double illegalMoney) {
        this.illegalMoney = illegalMoney;
    }

    public String getIllegalMoneyRemark() {
        return illegalMoneyRemark;
    }

    public void setIllegalMoneyRemark(String illegalMoneyRemark) {
        this.illegalMoneyRemark = illegalMoneyRemark;
    }

    /**
     * Slot getters like this one return null for any slot never filled, so code that sums the five
     * slots must skip or zero the nulls first.
     */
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

    public String getAgencyName() {
        return agencyName;
    }

    public void setAgencyName(String agencyName) {
        this.agencyName = agencyName;
    }

    public String getStockNum() {
        return stockNum;
    }

    public void setStockNum(String stockNum) {
        this.stockNum = stockNum;
    }

    public String getProcureOperator() {
        return procureOperator;
    }

    public void setProcureOperator(String procureOperator) {
        this.procureOperator = procureOperator;
    }

    public String getModelName() {
        return modelName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public String getCarEngine() {
        return carEngine;
    }

    public void setCarEngine(String carEngine) {
        this.carEngine = carEngine;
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

    public String getFollowupPurchase() {
        return followupPurchase;
    }

    public void setFollowupPurchase(String followupPurchase) {
        this.followupPurchase = followupPurchase;
    }

    public String getCommercialinsuranceexpiresdate() {
        return commercialinsuranceexpiresdate;
    }

    public void setCommercialinsuranceexpiresdate(String commercialinsuranceexpiresdate) {
        this.commercialinsuranceexpiresdate = commercialinsuranceexpiresdate;
    }

    public String getAutoinsuranceexpiresdate() {
        return autoinsuranceexpiresdate;
    }

    public void setAutoinsuranceexpiresdate(String autoinsuranceexpiresdate) {
        this.autoinsuranceexpiresdate = autoinsuranceexpiresdate;
    }

    public String getCarMileage() {
        return carMileage;
    }

    public void setCarMileage(String carMileage) {
        this.carMileage = carMileage;
    }

    public String getCarPlatenumber() {
        return carPlatenumber;
    }

    public void setCarPlatenumber(String carPlatenumber) {
        this.carPlatenumber = carPlatenumber;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getFollowupReplaceModel() {
        return followupReplaceModel;
    }

    public void setFollowupReplaceModel(String followupReplaceModel) {
        this.followupReplaceModel = followupReplaceModel;
    }

    /**
     * customerName and entrustCustomerName are two separate fields with separate accessors, and
     * setting one never updates the other.
     */
    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    /**
     * The payee getters return stored text only; nothing here checks that payee, account and bank
     * are set together.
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

    /**
     * Like every setter here, this one does nothing beyond the assignment, so the order in which
     * setters are called does not matter.
     */
    public void setProcurePayeeBank(String procurePayeeBank) {
        this.procurePayeeBank = procurePayeeBank;
    }
}
