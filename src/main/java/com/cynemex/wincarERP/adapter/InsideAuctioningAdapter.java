/*
 * Binds internal-auction entries that are open for bidding to list rows. convert writes about a
 * dozen labelled car and auction details into the row, along with the overall highest bid and the
 * user's own highest bid. It then loads a small left-front photo through Glide. It keeps no state
 * between rows beyond the context.
 */
package com.cynemex.wincarERP.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cynemex.wincarERP.GlideApp;
import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.bean.AuctionArray;
import com.cynemex.wincarERP.utils.CommonUtils;
import com.cynemex.wincarERP.utils.DateUtils;

/**
 * 内部竞拍 竞拍中列表
 */

public class InsideAuctioningAdapter extends BaseQuickAdapter<AuctionArray, BaseViewHolder> {

    /**
     * Used for the dealer string resource and as the Glide request context.
     */
    private Context context;

    public InsideAuctioningAdapter(Context context, int layoutResId) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, AuctionArray item) {
        // Labels are hard-coded text joined with each value. The plate date uses the one-argument
        // changeDate, while the start and end times use yyyy/MM/dd HH:mm. Mileage is formatted
        // through getMoneyType like the prices, and no_price receives getHighBidPrice while
        // my_height_price receives getMyHighBidPrice.
        helper.setText(R.id.item_inside_auction_title, CommonUtils.showText(item.getModelName()))
                .setText(R.id.item_inside_auction_car_num, "车牌号：" + CommonUtils.showText(item.getCarPlateNumber()))
                .setText(R.id.item_inside_auction_price, CommonUtils.getMoneyType(item.getStartPrice()))
                .setText(R.id.item_inside_auction_dealer, context.getString(R.string.distributor, CommonUtils.showText(item.getOrganName())))
                .setText(R.id.item_inside_auction_register_time, "注册日期：" + DateUtils.changeDate(item.getCarPlateDate()))
                .setText(R.id.item_inside_auction_times, "发拍次数：" + CommonUtils.showText(item.getAuctionTime() + "") + "次")
                .setText(R.id.item_inside_auction_buy_type, "收购类型：" + CommonUtils.showText(item.getPurchaseTypeStr()))
                .setText(R.id.item_inside_auction_is_owen_car, "是否本店车：" + CommonUtils.showText(item.getIsSelfOrgan()))
                .setText(R.id.item_inside_auction_car_from, "车辆来源：" + CommonUtils.showText(item.getCarSource()))
                .setText(R.id.item_inside_auction_car_vin, "VIN码：" + CommonUtils.showText(item.getCarVin()))
                .setText(R.id.item_inside_auction_car_miles, "表显里程(万公里)：" + CommonUtils.getMoneyType(item.getCarMileage()))
                .setText(R.id.item_inside_auction_start_time, "开始时间：" + DateUtils.changeDate(item.getStartTime(), "yyyy/MM/dd HH:mm"))
                .setText(R.id.no_price, CommonUtils.getMoneyType(item.getHighBidPrice()))
                .setText(R.id.my_height_price, CommonUtils.getMoneyType(item.getMyHighBidPrice()))
                .setText(R.id.item_inside_auction_end_time, "结束时间：" + DateUtils.changeDate(item.getEndTime(), "yyyy/MM/dd HH:mm"))
                .setText(R.id.item_inside_auction_price_organ, "出价经销商：" + CommonUtils.showText(item.getBidOrganName()));

        // Same photo loading as the auction list: a small-picture URL from the left-front image,
        // with no_picture shown while it loads.
        ImageView imageView = helper.getView(R.id.item_inside_auction_photo);
        GlideApp.with(context).load(CommonUtils.getSmallPicUrl(item.getLeftFront())).placeholder(R.mipmap.no_picture).fitCenter().into(imageView);
    }
}
