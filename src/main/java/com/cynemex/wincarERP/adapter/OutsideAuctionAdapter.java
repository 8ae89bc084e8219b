/*
 * Binds each outside-auction car record to one list row. Text fields go through
 * CommonUtils.showText, and the dealer and VIN lines are wrapped in string resources. The status
 * badge is coloured by its text, and the front-left photo is loaded with Glide. The base adapter
 * calls convert for each row it shows and reuses row views, so every view touched here is set
 * again on each call.
 */
package com.cynemex.wincarERP.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cynemex.wincarERP.GlideApp;
import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.bean.AuctionCarOutside;
import com.cynemex.wincarERP.utils.CommonUtils;

public class OutsideAuctionAdapter extends BaseQuickAdapter<AuctionCarOutside, BaseViewHolder> {

    /**
     * Used to read string resources and to own the Glide request. It is held for the adapter's
     * whole life.
     */
    private Context context;

    public OutsideAuctionAdapter(Context context, int layoutResId) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, AuctionCarOutside item) {
        // The view named for price shows the plate number, and the view named for day shows the
        // system status text.
        helper.setText(R.id.item_outside_auction_title, CommonUtils.showText(item.getModelName()))
                .setText(R.id.item_outside_auction_type, CommonUtils.showText(item.getAuctionStatusStr()))
                .setText(R.id.item_outside_auction_price, CommonUtils.showText(item.getCarPlateNumber()))
                .setText(R.id.item_outside_auction_dealer, context.getString(R.string.distributor, CommonUtils.showText(item.getOrganName())))
                .setText(R.id.item_outside_auction_stock_number, CommonUtils.showText(item.getInventoryDetailNum()))
                .setText(R.id.item_outside_auction_vin, context.getString(R.string.vin_num, CommonUtils.showText(item.getCarVin())))
                .setText(R.id.item_outside_auction_day, CommonUtils.showText(item.getSystemStatusStr()));
        // A switch on a null String throws NullPointerException, so the status is checked first.
        // Statuses not listed show the layout's orange badge.
        helper.setBackgroundRes(R.id.item_outside_auction_type, R.drawable.shape_stroke_fill_orange);
        if (item.getAuctionStatusStr() != null) {
            switch (item.getAuctionStatusStr()) {
                case "成交":
                case "已成交":
                case "议价成功":
                    helper.setBackgroundRes(R.id.item_outside_auction_type, R.drawable.shape_stroke_fill_green);
                    break;
                case "未发拍":
                case "竞拍中":
                case "已撤销":
                case "撤销":
                    helper.setBackgroundRes(R.id.item_outside_auction_type, R.drawable.shape_stroke_fill_orange);
                    break;
                case "发拍异常":
                case "流拍":
                case "已流拍":
                case "买方违约":
                case "卖方违约":
                    helper.setBackgroundRes(R.id.item_outside_auction_type, R.drawable.shape_stroke_fill_red);
                    break;
            }
        }
        // The placeholder shows while the small-picture URL is loading. fitCenter scales the photo
        // to fit inside the view without cropping it.
        ImageView imageView = helper.getView(R.id.item_outside_auction_photo);
        GlideApp.with(context)
                .load(CommonUtils.getSmallPicUrl(item.getLeftFront()))
                .placeholder(R.mipmap.no_picture)
                .fitCenter()
                .into(imageView);
    }
}
