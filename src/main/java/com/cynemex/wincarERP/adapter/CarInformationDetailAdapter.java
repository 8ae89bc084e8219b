/*
 * Shows each string item as the text of one grid cell, inflated from the layout passed to the
 * constructor.
 */
package com.cynemex.wincarERP.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cynemex.wincarERP.R;

/**
 * 车辆操作弹窗的九宫格，每格一个操作名称
 */
public class CarInformationDetailAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public CarInformationDetailAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // The layout must contain this text view id, since every cell writes its item here.
        helper.setText(R.id.item_common_gride_text, item);
    }
}
