/*
 * Binds each domestic auction record to a list row. Model, starting price, dealer, stock number,
 * VIN and bidding organization are written into text views, and Glide loads the front-left photo.
 * The status label gets a coloured background chosen from its text. On every row the send control
 * is hidden and the bidding-organization block is shown. The context passed to the constructor
 * supplies the formatted string resources and scopes the Glide requests.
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
 * 国内竞拍车辆列表的适配器
 */

public class InsideJoinAuctionAdapter extends BaseQuickAdapter<AuctionArray, BaseViewHolder> {
    /**
     * Used for getString formatting and as the scope of each Glide request.
     */
    private Context context;

    public InsideJoinAuctionAdapter(Context context, int layoutResId) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, AuctionArray item) {
        // Dealer and VIN go through format strings, so each of those resources takes one argument;
        // the other fields are set as plain text.
        helper.setText(R.id.item_inside_auction_title, CommonUtils.showText(item.getModelName()))
                .setText(R.id.item_inside_auction_price, CommonUtils.getMoneyType(item.getStartPrice()))
                .setText(R.id.item_inside_auction_dealer, context.getString(R.string.distributor, CommonUtils.showText(item.getOrganName())))
                .setText(R.id.item_inside_auction_stock_number, CommonUtils.showText(item.getInventoryDetailNum()))
                .setText(R.id.item_inside_auction_vin, context.getString(R.string.vin_num, CommonUtils.showText(item.getCarVin())))
                .setText(R.id.inside_join_price_organ, CommonUtils.showText(item.getBidOrganName()));
        // In this library setGone(id, false) hides a view and setGone(id, true) shows it, so these
        // rows never show the send control and always show the bidding organization.
        helper.setGone(R.id.inside_join_send, false);
        helper.setGone(R.id.inside_join_price_organ_layout, true);

        ImageView carImg = helper.getView(R.id.item_inside_auction_photo);
        // Glide loads the small-picture URL into the photo and shows the placeholder until it
        // arrives; loading into a recycled ImageView replaces the earlier request for that view.
        GlideApp.with(context)
                .load(CommonUtils.getSmallPicUrl(item.getLeftFront()))
                .placeholder(R.mipmap.no_picture)
                .fitCenter()
                .into(carImg);
        TextView type = helper.getView(R.id.item_inside_auction_type);
        type.setText(CommonUtils.showText(item.getInsideAuctionStatusStr()));
        // A switch on a null String throws NullPointerException, so the raw status is checked
        // before matching. Any other text gets the layout's orange.
        helper.setBackgroundRes(R.id.item_inside_auction_type, R.drawable.shape_stroke_fill_orange);
        if (item.getInsideAuctionStatusStr() != null) {
            switch (item.getInsideAuctionStatusStr()) {
                case "未发拍": //未发拍
                case "议价中": //议价中
                    // Pending and bargaining statuses keep the same orange as the default set
                    // above.
                    helper.setBackgroundRes(R.id.item_inside_auction_type, R.drawable.shape_stroke_fill_orange);
                    break;
                //已结束（红色）
                case "已流拍": //已流拍
                case "流拍": //流拍
                case "议价失败": //议价失败
                case "买方违约": //买方违约
                case "卖方违约": //卖方违约
                    helper.setBackgroundRes(R.id.item_inside_auction_type, R.drawable.shape_stroke_fill_red);
                    break;
                case "已成交": //已成交
                case "成交": //成交
                case "议价成交": //议价成交
                    // Deal statuses, including a deal reached by bargaining, turn green.
                    helper.setBackgroundRes(R.id.item_inside_auction_type, R.drawable.shape_stroke_fill_green);
                    break;
                case "竞拍中": //竞拍中
                    // Only the bidding-in-progress status gets the blue background.
                    helper.setBackgroundRes(R.id.item_inside_auction_type, R.drawable.shape_stroke_fill_blue);
                    break;
            }
        }
    }
}
