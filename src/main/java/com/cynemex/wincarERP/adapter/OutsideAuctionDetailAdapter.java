/*
 * Binds each auction record of one car to a row in a vertical timeline. The connector above the
 * first row and the connector below the last row are hidden. The title joins the formatted
 * creation time with a fixed label, and the labelled fields fill string resources. A trailing
 * arrow appears only for certain final statuses. Row position and getItemCount() are read while
 * binding, so the connectors stay correct only if rows are bound again after items are added or
 * removed.
 */
package com.cynemex.wincarERP.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.bean.AuctionCarOutside;
import com.cynemex.wincarERP.utils.CommonUtils;
import com.cynemex.wincarERP.utils.DateUtils;

public class OutsideAuctionDetailAdapter extends BaseQuickAdapter<AuctionCarOutside, BaseViewHolder> {

    private Context context;

    public OutsideAuctionDetailAdapter(Context context, int layoutResId) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    @SuppressLint("StringFormatMatches")
    protected void convert(BaseViewHolder helper, AuctionCarOutside item) {
        // Position 0 has no row above it, so its top connector is hidden. Every other row sets the
        // connector back to visible, because its holder may have been the first row before.
        if (helper.getAdapterPosition() == 0) {
            helper.getView(R.id.top_line).setVisibility(View.INVISIBLE);
        } else {
            helper.getView(R.id.top_line).setVisibility(View.VISIBLE);
        }
        // With 4 counted items, position 3 is the last row and hides its bottom connector.
        if ((getItemCount() - 1) == helper.getAdapterPosition()) {
            helper.getView(R.id.bottom_line).setVisibility(View.INVISIBLE);
        } else {
            helper.getView(R.id.bottom_line).setVisibility(View.VISIBLE);
        }
        // Converts the creation time to the yyyy/MM/dd HH:mm pattern for the title line.
        String time = DateUtils.changeDate(item.getCreateTime(), "yyyy/MM/dd HH:mm");
        String bidMerchantNumber;
        // A non-null bidder count is turned into text by appending an empty string. A null count
        // uses whatever CommonUtils.showText returns for empty input.
        if (item.getBidMerchantNumber() != null) {
            bidMerchantNumber = item.getBidMerchantNumber() + "";
        } else {
            bidMerchantNumber = CommonUtils.showText("");
        }
        helper.setText(R.id.item_outside_auction_detail_title, time + " 发拍")
                .setText(R.id.item_outside_auction_detail_patron, context.getString(R.string.item_patron, CommonUtils.showText(item.getCreateEmployeeName())))
                .setText(R.id.item_outside_auction_detail_limit_price, context.getString(R.string.item_retain_price, CommonUtils.getMoneyType(item.getReservePrice())))
                .setText(R.id.item_outside_auction_detail_offer_time, context.getString(R.string.item_bidder_number, bidMerchantNumber))
                .setText(R.id.item_outside_auction_detail_type, context.getString(R.string.item_auction_type, CommonUtils.showText(item.getAuctionTypeStr())))
                .setText(R.id.item_outside_auction_detail_auction_status, context.getString(R.string.item_auction_status, CommonUtils.showText(item.getAuctionStatusStr())));
        ImageView imageView = helper.getView(R.id.item_outside_auction_detail_next);
        // The next arrow is made invisible first, as the layout has it, and set VISIBLE only for
        // the listed final statuses. The null check keeps the String switch from throwing.
        imageView.setVisibility(View.INVISIBLE);
        if (item.getAuctionStatusStr() != null) {
            switch (item.getAuctionStatusStr()) {
                case "成交":
                case "流拍":
                case "议价成功":
                case "买方违约":
                case "卖方违约":
                    imageView.setVisibility(View.VISIBLE);
                    break;
            }
        }
    }
}
