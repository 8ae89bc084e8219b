/*
 * Pairs one track record with a view type, so a multi-type list adapter from the imported library
 * can pick a layout per row through getItemType.
 */
package com.cynemex.wincarERP.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class CurbMultipleItem implements MultiItemEntity {
    /**
     * These are the two type values, 0 and 1, that getItemType is meant to return; nothing here
     * checks that itemType is one of them.
     */
    public static final int SMALL= 0;
    public static final int REMARK = 1;

    private int itemType;
    private CurbTrack curbTrack;

    public CurbMultipleItem() {

    }

    public CurbMultipleItem(int itemType, CurbTrack curbTrack) {
        this.itemType = itemType;
        this.curbTrack = curbTrack;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public CurbTrack getCurbTrack() {
        return curbTrack;
    }

    public void setCurbTrack(CurbTrack curbTrack) {
        this.curbTrack = curbTrack;
    }
}
