/*
 * Binds retail sales orders to list rows and supports a multi-select mode. convert colours the
 * follow-up status badge, fills the customer, order and lead fields from string-resource patterns,
 * and then applies the selection state. isCallCheck switches checkbox visibility for all rows at
 * once. Each item's own choose flag decides whether its box is ticked.
 */
package com.cynemex.wincarERP.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.bean.GetSaleList;
import com.cynemex.wincarERP.utils.CommonUtils;
import com.cynemex.wincarERP.utils.DateUtils;

/**
 * @Package: com.cynemex.wincarERP.adapter
 * @Description: Retail orders after customer type
 */
public class RetailOrderAdapter extends BaseQuickAdapter<GetSaleList.ListBean, BaseViewHolder> {
    /**
     * Read on every bind for the label format patterns, so it must be non-null when the adapter is
     * constructed.
     */
    private Context context;
    /**
     * Selection-mode flag shared by all rows. It is changed only through isCallCheck and read on
     * each bind.
     */
    private boolean isChecked;

    public RetailOrderAdapter(int layoutResId, Context context) {
        super(layoutResId);
        this.context = context;
    }

    /**
     * Besides storing the flag, this calls notifyDataSetChanged so every bound row rebinds
     * immediately. Setting the field alone would leave rows already on screen unchanged until they
     * were rebound.
     */
    public void isCallCheck(boolean isChecked) {
        this.isChecked = isChecked;
        notifyDataSetChanged();
    }


    @SuppressLint("WrongConstant")
    @Override
    protected void convert(BaseViewHolder helper, GetSaleList.ListBean item) {

        // "初次未跟进" and "跟进中" get orange and "成交" gets green. "战败", its pending-review form, any
        // other status and a null one get red.
        if (item.getFollowUpStatus() != null) {
            switch (item.getFollowUpStatus()) {
                case "初次未跟进":
                case "跟进中":
                    helper.getView(R.id.item_procurement_clues_type).setBackgroundResource(R.drawable.shape_stroke_fill_orange);

                    break;
                case "成交":
                    helper.getView(R.id.item_procurement_clues_type).setBackgroundResource(R.drawable.shape_stroke_fill_green);

                    break;
                case "战败":
                case "待审核（战败）":
                default:
                    helper.getView(R.id.item_procurement_clues_type).setBackgroundResource(R.drawable.shape_stroke_fill_red);
                    break;
            }
        } else {
            helper.getView(R.id.item_procurement_clues_type).setBackgroundResource(R.drawable.shape_stroke_fill_red);
        }

        // The badge text here is the same status value the switch above used for its colour. The
        // next follow-up time uses the one-argument changeDate. The creation time is parsed with
        // "yyyy-MM-dd HH:mm:ss.S" and rewritten as "yyyy/MM/dd HH:mm".
        helper.setText(R.id.item_procurement_clues_user_name, CommonUtils.showText(item.getCustomerName()))
                .setText(R.id.item_procurement_clues_user_phone, CommonUtils.showText(item.getCustomerPhone()))
                .setText(R.id.item_procurement_clues_type, CommonUtils.showText(item.getFollowUpStatus()))
                .setText(R.id.item_procurement_clues_short_des, CommonUtils.showText(item.getIntentModelName()))
                .setText(R.id.item_procurement_clues_provide_name, String.format(
                        context.getString(R.string.list_provide_name),
                        CommonUtils.showText(item.getLeadsProviderName())))
                .setText(R.id.item_procurement_clues_follow_name, String.format(
                        context.getString(R.string.work_order_follow_name), CommonUtils.showText(item.getFollowUpName())))
                .setText(R.id.clue_type, String.format(
                        context.getString(R.string.clue_type), CommonUtils.showText(item.getLeadsType())))
                .setText(R.id.next_follow_time, String.format(context.getString(R.string.list_next_follow_time),
                        DateUtils.changeDate(item.getNextFollowUpTime())))
                .setText(R.id.item_procurement_clues_create_date, String.format(context.getString(R.string.list_create_time),
                        DateUtils.changeDate(item.getCreateTime(), "yyyy-MM-dd HH:mm:ss.S", "yyyy/MM/dd HH:mm")))
                .setText(R.id.item_procurement_clues_follow_date, String.format(context.getString(R.string.stock_sharing_sales_status_text),
                        CommonUtils.showText(item.getSaleMode())));


        // GONE rather than INVISIBLE, so outside selection mode the checkbox takes no space in the
        // row.
        if (isChecked) {
            helper.getView(R.id.item_procurement_clues_check_box).setVisibility(View.VISIBLE);

        } else {
            helper.getView(R.id.item_procurement_clues_check_box).setVisibility(View.GONE);

        }

        // The tick state is set on every bind, even while the box is hidden. Switching selection
        // mode on therefore shows each item's stored choice, not a recycled row's leftover state.
        if (item.isChoose()) {
            ((CheckBox) helper.getView(R.id.item_procurement_clues_check_box)).setChecked(true);
        } else {
            ((CheckBox) helper.getView(R.id.item_procurement_clues_check_box)).setChecked(false);
        }


    }
}
