/*
 * Binds sale-order records to the shared financial record row layout. convert turns the numeric
 * current and final sale-mode codes into text and writes them into the two price slots, which it
 * relabels. It shows the sale date in the title and hides the top_line and bottom_line views at
 * the list ends.
 */
package com.cynemex.wincarERP.adapter;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.bean.CarRecordSaleOrder;
import com.cynemex.wincarERP.utils.CommonUtils;
import com.cynemex.wincarERP.utils.DateUtils;

public class FinancialSaleOrderAdapter extends BaseQuickAdapter<CarRecordSaleOrder.CarRecordSaleOrderBean, BaseViewHolder> {

    private Context context;

    public FinancialSaleOrderAdapter(int layoutResId, Context context) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, CarRecordSaleOrder.CarRecordSaleOrderBean item) {
        helper.getView(R.id.item_foot).setVisibility(View.GONE);
        // Both start empty, and a null code leaves them empty; CommonUtils.showText then decides
        // what an empty mode displays.
        String saleMode = "";
        String finalSaleMode = "";
        // Only two outcomes here: 1 reads as wholesale, and any other value, including 0 or an
        // unknown code, reads as retail.
        if (item.getSaleMode() != null) {
            int value = item.getSaleMode();
            if (value == 1) {
                saleMode = "批售";
            } else {
                saleMode = "零售";
            }
        }
        // Maps 0 to retail, 1 to wholesale, 2 to internal sale and 3 to special sale; any other
        // code leaves the final mode empty, unlike the current mode above.
        if (item.getFinalSaleMode() != null) {
            int value = item.getFinalSaleMode();
            switch (value) {
                case 0:
                    finalSaleMode = "零售";
                    break;
                case 1:
                    finalSaleMode = "批售";
                    break;
                case 2:
                    finalSaleMode = "内部销售";
                    break;
                case 3:
                    finalSaleMode = "特殊销售";
                    break;
                default:
                    break;
            }
        }
        // The sale date uses the date-only pattern yyyy/MM/dd, and the two price slots get new
        // labels so they hold sale modes instead of amounts.
        helper.setText(R.id.item_title, DateUtils.changeDate(item.getSaleTime(), "yyyy/MM/dd") + " 销售")
                .setText(R.id.start_price_text, "当前销售方式：")
                .setText(R.id.save_price_text, "最终销售方式：")
                .setText(R.id.start_price, CommonUtils.showText(saleMode))
                .setText(R.id.save_price, CommonUtils.showText(finalSaleMode));


        // Set in both branches so recycled rows do not keep a stale visibility from their previous
        // position.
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
    }
}
