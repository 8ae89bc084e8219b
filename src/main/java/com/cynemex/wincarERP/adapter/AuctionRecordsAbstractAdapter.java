/*
 * Binds StageInsuranceRecord rows as timeline entries whose title joins the record date, formatted
 * yyyy/MM/dd, with the total fee through the item_time_price string.
 */
package com.cynemex.wincarERP.adapter;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.bean.StageInsuranceRecord;
import com.cynemex.wincarERP.utils.CommonUtils;
import com.cynemex.wincarERP.utils.DateUtils;

public class AuctionRecordsAbstractAdapter extends BaseQuickAdapter<StageInsuranceRecord, BaseViewHolder> {
    private Context context;

    public AuctionRecordsAbstractAdapter(int layoutResId, Context context) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, StageInsuranceRecord item) {
        helper.setText(R.id.item_title,context.getString(R.string.item_time_price, DateUtils.changeDate(item.getDate(), "yyyy/MM/dd"),
                CommonUtils.showText(item.getTotalFee())));
        // Connector lines are hidden at the ends. With three rows, row 0 hides top_line, row 2
        // hides bottom_line and row 1 shows both, while a single row hides both. The else branches
        // reset visibility because recycled views keep their last setting.
        if (helper.getAdapterPosition() == 0){
            helper.getView(R.id.top_line).setVisibility(View.INVISIBLE);
        }else {
            helper.getView(R.id.top_line).setVisibility(View.VISIBLE);
        }
        if ((getItemCount()-1) == helper.getAdapterPosition()){
            helper.getView(R.id.bottom_line).setVisibility(View.INVISIBLE);
        }else {
            helper.getView(R.id.bottom_line).setVisibility(View.VISIBLE);
        }
    }
}
