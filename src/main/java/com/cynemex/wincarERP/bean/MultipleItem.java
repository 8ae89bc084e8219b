/*
 * Wraps one follow-up record with an item type so a multi-type list adapter from the
 * BaseRecyclerViewAdapterHelper library can pick a row layout through getItemType.
 */
package com.cynemex.wincarERP.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class MultipleItem implements MultiItemEntity {
    /**
     * The type constants are the distinct values 1 to 12 that callers pass as itemType.
     */
    public static final int FOLLOW = 1;//跟进
    public static final int FOLLOW_DESTINE = 2;//预定
    public static final int FOLLOW_SUCCESS_CONSIGNMENT = 3;//成交待寄售
    public static final int FOLLOW_SUCCESS_REPLACE = 4;//成交待置换
    public static final int FOLLOW_DEAL = 5;//成交待申请(其他)
    public static final int FOLLOW_DEFEAT = 6;//战败
    public static final int DEFEAT_APPROVED = 7;//战败审核
    public static final int NOTIFY_VALUATION = 8;//通知评估师
    public static final int PURCHASE_APPROVED = 9;//收购审核
    public static final int BUSINESS_APPROVED = 10;//商务审核
    public static final int CREATE = 11;//线索创建
    public static final int CAR_DETECTION = 12;
    private int itemType;
    private EvaluateTicketDetailFollow detailFollow;

    /**
     * The no-argument constructor leaves itemType at 0, which matches none of the constants, and
     * detailFollow null, so setItemType and setDetailFollow must be called before use.
     */
    public MultipleItem() {
    }

    public MultipleItem(int itemType, EvaluateTicketDetailFollow detailFollow) {
        this.itemType = itemType;
        this.detailFollow = detailFollow;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public EvaluateTicketDetailFollow getDetailFollow() {
        return detailFollow;
    }

    public void setDetailFollow(EvaluateTicketDetailFollow detailFollow) {
        this.detailFollow = detailFollow;
    }
}
