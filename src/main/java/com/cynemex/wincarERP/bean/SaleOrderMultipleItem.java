/*
 * Wraps an order history entry with a row type so that a multi-type list adapter from the
 * BaseRecyclerViewAdapterHelper library can pick a layout for it through getItemType.
 */
package com.cynemex.wincarERP.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class SaleOrderMultipleItem implements MultiItemEntity {

    /** 无订单类型原因*/
    public static final int NO_ORDER_TYPE = 1;
    public static final int NO_REMARK = 2;
    public static final int WHOLE = 3;
    private int itemType;


    private OrderHistory orderHistory;

    /**
     * Leaves itemType at 0, which matches none of the three constants, until setItemType is
     * called.
     */
    public SaleOrderMultipleItem() {
    }

    public SaleOrderMultipleItem(int itemType, OrderHistory orderHistory) {
        this.itemType = itemType;
        this.orderHistory = orderHistory;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public OrderHistory getOrderHistory() {
        return orderHistory;
    }

    public void setOrderHistory(OrderHistory orderHistory) {
        this.orderHistory = orderHistory;
    }

    @Override
    public int getItemType() {
        return itemType;
    }


}
