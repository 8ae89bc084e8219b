/*
 * Holds one priced stock vehicle as a plain mutable bean: stock and evaluation numbers, model,
 * organisation and location, plate, VIN and plate date, sale mode and three price amounts, plus
 * price status, intake date, an Integer identity code, leftfront text and an organisation ID. Each
 * accessor reads or writes one field with no validation or conversion, so dates stay as strings
 * and prices as nullable Double values.
 */
package com.cynemex.wincarERP.bean;

/**
 * 报价实体类
 */

public class SellPrice {

    /**
     * 库存编号
     */
    private String inventoryDetailNum;
    /**
     * 组别库存ID
     */
    private String inventoryNum;
    /**
     * 评步编号
     */
    private String evaNum;
    /**
     * 车型名称
     */
    private String modelName;
    /**
     * 销售市场
     */
    private String organ;
    /**
     * 所在省份
     */
    private String provice;
    /**
     * 所在城市
     */
    private String city;
    /**
     * 车牌号码
     */
    private String carPlatenumber;
    /**
     * 车架号码
     */
    private String carVin;
    /**
     * 上牌时间
     */
    private String carPlatedate;
    /**
     * 预计跟进购车时间
     */
    private String followupPurchase;
    /**
     * 销售模式:
     */
    private String saleMode;
    /**
     * 销售起拍价
     */
    private Double saleStartPrice;
    /**
     * 开始报名金额
     */
    private Double saleDisplayPrice;
    /**
     * 报名结束金额
     */
    private Double saleLimitPrice;
    /**
     * 价格状态
     */
    private String priceStatus;
    /**
     * 入库时间
     */
    private String procureDate;
    /**
     * 用户身份(id)
     * */
    private Integer identity;
    /**
     * 左前显示
     *
     */
    private String leftfront;

    /**
     *
     * 部门ID
     */
    private Integer organId;

    public String getInventoryDetailNum() {
        return inventoryDetailNum;
    }

    public void setInventoryDetailNum(String inventoryDetailNum) {
        this.inventoryDetailNum = inventoryDetailNum;
    }

    public String getInventoryNum() {
        return inventoryNum;
    }

    public void setInventoryNum(String inventoryNum) {
        this.inventoryNum = inventoryNum;
    }

    public String getEvaNum() {
        return evaNum;
    }

    public void setEvaNum(String evaNum) {
        this.evaNum = evaNum;
    }

    public String getModelName() {
        return modelName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public String getOrgan() {
        return organ;
    }

    public void setOrgan(String organ) {
        this.organ = organ;
    }

    public String getProvice() {
        return provice;
    }

    public void setProvice(String provice) {
        this.provice = provice;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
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

    public String getCarPlatedate() {
        return carPlatedate;
    }

    public void setCarPlatedate(String carPlatedate) {
        this.carPlatedate = carPlatedate;
    }

    public String getFollowupPurchase() {
        return followupPurchase;
    }

    public void setFollowupPurchase(String followupPurchase) {
        this.followupPurchase = followupPurchase;
    }

    public String getSaleMode() {
        return saleMode;
    }

    public void setSaleMode(String saleMode) {
        this.saleMode = saleMode;
    }

    /**
     * The three price fields are independent nullable Double values; nothing here orders them or
     * checks one against another.
     */
    public Double getSaleStartPrice() {
        return saleStartPrice;
    }

    public void setSaleStartPrice(Double saleStartPrice) {
        this.saleStartPrice = saleStartPrice;
    }

    public Double getSaleDisplayPrice() {
        return saleDisplayPrice;
    }

    public void setSaleDisplayPrice(Double saleDisplayPrice) {
        this.saleDisplayPrice = saleDisplayPrice;
    }

    /**
     * Unboxing an unset limit price to double throws NullPointerException, so callers should
     * null-check first.
     */
    public Double getSaleLimitPrice() {
        return saleLimitPrice;
    }

    public void setSaleLimitPrice(Double saleLimitPrice) {
        this.saleLimitPrice = saleLimitPrice;
    }

    public String getPriceStatus() {
        return priceStatus;
    }

    public void setPriceStatus(String priceStatus) {
        this.priceStatus = priceStatus;
    }

    public String getProcureDate() {
        return procureDate;
    }

    public void setProcureDate(String procureDate) {
        this.procureDate = procureDate;
    }

    /**
     * Returns the Integer identity code as stored, null when unset.
     */
    public Integer getIdentity() {
        return identity;
    }

    public void setIdentity(Integer identity) {
        this.identity = identity;
    }
    /**
     * getLeftFront/setLeftFront and getLeftfront/setLeftfront both read and write the single
     * leftfront field, so a value written through either pair is visible through the other.
     */
    public String getLeftFront() {
        return leftfront;
    }

    /**
     * Writes leftfront, the same field setLeftfront writes; whichever setter ran last wins.
     */
    public void setLeftFront(String leftFront) {
        this.leftfront = leftFront;
    }

    public String getLeftfront() {
        return leftfront;
    }

    public void setLeftfront(String leftfront) {
        this.leftfront = leftfront;
    }

    /**
     * organId is an Integer set apart from the organ String, so the two can describe different
     * organisations if only one is updated.
     */
    public Integer getOrganId() {
        return organId;
    }

    public void setOrganId(Integer organId) {
        this.organId = organId;
    }
}
