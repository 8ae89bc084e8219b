/*
 * Binds a history of inventory car fee applications. Each row shows the application time,
 * applicant, fee status, amount, application remark, check time and check remark, plus a nested
 * list of that application's fee items. For each row the items are copied into a new list, which
 * goes to a new inner adapter. The first row hides its top line view and the last row hides its
 * bottom line view.
 */
package com.cynemex.wincarERP.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.bean.InventoryCarFeeHistory;
import com.cynemex.wincarERP.bean.InventoryCarFeeItem;
import com.cynemex.wincarERP.utils.CommonUtils;
import com.cynemex.wincarERP.utils.DateUtils;

import java.util.ArrayList;
import java.util.List;

public class CheckReturnCarAdapter extends BaseQuickAdapter<InventoryCarFeeHistory, BaseViewHolder> {

    /**
     * Replaced by a new list holding the fee items of the row being bound. Each nested adapter is
     * given its own list instance.
     */
    private List<InventoryCarFeeItem> list = new ArrayList<>();
    /**
     * Used for format string resources and for the nested layout manager.
     */
    private Context context;

    public CheckReturnCarAdapter(Context context, int layoutResId) {
        super(layoutResId);
        this.context = context;
    }


    @Override
    protected void convert(BaseViewHolder helper, InventoryCarFeeHistory item) {
        // Both visibilities are set on every bind because recycled row views keep their earlier
        // state.
        if (helper.getAdapterPosition() == 0) {
            helper.getView(R.id.top_line).setVisibility(View.INVISIBLE);
        } else {
            helper.getView(R.id.top_line).setVisibility(View.VISIBLE);
        }

        // The last position is the item count minus one: with 2 records, only position 1 hides its
        // bottom line.
        if (getItemCount() - 1 == helper.getAdapterPosition()) {
            helper.getView(R.id.bottom_line).setVisibility(View.INVISIBLE);
        } else {
            helper.getView(R.id.bottom_line).setVisibility(View.VISIBLE);
        }

        list = new ArrayList<>();
        // The fee item list is copied with no null check, so the record must supply a list; addAll
        // throws NullPointerException on null.
        list.addAll(item.getInventoryCarFeeItems());
        // The applicant and both remarks are filled into format string resources, with showText
        // applied to each value.
        helper.setText(R.id.item_rebate_history_title, DateUtils.changeDate(item.getCreateTime(), "yyyy/MM/dd HH:mm") + "申请")
                .setText(R.id.item_rebate_history_applicant, context.getString(R.string.price_center_applicant, CommonUtils.showText(item.getCreateEmployeeName())))
                .setText(R.id.item_rebate_history_price_status, CommonUtils.showText(item.getFeeStatusStr()))
                .setText(R.id.item_rebate_history_price, CommonUtils.getMoneyType(item.getFeeAmount()))
                .setText(R.id.item_rebate_history_application_remark, context.getString(R.string.item_application_remark, CommonUtils.showText(item.getFeeRemark())))
                .setText(R.id.item_rebate_history_date, DateUtils.changeDate(item.getFeeCheckTime()))
                .setText(R.id.item_rebate_history_audit_remark, context.getString(R.string.audit_note, CommonUtils.showText(item.getFeeCheckRemark())));

        RecyclerView recyclerView = helper.getView(R.id.item_rebate_history_recycler);
        // A new layout manager and adapter on each bind replace what a recycled row held before.
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(new BaseQuickAdapter<InventoryCarFeeItem, BaseViewHolder>(R.layout.item_curb_history_item, list) {
            @Override
            protected void convert(BaseViewHolder helper, InventoryCarFeeItem item) {
                // Each fee item line joins the type name, item name and formatted budget with
                // hyphens.
                helper.setText(R.id.item_curb_history_item_text, item.getFeeTypeName() + "-" + item.getFeeItemName() + "-" + CommonUtils.getMoneyType(item.getFeeBudgetAmount()));
            }
        });
    }
}
