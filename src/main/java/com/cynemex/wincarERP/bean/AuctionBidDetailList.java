/*
 * Wraps a list of AuctionBidDetailOutside records. The getter returns the stored list or null,
 * with no empty-list fallback, and the class is not Serializable.
 */
package com.cynemex.wincarERP.bean;

import java.util.List;

public class AuctionBidDetailList {
    private List<AuctionBidDetailOutside> auctionBidDetailOutsides;

    public List<AuctionBidDetailOutside> getAuctionBidDetailOutsides() {
        return auctionBidDetailOutsides;
    }

    public void setAuctionBidDetailOutsides(List<AuctionBidDetailOutside> auctionBidDetailOutsides) {
        this.auctionBidDetailOutsides = auctionBidDetailOutsides;
    }
}
