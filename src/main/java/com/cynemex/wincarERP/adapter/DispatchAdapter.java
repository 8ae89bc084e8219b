/*
 * Lists employees a task can be dispatched to, showing each name, a count of their current work
 * and a tick on the chosen one. The flag given at construction picks the wording of the count.
 */
package com.cynemex.wincarERP.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.bean.EvaluateDispatchBean;

public class DispatchAdapter extends BaseQuickAdapter<EvaluateDispatchBean, BaseViewHolder> {
    private Context context;
    private int flag;

    public DispatchAdapter(int layoutResId, Context context, int flag) {
        super(layoutResId);
        this.context = context;
        this.flag = flag;
    }

    @Override
    protected void convert(BaseViewHolder helper, EvaluateDispatchBean item) {
        helper.setText(R.id.item_procurement_clues_dispatch_name, item.getEmployeeName());
        // Flag 1 formats the number with the following string resource and flag 2 with the
        // evaluating one. Any other flag leaves the count text as the layout or a previously bound
        // row set it.
        switch (flag) {
            case 1:
                helper.setText(R.id.item_procurement_clues_dispatch_follow_count, String.format(context.getString(R.string.following), item.getNumber()));
                break;
            case 2:
                helper.setText(R.id.item_procurement_clues_dispatch_follow_count, String.format(context.getString(R.string.evaluating), item.getNumber()));
                break;
        }
        ImageView dispatch_select = helper.getView(R.id.item_procurement_clues_dispatch_select);
        // INVISIBLE rather than GONE keeps the tick's space, so the row layout stays the same
        // whether or not the employee is chosen.
        if (item.isChoose()) {
            dispatch_select.setVisibility(View.VISIBLE);
        } else
            dispatch_select.setVisibility(View.INVISIBLE);
    }
}
