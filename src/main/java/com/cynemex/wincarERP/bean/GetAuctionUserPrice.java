/*
 * Holds one price entry tied to an auction number, car number and inventory number, with an
 * employee id, a price and a creation time. The getters return fields as stored, with no
 * null-to-empty mapping.
 */
package com.cynemex.wincarERP.bean;

public class GetAuctionUserPrice {

    private String userPriceNum;
    private String auctionNum;
    private String carNum;
    private String inventoryNum;
    /**
     * employeeId is a primitive int, so it defaults to 0 on a new instance and can never be null.
     * Code therefore cannot tell an unset id from an id of 0.
     */
    private int employeeId;
    /**
     * employeePrice is boxed and can be null, unlike employeeId, so unboxing an unset price throws
     * NullPointerException.
     */
    private Double employeePrice;
    private String createTime;

    public String getUserPriceNum() {
        return userPriceNum;
    }

    public void setUserPriceNum(String userPriceNum) {
        this.userPriceNum = userPriceNum;
    }

    public String getAuctionNum() {
        return auctionNum;
    }

    public void setAuctionNum(String auctionNum) {
        this.auctionNum = auctionNum;
    }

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

    public int getEmployeeId() {
        return employeeId;
    }

    public void setEmployeeId(int employeeId) {
        this.employeeId = employeeId;
    }

    public Double getEmployeePrice() {
        return employeePrice;
    }

    public void setEmployeePrice(Double employeePrice) {
        this.employeePrice = employeePrice;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
