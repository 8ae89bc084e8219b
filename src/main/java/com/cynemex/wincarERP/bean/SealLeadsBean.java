/*
 * Sale-lead page with a total count and the SealLeads rows, read-only.
 */
package com.cynemex.wincarERP.bean;

import java.util.List;

public class SealLeadsBean {
    private int total;
    private List<SealLeads> saleLeads;

    public int getTotal() {
        return total;
    }

    public List<SealLeads> getSaleLeads() {
        return saleLeads;
    }
}
