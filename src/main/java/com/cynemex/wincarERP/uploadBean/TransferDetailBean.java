/*
 * Identifies one transfer detail by its transfer number, the vehicle's stock number and the
 * transfer kind, all nullable and passed through the getters and setters unchanged.
 */
package com.cynemex.wincarERP.uploadBean;

public class TransferDetailBean {
    private String carTransferNum;
    private String inventoryNum;
    /**
     * carTransferType is a boxed Integer, so null means no kind was given.
     */
    private Integer carTransferType;

    public String getCarTransferNum() {
        return carTransferNum;
    }

    public void setCarTransferNum(String carTransferNum) {
        this.carTransferNum = carTransferNum;
    }

    public String getInventoryNum() {
        return inventoryNum;
    }

    public void setInventoryNum(String inventoryNum) {
        this.inventoryNum = inventoryNum;
    }

    public Integer getCarTransferType() {
        return carTransferType;
    }

    public void setCarTransferType(Integer carTransferType) {
        this.carTransferType = carTransferType;
    }
}
