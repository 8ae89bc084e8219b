/*
 * Binds purchase follow-up records to list rows. convert first classifies each record's final
 * status text as a follow-up entry, an audit entry or neither, and that class decides which detail
 * views are shown and what they say. Audit rows show the check content and operator; follow-up
 * rows show intention level, operator, next follow-up date, store visit and, for new evaluations,
 * the appraiser. Edge lines hide on the first row and at position getItemCount() - 2.
 */
package com.cynemex.wincarERP.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.bean.ProcurementFollow;
import com.cynemex.wincarERP.utils.CommonUtils;
import com.cynemex.wincarERP.utils.DateUtils;
import com.cynemex.wincarERP.utils.MyStringUtils;

/**
 * 采购跟进 列表
 */

public class FollowDetailsAdapter extends BaseQuickAdapter<ProcurementFollow, BaseViewHolder> {

    /**
     * Used to read the format string resources for each row.
     */
    private Context context;

    public FollowDetailsAdapter(int layoutResId, Context context) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ProcurementFollow item) {
        // followType stays empty for a null or unlisted status. The detail views are then hidden
        // or cleared below.
        String followType = "";
        // This prefix changes to the audit remark label only when a record is classified as an
        // audit below.
        String followup = "跟进日志：";
        if (item.getFollowupFinalStatus() != null) {
            switch (item.getFollowupFinalStatus()) {
                // A pending-review (information untrue) or new-evaluation status is always a
                // follow-up entry, whatever its check content.
                case "待审核（信息不实）":
                case "新增评估":
                    followType = "跟进";
                    break;
                // For in-progress and lost statuses, non-empty check content makes the record an
                // audit; e.g. a lost record with check text becomes an audit row with the audit
                // remark prefix.
                case "跟进中":
                case "战败":
                    if (MyStringUtils.isEmpty(item.getCheckContent())) {
                        followType = "跟进";
                    } else {
                        followType = "审核";
                        followup = "审核备注：";
                    }
                    break;
                default:
                    break;
            }
        }
        // The create time is parsed with yyyy-MM-dd HH:mm, shown as yyyy/MM/dd HH:mm and followed
        // by the class word, which is empty for unclassified statuses.
        helper.setText(R.id.item_follow_details_follow_time,
                DateUtils.changeDate(item.getCreateTime(), "yyyy-MM-dd HH:mm", "yyyy/MM/dd HH:mm") + " " + followType)
                .setText(R.id.item_follow_details_follow_type, String.format(context.getString(R.string.list_follow_type), item.getFollowupFinalStatus()));
        TextView followNote = helper.getView(R.id.item_follow_details_follow_note);
        TextView intention = helper.getView(R.id.item_follow_details_intention);
        TextView followName = helper.getView(R.id.item_follow_details_follow_name);
        TextView laseFollowTime = helper.getView(R.id.item_follow_details_lase_follow_time);
        TextView leaderSource = helper.getView(R.id.item_follow_details_is_leader_source);
        TextView appraiser = helper.getView(R.id.item_follow_details_appraiser);

        // followType is only set inside the null check above, so in this branch the status is
        // non-null and the equals calls below cannot throw.
        if (followType.equals("跟进")) {
            intention.setVisibility(View.VISIBLE);
            laseFollowTime.setVisibility(View.VISIBLE);
            appraiser.setVisibility(View.VISIBLE);
            leaderSource.setVisibility(View.VISIBLE);

            // Every follow-up status except new evaluation takes this branch and hides the
            // appraiser. Only new-evaluation rows show the appraiser name; intention, operator and
            // next follow-up date are filled the same way in both branches.
            if (item.getFollowupFinalStatus().equals("跟进中") ||item.getFollowupFinalStatus().equals("战败") || item.getFollowupFinalStatus().equals("待审核（信息不实）")) {
                intention.setText(String.format(context.getString(R.string.list_intention_level), CommonUtils.showText(item.getIntentionLevelValue())));
                followName.setText(String.format(context.getString(R.string.list_operator), CommonUtils.showText(item.getEmployeeName())));
                laseFollowTime.setText(String.format(context.getString(R.string.list_follow_data), CommonUtils.showText(DateUtils.changeDate(item.getNextFollowupTime()))));
                appraiser.setVisibility(View.GONE);
            } else {
                intention.setText(String.format(context.getString(R.string.list_intention_level), CommonUtils.showText(item.getIntentionLevelValue())));
                followName.setText(String.format(context.getString(R.string.list_operator), CommonUtils.showText(item.getEmployeeName())));
                laseFollowTime.setText(String.format(context.getString(R.string.list_follow_data), CommonUtils.showText(DateUtils.changeDate(item.getNextFollowupTime()))));
                appraiser.setText(String.format(context.getString(R.string.list_appraiser), CommonUtils.showText(item.getEmployeeAppraiserName())));
            }
            followNote.setText(followup + CommonUtils.showText(item.getFollowupLog()));
            // Only a lead-source value of exactly 1 reads as yes; null or any other number reads
            // as no.
            leaderSource.setText("是否到店：" + ((item.getFollowupLeadSource() != null && item.getFollowupLeadSource() == 1) ? "是" : "否"));
        } else if (followType.equals("审核")) {
            intention.setVisibility(View.GONE);
            laseFollowTime.setVisibility(View.GONE);
            appraiser.setVisibility(View.GONE);
            leaderSource.setVisibility(View.GONE);
            followNote.setText(followup + CommonUtils.showText(item.getCheckContent()));
            followName.setText(String.format(context.getString(R.string.list_operator), CommonUtils.showText(item.getEmployeeName())));
        } else {
            intention.setVisibility(View.GONE);
            laseFollowTime.setVisibility(View.GONE);
            appraiser.setVisibility(View.GONE);
            leaderSource.setVisibility(View.GONE);
            followNote.setText("");
            followName.setText("");
        }

        // Both branches reset visibility so a recycled row does not keep the state of its previous
        // position.
        if (helper.getAdapterPosition() == 0) {
            helper.getView(R.id.item_follow_details_first_line).setVisibility(View.INVISIBLE);
        } else {
            helper.getView(R.id.item_follow_details_first_line).setVisibility(View.VISIBLE);
        }
        // Compares against getItemCount() - 2, unlike the other adapters here; e.g. with 5 items,
        // position 3 hides its second line, not position 4.
        if (getItemCount() - 2 == helper.getAdapterPosition()) {
            helper.getView(R.id.item_follow_details_second_line).setVisibility(View.INVISIBLE);
        } else {
            helper.getView(R.id.item_follow_details_second_line).setVisibility(View.VISIBLE);
        }
    }
}
