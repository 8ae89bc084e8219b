/*
 * Collects six reference numbers that identify one car's records, from inventory and transfer to
 * lending, preparation, fee and rebate, as plain strings with getters and setters. None is checked
 * or defaulted, so each reads as null until set. The class holds no link between them beyond
 * keeping them in the same object.
 */
package com.cynemex.wincarERP.bean;

public class CurbNumber {

    /**
     * Unlike some other holders, no getter here turns null into an empty string.
     */
    private String inventoryNum;
    private String carTransferNum;
    private String carLendNum;
    private String preparationNumber;
    private String feeNumber;
    private String rebateNumber;

    public String getInventoryNum() {
        return inventoryNum;
    }

    public void setInventoryNum(String inventoryNum) {
        this.inventoryNum = inventoryNum;
    }

    public String getCarTransferNum() {
        return carTransferNum;
    }

    public void setCarTransferNum(String carTransferNum) {
        this.carTransferNum = carTransferNum;
    }

    public String getCarLendNum() {
        return carLendNum;
    }

    public void setCarLendNum(String carLendNum) {
        this.carLendNum = carLendNum;
    }

    public String getPreparationNumber() {
        return preparationNumber;
    }

    public void setPreparationNumber(String preparationNumber) {
        this.preparationNumber = preparationNumber;
    }

    public String getFeeNumber() {
        return feeNumber;
    }

    public void setFeeNumber(String feeNumber) {
        this.feeNumber = feeNumber;
    }

    public String getRebateNumber() {
        return rebateNumber;
    }

    public void setRebateNumber(String rebateNumber) {
        this.rebateNumber = rebateNumber;
    }
}
