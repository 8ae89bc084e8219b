/*
 * Holds a single auction number String, returned as-is.
 */
package com.cynemex.wincarERP.bean;

public class MessageBean {
    private String auctionNum;

    public String getAuctionNum() {
        return auctionNum;
    }
}
