/*
 * One page of sale orders: a total count, a last-page flag that reads false if unfilled, and the
 * SaleOrderItem rows.
 */
package com.cynemex.wincarERP.bean;

import java.util.List;

public class SaleOrderList {
    private int total;
    private boolean isLastPage;
    private List<SaleOrderItem> list;

    public int getTotal() {
        return total;
    }

    public boolean isIsLastPage() {
        return isLastPage;
    }

    public List<SaleOrderItem> getList() {
        return list;
    }
}
