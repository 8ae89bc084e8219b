/*
 * Pairs a total count with a list of AuctionCarOutside records; each is 0 or null when not set.
 */
package com.cynemex.wincarERP.bean;

import java.util.List;

public class AuctionOutside {
    private int total;
    private List<AuctionCarOutside> auctionCarOutsides;

    public int getTotal() {
        return total;
    }

    public List<AuctionCarOutside> getAuctionCarOutsides() {
        return auctionCarOutsides;
    }
}
