/*
 * Binds each price operation record to a timeline row. The row shows the time and the operation,
 * the operator, the status, an optional price line and a remark. The price view appears only when
 * a result exists. The connector lines are switched on and off by comparing the row position with
 * getItemCount().
 */
package com.cynemex.wincarERP.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.bean.ProcurePriceOperaList;
import com.cynemex.wincarERP.utils.CommonUtils;
import com.cynemex.wincarERP.utils.DateUtils;

public class PriceCenterDetailAdapter extends BaseQuickAdapter<ProcurePriceOperaList, BaseViewHolder> {
    private Context context;

    public PriceCenterDetailAdapter(int layoutResId, Context context) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ProcurePriceOperaList item) {
        // The operation text is appended after one space, so the time and the operation share the
        // title line.
        helper.setText(R.id.item_price_center_time, DateUtils.changeDate(item.getOperateTime(),
                "yyyy/MM/dd HH:mm") + " " + item.getOpera())
                .setText(R.id.item_price_center_opera, context.getResources().getString(R.string.list_operator
                        , item.getOperator()))
                .setText(R.id.item_price_center_status, item.getStatus());
        TextView remark = helper.getView(R.id.item_price_center_content);
        TextView price = helper.getView(R.id.item_price_center_price);
        // A null result hides the price view with GONE, so an empty amount line takes no space. A
        // non-null result sets the text and makes the view visible again on a reused row.
        if (item.getResult() != null) {
            price.setText(context.getResources().getString(R.string.item_price_amount,
                    CommonUtils.showText(item.getResult())));
            price.setVisibility(View.VISIBLE);
        } else {
            price.setVisibility(View.GONE);
        }
        remark.setText(context.getResources().getString(R.string.price_center_remark,
                CommonUtils.showText(item.getRemark())));
        if (helper.getAdapterPosition() == 0) {
            helper.getView(R.id.top_line).setVisibility(View.INVISIBLE);
        } else {
            helper.getView(R.id.top_line).setVisibility(View.VISIBLE);
        }


        // The bottom connector is hidden on the row at getItemCount() minus two. With 6 counted
        // items that is position 4, and position 5 keeps its line.
        if ((getItemCount() - 2) == helper.getAdapterPosition()) {
            helper.getView(R.id.bottom_line).setVisibility(View.INVISIBLE);
        } else {
            helper.getView(R.id.bottom_line).setVisibility(View.VISIBLE);
        }

    }
}
