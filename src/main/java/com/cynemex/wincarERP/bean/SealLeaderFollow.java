/*
 * Wraps the follow-up history list of a sale lead, read-only.
 */
package com.cynemex.wincarERP.bean;

import java.util.List;

public class SealLeaderFollow {
    private List<SaleLeadsFollowUpHistory> saleLeadsFollowUpHistories;

    public List<SaleLeadsFollowUpHistory> getSaleLeadsFollowUpHistories() {
        return saleLeadsFollowUpHistories;
    }
}
