/*
 * Binds a list of fee application entries. Each row has a header with creation time, applicant,
 * status, total, remarks and audit data, and a nested RecyclerView listing the entry's fee items.
 * convert copies the items into the list field, sets the connector lines by position and fills the
 * header. It then attaches a fresh inner adapter over that list.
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

public class ExpenseApplicationDetailAdapter extends BaseQuickAdapter<InventoryCarFeeHistory, BaseViewHolder> {

    private Context context;
    /**
     * Replaced with a new list on each bind, so every nested adapter keeps its own copy of one
     * entry's fee items.
     */
    private List<InventoryCarFeeItem> list = new ArrayList<>();

    public ExpenseApplicationDetailAdapter(Context context, int layoutResId) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, InventoryCarFeeHistory item) {
        // Without a new instance, the nested adapters of all bound rows would share one list that
        // grows with the items of every row bound so far.
        list = new ArrayList<>();
        list.addAll(item.getInventoryCarFeeItems());
        // The first row hides its top connector and the last row hides its bottom one; a one-entry
        // list hides both.
        if (helper.getAdapterPosition() == 0) {
            helper.getView(R.id.top_line).setVisibility(View.INVISIBLE);
        } else {
            helper.getView(R.id.top_line).setVisibility(View.VISIBLE);
        }
        if (getItemCount() - 1 == helper.getAdapterPosition()) {
            helper.getView(R.id.bottom_line).setVisibility(View.INVISIBLE);
        } else {
            helper.getView(R.id.bottom_line).setVisibility(View.VISIBLE);
        }
        String format = "yyyy/MM/dd HH:mm";
        String changeDate = DateUtils.changeDate(item.getCreateTime(), format);
        // The title is the formatted create time followed by the literal " 申请"; the audit date
        // uses the single-argument changeDate.
        helper.setText(R.id.item_expense_application_title, changeDate + " 申请")
                .setText(R.id.item_expense_application_applicant, context.getString(R.string.price_center_applicant, CommonUtils.showText(item.getCreateEmployeeName())))
                .setText(R.id.item_expense_application_price_status, CommonUtils.showText(item.getFeeStatusStr()))
                .setText(R.id.item_expense_application_total_price, CommonUtils.getMoneyType(item.getFeeAmount()))
                .setText(R.id.item_expense_application_remark, context.getString(R.string.item_application_remark, CommonUtils.showText(item.getFeeRemark())))
                .setText(R.id.item_expense_application_audit_date, DateUtils.changeDate(item.getFeeCheckTime()))
                .setText(R.id.item_expense_application_audit_remark, context.getString(R.string.audit_note, CommonUtils.showText(item.getFeeCheckRemark())));
        RecyclerView the_recycler = helper.getView(R.id.item_expense_application_recycler);
        // A new layout manager and adapter are set on every bind, replacing the ones a recycled
        // holder carried from another row.
        the_recycler.setLayoutManager(new LinearLayoutManager(context));
        the_recycler.setAdapter(new BaseQuickAdapter<InventoryCarFeeItem, BaseViewHolder>(R.layout.item_curb_history_item, list) {
            @Override
            protected void convert(BaseViewHolder helper, InventoryCarFeeItem item) {
                // Each fee item is one line: type name, item name and the budget amount formatted
                // by getMoneyType, joined with hyphens.
                helper.setText(R.id.item_curb_history_item_text, item.getFeeTypeName() + "-" + item.getFeeItemName() + "-"
                        + CommonUtils.getMoneyType(item.getFeeBudgetAmount()));
            }
        });
    }
}
