/*
 * Binds a car's outside-auction records to list rows that share the financial record item layout.
 * convert hides the footer, shows the auction date in the title, relabels the second price, and
 * fills in the start and reserve prices. It then hides the top_line and bottom_line views at the
 * list ends.
 */
package com.cynemex.wincarERP.adapter;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.bean.CarRecordAuctionOutside;
import com.cynemex.wincarERP.utils.CommonUtils;
import com.cynemex.wincarERP.utils.DateUtils;

public class FinancialOutsideAuctionAdapter extends BaseQuickAdapter<CarRecordAuctionOutside.CarRecordAuctionOutsideBean, BaseViewHolder> {

    private Context context;

    public FinancialOutsideAuctionAdapter(int layoutResId, Context context) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, CarRecordAuctionOutside.CarRecordAuctionOutsideBean item) {
        // Hidden because this row shows only one time, the auction date in the title.
        helper.getView(R.id.item_foot).setVisibility(View.GONE);
        // The layout's second label is overwritten here, so the reserve price appears as a sales
        // price limit.
        helper.setText(R.id.item_title, DateUtils.changeDate(item.getAuctionDate(), "yyyy/MM/dd HH:mm") + " 发拍")
                .setText(R.id.save_price_text, "销售限价(元)：")
                .setText(R.id.start_price, CommonUtils.getMoneyType(item.getStartPrice()))
                .setText(R.id.save_price, CommonUtils.getMoneyType(item.getReservePrice()));

        // Both branches are needed, because a recycled row must undo the visibility set for its
        // previous position.
        if (helper.getAdapterPosition() == 0) {
            helper.getView(R.id.top_line).setVisibility(View.INVISIBLE);
        } else {
            helper.getView(R.id.top_line).setVisibility(View.VISIBLE);
        }
        // With n items, only position n - 1 hides bottom_line.
        if (getItemCount() - 1 == helper.getAdapterPosition()) {
            helper.getView(R.id.bottom_line).setVisibility(View.INVISIBLE);
        } else {
            helper.getView(R.id.bottom_line).setVisibility(View.VISIBLE);
        }
    }
}
