/*
 * Binds one vehicle pricing record per row: model, pricing status, sale mode, dealer, plate,
 * registration date, stock number and display price. It also loads a front photo and colours the
 * status badge from the status text. The context is not taken by the constructor, so setContext
 * must be called before any row is bound. Every label lookup and the image load go through
 * getContext().
 */
package com.cynemex.wincarERP.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cynemex.wincarERP.GlideApp;
import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.bean.SellPrice;
import com.cynemex.wincarERP.utils.CommonUtils;
import com.cynemex.wincarERP.utils.DateUtils;

public class SellPriceAdapter extends BaseQuickAdapter<SellPrice, BaseViewHolder> {

    /**
     * Stays null until setContext is called; convert would fail on its first
     * getContext().getString call if rows bind before then.
     */
    private Context context;

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public SellPriceAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final SellPrice item) {
        // Each text field passes through CommonUtils.showText or a date or money formatter before
        // being placed into its labelled format string.
        helper.setText(R.id.item_sell_price_title, CommonUtils.showText(item.getModelName()))
        .setText(R.id.item_sell_price_type,CommonUtils.showText(item.getPriceStatus()))
        .setText(R.id.item_sell_price_sale_method,getContext().getString(R.string.stock_sharing_sales_status_text, CommonUtils.showText(item.getSaleMode())))
        .setText(R.id.item_sell_price_dealer,getContext().getString(R.string.list_dealer,CommonUtils.showText(item.getOrgan())))
        .setText(R.id.item_sell_price_plate_number, getContext().getString(R.string.list_car_license,CommonUtils.showText(item.getCarPlatenumber())))
        .setText(R.id.item_sell_price_register_date, getContext().getString(R.string.list_register_date,DateUtils.changeDate(item.getCarPlatedate())))
        .setText(R.id.item_sell_price_stock_number, getContext().getString(R.string.stock_num,CommonUtils.showText(item.getInventoryDetailNum())))
        .setText(R.id.item_sell_price_show_price, CommonUtils.getMoneyType(item.getSaleDisplayPrice()));
        // Unlike the other list adapters, this one loads getLeftFront() directly rather than
        // through getSmallPicUrl. The no_picture placeholder shows while the image loads or if it
        // fails.
        ImageView img = helper.getView(R.id.item_sell_price_photo);
        GlideApp.with(getContext()).load(item.getLeftFront())
                .placeholder(R.mipmap.no_picture)
                .fitCenter().into(img);

        // 根据定价状态设置背景
        TextView textView = helper.getView(R.id.item_sell_price_type);
        // The pricing status picks the badge colour: "未定价" and "未申请" are orange, "已定价" is green. A
        // null or any other status shows the layout's own orange.
        textView.setBackgroundResource(R.drawable.shape_stroke_fill_orange);
        // The unconditional orange set above matters because rows are recycled. Without it, a row
        // with a null or unknown status would keep the green badge of a priced record it
        // previously showed.
        if (item.getPriceStatus() != null) {
            switch (item.getPriceStatus()) {
                case "未定价":
                case "未申请":
                    textView.setBackgroundResource(R.drawable.shape_stroke_fill_orange);
                    break;
                case "已定价":
                    textView.setBackgroundResource(R.drawable.shape_stroke_fill_green);
                    break;
            }
        }
    }
}
