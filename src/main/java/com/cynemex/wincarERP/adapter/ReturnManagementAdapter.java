/*
 * Binds vehicle rebate records to list rows. Each row's labels are filled from string resources
 * with format arguments, the front-left photo is loaded, and the status badge is coloured from the
 * status text.
 */
package com.cynemex.wincarERP.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cynemex.wincarERP.GlideApp;
import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.bean.InventoryCarRebate;
import com.cynemex.wincarERP.utils.CommonUtils;
import com.cynemex.wincarERP.utils.DateUtils;

/**
 * @Package: com.cynemex.wincarERP.adapter
 * @Description: Return to the management list
 */

public class ReturnManagementAdapter extends BaseQuickAdapter<InventoryCarRebate, BaseViewHolder> {
    /**
     * Used for every resource lookup and as the image loader's context, so it must be non-null at
     * construction.
     */
    private Context context;

    public ReturnManagementAdapter(Context context, int layoutResId) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, InventoryCarRebate item) {
        helper.setText(R.id.item_return_management_title, CommonUtils.showText(item.getModelName()))
                .setText(R.id.item_return_management_type, CommonUtils.showText(item.getRebateStatusStr()))
                .setText(R.id.item_return_management_car_plate, context.getString(R.string.list_car_license, CommonUtils.showText(item.getCarPlateNumber())))
                .setText(R.id.item_return_management_dealer, context.getString(R.string.distributor, CommonUtils.showText(item.getOrganParentName()) + "-" + CommonUtils.showText(item.getOrganName())))
                .setText(R.id.item_return_management_return_type, context.getString(R.string.car_information_rebate_type, CommonUtils.showText(item.getRebateTypeStr())))
                .setText(R.id.item_return_management_stock_number, context.getString(R.string.list_stock_number, CommonUtils.showText(item.getInventoryDetailNumber())))
                .setText(R.id.item_return_management_register_time, context.getString(R.string.item_return_application_time, DateUtils.changeDate(item.getApplyDate())));

        ImageView imageView = helper.getView(R.id.item_return_management_photo);

        // The URL is loaded exactly as stored, with the no_picture placeholder shown until or
        // unless an image arrives.
        GlideApp.with(context).load(item.getLeftFront()).placeholder(R.mipmap.no_picture).fitCenter().into(imageView);
        // Seven statuses map to orange, green or red. A null or unlisted status sets no background
        // at all, so the badge keeps whatever this recycled view last had.
        if (item.getRebateStatusStr() != null) {
            switch (item.getRebateStatusStr()) {
                case "未处理":
                case "已撤销":
                case "已取消":
                    helper.setBackgroundRes(R.id.item_return_management_type, R.drawable.shape_stroke_fill_orange);
                    break;
                case "经理已通过":
                case "总经理已通过":
                    helper.setBackgroundRes(R.id.item_return_management_type, R.drawable.shape_stroke_fill_green);
                    break;
                case "经理已驳回":
                case "总经理已驳回":
                    helper.setBackgroundRes(R.id.item_return_management_type, R.drawable.shape_stroke_fill_red);
                    break;
            }
        }

    }
}
