/*
 * Serializable row bean for a list of cars in a finance cost application, holding document
 * numbers, car identity, fee type, applicant, organisation and brand, plus a selection flag. Every
 * String getter returns an empty string in place of null, while the Integer and Double getters and
 * the boolean choose flag return stored values as they are. The fields are declared in two groups,
 * one at the top and one after the getPaySumNum and getReceiveSumNum accessors; Java treats them
 * the same regardless of position.
 */
package com.cynemex.wincarERP.bean;

import java.io.Serializable;

public class FinanceCostApplyCarList implements Serializable {
    /**
     * Primitive boolean, so a new instance starts unchosen (false) and can never be null; its
     * accessor is isChoose rather than getChoose.
     */
    private boolean choose;

    /**
     * Both amounts are Double objects without defaults, so getOriginalPayAmount and
     * getOriginalReceiveAmount can return null even though the String getters never do.
     */
    private Double originalPayAmount;
    private Double originalReceiveAmount;
    /**
     * Each of these number fields has a getter that maps null to an empty string, so a row with
     * only saleOrderNum set still returns empty strings for the others.
     */
    private String preparationNumber;
    private String procureNum;
    private String saleOrderNum;
    private String carTransferNum;
    private String rebateNumber;
    private String billType;
    private String feeNumber;

    private String carNum;
    private String inventoryNum;
    private String modelName;
    private String carVin;
    private String carPlatenumber;
    /**
     * feeTypeStr and feeType are set separately; feeTypeStr reads as empty when null, but feeType
     * stays null.
     */
    private String feeTypeStr;
    private Integer feeType;
    private String applyUserName;
    private String applyTime;

    public boolean isChoose() {
        return choose;
    }

    public void setChoose(boolean choose) {
        this.choose = choose;
    }

    /**
     * After new FinanceCostApplyCarList(), getCarNum() returns an empty string, not null.
     */
    public String getCarNum() {
        return carNum == null ? "" : carNum;
    }

    public void setCarNum(String carNum) {
        this.carNum = carNum;
    }

    public String getInventoryNum() {
        return inventoryNum == null ? "" : inventoryNum;
    }

    public void setInventoryNum(String inventoryNum) {
        this.inventoryNum = inventoryNum;
    }

    public String getModelName() {
        return modelName == null ? "" : modelName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public String getCarVin() {
        return carVin == null ? "" : carVin;
    }

    public void setCarVin(String carVin) {
        this.carVin = carVin;
    }

    public String getCarPlatenumber() {
        return carPlatenumber == null ? "" : carPlatenumber;
    }

    public void setCarPlatenumber(String carPlatenumber) {
        this.carPlatenumber = carPlatenumber;
    }

    public String getFeeTypeStr() {
        return feeTypeStr == null ? "" : feeTypeStr;
    }

    public void setFeeTypeStr(String feeTypeStr) {
        this.feeTypeStr = feeTypeStr;
    }

    public Integer getFeeType() {
        return feeType;
    }

    public void setFeeType(Integer feeType) {
        this.feeType = feeType;
    }

    public String getApplyUserName() {
        return applyUserName == null ? "" : applyUserName;
    }

    public void setApplyUserName(String applyUserName) {
        this.applyUserName = applyUserName;
    }

    public String getApplyTime() {
        return applyTime == null ? "" : applyTime;
    }

    public void setApplyTime(String applyTime) {
        this.applyTime = applyTime;
    }

    /**
     * Returns the Integer as stored, so it is null until setOrganId is called; the field itself is
     * declared further down.
     */
    public Integer getOrganId() {
        return organId;
    }

    public void setOrganId(Integer organId) {
        this.organId = organId;
    }

    public Double getOriginalPayAmount() {
        return originalPayAmount;
    }

    public void setOriginalPayAmount(Double originalPayAmount) {
        this.originalPayAmount = originalPayAmount;
    }

    public Double getOriginalReceiveAmount() {
        return originalReceiveAmount;
    }

    public void setOriginalReceiveAmount(Double originalReceiveAmount) {
        this.originalReceiveAmount = originalReceiveAmount;
    }

    public String getBillType() {
        return billType == null ? "" : billType;
    }

    public void setBillType(String billType) {
        this.billType = billType;
    }

    public String getProcureNum() {
        return procureNum == null ? "" : procureNum;
    }

    public void setProcureNum(String procureNum) {
        this.procureNum = procureNum;
    }

    public String getSaleOrderNum() {
        return saleOrderNum == null ? "" : saleOrderNum;
    }

    public void setSaleOrderNum(String saleOrderNum) {
        this.saleOrderNum = saleOrderNum;
    }

    public String getCarTransferNum() {
        return carTransferNum == null ? "" : carTransferNum;
    }

    public void setCarTransferNum(String carTransferNum) {
        this.carTransferNum = carTransferNum;
    }

    public String getRebateNumber() {
        return rebateNumber == null ? "" : rebateNumber;
    }

    public void setRebateNumber(String rebateNumber) {
        this.rebateNumber = rebateNumber;
    }

    public String getPreparationNumber() {
        return preparationNumber == null ? "" : preparationNumber;
    }

    public void setPreparationNumber(String preparationNumber) {
        this.preparationNumber = preparationNumber;
    }

    public String getFeeNumber() {
        return feeNumber == null ? "" : feeNumber;
    }

    public void setFeeNumber(String feeNumber) {
        this.feeNumber = feeNumber;
    }

    public String getPaySumNum() {
        return paySumNum == null ? "" : paySumNum;
    }

    public void setPaySumNum(String paySumNum) {
        this.paySumNum = paySumNum;
    }

    public String getReceiveSumNum() {
        return receiveSumNum == null ? "" : receiveSumNum;
    }

    public void setReceiveSumNum(String receiveSumNum) {
        this.receiveSumNum = receiveSumNum;
    }

    /**
     * Declared after the accessors that use them; paySumNum, receiveSumNum, organName and
     * brandName follow the same null-to-empty getter rule as the String fields at the top.
     */
    private String paySumNum;
    private String receiveSumNum;
    private Integer organId;
    private String organName;
    private String brandName;

    public String getOrganName() {
        return organName == null ? "" : organName;
    }

    public void setOrganName(String organName) {
        this.organName = organName;
    }

    public String getBrandName() {
        return brandName == null ? "" : brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }
}
