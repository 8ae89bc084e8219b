/*
 * Binds transfer records to the shared financial record row layout. convert hides the footer and
 * the second label and value pair. It shows the creation time in the title and the planned
 * departure date in the one remaining field, then hides the top_line and bottom_line views at the
 * list ends.
 */
package com.cynemex.wincarERP.adapter;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.bean.CarRecordTransferPublic;
import com.cynemex.wincarERP.utils.DateUtils;

public class FinancialTransferDetailsAdapter extends BaseQuickAdapter<CarRecordTransferPublic.CarRecordTransferPublicBean, BaseViewHolder> {

    private Context context;

    public FinancialTransferDetailsAdapter(int layoutResId, Context context) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, CarRecordTransferPublic.CarRecordTransferPublicBean item) {
        // With the footer and the whole second pair hidden, the row keeps a single label and
        // value.
        helper.getView(R.id.item_foot).setVisibility(View.GONE);
        helper.getView(R.id.save_price_text).setVisibility(View.GONE);
        helper.getView(R.id.save_price).setVisibility(View.GONE);
        // The creation time goes through the one-argument changeDate overload, while the planned
        // date uses yyyy/MM/dd explicitly.
        helper.setText(R.id.item_title, DateUtils.changeDate(item.getCreateTime()) + " 申请")
                .setText(R.id.start_price_text, "计划发车日期：")
                .setText(R.id.start_price, DateUtils.changeDate(item.getTransferPlanTime(), "yyyy/MM/dd"));


        // Both branches reset visibility, which recycled rows need.
        if (helper.getAdapterPosition() == 0) {
            helper.getView(R.id.top_line).setVisibility(View.INVISIBLE);
        } else {
            helper.getView(R.id.top_line).setVisibility(View.VISIBLE);
        }
        if (getItemCount() - 1 == helper.getAdapterPosition()) {
            helper.getView(R.id.bottom_line).setVisibility(View.INVISIBLE);
        } else {
            helper.getView(R.id.bottom_line).setVisibility(View.VISIBLE);
        }
    }
}
