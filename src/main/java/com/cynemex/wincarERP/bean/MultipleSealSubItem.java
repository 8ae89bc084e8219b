/*
 * Pairs a sales-lead follow-up history entry with an item type so a multi-type list adapter can
 * choose how to show it; getItemType returns whatever type was given.
 */
package com.cynemex.wincarERP.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 跟进记录
 */
public class MultipleSealSubItem implements MultiItemEntity {
    private int itemType;
    private SaleLeadsFollowUpHistory history;

    /**
     * Leaves itemType 0 and history null until the setters run.
     */
    public MultipleSealSubItem() {

    }

    public MultipleSealSubItem(int itemType, SaleLeadsFollowUpHistory history) {
        this.itemType = itemType;
        this.history = history;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public SaleLeadsFollowUpHistory getHistory() {
        return history;
    }

    public void setHistory(SaleLeadsFollowUpHistory history) {
        this.history = history;
    }
}
