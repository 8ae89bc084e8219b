/*
 * Binds the fee-application history of a sold car into a timeline list. Each row shows the
 * application time, applicant, status, total amount, remarks and audit details. Each row also
 * holds a nested RecyclerView that lists that entry's fee items as type-item-budget lines. The
 * constructor takes only the layout and data, so the Context used for string resources comes from
 * setContext alone. setContext has to be called before any row is bound.
 */
package com.cynemex.wincarERP.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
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

/**
 * 功能: 售车费用申请Adpter
 */

public class SaleCostDetailAdapter extends BaseQuickAdapter<InventoryCarFeeHistory,BaseViewHolder> {

    private Context context;

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * Reassigned on each convert call and handed to that row's nested adapter, so it holds only
     * the items of the entry bound most recently.
     */
    private List<InventoryCarFeeItem> list;

    public SaleCostDetailAdapter(int layoutResId, @Nullable List<InventoryCarFeeHistory> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, InventoryCarFeeHistory item) {
        // Copying into a new list gives each nested adapter its own list. A later bind reassigns
        // the field, but the items shown by rows already bound stay the same.
        list = new ArrayList<>();
        list.addAll(item.getInventoryCarFeeItems());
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
        // The title keeps seconds, while the audit date below uses the one-argument changeDate
        // format.
        String time = DateUtils.changeDate(item.getCreateTime(), "yyyy/MM/dd HH:mm:ss");
        helper.setText(R.id.item_expense_application_title, time)
                .setText(R.id.item_expense_application_applicant, getContext().getString(R.string.price_center_applicant, CommonUtils.showText(item.getCreateEmployeeName())))
                .setText(R.id.item_expense_application_price_status, CommonUtils.showText(item.getFeeStatusStr()))
                .setText(R.id.item_expense_application_total_price, CommonUtils.getMoneyType(item.getFeeAmount()))
                .setText(R.id.item_expense_application_remark, getContext().getString(R.string.item_application_remark, CommonUtils.showText(item.getFeeRemark())))
                .setText(R.id.item_expense_application_audit_date, DateUtils.changeDate(item.getFeeCheckTime()))
                .setText(R.id.item_expense_application_audit_remark, getContext().getString(R.string.audit_note, CommonUtils.showText(item.getFeeCheckRemark())));
        // Each bind creates a new layout manager and a new nested adapter, replacing whatever the
        // recycled row held.
        RecyclerView recyclerView = helper.getView(R.id.item_expense_application_recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        BaseQuickAdapter<InventoryCarFeeItem, BaseViewHolder> baseQuickAdapter = new BaseQuickAdapter<InventoryCarFeeItem, BaseViewHolder>(R.layout.item_curb_history_item, list) {
            @Override
            protected void convert(BaseViewHolder helper, InventoryCarFeeItem item) {
                // The budget amount is joined by plain string concatenation, not
                // CommonUtils.getMoneyType as the parent total is. For example, type "A", item "B"
                // and amount 100 give "A-B-100".
                helper.setText(R.id.item_curb_history_item_text, item.getFeeTypeName() + "-" + item.getFeeItemName() + "-" + item.getFeeBudgetAmount());
            }
        };
        recyclerView.setAdapter(baseQuickAdapter);
    }
}
