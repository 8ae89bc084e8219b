/*
 * Binds BuyList purchase-demand records to cards showing model, intention, budget, lead source,
 * follow-up person and times, deal state and creation time. Plain fields go through
 * CommonUtils.showText and dates through DateUtils.changeDate. Each card has two tappable areas,
 * one for purchase and one for evaluation follow-up records, and each sends the row position to
 * its own listener. Both listeners must be set through their setters before a card is tapped,
 * because the click handlers call them directly.
 */
package com.cynemex.wincarERP.adapter;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.bean.BuyList;
import com.cynemex.wincarERP.utils.CommonUtils;
import com.cynemex.wincarERP.utils.DateUtils;

public class BuyCarDemandAdapter extends BaseQuickAdapter<BuyList, BaseViewHolder> {

    private Context context;
    private OnPurchaseFollowRecordListener onPurchaseFollowRecordListener;
    private OnEvaluationFollowRecordListener onEvaluationFollowRecordListener;

    public BuyCarDemandAdapter(int layoutResId, Context context) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    protected void convert(final BaseViewHolder helper, BuyList item) {
        // The budget is an object that may be null, so it is turned into text only when present;
        // otherwise null is passed on to showText.
        String psychicPrice = null;
        if (item.getCustomerBudget()!=null){
            psychicPrice = item.getCustomerBudget().toString();
        }
        helper.setText(R.id.car_model, CommonUtils.showText(item.getModelName()))
                .setText(R.id.customer_intention_level, CommonUtils.showText(item.getIntentionLevel()))
                .setText(R.id.customer_intention,CommonUtils.showText(item.getMillageNum()))
                .setText(R.id.psychic_price,CommonUtils.showText(psychicPrice))
                .setText(R.id.clue_source,CommonUtils.showText(item.getLeadsSource()))
                .setText(R.id.procurement_attribution, CommonUtils.showText(item.getSaleFollowUpName()))
                .setText(R.id.follow_time, CommonUtils.showText(item.getFollowUpTime()))
                .setText(R.id.next_follow_time, DateUtils.changeDate(item.getNextFollowUpTime()))
                .setText(R.id.sale_car_follow_condition, CommonUtils.showText(item.getOutOfTime()))
                .setText(R.id.is_deal, CommonUtils.showText(item.getIsDeal()))
                .setText(R.id.create_time, DateUtils.changeDate(item.getCreateTime(),"yyyy/MM/dd HH:mm"));
        // Handlers are attached again on each bind and read getAdapterPosition when clicked, so a
        // row that moved after binding reports its current position.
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

    /**
     * Receives the position of a card whose purchase follow-up area was tapped.
     */
    public interface OnPurchaseFollowRecordListener {
        void onClickListener(int position);
    }
    public void setOnPurchaseFollowRecordListener(OnPurchaseFollowRecordListener onPurchaseFollowRecordListener) {
        this.onPurchaseFollowRecordListener = onPurchaseFollowRecordListener;
    }


    /**
     * Has the same shape as the purchase callback but is a separate type, so the owner can
     * register distinct handlers for the two areas.
     */
    public interface OnEvaluationFollowRecordListener {
        void onClickListener(int position);
    }
    public void setOnEvaluationFollowRecordListener(OnEvaluationFollowRecordListener onEvaluationFollowRecordListener) {
        this.onEvaluationFollowRecordListener = onEvaluationFollowRecordListener;
    }
}
