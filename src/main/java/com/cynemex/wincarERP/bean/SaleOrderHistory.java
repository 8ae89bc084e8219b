/*
 * Wraps a list of OrderHistory entries, read-only.
 */
package com.cynemex.wincarERP.bean;

import java.util.List;

public class SaleOrderHistory {
    private List<OrderHistory> list;

    public List<OrderHistory> getList() {
        return list;
    }
}
