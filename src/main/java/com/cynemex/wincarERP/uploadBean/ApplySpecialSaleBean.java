/*
 * Mutable holder for a special-sale request with plain getters and setters and no checks. Ids are
 * Integer and prices are Double, so any of them is null when unset.
 */
package com.cynemex.wincarERP.uploadBean;

public class ApplySpecialSaleBean {
    private String carNumber;
    private String inventoryNum;
    private Integer createEmployeeId;
    private Integer organId;
    /**
     * The prices are binary floating point, so a decimal amount such as 0.1 is held only
     * approximately, and nothing relates internalPrice to salePrice.
     */
    private Double internalPrice;
    private String saleCustomer;
    private Double salePrice;
    private String applyReason;

    public String getCarNumber() {
        return carNumber;
    }

    public void setCarNumber(String carNumber) {
        this.carNumber = carNumber;
    }

    public String getInventoryNum() {
        return inventoryNum;
    }

    public void setInventoryNum(String inventoryNum) {
        this.inventoryNum = inventoryNum;
    }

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

    public Double getInternalPrice() {
        return internalPrice;
    }

    public void setInternalPrice(Double internalPrice) {
        this.internalPrice = internalPrice;
    }

    public String getSaleCustomer() {
        return saleCustomer;
    }

    public void setSaleCustomer(String saleCustomer) {
        this.saleCustomer = saleCustomer;
    }

    public Double getSalePrice() {
        return salePrice;
    }

    public void setSalePrice(Double salePrice) {
        this.salePrice = salePrice;
    }

    public String getApplyReason() {
        return applyReason;
    }

    public void setApplyReason(String applyReason) {
        this.applyReason = applyReason;
    }
}
