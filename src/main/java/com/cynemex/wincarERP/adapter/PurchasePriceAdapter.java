/*
 * Binds one purchase-price record to each list row. convert fills the model title, status badge,
 * dealer, application and pricing times, plate number and a price range. It then loads the car
 * photo and colours the badge. Every label pattern comes through the context stored by setContext,
 * so that call has to happen before any row is bound.
 */
package com.cynemex.wincarERP.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cynemex.wincarERP.GlideApp;
import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.bean.ProcurePriceItem;
import com.cynemex.wincarERP.utils.CommonUtils;
import com.cynemex.wincarERP.utils.DateUtils;

public class PurchasePriceAdapter extends BaseQuickAdapter<ProcurePriceItem, BaseViewHolder> {
    /**
     * Stays null until setContext runs, and convert dereferences it for every string resource and
     * for the image loader.
     */
    private Context context;

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * Only the row layout is taken here; the context arrives separately through setContext.
     */
    public PurchasePriceAdapter(int layoutResId) {
        super(layoutResId);

    }


    @Override
    protected void convert(BaseViewHolder helper, ProcurePriceItem item) {
        // Each localized label is a format pattern filled by String.format. Both the application
        // and pricing times pass through DateUtils.changeDate with the same "yyyy/MM/dd HH:mm"
        // output pattern.
        helper.setText(R.id.item_price_center_title, CommonUtils.showText(item.getModelName()))
                .setText(R.id.item_price_center_type, item.getPriceStatus())
                .setText(R.id.item_price_center_dealer, String.format(getContext().getString(R.string.list_dealer),
                        CommonUtils.showText(item.getAgencyName())))
                .setText(R.id.item_price_center_application_time, String.format(getContext().getString(R.string.item_application_time),
                        DateUtils.changeDate(item.getApplyTime(), "yyyy/MM/dd HH:mm")))
                .setText(R.id.item_price_center_plate_number, String.format(getContext().getString(R.string.list_car_license),
                        CommonUtils.showText(item.getCarPlatenumber())))
                .setText(R.id.item_price_center_register_time, String.format(getContext().getString(R.string.list_fix_price_date),
                        DateUtils.changeDate(item.getOperatTime(), "yyyy/MM/dd HH:mm")));


        ImageView imageView = helper.getView(R.id.item_price_center_photo);
        TextView itemPriceCenterPurchasePrice = helper.getView(R.id.item_price_center_purchase_price);
        // The range is shown only when both bounds exist; for example, 8 and 10 give "8-10". If
        // either bound is null, the row shows whatever CommonUtils.showText returns for an empty
        // string, so a half-filled range such as "8-null" never appears.
        if (item.getMinPrice() != null && item.getMaxPrice() != null) {
            itemPriceCenterPurchasePrice.setText(item.getMinPrice() + "-" + item.getMaxPrice());
        } else {
            itemPriceCenterPurchasePrice.setText(CommonUtils.showText(""));
        }

        TextView textView = helper.getView(R.id.item_price_center_type);
        // The leftfront URL goes through CommonUtils.getSmallPicUrl before loading, and the
        // placeholder is shown until the picture arrives.
        GlideApp.with(getContext()).load(CommonUtils.getSmallPicUrl(item.getLeftfront()))
                .placeholder(R.mipmap.new_picture)
                .fitCenter().into(imageView);

        // Only the two listed statuses get their own colour; any other status shows the layout's
        // orange. The badge text was already set from the same status above.
        switch (item.getPriceStatus()) {
            case "定价中":
                textView.setBackgroundResource(R.drawable.shape_stroke_fill_orange);
                break;
            case "定价完成":
                textView.setBackgroundResource(R.drawable.shape_stroke_fill_green);
                break;
            default:
                textView.setBackgroundResource(R.drawable.shape_stroke_fill_orange);
                break;
        }

    }
}
