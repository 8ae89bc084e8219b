/*
 * Binds one vehicle file record per row: model, plate, purchase price, dealer, stock number,
 * registration date and mileage. It then loads a thumbnail of the front photo.
 */
package com.cynemex.wincarERP.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cynemex.wincarERP.GlideApp;
import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.bean.SelectCarRecordList;
import com.cynemex.wincarERP.utils.CommonUtils;
import com.cynemex.wincarERP.utils.DateUtils;

public class VehicleFilesAdapter extends BaseQuickAdapter<SelectCarRecordList.CarRecordListBean.ListBean, BaseViewHolder> {

    private Context context;

    public VehicleFilesAdapter(int layoutResId, Context context) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectCarRecordList.CarRecordListBean.ListBean item) {
        // The dealer line joins the parent and child organisation names with "-". Mileage goes
        // through the same getMoneyType formatter as the purchase price before being placed into
        // its unit string.
        helper.setText(R.id.item_purchase_order_title, CommonUtils.showText(item.getModelName()))
                .setText(R.id.car_num, context.getString(R.string.list_car_license, CommonUtils.showText(item.getCarPlatenumber())))
                .setText(R.id.item_purchase_order_purchase_price, CommonUtils.getMoneyType(item.getFollowupBuyPrice()))
                .setText(R.id.item_purchase_order_dealer, context.getString(R.string.distributor
                        , CommonUtils.showText(item.getOrganParentName()) + "-" + CommonUtils.showText(item.getOrganName())))
                .setText(R.id.item_purchase_order_stock_number, context.getString(R.string.list_stock_number, CommonUtils.showText(item.getInventoryDetailNum())))
                .setText(R.id.item_purchase_order_register_time, String.format(context.getString(R.string.list_register_date), DateUtils.changeDate(item.getCarPlatedate())))
                .setText(R.id.item_purchase_order_mileage, String.format(context.getString(R.string.list_mileage_unit), CommonUtils.getMoneyType(item.getCarMileage())));

        // The image comes from getSmallPicUrl. no_picture is used as the placeholder here, whereas
        // the other transfer and stock adapters use new_picture.
        ImageView imageView = helper.getView(R.id.item_purchase_order_photo);
        GlideApp.with(context)
                .load(CommonUtils.getSmallPicUrl(item.getLeftfront()))
                .placeholder(R.mipmap.no_picture)
                .fitCenter()
                .into(imageView);
    }

}
