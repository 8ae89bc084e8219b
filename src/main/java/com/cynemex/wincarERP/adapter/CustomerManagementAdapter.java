/*
 * Fills one row of a customer list from a UserInfoList. convert first sets every text field. It
 * then colors the sale and buy follow-up statuses red when they contain "已逾期". It shows or hides
 * the buy and sale badges from the isBuy and isSale flags. Last, it sets the visit badge text and
 * background from the visit status.
 */
package com.cynemex.wincarERP.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.bean.UserInfoList;
import com.cynemex.wincarERP.utils.CommonUtils;
import com.cynemex.wincarERP.utils.DateUtils;

/**
 * Binds one customer row: contact, buy and sale status, follow-up owners and times, and a visit
 * badge. context holds the Context used to look up colors.
 */
public class CustomerManagementAdapter extends BaseQuickAdapter<UserInfoList, BaseViewHolder> {
    private Context context;

    public CustomerManagementAdapter(Context context, int layoutResId) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, UserInfoList item) {
        // The dealer line joins department and organ with a hyphen. Create time uses the
        // one-argument DateUtils.changeDate, while follow-up time is formatted with yyyy/MM/dd
        // HH:mm.
        helper.setText(R.id.item_customer_management_name, CommonUtils.showText(item.getUserName()))
                .setText(R.id.item_customer_management_phone, CommonUtils.showText(item.getTel()))
                .setText(R.id.item_customer_management_sell_type,CommonUtils.showText(item.getSaleStatus()))
                .setText(R.id.item_customer_management_buy_type, CommonUtils.showText(item.getBuyStatus()))
                .setText(R.id.item_customer_management_procurement_ownership, CommonUtils.showText(item.getBuyFollowUpName()))
                .setText(R.id.item_customer_management_sale_ownership, CommonUtils.showText(item.getSaleFollowUpName()))
                .setText(R.id.item_customer_management_founder, CommonUtils.showText(item.getCreater()))
                .setText(R.id.item_customer_management_create_time, DateUtils.changeDate(item.getCreateTime()))
                .setText(R.id.item_customer_management_follow_time, DateUtils.changeDate(item.getFollowUpTime(),"yyyy/MM/dd HH:mm"))
                .setText(R.id.item_customer_management_sell_follow_type, CommonUtils.showText(item.getSaleFollowUpStatus()))
                .setText(R.id.item_customer_management_buy_follow_type, CommonUtils.showText(item.getBuyFollowUpStatus()))
                .setText(R.id.item_customer_management_dealer, CommonUtils.showText(item.getDepartment()) + "-" + CommonUtils.showText(item.getOrgan()));

        // The check is a substring match, so any status text containing "已逾期" turns red and all
        // other non-null text takes R.color.verification. A null status sets no color at all, so
        // the view keeps whatever color it already had.
        TextView sell_follow_type = helper.getView(R.id.item_customer_management_sell_follow_type);
        if (item.getSaleFollowUpStatus() != null)
            if (item.getSaleFollowUpStatus().contains("已逾期"))
                sell_follow_type.setTextColor(context.getResources().getColor(R.color.red));
            else
                sell_follow_type.setTextColor(context.getResources().getColor(R.color.verification));


        // Same rule as the sale status, applied to the buy follow-up status view.
        TextView buy_follow_type = helper.getView(R.id.item_customer_management_buy_follow_type);
        if (item.getBuyFollowUpStatus() != null)
            if (item.getBuyFollowUpStatus().contains("已逾期"))
                buy_follow_type.setTextColor(context.getResources().getColor(R.color.red));
            else
                buy_follow_type.setTextColor(context.getResources().getColor(R.color.verification));


        // setGone hides the view when passed false and shows it when passed true. So "否" hides the
        // buy badge, any other non-null value shows it, and a null flag leaves its visibility as
        // it was.
        if (item.getIsBuy() != null)

            if (item.getIsBuy().equals("否"))
                helper.setGone(R.id.item_customer_management_buy, false);
            else
                helper.setGone(R.id.item_customer_management_buy, true);


        // The sale badge follows the same rule from getIsSale().
        if (item.getIsSale() != null)

            if (item.getIsSale().equals("否"))
                helper.setGone(R.id.item_customer_management_sell, false);
            else
                helper.setGone(R.id.item_customer_management_sell, true);


        // Only "已回访" counts as visited. Any other value, null included, shows "未回访" in orange.
        TextView type = (TextView) helper.getView(R.id.item_customer_management_type);
        // Calling equals on the literal keeps a null visit status from throwing.
        if ("已回访".equals(item.getVisitStatus())) {
            type.setText("已回访");
            type.setBackgroundResource(R.drawable.shape_stroke_fill_green);
        } else {
            type.setText("未回访");
            type.setBackgroundResource(R.drawable.shape_stroke_fill_orange);
        }
    }
}
