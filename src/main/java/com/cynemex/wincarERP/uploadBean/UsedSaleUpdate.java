/*
 * Holds one set of amounts and notes for a sale order, keyed by saleOrderNum, as a plain bean with
 * a private field plus a getter and setter for each. Each Double amount has a String remark field
 * of matching name, such as insurance and insuranceRemark, but nothing in the class links or
 * checks the pair. No method computes or validates anything: callers fill the fields with setters
 * and read them back with getters.
 */
package com.cynemex.wincarERP.uploadBean;

/**
 * There is no explicit constructor, so a new instance starts with every field null, and a reader
 * must treat null as not filled in rather than as zero.
 */
public class UsedSaleUpdate {

    /**
     * Identifies the sale order these values belong to; the class never checks it for null or
     * blank.
     */
    private String saleOrderNum;
    /**
     * The amounts from here to otherSeven are boxed Double, so a missing value can stay null apart
     * from 0.0; unboxing a null one into a double throws NullPointerException.
     */
    private Double wholeCarBussiness;
    private Double insurance;
    private Double decorate;
    private Double finance;
    private Double extendedWrranty;
    private Double onCard;
    private Double permit;
    private Double deposit;
    private Double purchaseTax;
    private Double transferCommission;
    /**
     * otherFirst to otherSeven are seven numbered amounts, each paired with a remark field from
     * otherFirstRemark to otherSevenRemark.
     */
    private Double otherFirst;
    private Double otherSecond;
    private Double otherThird;
    private Double otherFour;
    private Double otherFive;
    private Double otherSix;
    private Double otherSeven;
    /**
     * createEmployeeId and organId are Integer ids stored as given; the class does not look them
     * up.
     */
    private Integer createEmployeeId;
    private Integer organId;
    /**
     * The remarks from here to otherSevenRemark follow the same order as the amounts above, one
     * per amount, and each may be null whether or not its amount is set.
     */
    private String wholeCarBussinessRemark;
    private String insuranceRemark;
    private String decorateRemark;
    private String financeRemark;
    private String extendedWrrantyRemark;
    private String onCardRemark;
    private String permitRemark;
    private String depositRemark;
    private String purchaseTaxRemark;
    private String transferCommissionRemark;
    private String otherFirstRemark;
    private String otherSecondRemark;
    private String otherThirdRemark;
    private String otherFourRemark;
    private String otherFiveRemark;
    private String otherSixRemark;
    private String otherSevenRemark;
    /**
     * saleTransferBond is the only Integer among the value fields and has no remark partner.
     */
    private Integer saleTransferBond;

    /**
     * Getters return the stored reference as is, so a field that was never set comes back null.
     */
    public String getSaleOrderNum() {
        return saleOrderNum;
    }

    /**
     * Setters assign without trimming, range checks or rejection, so negative, NaN or null amounts
     * are kept unchanged.
     */
    public void setSaleOrderNum(String saleOrderNum) {
        this.saleOrderNum = saleOrderNum;
    }

    public Double getWholeCarBussiness() {
        return wholeCarBussiness;
    }

    /**
     * Accepts any Double, including null to clear the amount.
     */
    public void setWholeCarBussiness(Double wholeCarBussiness) {
        this.wholeCarBussiness = wholeCarBussiness;
    }

    public Double getInsurance() {
        return insurance;
    }

    public void setInsurance(Double insurance) {
        this.insurance = insurance;
    }

    public Double getDecorate() {
        return decorate;
    }

    public void setDecorate(Double decorate) {
        this.decorate = decorate;
    }

    public Double getFinance() {
        return finance;
    }

    public void setFinance(Double finance) {
        this.finance = finance;
    }

    public Double getExtendedWrranty() {
        return extendedWrranty;
    }

    public void setExtendedWrranty(Double extendedWrranty) {
        this.extendedWrranty = extendedWrranty;
    }

    public Double getOnCard() {
        return onCard;
    }

    public void setOnCard(Double onCard) {
        this.onCard = onCard;
    }

    public Double getPermit() {
        return permit;
    }

    public void setPermit(Double permit) {
        this.permit = permit;
    }

    public Double getDeposit() {
        return deposit;
    }

    /**
     * Setting deposit leaves depositRemark untouched; each setter writes exactly one field.
     */
    public void setDeposit(Double deposit) {
        this.deposit = deposit;
    }

    public Double getPurchaseTax() {
        return purchaseTax;
    }

    public void setPurchaseTax(Double purchaseTax) {
        this.purchaseTax = purchaseTax;
    }

    public Double getTransferCommission() {
        return transferCommission;
    }

    /**
     * Stored like the other amounts, with no link to a transferCommissionRemark set here.
     */
    public void setTransferCommission(Double transferCommission) {
        this.transferCommission = transferCommission;
    }

    public Double getOtherFirst() {
        return otherFirst;
    }

    public void setOtherFirst(Double otherFirst) {
        this.otherFirst = otherFirst;
    }

