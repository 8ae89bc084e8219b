/*
 * Binds internal-auction car entries to list rows. convert fills in the model, start price,
 * dealer, stock number, VIN and storage age. It loads a small left-front photo through Glide and
 * shows the auction status text in a badge. The badge background colour is then chosen by matching
 * that status text.
 */
package com.cynemex.wincarERP.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cynemex.wincarERP.GlideApp;
import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.bean.AuctionArray;
import com.cynemex.wincarERP.utils.CommonUtils;

/**
 * 内部竞拍列表
 */

public class InsideAuctionAdapter extends BaseQuickAdapter<AuctionArray, BaseViewHolder> {

    /**
     * Used both for string resources and as the Glide request context.
     */
    private Context context;

    public InsideAuctionAdapter(Context context, int layoutResId) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, AuctionArray item) {
        // Dealer and VIN pass through string resources as format arguments, so the resource text
        // decides where each value appears.
        helper.setText(R.id.item_inside_auction_title, CommonUtils.showText(item.getModelName()))
                .setText(R.id.item_inside_auction_price, CommonUtils.getMoneyType(item.getSaleStartPrice()))
                .setText(R.id.item_inside_auction_dealer, context.getString(R.string.distributor, CommonUtils.showText(item.getOrganName())))
                .setText(R.id.item_inside_auction_stock_number, CommonUtils.showText(item.getInventoryDetailNum()))
                .setText(R.id.item_inside_auction_vin, context.getString(R.string.vin_num, CommonUtils.showText(item.getCarVin())))
                .setText(R.id.item_inside_auction_day, CommonUtils.showText(item.getStorageAge() + ""));

        // Glide loads a small-picture URL derived from the left-front photo and shows no_picture
        // while it loads, scaled with fitCenter.
        ImageView imageView = helper.getView(R.id.item_inside_auction_photo);
        GlideApp.with(context).load(CommonUtils.getSmallPicUrl(item.getLeftFront())).placeholder(R.mipmap.no_picture).fitCenter().into(imageView);

        // showText covers a null status for display, but the switch below needs its own null
        // check, since switching on a null String throws a NullPointerException.
        TextView type = helper.getView(R.id.item_inside_auction_type);
        type.setText(CommonUtils.showText(item.getInsideAuctionStatusStr()));
        // Statuses are matched by their display text. Pending, bidding and bargaining get orange,
        // failed or defaulted deals get red, and completed deals get green. Any other text gets the
        // layout's orange.
        helper.setBackgroundRes(R.id.item_inside_auction_type, R.drawable.shape_stroke_fill_orange);
        // Setting orange first matters for recycled rows: a null or unknown status would otherwise
        // keep the red or green of the item the view last showed.
        if (item.getInsideAuctionStatusStr() != null) {
            switch (item.getInsideAuctionStatusStr()) {
                case "未发拍":
                case "竞拍中":
                case "议价中":
                    helper.setBackgroundRes(R.id.item_inside_auction_type, R.drawable.shape_stroke_fill_orange);
                    break;
                case "已流拍":
                case "流拍":
                case "议价失败":
                case "买方违约":
                case "卖方违约":
                    helper.setBackgroundRes(R.id.item_inside_auction_type, R.drawable.shape_stroke_fill_red);
                    break;
                case "已成交":
                case "成交":
                case "议价成交":
                    helper.setBackgroundRes(R.id.item_inside_auction_type, R.drawable.shape_stroke_fill_green);
                    break;
                default:
                    break;

            }
        }
    }
}
