/*
 * Pairs an AuctionArray with a list of bid details whose element type is left open as a wildcard,
 * so readers get elements as Object.
 */
package com.cynemex.wincarERP.bean;

import java.util.List;

public class GetSimpleAuctionCar {

    private AuctionArray auctionArray;
    private List<?> auctionBidDetails;

    public AuctionArray getAuctionArray() {
        return auctionArray;
    }

    public void setAuctionArray(AuctionArray auctionArray) {
        this.auctionArray = auctionArray;
    }

    public List<?> getAuctionBidDetails() {
        return auctionBidDetails;
    }

    public void setAuctionBidDetails(List<?> auctionBidDetails) {
        this.auctionBidDetails = auctionBidDetails;
    }

    @Override
    public String toString() {
        // Null fields print as "null"; the list prints through its own toString.
        return "GetSimpleAuctionCar{" +
                "auctionArray=" + auctionArray +
                ", auctionBidDetails=" + auctionBidDetails +
                '}';
    }
}
