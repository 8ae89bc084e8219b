/*
 * Binds a sale order's history entries into a timeline that uses three row layouts, chosen by item
 * type 1, 2 or 3. Each entry's OrderHistory supplies the time, operation module, operator, order
 * status and content. Type 1 shows the content, type 2 shows the status, and type 3 shows the
 * status plus the content. Type 3 labels the content as operation content or as a remark,
 * depending on the status.
 */
package com.cynemex.wincarERP.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.bean.OrderHistory;
import com.cynemex.wincarERP.bean.SaleOrderMultipleItem;
import com.cynemex.wincarERP.utils.CommonUtils;
import com.cynemex.wincarERP.utils.DateUtils;

import java.util.List;

/**
 * 功能: 售车订单详情适配器
 */

public class SaleOrderDetailAdapter extends BaseMultiItemQuickAdapter<SaleOrderMultipleItem, BaseViewHolder> {
    private Context context;

    public SaleOrderDetailAdapter(Context context, List<SaleOrderMultipleItem> data) {
        super(data);
        // These numbers have to match the item type each SaleOrderMultipleItem reports, since the
        // base adapter picks the layout from that value.
        addItemType(1, R.layout.item_sale_order_history_create);
        addItemType(2, R.layout.item_sale_order_history_no_operate);
        addItemType(3, R.layout.item_ticket_follow_deal);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, SaleOrderMultipleItem item) {
        OrderHistory orderHistory = item.getOrderHistory();
        // The time keeps seconds and is put straight in front of the module name in each title,
        // with no separator.
        String time = DateUtils.changeDate(orderHistory.getOperaTime(), "yyyy/MM/dd HH:mm:ss");
        if (helper.getAdapterPosition() == 0) {
            helper.getView(R.id.top_line).setVisibility(View.INVISIBLE);
        } else {
            helper.getView(R.id.top_line).setVisibility(View.VISIBLE);
        }
        // The bottom line is hidden on the second-to-last adapter position. With getItemCount() of
        // 6, position 4 has no bottom line and position 5 keeps it.
        if (getItemCount() - 2 == helper.getAdapterPosition()) {
            helper.getView(R.id.bottom_line).setVisibility(View.INVISIBLE);
        } else {
            helper.getView(R.id.bottom_line).setVisibility(View.VISIBLE);
        }
        // A view type other than 1 to 3 matches no case, so only the timeline lines are set for
        // it.
        switch (helper.getItemViewType()) {
            case 1:
                // Each "<br>" in the content becomes a newline, so "A<br>B" shows on two lines.
                String content = CommonUtils.showText(orderHistory.getOperaContent()).replaceAll("<br>", "\n");
                helper.setText(R.id.follow_deal_title, time + CommonUtils.showText(orderHistory.getOperaModel()))
                        .setText(R.id.follow_deal_log, context.getString(R.string.operation_content, content))
                        .setText(R.id.follow_deal_opera, context.getString(R.string.list_operator, CommonUtils.showText(orderHistory.getOperatorName())));
                break;
            case 2:
                helper.setText(R.id.follow_deal_title, time + CommonUtils.showText(orderHistory.getOperaModel()))
                        .setText(R.id.follow_deal_opera, context.getString(R.string.list_operator, CommonUtils.showText(orderHistory.getOperatorName())))
                        .setText(R.id.follow_deal_status, context.getString(R.string.item_order_status, CommonUtils.showText(orderHistory.getOrderStatus())));
                break;
            case 3:
                helper.setText(R.id.follow_deal_title, time + CommonUtils.showText(orderHistory.getOperaModel()))
                        .setText(R.id.follow_deal_opera, context.getString(R.string.list_operator, CommonUtils.showText(orderHistory.getOperatorName())))
                        .setText(R.id.follow_deal_status, context.getString(R.string.item_order_status, CommonUtils.showText(orderHistory.getOrderStatus())));

                TextView logTxt = helper.getView(R.id.follow_deal_log);
                // Only "未申请" turns "<br>" into line breaks and uses the operation-content label.
                // Every other status shows the unconverted content under the remark label.
                if (orderHistory.getOrderStatus().equals("未申请")) {
                    String stringContent = CommonUtils.showText(orderHistory.getOperaContent()).replaceAll("<br>", "\n");
                    logTxt.setText(context.getString(R.string.operation_content, stringContent));
                } else {
                    logTxt.setText(context.getString(R.string.item_remark, CommonUtils.showText(orderHistory.getOperaContent())));
                }
                break;
        }
    }
}
