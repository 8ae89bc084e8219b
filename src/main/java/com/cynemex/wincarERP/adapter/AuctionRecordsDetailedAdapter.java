/*
 * Binds StageInsuranceRecord rows as detailed timeline entries. Each shows the date formatted
 * yyyy/MM/dd plus the fee, description, repair detail and material, each passed through the
 * one-argument DateUtils.changeDate before display.
 */
package com.cynemex.wincarERP.adapter;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.bean.StageInsuranceRecord;
import com.cynemex.wincarERP.utils.DateUtils;

public class AuctionRecordsDetailedAdapter  extends BaseQuickAdapter<StageInsuranceRecord, BaseViewHolder> {
    private Context context;

    public AuctionRecordsDetailedAdapter(int layoutResId,Context context) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, StageInsuranceRecord item) {
        helper.setText(R.id.records_time, DateUtils.changeDate(item.getDate(),"yyyy/MM/dd"))
                .setText(R.id.records_money,DateUtils.changeDate(item.getTotalFee()))
                .setText(R.id.records_after,DateUtils.changeDate(item.getDescription()))
                .setText(R.id.records_content,DateUtils.changeDate(item.getRepairDetail()))
                .setText(R.id.records_change,DateUtils.changeDate(item.getMaterial()));
        // Same end rule as the summary list: the first row hides its upper connector and the last
        // hides its lower one. The explicit VISIBLE in the else branches undoes settings left on
        // recycled rows, and a row that is both first and last hides both lines.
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
