/*
 * Carries one inventory vehicle row: stock and detail numbers, plate, VIN, mileage, model, sale
 * mode, two prices, department, organization name and storage time. Every accessor simply stores
 * or returns its field, so the class does no validation or conversion of its own.
 */
package com.cynemex.wincarERP.bean;

public class ModeConversion {

    private String inventoryNum;
    private String carPlatenumber;
    private String carVin;
    /**
     * Mileage is a string rather than a number, so arithmetic or sorting on it needs an explicit
     * parse by the caller.
     */
    private String carMileage;
    private String modelName;
    /**
     * Sale mode and both prices use boxed types, so they stay null when absent; unboxing them into
     * int or double without a null check throws NullPointerException.
     */
    private Integer saleMode;
    private Double internalPrice;
    private Double saleLimitPrice;
    private String departmentName;
    private String organName;
    /**
     * Storage time is an unparsed string, returned exactly as set.
     */
    private String storageTime;
    /**
     * The detail number is separate from inventoryNum and nothing here links the two, so keeping
     * them consistent is the caller's job.
     */
    private String inventoryDetailNum;

    public String getInventoryNum() {
        return inventoryNum;
    }

    public void setInventoryNum(String inventoryNum) {
        this.inventoryNum = inventoryNum;
    }

    public String getInventoryDetailNum() {
        return inventoryDetailNum;
    }

    public void setInventoryDetailNum(String inventoryDetailNum) {
        this.inventoryDetailNum = inventoryDetailNum;
    }

    public String getModelName() {
        return modelName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public String getCarPlatenumber() {
        return carPlatenumber;
    }

    public void setCarPlatenumber(String carPlatenumber) {
        this.carPlatenumber = carPlatenumber;
    }

    public String getCarVin() {
        return carVin;
    }

    public void setCarVin(String carVin) {
        this.carVin = carVin;
    }

    public String getCarMileage() {
        return carMileage;
    }

    public void setCarMileage(String carMileage) {
        this.carMileage = carMileage;
    }

    public Double getInternalPrice() {
        return internalPrice;
    }

    public void setInternalPrice(Double internalPrice) {
        this.internalPrice = internalPrice;
    }

    public Double getSaleLimitPrice() {
        return saleLimitPrice;
    }

    public void setSaleLimitPrice(Double saleLimitPrice) {
        this.saleLimitPrice = saleLimitPrice;
    }

    public Integer getSaleMode() {
        return saleMode;
    }

    public void setSaleMode(Integer saleMode) {
        this.saleMode = saleMode;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public String getOrganName() {
        return organName;
    }

    public void setOrganName(String organName) {
        this.organName = organName;
    }

    public String getStorageTime() {
        return storageTime;
    }

    public void setStorageTime(String storageTime) {
        this.storageTime = storageTime;
    }
}
