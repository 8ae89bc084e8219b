/*
 * Binds sale leads into list rows showing customer name and phone, a colored follow-up status
 * badge, model, provider, follower, creation and next follow-up times. Each row also has a
 * checkbox. isCallCheck switches all rows between showing and hiding that checkbox. Each row's
 * checked state comes from the lead's isChoose flag.
 */
package com.cynemex.wincarERP.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.bean.SealLeads;
import com.cynemex.wincarERP.utils.CommonUtils;
import com.cynemex.wincarERP.utils.DateUtils;

public class SealLeaderAdapter extends BaseQuickAdapter<SealLeads,BaseViewHolder> {

    private Context context;
    // 判断checkBox 是否显示
    private boolean isChecked;

    public SealLeaderAdapter(int layoutResId,Context context) {
        super(layoutResId);
        this.context=context;
    }

    /**
     * Calls notifyDataSetChanged after storing the flag so every row is rebound and shows or hides
     * its checkbox. Without it, rows already bound would keep their old state.
     */
    public void isCallCheck(boolean isChecked){
        this.isChecked=isChecked;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, SealLeads item)
    {
        // Switching on a null String throws. A null status therefore gets red like any unlisted
        // status.
        if (item.getFollowupFinalStatus()!=null)
        {
            // "新增评估" and "预约成功" get green, "跟进中" and "待派发" get orange, and any other status gets
            // red.
            switch (item.getFollowupFinalStatus())
            {
                case "新增评估":
                case "预约成功":
                    helper.getView(R.id.item_procurement_clues_type).setBackgroundResource(R.drawable.shape_stroke_fill_green);
                    break;
                case "跟进中":
                case "待派发":
                    helper.getView(R.id.item_procurement_clues_type).setBackgroundResource(R.drawable.shape_stroke_fill_orange);
                    break;
                default:
                    helper.getView(R.id.item_procurement_clues_type).setBackgroundResource(R.drawable.shape_stroke_fill_red);
                    break;
            }
        }
        else
        {
            helper.getView(R.id.item_procurement_clues_type).setBackgroundResource(R.drawable.shape_stroke_fill_red);
        }

        // The status text goes onto the same view whose background was just set, so the badge
        // shows whatever showText returns for a null status.
        helper.setText(R.id.item_procurement_clues_user_name, CommonUtils.showText(item.getCustomerName()))
                .setText(R.id.item_procurement_clues_user_phone, CommonUtils.showText(item.getCustomerPhone()))
                .setText(R.id.item_procurement_clues_type, CommonUtils.showText(item.getFollowupFinalStatus()))
                .setText(R.id.item_procurement_clues_short_des, CommonUtils.showText(item.getModelName()))
                .setText(R.id.item_procurement_clues_provide_name, String.format(context.getString(R.string.list_provide_name),CommonUtils.showText(item.getLeadsProviderName())))
                .setText(R.id.item_procurement_clues_follow_name,String.format(context.getString(R.string.list_follow_name),CommonUtils.showText(item.getFollowupEmployeeName())))
                .setText(R.id.item_procurement_clues_create_date, String.format(context.getString(R.string.list_create_time), DateUtils.changeDate(item.getCreateTime(), "yyyy/MM/dd HH:mm")))
                .setText(R.id.item_procurement_clues_follow_date, String.format(context.getString(R.string.list_next_follow_time), DateUtils.changeDate(item.getNextFollowupTime())));
        // GONE rather than INVISIBLE, so the hidden checkbox takes up no space in the row.
        if (isChecked){
            helper.getView(R.id.item_procurement_clues_check_box).setVisibility(View.VISIBLE);
        }else {
            helper.getView(R.id.item_procurement_clues_check_box).setVisibility(View.GONE);
        }
        // The checked state is set from the lead on every bind, so a recycled row never keeps the
        // previous lead's tick.
        if (item.isChoose()){
            ((CheckBox)helper.getView(R.id.item_procurement_clues_check_box)).setChecked(true);
        }else {
            ((CheckBox)helper.getView(R.id.item_procurement_clues_check_box)).setChecked(false);
        }
    }
}
