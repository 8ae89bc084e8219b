/*
 * Holds the values of one procurement entrust record. These are the procurement number, operator
 * and creator ids and names, customer and adviser text, three Integer fields, and a series of
 * Double amounts, each paired with a String remark. No method computes, totals or validates
 * anything: every getter returns its field as stored, and every setter stores its argument as
 * given. A null, negative or NaN amount therefore passes through untouched. Because every number
 * is a wrapper type, an unset field reads as null, and auto-unboxing it into a primitive throws
 * NullPointerException.
 */
package com.cynemex.wincarERP.uploadBean;

public class ProcureEntrustBean {
    private String procureNum;
    private String entrustAdviser;
    /**
     * Both prices are Double, so null means unset and is distinct from 0.0. Double arithmetic is
     * binary floating point: adding 0.1 and 0.2 yields 0.30000000000000004, which matters to any
     * caller that totals these amounts.
     */
    private Double entrustNewcarPrice;
    private Double entrustCompletePrice;
    private String entrustCustomerName;
    /**
     * These three Integer fields have no range enforced here; any int or null is accepted.
     */
    private Integer entrustPurchaseAgreement;
    private Integer entrustIcCard;
    private Integer entrustBankCard;
    private String entrustAddress;
    /**
     * The operator and creator each have an id and a name in separate fields. Nothing links them,
     * so setting an id leaves the matching name unchanged.
     */
    private Integer operaEmployeeId;
    private String operaEmployeeName;
    private Integer organId;
    /**
     * From here down to illegalMoneyRemark, each Double amount is followed by its String remark.
     * The two members of a pair are independent, so a remark can be set while its amount is null,
     * or the reverse.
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
     * other and otherRemark are both String, unlike the numbered other amounts below, which are
     * Double. A caller needing other as a number must parse it first.
     */
    private String other;
    private String otherRemark;
    private String content;
    /**
     * entrusteCustomerEntrust is an Integer with no range check, so it reads null until set.
     */
    private Integer entrusteCustomerEntrust;
    private Integer createEmployeeId;
    private String createEmployeeName;
    /**
     * Five extra Double amounts follow. The declarations list Third, Four and Five before their
     * remarks, but each amount still pairs with the remark of the same ordinal through its own
     * accessors.
     */
    private Double otherFirst;
    private String otherFirstRemark;
    private Double otherSecond;
    private String otherSecondRemark;
    private Double otherThird;
    private Double otherFour;
    private Double otherFive;
    private String otherThirdRemark;
    private String otherFourRemark;
    private String otherFiveRemark;

    public String getProcureNum() {
        return procureNum;
    }

    public void setProcureNum(String procureNum) {
        this.procureNum = procureNum;
    }

    public String getEntrustAdviser() {
        return entrustAdviser;
    }

    public void setEntrustAdviser(String entrustAdviser) {
        this.entrustAdviser = entrustAdviser;
    }

    /**
     * Returns null if never set, so double p = bean.getEntrustNewcarPrice(); throws
     * NullPointerException in that case.
     */
    public Double getEntrustNewcarPrice() {
        return entrustNewcarPrice;
    }

    /**
     * A later call replaces the stored value, and passing null clears it.
     */
    public void setEntrustNewcarPrice(Double entrustNewcarPrice) {
        this.entrustNewcarPrice = entrustNewcarPrice;
    }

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

    /**
     * Comparing two of these Integer values with == compares references. It gives the expected
     * result only for values from -128 to 127, which Java caches, so 128 == 128 on two boxed
     * values can be false; use equals instead.
     */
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

    public String getEntrustAddress() {
        return entrustAddress;
    }

    public void setEntrustAddress(String entrustAddress) {
        this.entrustAddress = entrustAddress;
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

    public Integer getOrganId() {
        return organId;
    }

    public void setOrganId(Integer organId) {
        this.organId = organId;
    }

    /**
     * This and the amount getters below share the null behaviour of getEntrustNewcarPrice; none
     * converts null to 0.0.
     */
    public Double getWholeCarBussiness() {
        return wholeCarBussiness;
    }

    /**
     * There is no sign or NaN check, so setWholeCarBussiness(-5.0) is stored as -5.0.
     */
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
     * Returns the text value of other, not a number, so it cannot be summed with the Double
     * amounts without parsing.
     */
    public String getOther() {
        return other;
    }

    public void setOther(String other) {
        this.other = other;
    }

    public String getOtherRemark() {
        return otherRemark;
    }

    public void setOtherRemark(String otherRemark) {
        this.otherRemark = otherRemark;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Returns null until setEntrusteCustomerEntrust is called.
     */
    public Integer getEntrusteCustomerEntrust() {
        return entrusteCustomerEntrust;
    }

    public void setEntrusteCustomerEntrust(Integer entrusteCustomerEntrust) {
        this.entrusteCustomerEntrust = entrusteCustomerEntrust;
    }

    /**
     * createEmployeeId is separate from operaEmployeeId, and the two can differ or both be null.
     */
    public Integer getCreateEmployeeId() {
        return createEmployeeId;
    }

    public void setCreateEmployeeId(Integer createEmployeeId) {
        this.createEmployeeId = createEmployeeId;
    }

    public String getCreateEmployeeName() {
        return createEmployeeName;
    }

    public void setCreateEmployeeName(String createEmployeeName) {
        this.createEmployeeName = createEmployeeName;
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

    /**
     * setOtherFour and setOtherFive sit ahead of their getters, which come further down. Method
     * order has no effect in Java.
     */
    public void setOtherFour(Double otherFour) {
        this.otherFour = otherFour;
    }

    public void setOtherFive(Double otherFive) {
        this.otherFive = otherFive;
    }

    public String getOtherThirdRemark() {
        return otherThirdRemark;
    }

    public void setOtherThirdRemark(String otherThirdRemark) {
        this.otherThirdRemark = otherThirdRemark;
    }

    public String getOtherFourRemark() {
        return otherFourRemark;
    }

    public void setOtherFourRemark(String otherFourRemark) {
        this.otherFourRemark = otherFourRemark;
    }

    /**
     * Returns whatever setOtherFour stored, or null if it was never called.
     */
    public Double getOtherFour() {
        return otherFour;
    }

    /**
     * Returns whatever setOtherFive stored, or null if it was never called.
     */
    public Double getOtherFive() {
        return otherFive;
    }

    public String getOtherFiveRemark() {
        return otherFiveRemark;
    }

    /**
     * As with the other remarks, setting this does not require otherFive to be set.
     */
    public void setOtherFiveRemark(String otherFiveRemark) {
        this.otherFiveRemark = otherFiveRemark;
    }
}
