/*
 * Renders a lead's follow-up history as a vertical timeline, using one of three row layouts for
 * each entry's item type. The constructor maps types 2 (follow-up), 3 (audit) and 4 (other
 * operation) to their layouts. The base multi-item adapter then picks the layout from each
 * MultipleSealSubItem's type and calls convert. convert reads the entry's SaleLeadsFollowUpHistory
 * and sets which connector lines show from the row's adapter position. It formats the operation
 * time once and fills the fields of the chosen layout.
 */
package com.cynemex.wincarERP.adapter;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.bean.MultipleSealSubItem;
import com.cynemex.wincarERP.bean.SaleLeadsFollowUpHistory;
import com.cynemex.wincarERP.utils.CommonUtils;
import com.cynemex.wincarERP.utils.DateUtils;

import java.util.List;

public class SealLeaderFollowAdapter extends BaseMultiItemQuickAdapter<MultipleSealSubItem, BaseViewHolder> {

    /**
     * Supplies the format strings that wrap each field in a label; it is held for the adapter's
     * lifetime.
     */
    private Context context;
    public SealLeaderFollowAdapter(List<MultipleSealSubItem> data, Context context) {
        super(data);
        this.context = context;
        // 2:跟进，3:审核，4:其他操作
        addItemType(2, R.layout.item_seal_following_follow);
        // The type numbers registered here must match the numbers the case labels in convert
        // switch on; otherwise a row inflates a layout but none of its fields are filled.
        addItemType(3, R.layout.item_seal_audit);
        addItemType(4, R.layout.item_seal_edit);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultipleSealSubItem item) {
        // The history is read without a null check, so every item passed to the adapter must carry
        // one.
        SaleLeadsFollowUpHistory history = item.getHistory();
        // 设置竖线
        if (helper.getAdapterPosition() == 0){
            helper.getView(R.id.top_line).setVisibility(View.INVISIBLE);
        } else {
            helper.getView(R.id.top_line).setVisibility(View.VISIBLE);
        }
        // Only the row at getItemCount() - 2 hides its bottom line. For example, with a count of 6
        // only position 4 hides it, and position 5 keeps its line.
        if (getItemCount() - 2 == helper.getAdapterPosition()){
            helper.getView(R.id.bottom_line).setVisibility(View.INVISIBLE);
        } else {
            helper.getView(R.id.bottom_line).setVisibility(View.VISIBLE);
        }
        // This minute-precision time is computed before the switch because all three layouts put
        // it at the start of their title.
        String time = DateUtils.changeDate(history.getOperaTime(),"yyyy/MM/dd HH:mm");
        // 根据item的类型进行不同布局的加载
        switch (helper.getItemViewType()) {
            // For a follow-up row, the store flag reads 是 only when followupLeadSource is non-null
            // and equals 1. Null or any other value reads 否. The null test runs first so the
            // comparison never unboxes a null.
            case 2:
                helper.setText(R.id.item_seal_follow_title,time + " " + CommonUtils.showText(history.getOperaType()))
                        .setText(R.id.item_seal_follow_log,String.format(context.getString(R.string.list_follow_note),CommonUtils.showText(history.getOperaRemark())))
                        .setText(R.id.item_seal_follow_level,String.format(context.getString(R.string.list_client_intention_level),CommonUtils.showText(history.getIntentionLevelStr())))
                        .setText(R.id.item_seal_follow_opera,String.format(context.getString(R.string.list_operate),CommonUtils.showText(history.getOperator())))
                        .setText(R.id.item_seal_follow_time,String.format(context.getString(R.string.list_follow_data),DateUtils.changeDate(history.getNextFollowUpTime())))
                        .setText(R.id.item_seal_is_store,String.format(context.getString(R.string.list_is_store),(history.getFollowupLeadSource() != null && history.getFollowupLeadSource() == 1) ? "是" : "否"))
                        .setText(R.id.item_seal_follow_status,String.format(context.getString(R.string.list_follow_type),CommonUtils.showText(history.getOperaTargetStatus())));
                break;
            // An audit row shows the title, audit note, operator and target status, but no
            // intention level or next follow-up date.
            case 3:
                helper.setText(R.id.item_seal_audit_title,time + " " + CommonUtils.showText(history.getOperaType()))
                        .setText(R.id.item_seal_audit_log,String.format(context.getString(R.string.audit_note),CommonUtils.showText(history.getOperaRemark())))
                        .setText(R.id.item_seal_audit_opera,String.format(context.getString(R.string.list_operate),CommonUtils.showText(history.getOperator())))
                        .setText(R.id.item_seal_audit_status,String.format(context.getString(R.string.list_follow_type),CommonUtils.showText(history.getOperaTargetStatus())));
                break;
            // Here the title uses the bare operation type, while the log line below adds the
            // suffix.
            case 4:
                // When the operation type is present, "线索" is appended before showText runs, so the
                // log line reads the operation type followed by that word.
                helper.setText(R.id.item_seal_other_title,time + " " + CommonUtils.showText(history.getOperaType()))
                        .setText(R.id.item_seal_other_log,String.format(context.getString(R.string.operation_content),history.getOperaType() == null ? CommonUtils.showText(history.getOperaType()) : CommonUtils.showText(history.getOperaType() + "线索")))
                        .setText(R.id.item_seal_other_opera,String.format(context.getString(R.string.list_operate),CommonUtils.showText(history.getOperator())));
                break;
        }
    }
}
