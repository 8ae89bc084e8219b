/*
 * Carries an auction number, two Double prices, and organization and employee ids as plain data.
 * Only getAuctionNum maps null to "". The other getters return null when their field is unset, so
 * callers must check before unboxing.
 */
package com.cynemex.wincarERP.bean;

public class AuctionBidPriceBean {
    //竞拍Id
    private String auctionNum;
    //抽屉出价
    private Double displayPrice;
    //最高显示出价
    private Double auctionPrice;

    private Integer organId;

    private Integer createEmployeeId;

    public Integer getOrganId() {
        return organId;
    }

    public void setOrganId(Integer organId) {
        this.organId = organId;
    }

    public Integer getCreateEmployeeId() {
        return createEmployeeId;
    }

    public void setCreateEmployeeId(Integer createEmployeeId) {
        this.createEmployeeId = createEmployeeId;
    }

    public String getAuctionNum() {
        return auctionNum == null ? "" : auctionNum;
    }

    public void setAuctionNum(String auctionNum) {
        this.auctionNum = auctionNum;
    }

    /**
     * displayPrice and auctionPrice are set independently; nothing here derives one from the other
     * or checks their order.
     */
    public Double getDisplayPrice() {
        return displayPrice;
    }

    public void setDisplayPrice(Double displayPrice) {
        this.displayPrice = displayPrice;
    }

    public Double getAuctionPrice() {
        return auctionPrice;
    }

    public void setAuctionPrice(Double auctionPrice) {
        this.auctionPrice = auctionPrice;
    }
}
