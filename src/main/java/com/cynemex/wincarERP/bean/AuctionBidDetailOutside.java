/*
 * Holds a bid record with the same bid, employee, price, time and auction-number fields as
 * AuctionBidDetail, minus the organization fields. The class is not Serializable, and every getter
 * returns its field unchanged, including null.
 */
package com.cynemex.wincarERP.bean;

public class AuctionBidDetailOutside {
    //竞拍记录id
    private String bidId;
    //竞拍员工Id
    private Integer bidEmployeeId;
    //竞拍员工名称
    private String bidEmployeeName;
    //出价
    private Double bidPrice;
    //出价时间
    private String bidTime;
    //竞拍Id
    private String auctionNum;
    public String getBidId() {
        return bidId;
    }

    public void setBidId(String bidId) {
        this.bidId = bidId;
    }

    /**
     * Returned as an Integer, so id comparisons need equals and a null check before unboxing.
     */
    public Integer getBidEmployeeId() {
        return bidEmployeeId;
    }

    public void setBidEmployeeId(Integer bidEmployeeId) {
        this.bidEmployeeId = bidEmployeeId;
    }

    public String getBidEmployeeName() {
        return bidEmployeeName;
    }

    public void setBidEmployeeName(String bidEmployeeName) {
        this.bidEmployeeName = bidEmployeeName;
    }

    /**
     * The price is a Double and may be null; unboxing an unset value throws NullPointerException.
     */
    public Double getBidPrice() {
        return bidPrice;
    }

    public void setBidPrice(Double bidPrice) {
        this.bidPrice = bidPrice;
    }

    public String getBidTime() {
        return bidTime;
    }

    public void setBidTime(String bidTime) {
        this.bidTime = bidTime;
    }

    public String getAuctionNum() {
        return auctionNum;
    }

    public void setAuctionNum(String auctionNum) {
        this.auctionNum = auctionNum;
    }
}
