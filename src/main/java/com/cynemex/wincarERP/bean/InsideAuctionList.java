/*
 * Carries one auction listing result: a total count and the list of AuctionArray entries, exposed
 * only through getters.
 */
package com.cynemex.wincarERP.bean;

import java.util.List;

public class InsideAuctionList {
    private int total;
    private List<AuctionArray> auctionArrays;

    public int getTotal() {
        return total;
    }

    public List<AuctionArray> getAuctionArrays() {
        return auctionArrays;
    }
}
