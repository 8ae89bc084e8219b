/*
 * Binds each EvaluateBean to one row of a valuation-ticket list for BaseQuickAdapter, filling
 * labelled text fields from string templates, loading a thumbnail and colouring a status badge. A
 * single adapter-wide flag, toggled through isCallCheck, decides whether every row shows a
 * checkbox. Each row's own checked state comes from the bean. Date fields are formatted
 * differently depending on whether the bean is local data.
 */
package com.cynemex.wincarERP.adapter;

import android.content.Context;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cynemex.wincarERP.GlideApp;
import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.bean.EvaluateBean;
import com.cynemex.wincarERP.utils.CommonUtils;
import com.cynemex.wincarERP.utils.DateUtils;

public class EvaluateTicketAdapter extends BaseQuickAdapter<EvaluateBean, BaseViewHolder> {

    /**
     * Shared by all rows rather than stored per item, so one call to isCallCheck shows or hides
     * every row's checkbox together.
     */
    private boolean isChecked;

    private Context context;
    private OnItemCheckedListener onItemCheckedListener;

    public EvaluateTicketAdapter(int layoutResId, Context context) {
        super(layoutResId);
        this.context = context;
    }

    /**
     * notifyDataSetChanged makes the list rebind every visible row, so convert runs again and
     * reads the new flag; without it, rows already on screen would keep their old checkbox
     * visibility.
     */
    public void isCallCheck(boolean isChecked) {
        this.isChecked = isChecked;
        notifyDataSetChanged();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void convert(BaseViewHolder helper, EvaluateBean item) {
        // Every value goes through CommonUtils.showText before display, and most are inserted into
        // a string resource with String.format. Only the create time is converted with an explicit
        // pattern, for example to 2020/01/05 14:30.
        helper.setText(R.id.item_evaluate_ticket_title, CommonUtils.showText(item.getModelName()))
                .setText(R.id.item_evaluate_ticket_evaluation_price, CommonUtils.showText(item.getPrice()))
                .setText(R.id.item_evaluate_ticket_dealer, String.format(context.getString(R.string.list_dealer), CommonUtils.showText(item.getAgency())))
                .setText(R.id.item_evaluate_ticket_create_time, String.format(context.getString(R.string.list_create_time), CommonUtils.showText(DateUtils.changeDate(item.getCreateTime(), "yyyy/MM/dd HH:mm"))))
                .setText(R.id.item_evaluate_ticket_customer_name, String.format(context.getString(R.string.list_client_name), CommonUtils.showText(item.getCustomerName())))
                .setText(R.id.item_evaluate_ticket_phone_num, String.format(context.getString(R.string.list_phone_number), CommonUtils.showText(item.getCustomerPhone())))
                .setText(R.id.item_evaluate_ticket_car_num, String.format(context.getString(R.string.list_car_license), CommonUtils.showText(item.getCarPlatenumber())))
                .setText(R.id.item_evaluate_ticket_assessment, String.format(context.getString(R.string.list_appraiser), CommonUtils.showText(item.getAppraiser())));
        ImageView photo = (ImageView) helper.getView(R.id.item_evaluate_ticket_photo);

        // Loads the small-picture URL derived from the bean's left-front image, showing the
        // no_picture placeholder until loading finishes.
        GlideApp.with(context)
                .load(CommonUtils.getSmallPicUrl(item.getLeftfront()))
                .placeholder(R.mipmap.no_picture)
                .fitCenter()
                .into(photo);

        TextView ticketType = (TextView) helper.getView(R.id.item_evaluate_ticket_type);
        if (item.getFollowupStatus() != null) {
            ticketType.setText(item.getFollowupStatus());
            // The first two status values share the orange badge and the third gets green. Any
            // other non-null value falls to red.
            switch (item.getFollowupStatus()) {
                case "初次未跟进":
                case "跟进中":
                    ticketType.setBackgroundResource(R.drawable.shape_stroke_fill_orange);
                    break;
                case "成交":
                    ticketType.setBackgroundResource(R.drawable.shape_stroke_fill_green);
                    break;
                default:
                    ticketType.setBackgroundResource(R.drawable.shape_stroke_fill_red);
                    break;
            }
        } else {
            // A null status still gets text and a background, so a recycled row never keeps the
            // previous item's badge.
            ticketType.setText(CommonUtils.showText(""));
            ticketType.setBackgroundResource(R.drawable.shape_stroke_fill_orange);
        }

        // Both branches set visibility explicitly because row views are reused, and a hidden
        // branch left unset would inherit the last row's state.
        if (isChecked) {//是否呼叫检测
            helper.getView(R.id.item_evaluate_ticket_check_box).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.item_evaluate_ticket_check_box).setVisibility(View.GONE);
        }
        // The checked state is reset on every bind for the same recycling reason, taken from the
        // bean's isChoose.
        if (item.isChoose()) {//勾选检测
            ((CheckBox) helper.getView(R.id.item_evaluate_ticket_check_box)).setChecked(true);
        } else {
            ((CheckBox) helper.getView(R.id.item_evaluate_ticket_check_box)).setChecked(false);
        }
        // For local data the follow-up and registration strings are shown as stored. Remote data
        // passes them through DateUtils.changeDate and hides the bottom layout, though its texts
        // are still filled.
        if (item.isLocalData()) {//本地数据
            helper.getView(R.id.bottom_text_layout).setVisibility(View.VISIBLE);
            helper.setText(R.id.item_evaluate_ticket_next_follow, String.format(context.getString(R.string.list_next_follow_time_ticket), CommonUtils.showText(item.getFollowupNextTime())))
                    .setText(R.id.item_evaluate_ticket_register_time, String.format(context.getString(R.string.list_register_time), CommonUtils.showText(item.getCarPlatedate())));
        } else {
            helper.getView(R.id.bottom_text_layout).setVisibility(View.GONE);
            helper.setText(R.id.item_evaluate_ticket_next_follow, String.format(context.getString(R.string.list_next_follow_time_ticket), CommonUtils.showText(DateUtils.changeDate(item.getFollowupNextTime()))))
                    .setText(R.id.item_evaluate_ticket_register_time, String.format(context.getString(R.string.list_register_time), CommonUtils.showText(DateUtils.changeDate(item.getCarPlatedate()))));
        }
    }

    public void setOnItemCheckedListener(OnItemCheckedListener onItemCheckedListener) {
        this.onItemCheckedListener = onItemCheckedListener;
    }

    /**
     * A callback carries the toggled button, its new state and the row position.
     */
    public interface OnItemCheckedListener {
        void onItemCheckedListener(CompoundButton buttonView, boolean isChecked, int position);
    }
}
