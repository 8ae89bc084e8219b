/*
 * Binds inventory list rows. Model, mileage, dealer, purchase price, stock number, plate and
 * registration date become text, and the front-left photo loads through Glide. The numeric
 * inventory status drives a badge in two passes: the code is first turned into a label, then the
 * label text picks the background colour. Both passes must use exactly the same label strings,
 * because the colour switch never sees the code.
 */
package com.cynemex.wincarERP.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cynemex.wincarERP.GlideApp;
import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.bean.InventoryManagementItem;
import com.cynemex.wincarERP.utils.CommonUtils;
import com.cynemex.wincarERP.utils.DateUtils;

/**
 * 库存管理列表适配器
 */

public class InventoryManagementListAdapter extends BaseQuickAdapter<InventoryManagementItem, BaseViewHolder> {

    private Context context;
    public InventoryManagementListAdapter(Context context, int layoutResId) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, InventoryManagementItem item) {
        helper.setText(R.id.item_inventory_management_list_title, CommonUtils.showText(item.getModelName()))
                .setText(R.id.item_inventory_management_list_mileage, CommonUtils.formatDouble(item.getCarMileage()))
                .setText(R.id.item_inventory_management_list_dealer, context.getString(R.string.distributor, CommonUtils.showText(item.getOrganParentName()) + "-" + CommonUtils.showText(item.getOrganName())))
                .setText(R.id.item_inventory_management_list_price, CommonUtils.getMoneyType(item.getPurchasePrice()))
                .setText(R.id.item_inventory_management_list_inventory_number, context.getString(R.string.list_stock_number, CommonUtils.showText(item.getInventoryDetailNum())))
                .setText(R.id.item_inventory_management_list_car_num, context.getString(R.string.list_plate, CommonUtils.showText(item.getCarPlateNumber())))
                .setText(R.id.item_inventory_management_list_register_date, context.getString(R.string.list_register_date, DateUtils.changeDate(item.getCarPlateDate())));

        ImageView carImg = helper.getView(R.id.item_inventory_management_list_photo);
        // This list uses a different placeholder image from the auction lists.
        GlideApp.with(context)
                .load(CommonUtils.getSmallPicUrl(item.getLeftFront()))
                .placeholder(R.mipmap.new_picture)
                .fitCenter()
                .into(carImg);
        TextView type = helper.getView(R.id.item_inventory_management_list_type);
        // Only codes 1 and 4 to 10 have labels; code 2, code 3, any other value and null all show
        // the dash.
        if (item.getInventoryStatus() != null) {
            switch (item.getInventoryStatus()) {
                case 1:
                    type.setText("在途");
                    break;
                case 4:
                    type.setText("在库");
                    break;
                case 5:
                    type.setText("调拨出库");
                    break;
                case 6:
                    type.setText("销售出库");
                    break;
                case 7:
                    type.setText("外借");
                    break;
                case 8:
                    type.setText("已销售");
                    break;
                case 9:
                    type.setText("已预订");
                    break;
                case 10:
                    type.setText("退车");
                    break;
                default:
                    type.setText("——");
                    break;
            }
        } else {
            type.setText("——");
        }
        // Colour is read back from the label just written. A label changed in the switch above
        // must also change here, or that status falls to the default orange.
        if (!type.getText().toString().isEmpty()) {
            switch (type.getText().toString()) {
                //库存状态为在途、在库或外借的
                case "在途":
                case "在库":
                case "外借":
                    helper.setBackgroundRes(R.id.item_inventory_management_list_type, R.drawable.shape_stroke_fill_orange);
                    break;
                //库存状态为调拨出库或销售出库或退车的
                case "调拨出库":
                case "销售出库":
                case "退车":
                    helper.setBackgroundRes(R.id.item_inventory_management_list_type, R.drawable.shape_stroke_fill_red);
                    break;
                //库存状态为已销售或已预订的
                case "已销售":
                case "已预订":
                    helper.setBackgroundRes(R.id.item_inventory_management_list_type, R.drawable.shape_stroke_fill_green);
                    break;
                // The dash label gets the layout's orange.
                default:
                    helper.setBackgroundRes(R.id.item_inventory_management_list_type, R.drawable.shape_stroke_fill_orange);
                    break;
            }
        }
    }
}
