/*
 * Binds sale-car demand records into list rows showing model, intention, price, lead source,
 * follow-up times, overdue state, deal state and creation time. For each row, convert fills the
 * text views and colors the overdue text by whether it contains "未逾期". It also attaches click
 * handlers to two areas of the row. Each handler forwards the row's adapter position to one of two
 * listeners that callers register through the setters. The listeners are read when the tap
 * happens, so they have to be set before a user can tap a row.
 */
package com.cynemex.wincarERP.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.bean.SaleList;
import com.cynemex.wincarERP.utils.CommonUtils;
import com.cynemex.wincarERP.utils.DateUtils;

public class SaleCarDemandAdapter extends BaseQuickAdapter<SaleList, BaseViewHolder> {

    private boolean isChecked;

    /**
     * Receives the row position when the purchase follow-record area is tapped; it is assigned
     * only through setOnPurchaseFollowRecordListener.
     */
    private OnPurchaseFollowRecordListener onPurchaseFollowRecordListener;

    /**
     * Receives the row position when the evaluation follow-record area is tapped; it is assigned
     * only through setOnEvaluationFollowRecordListener.
     */
    private OnEvaluationFollowRecordListener onEvaluationFollowRecordListener;

    private Context context;

    public SaleCarDemandAdapter(int layoutResId, Context context) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, SaleList item) {
        // Follow-up and creation times use the "yyyy/MM/dd HH:mm" pattern. The next follow-up time
        // goes through the one-argument DateUtils.changeDate and its own format.
        helper.setText(R.id.car_model, CommonUtils.showText(item.getModelName()))
                .setText(R.id.customer_intention_level, CommonUtils.showText(item.getIntentionLevel()))
                .setText(R.id.customer_intention, CommonUtils.showText(item.getCustomerIntent()))
                .setText(R.id.psychic_price, CommonUtils.showText(item.getCustomerPrice()))
                .setText(R.id.clue_source, CommonUtils.showText(item.getLeadsSource()))
                .setText(R.id.procurement_attribution, CommonUtils.showText(item.getEvaluateFollowUpName()))
                .setText(R.id.follow_time,DateUtils.changeDate(item.getFollowUpTime(), "yyyy/MM/dd HH:mm"))
                .setText(R.id.next_follow_time, DateUtils.changeDate(item.getNextFollowUpTime()))
                .setText(R.id.sale_car_follow_condition, CommonUtils.showText(item.getOutOfTime()))
                .setText(R.id.is_deal, CommonUtils.showText(item.getIsDeal()))
                .setText(R.id.create_time, DateUtils.changeDate(item.getCreateTime(), "yyyy/MM/dd HH:mm"));
        TextView saleCarFollowCondition = helper.getView(R.id.sale_car_follow_condition);
        // This is a substring test on the shown text. Any text containing "未逾期" gets the
        // verification color; anything else, including what showText returns for a null value,
        // gets red. Both branches set a color because a recycled view keeps its previous one.
        if (CommonUtils.showText(item.getOutOfTime()).contains("未逾期")) {
            saleCarFollowCondition.setTextColor(context.getResources().getColor(R.color.verification));
        }else {
            saleCarFollowCondition.setTextColor(context.getResources().getColor(R.color.red));
        }
        // A fresh listener replaces the one from the row's previous item on every bind. The
        // position is read from getAdapterPosition when the tap happens rather than captured at
        // bind time, so it follows the row after items above it are inserted or removed.
        helper.getView(R.id.purchase_follow_record_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onPurchaseFollowRecordListener.onClickListener(helper.getAdapterPosition());
            }
        });
        helper.getView(R.id.evaluation_follow_record_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onEvaluationFollowRecordListener.onClickListener(helper.getAdapterPosition());
            }
        });
    }

    public void setOnPurchaseFollowRecordListener(OnPurchaseFollowRecordListener onPurchaseFollowRecordListener) {
        this.onPurchaseFollowRecordListener = onPurchaseFollowRecordListener;
    }

    public void setOnEvaluationFollowRecordListener(OnEvaluationFollowRecordListener onEvaluationFollowRecordListener) {
        this.onEvaluationFollowRecordListener = onEvaluationFollowRecordListener;
    }

    /**
     * Callback for taps on a row's purchase follow-record area; position is the tapped row's
     * adapter position.
     */
    public interface OnPurchaseFollowRecordListener {
        void onClickListener(int position);
    }

    /**
     * Callback for taps on a row's evaluation follow-record area; position is the tapped row's
     * adapter position.
     */
    public interface OnEvaluationFollowRecordListener {
        void onClickListener(int position);
    }
}
