/*
 * Holds one row of transfer information for a car in stock: its numbers, brand and model, plate
 * and VIN, the sending organisation and its parent, and the display and limit prices. Each field
 * is private with a get/set pair that stores and returns the value unchanged, so unset strings and
 * boxed numbers read as null. Unlike the null-to-empty getters of the transfer detail bean, none
 * are normalized here.
 */
package com.cynemex.wincarERP.bean;

/**
 * @Description 调拨信息列表
 */
public class TransferInformationDetail {

    /**
     * 车辆编号
     */
    private String carNum;
    /**
     * 库存编号
     */
    private String inventoryNum;
    /**
     * 库存明细编号
     */
    private String inventoryDetailNum;
    /**
     * 品牌
     */
    private String brandName;
    /**
     * 车型
     */
    private String modelName;
    /**
     * 车牌号
     */
    private String carPlatenumber;
    /**
     * 车辆VIN
     */
    private String carVin;
    /**
     * 调出上级Id
     */
    private Integer organParentId;
    /**
     * 调出上级
     */
    private String organParentName;
    /**
     * 调出公司Id
     */
    private Integer organId;
    /**
     * 调出公司
     */
    private String organName;
    /**
     * 展厅价
     */
    private Double saleDisplayPrice;
    /**
     * 低限价
     */
    private Double saleLimitPrice;


    /**
     * Car number is returned as stored, null included.
     */
    public String getCarNum() {
        return carNum;
    }

    public void setCarNum(String carNum) {
        this.carNum = carNum;
    }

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

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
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

    /**
     * Parent unit id and name are separate fields, so setting the id does not fill in the name.
     */
    public Integer getOrganParentId() {
        return organParentId;
    }

    public void setOrganParentId(Integer organParentId) {
        this.organParentId = organParentId;
    }

    public String getOrganParentName() {
        return organParentName;
    }

    public void setOrganParentName(String organParentName) {
        this.organParentName = organParentName;
    }

    /**
     * Organisation id is a boxed Integer; unboxing a null id into an int throws
     * NullPointerException.
     */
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
     * Prices are Doubles with no rounding: 98000.0 is returned exactly as set, and null if never
     * set.
     */
    public Double getSaleDisplayPrice() {
        return saleDisplayPrice;
    }

    public void setSaleDisplayPrice(Double saleDisplayPrice) {
        this.saleDisplayPrice = saleDisplayPrice;
    }

    /**
     * Nothing checks that the limit price is at or below the display price.
     */
    public Double getSaleLimitPrice() {
        return saleLimitPrice;
    }

    public void setSaleLimitPrice(Double saleLimitPrice) {
        this.saleLimitPrice = saleLimitPrice;
    }
}
