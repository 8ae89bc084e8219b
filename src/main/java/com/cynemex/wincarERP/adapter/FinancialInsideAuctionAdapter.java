/*
 * Binds a car's internal-auction records to rows of a list built on BaseQuickAdapter. For each
 * record, convert writes the start and end times and the start and reserve prices into the row. It
 * then hides top_line on the first row and bottom_line on the last row.
 */
package com.cynemex.wincarERP.adapter;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.bean.CarRecordAuction;
import com.cynemex.wincarERP.utils.CommonUtils;
import com.cynemex.wincarERP.utils.DateUtils;

public class FinancialInsideAuctionAdapter extends BaseQuickAdapter<CarRecordAuction.CarRecordAuctionBean, BaseViewHolder> {

    private Context context;

    public FinancialInsideAuctionAdapter(int layoutResId, Context context) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, CarRecordAuction.CarRecordAuctionBean item) {
        // Both times use the yyyy/MM/dd HH:mm pattern plus a fixed label, and both prices go
        // through CommonUtils.getMoneyType.
        helper.setText(R.id.item_title, DateUtils.changeDate(item.getStartTime(), "yyyy/MM/dd HH:mm") + " 竞拍开始")
                .setText(R.id.start_price, CommonUtils.getMoneyType(item.getStartPrice()))
                .setText(R.id.save_price, CommonUtils.getMoneyType(item.getReservePrice()))
                .setText(R.id.item_foot, DateUtils.changeDate(item.getEndTime(), "yyyy/MM/dd HH:mm") + " 竞拍结束");

        // Both branches set visibility because rows are recycled: a line hidden for position 0
        // would otherwise stay hidden when the view is reused further down.
        if (helper.getAdapterPosition() == 0) {
            helper.getView(R.id.top_line).setVisibility(View.INVISIBLE);
        } else {
            helper.getView(R.id.top_line).setVisibility(View.VISIBLE);
        }
        // Only the last item matches; e.g. with 4 items, position 3 hides bottom_line.
        if (getItemCount() - 1 == helper.getAdapterPosition()) {
            helper.getView(R.id.bottom_line).setVisibility(View.INVISIBLE);
        } else {
            helper.getView(R.id.bottom_line).setVisibility(View.VISIBLE);
        }
    }
}
