/*
 * Binds sale-price history entries into a timeline. Each row shows the pricing time, remark,
 * operator, the start, display and limit prices, and a fixed completed-pricing status.
 */
package com.cynemex.wincarERP.adapter;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.bean.SalePriceDetail;
import com.cynemex.wincarERP.utils.CommonUtils;
import com.cynemex.wincarERP.utils.DateUtils;

/**
 * 功能: 售车定价明细adapter
 */

public class SalePriceDetailAdapter extends BaseQuickAdapter<SalePriceDetail, BaseViewHolder> {
    private Context context;

    public SalePriceDetailAdapter(Context context, int layoutResId) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, SalePriceDetail item) {
        if (helper.getAdapterPosition() == 0) {
            helper.getView(R.id.top_line).setVisibility(View.INVISIBLE);
        } else {
            helper.getView(R.id.top_line).setVisibility(View.VISIBLE);
        }
        // The bottom line is hidden on the second-to-last adapter position. With getItemCount() of
        // 4, position 2 has no bottom line.
        if (getItemCount() - 2 == helper.getAdapterPosition()) {
            helper.getView(R.id.bottom_line).setVisibility(View.INVISIBLE);
        } else {
            helper.getView(R.id.bottom_line).setVisibility(View.VISIBLE);
        }

        // The time is formatted to the minute and followed by " 定价" in the title.
        String time = DateUtils.changeDate(item.getOperateTime(), "yyyy/MM/dd HH:mm");

        // All three prices go through CommonUtils.getMoneyType. The operator is put into the
        // pattern as is, without showText. The status line always shows "完成定价", whatever the entry
        // holds.
        helper.setText(R.id.item_seal_price_detail_title, time + " 定价")
                .setText(R.id.item_seal_price_detail_log, context.getString(R.string.price_center_remark,CommonUtils.showText(item.getSalePriceRemark())))
                .setText(R.id.item_seal_price_detail_operator, context.getString(R.string.list_operator, item.getOperator()))
                .setText(R.id.item_seal_price_detail_start_price, CommonUtils.getMoneyType(item.getSaleStartPrice()))
                .setText(R.id.item_seal_price_detail_show_price, CommonUtils.getMoneyType(item.getSaleDisplayPrice()))
                .setText(R.id.item_seal_price_detail_limit_price, CommonUtils.getMoneyType(item.getSaleLimitPrice()))
                .setText(R.id.item_seal_price_detail_status, context.getString(R.string.price_center_set_price_status,"完成定价"));

    }
}