    public Double getOtherSecond() {
        return otherSecond;
    }

    public void setOtherSecond(Double otherSecond) {
        this.otherSecond = otherSecond;
    }

    public Double getOtherThird() {
        return otherThird;
    }

    public void setOtherThird(Double otherThird) {
        this.otherThird = otherThird;
    }

    public Double getOtherFour() {
        return otherFour;
    }

    public void setOtherFour(Double otherFour) {
        this.otherFour = otherFour;
    }

    public Double getOtherFive() {
        return otherFive;
    }

    public void setOtherFive(Double otherFive) {
        this.otherFive = otherFive;
    }

    public Double getOtherSix() {
        return otherSix;
    }

    public void setOtherSix(Double otherSix) {
        this.otherSix = otherSix;
    }

    public Double getOtherSeven() {
        return otherSeven;
    }

    public void setOtherSeven(Double otherSeven) {
        this.otherSeven = otherSeven;
    }

    public Integer getCreateEmployeeId() {
        return createEmployeeId;
    }

    /**
     * Takes the id as is; zero or negative values are not rejected.
     */
    public void setCreateEmployeeId(Integer createEmployeeId) {
        this.createEmployeeId = createEmployeeId;
    }

    public Integer getOrganId() {
        return organId;
    }

    /**
     * organId is written only by this setter and read only by getOrganId; no other member uses it.
     */
    public void setOrganId(Integer organId) {
        this.organId = organId;
    }

    /**
     * Remark getters return null when the paired note was never set, even if its amount has a
     * value.
     */
    public String getWholeCarBussinessRemark() {
        return wholeCarBussinessRemark;
    }

    public void setWholeCarBussinessRemark(String wholeCarBussinessRemark) {
        this.wholeCarBussinessRemark = wholeCarBussinessRemark;
    }

    public String getInsuranceRemark() {
        return insuranceRemark;
    }

    public void setInsuranceRemark(String insuranceRemark) {
        this.insuranceRemark = insuranceRemark;
    }

    public String getDecorateRemark() {
        return decorateRemark;
    }

    public void setDecorateRemark(String decorateRemark) {
        this.decorateRemark = decorateRemark;
    }

    public String getFinanceRemark() {
        return financeRemark;
    }

    public void setFinanceRemark(String financeRemark) {
        this.financeRemark = financeRemark;
    }

    public String getExtendedWrrantyRemark() {
        return extendedWrrantyRemark;
    }

    public void setExtendedWrrantyRemark(String extendedWrrantyRemark) {
        this.extendedWrrantyRemark = extendedWrrantyRemark;
    }

    public String getOnCardRemark() {
        return onCardRemark;
    }

    public void setOnCardRemark(String onCardRemark) {
        this.onCardRemark = onCardRemark;
    }

    public String getPermitRemark() {
        return permitRemark;
    }

    public void setPermitRemark(String permitRemark) {
        this.permitRemark = permitRemark;
    }

    public String getDepositRemark() {
        return depositRemark;
    }

    public void setDepositRemark(String depositRemark) {
        this.depositRemark = depositRemark;
    }

    public String getPurchaseTaxRemark() {
        return purchaseTaxRemark;
    }

    public void setPurchaseTaxRemark(String purchaseTaxRemark) {
        this.purchaseTaxRemark = purchaseTaxRemark;
    }

    public String getTransferCommissionRemark() {
        return transferCommissionRemark;
    }

    public void setTransferCommissionRemark(String transferCommissionRemark) {
        this.transferCommissionRemark = transferCommissionRemark;
    }

    public String getOtherFirstRemark() {
        return otherFirstRemark;
    }

    public void setOtherFirstRemark(String otherFirstRemark) {
        this.otherFirstRemark = otherFirstRemark;
    }

    public String getOtherSecondRemark() {
        return otherSecondRemark;
    }

    public void setOtherSecondRemark(String otherSecondRemark) {
        this.otherSecondRemark = otherSecondRemark;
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

    public String getOtherFiveRemark() {
        return otherFiveRemark;
    }

    public void setOtherFiveRemark(String otherFiveRemark) {
        this.otherFiveRemark = otherFiveRemark;
    }

    public String getOtherSixRemark() {
        return otherSixRemark;
    }

    public void setOtherSixRemark(String otherSixRemark) {
        this.otherSixRemark = otherSixRemark;
    }

    public String getOtherSevenRemark() {
        return otherSevenRemark;
    }

    /**
     * The last of the remark setters; like the others it keeps the string exactly as given, empty
     * text included.
     */
    public void setOtherSevenRemark(String otherSevenRemark) {
        this.otherSevenRemark = otherSevenRemark;
    }

    /**
     * Returns the Integer as stored, or null when unset.
     */
    public Integer getSaleTransferBond() {
        return saleTransferBond;
    }

    /**
     * Stores any Integer, null included, with no range check.
     */
    public void setSaleTransferBond(Integer saleTransferBond) {
        this.saleTransferBond = saleTransferBond;
    }
}
