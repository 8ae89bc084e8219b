/*
 * Binds a list of preparation history records: each row shows the application time, budget total,
 * preparation status, payment status, actual amount and finance time, plus a nested vertical list
 * of that record's preparation items. Line views at the top and bottom of each row are hidden on
 * the first and last rows. On each bind, convert copies the record's items into a fresh list and
 * gives that list to a new inner adapter, so rows never share an item list.
 */
package com.cynemex.wincarERP.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.bean.CarPreparationHistory;
import com.cynemex.wincarERP.bean.CarPreparationItem;
import com.cynemex.wincarERP.utils.CommonUtils;
import com.cynemex.wincarERP.utils.DateUtils;
import com.cynemex.wincarERP.utils.MyStringUtils;

import java.util.ArrayList;
import java.util.List;

public class CheckCurbHistoryAdapter extends BaseQuickAdapter<CarPreparationHistory, BaseViewHolder> {

    /**
     * Replaced with a new list holding the items of the row being bound. Each nested adapter keeps
     * its own list instance.
     */
    private List<CarPreparationItem> list = new ArrayList<>();
    /**
     * Used to build the LinearLayoutManager for each nested list.
     */
    private Context context;

    public CheckCurbHistoryAdapter(Context context, int layoutResId) {
        super(layoutResId);
        this.context = context;
    }


    @Override
    protected void convert(BaseViewHolder helper, CarPreparationHistory item) {
        // Position 0 hides the top line and every other row shows it; both branches are needed
        // because row views are recycled and keep their old visibility.
        if (helper.getAdapterPosition() == 0) {
            helper.getView(R.id.top_line).setVisibility(View.INVISIBLE);
        } else {
            helper.getView(R.id.top_line).setVisibility(View.VISIBLE);
        }

        // The last position is the item count minus one: with 3 records, only position 2 hides its
        // bottom line.
        if (getItemCount() - 1 == helper.getAdapterPosition()) {
            helper.getView(R.id.bottom_line).setVisibility(View.INVISIBLE);
        } else {
            helper.getView(R.id.bottom_line).setVisibility(View.VISIBLE);
        }

        // A fresh list is made on every bind, and a null item list leaves the nested list empty
        // instead of failing.
        list = new ArrayList<>();
        if (item.getPreparationItems() != null) {
            list.addAll(item.getPreparationItems());
        }
        String time = DateUtils.changeDate(item.getCreateTime(), "yyyy/MM/dd HH:mm");
        helper.setText(R.id.item_curb_history_title, time + " 申请")
                .setText(R.id.item_curb_history_total_price, CommonUtils.getMoneyType(item.getPreparationBudgetAmount()))
                .setText(R.id.item_curb_history_curb_status, item.getPreparationStatusStr())
                .setText(R.id.item_curb_history_finance_status, CommonUtils.showText(item.getPreparationPayStatusStr()))
                .setText(R.id.item_curb_history_real_price, CommonUtils.doubleToString(item.getPreparationActualAmount()));
        TextView mTime = helper.getView(R.id.item_curb_history_finance_time);
        // A finance time that is blank after trimming shows a placeholder dash instead of a date.
        if (MyStringUtils.isEmpty(item.getFinanceOperaTime().trim())) {
            mTime.setText("——");
        } else {
            // The raw finance time is passed to DateUtils.changeDate along with both patterns.
            mTime.setText(DateUtils.changeDate(item.getFinanceOperaTime(), "yyyy-MM-dd HH:mm:ss", "yyyy/MM/dd HH:mm"));
        }

        RecyclerView recyclerView = helper.getView(R.id.item_curb_history_recycler);
        // The nested RecyclerView gets a new layout manager and adapter on every bind, which
        // replaces whatever a recycled row held before.
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(new BaseQuickAdapter<CarPreparationItem, BaseViewHolder>(R.layout.item_curb_history_item, list) {
            @Override
            protected void convert(BaseViewHolder helper, CarPreparationItem item) {
                // Each nested line joins the item name, the formatted budget and the supervisor
                // with hyphens.
                helper.setText(R.id.item_curb_history_item_text, item.getPreparationItemName() + "-" + CommonUtils.getMoneyType(item.getPreparationBudgetAmount()) + "-" + item.getPreparationSupervisor());
            }
        });
    }
}
