/*
 * Renders each string as one row's title, using the row layout passed to the constructor.
 */
package com.cynemex.wincarERP.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cynemex.wincarERP.R;

/**
 * 车辆信息明细底部的详情链接列表，每行一个标题
 */
public class InventoryDetailAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public InventoryDetailAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // That layout must contain this text view id; the item string is shown unchanged.
        helper.setText(R.id.item_car_information_detail_text, item);
    }
}
