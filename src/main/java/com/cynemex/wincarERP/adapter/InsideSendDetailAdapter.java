/*
 * Renders one bid per row as a vertical timeline. The connector above the first row and the one
 * below the last row are hidden, and each row shows the bid time, the bidding organization and the
 * bid price.
 */
package com.cynemex.wincarERP.adapter;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.bean.AuctionBidDetail;
import com.cynemex.wincarERP.utils.CommonUtils;
import com.cynemex.wincarERP.utils.DateUtils;

/**
 * 国内竞拍查看竞拍信息
 */

public class InsideSendDetailAdapter extends BaseQuickAdapter<AuctionBidDetail, BaseViewHolder> {
    private Context context;

    public InsideSendDetailAdapter(Context context, int layoutResId) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, AuctionBidDetail item) {
        // Both branches set visibility because rows are recycled; a holder reused from position 0
        // would otherwise keep its hidden top line.
        if (helper.getAdapterPosition() == 0) {
            helper.getView(R.id.top_line).setVisibility(View.INVISIBLE);
        } else {
            helper.getView(R.id.top_line).setVisibility(View.VISIBLE);
        }
        // getItemCount counts every adapter row, including headers and footers. With none of those
        // and three bids, only position 2 hides its bottom line.
        if ((getItemCount() - 1) == helper.getAdapterPosition()) {
            helper.getView(R.id.bottom_line).setVisibility(View.INVISIBLE);
        } else {
            helper.getView(R.id.bottom_line).setVisibility(View.VISIBLE);
        }
        // The title is the bid time in yyyy/MM/dd HH:mm plus a suffix. The dealer text joins the
        // parent and organization names with a hyphen, for example A-B, before it goes into the
        // format string.
        helper.setText(R.id.item_inside_send_detail_title, DateUtils.changeDate(item.getBidTime(),"yyyy/MM/dd HH:mm") + " 出价")
                .setText(R.id.item_inside_send_detail_dealer, context.getString(R.string.item_bid_dealer,
                        CommonUtils.showText(item.getBidOrganParentName()) + "-" +
                                CommonUtils.showText(item.getBidOrganName())))
                .setText(R.id.item_inside_send_detail_price, context.getString(R.string.item_bid,
                        CommonUtils.getMoneyType(item.getBidPrice())));
    }
}
