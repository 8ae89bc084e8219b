/*
 * Binds one shared-stock vehicle per row: model, plate, sale mode, purchase date, distributor, VIN
 * and storage time. It then loads a thumbnail of the front photo into the row's image.
 */
package com.cynemex.wincarERP.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cynemex.wincarERP.GlideApp;
import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.bean.StockSharingList;
import com.cynemex.wincarERP.utils.CommonUtils;
import com.cynemex.wincarERP.utils.DateUtils;

public class StockSharingAdapter extends BaseQuickAdapter<StockSharingList.InventoryListBean, BaseViewHolder> {

    private Context context;

    public StockSharingAdapter(int layoutResId, Context context) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, StockSharingList.InventoryListBean item) {

        // The purchase date uses changeDate's default pattern, but the storage time uses
        // "yyyy/MM/dd HH:mm" so it includes the hour and minute. Missing text fields go through
        // showText before being formatted.
        helper.setText(R.id.item_stock_sharing_car_mode, CommonUtils.showText(item.getModelName()))
                .setText(R.id.item_stock_sharing_car_license, context.getString(R.string.list_car_license, CommonUtils.showText(item.getCarPlateNumber())))
                .setText(R.id.item_stock_sharing_sale_type, context.getString(R.string.stock_sharing_sales_status_text, CommonUtils.showText(item.getSaleModeStr()))
                )
                .setText(R.id.item_stock_sharing_purchase_time, context.getString(R.string.list_purchase_time, DateUtils.changeDate(item.getPurchaseDate())))
                .setText(R.id.item_stock_sharing_distributor, String.format(context.getString(R.string.distributor),CommonUtils.showText(item.getOrganName())))
                .setText(R.id.item_evaluate_ticket_vin, String.format(context.getString(R.string.vin_num),CommonUtils.showText(item.getCarVin())))
                .setText(R.id.item_evaluate_ticket_storage_time, String.format(context.getString(R.string.stock_sharing_car_plate_date)
                        ,DateUtils.changeDate(item.getStorageTime(),"yyyy/MM/dd HH:mm")));

        // The thumbnail comes from the small-picture URL built by getSmallPicUrl. The new_picture
        // placeholder shows until it loads.
        ImageView imageView = helper.getView(R.id.item_stock_sharing_img);
        GlideApp.with(context)
                .load(CommonUtils.getSmallPicUrl(item.getLeftFront()))
                .placeholder(R.mipmap.new_picture)
                .fitCenter()
                .into(imageView);
    }


}
