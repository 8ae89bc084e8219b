/*
 * Binds procurement leads to list rows. Each row shows a status badge, customer and vehicle text,
 * the provider and follower names, and the creation and next follow-up times. A shared flag set
 * through isCallCheck shows or hides every row's checkbox, and each lead's own choose flag decides
 * whether its box is ticked. isCallCheck binds all rows again, so the flag must be changed through
 * it for the change to appear.
 */
package com.cynemex.wincarERP.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.bean.ProcurementLeads;
import com.cynemex.wincarERP.utils.CommonUtils;
import com.cynemex.wincarERP.utils.DateUtils;

public class ProcurementCluesAdapter extends BaseQuickAdapter<ProcurementLeads,BaseViewHolder> {
    private Context context;
    /**
     * Shared by every row. When true, each row's checkbox is shown. It starts false, so the
     * checkboxes stay hidden until isCallCheck(true) is called.
     */
    private boolean isChecked;

    public ProcurementCluesAdapter(int layoutResId, Context context) {
        super(layoutResId);
        this.context = context;
    }

    /**
     * Stores the flag and calls notifyDataSetChanged, so convert runs again for the rows on screen
     * and applies the new checkbox visibility.
     */
    public void isCallCheck(boolean keyboard) {
        isChecked = keyboard;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, ProcurementLeads item) {
        // Pending and in-progress statuses are orange and new evaluations are green. Any other
        // non-null status is red. A null status skips the switch, which would throw, and is also
        // shown red.
        if (item.getFollowupFinalStatus() != null){
            switch (item.getFollowupFinalStatus()){
                case "待派发":
                case "跟进中":
                    helper.getView(R.id.item_procurement_clues_type).setBackgroundResource(R.drawable.shape_stroke_fill_orange);
                    break;
                case "新增评估":
                    helper.getView(R.id.item_procurement_clues_type).setBackgroundResource(R.drawable.shape_stroke_fill_green);
                    break;
                default:
                    helper.getView(R.id.item_procurement_clues_type).setBackgroundResource(R.drawable.shape_stroke_fill_red);
                    break;
            }
        } else {
            helper.getView(R.id.item_procurement_clues_type).setBackgroundResource(R.drawable.shape_stroke_fill_red);
        }
        // The badge text also goes through showText, so a lead with a null status still gets text
        // on its red badge. The creation time is parsed with yyyy-MM-dd HH:mm:ss.S and rewritten
        // as yyyy/MM/dd HH:mm. The next follow-up time uses the default DateUtils conversion.
        helper.setText(R.id.item_procurement_clues_user_name, CommonUtils.showText(item.getCustomerName()))
                .setText(R.id.item_procurement_clues_user_phone, CommonUtils.showText(item.getCustomerPhone()))
                .setText(R.id.item_procurement_clues_type, CommonUtils.showText(item.getFollowupFinalStatus()))
                .setText(R.id.item_procurement_clues_short_des, CommonUtils.showText(item.getModelName()))
                .setText(R.id.item_procurement_clues_provide_name, String.format(context.getString(R.string.list_provide_name), CommonUtils.showText(item.getEmployeeProviderName())))
                .setText(R.id.item_procurement_clues_follow_name, String.format(context.getString(R.string.list_follow_name), CommonUtils.showText(item.getFollowupEmployeeName())))
                .setText(R.id.item_procurement_clues_create_date, String.format(context.getString(R.string.list_create_time), DateUtils.changeDate(item.getCreateTime(), "yyyy-MM-dd HH:mm:ss.S", "yyyy/MM/dd HH:mm")))
                .setText(R.id.item_procurement_clues_follow_date, String.format(context.getString(R.string.list_next_follow_time), CommonUtils.showText(DateUtils.changeDate(item.getNextFollowupTime()))));
        if (isChecked) {
            helper.getView(R.id.item_procurement_clues_check_box).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.item_procurement_clues_check_box).setVisibility(View.GONE);
        }
        // The tick comes from the lead on every bind instead of staying on the reused CheckBox, so
        // a box moved to another lead does not keep its old state.
        if (item.isChoose()) {
            ((CheckBox) helper.getView(R.id.item_procurement_clues_check_box)).setChecked(true);
        } else {
            ((CheckBox) helper.getView(R.id.item_procurement_clues_check_box)).setChecked(false);
        }
    }
}
