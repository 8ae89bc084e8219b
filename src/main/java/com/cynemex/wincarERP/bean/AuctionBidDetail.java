/*
 * Holds one bid record. Every getter returns its field unchanged, so unlike most String getters in
 * AuctionArray these can return null. The class is Serializable because a Serializable
 * AuctionArray holds a list of these, and serializing that record serializes each non-null
 * element.
 */
package com.cynemex.wincarERP.bean;

import java.io.Serializable;

public class AuctionBidDetail implements Serializable {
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

    //所属组织Id
    private Integer bidOrganId;

    //竞拍Id
    private String auctionNum;
    //竞拍（员工机构名称）
    private String bidOrganName;
    //员工机构父名称
    private String bidOrganParentName;

    public String getBidId() {
        return bidId;
    }

    public void setBidId(String bidId) {
        this.bidId = bidId;
    }

    /**
     * Returned as an Integer; compare it with other employee ids using equals, not ==, and check
     * for null before unboxing.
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
     * The bid price is a Double returned unchanged and may be null; guard it before arithmetic or
     * formatting.
     */
    public Double getBidPrice() {
        return bidPrice;
    }

    public void setBidPrice(Double bidPrice) {
        this.bidPrice = bidPrice;
    }

    /**
     * The bid time is kept as the raw string supplied by the data, with no parsing or format check
     * here.
     */
    public String getBidTime() {
        return bidTime;
    }

    public void setBidTime(String bidTime) {
        this.bidTime = bidTime;
    }

    public Integer getBidOrganId() {
        return bidOrganId;
    }

    public void setBidOrganId(Integer bidOrganId) {
        this.bidOrganId = bidOrganId;
    }

    public String getAuctionNum() {
        return auctionNum;
    }

    public void setAuctionNum(String auctionNum) {
        this.auctionNum = auctionNum;
    }

    public String getBidOrganName() {
        return bidOrganName;
    }

    public void setBidOrganName(String bidOrganName) {
        this.bidOrganName = bidOrganName;
    }

    public String getBidOrganParentName() {
        return bidOrganParentName;
    }

    public void setBidOrganParentName(String bidOrganParentName) {
        this.bidOrganParentName = bidOrganParentName;
    }
}
