/*
 * Binds sale-order summaries into list rows: model, sale price, dealer, stock number, consultant,
 * sale date, lead type, final sale mode and VIN, plus a thumbnail and a status badge. The badge
 * text is the order status string. Its background comes from matching the status against three
 * groups of literals, mapped to orange, green or red. Unmatched and null statuses stay orange.
 */
package com.cynemex.wincarERP.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cynemex.wincarERP.GlideApp;
import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.bean.SaleOrderItem;
import com.cynemex.wincarERP.utils.CommonUtils;
import com.cynemex.wincarERP.utils.DateUtils;

/**
 * 功能: 售车订单适配器
 */

public class SaleOrderAdapter extends BaseQuickAdapter<SaleOrderItem,BaseViewHolder> {

    private Context context;

    public SaleOrderAdapter(Context context, int layoutResId) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, SaleOrderItem item) {
        // The view ids carry purchase-order names while the data is sale data. For example, the
        // plate-number view receives the sale consultant and the mileage view the VIN. The price
        // caption is overwritten with the sale-price label on every bind.
        TextView purchasePriceText = helper.getView(R.id.item_purchase_order_purchase_price_text);
        purchasePriceText.setText(context.getString(R.string.item_sale_price_text));

        // Each labeled value is put into a resource pattern with String.format. The dealer text
        // joins department and organization with "-", e.g. department "D" and organization "O"
        // give "D-O".
        helper.setText(R.id.item_purchase_order_title, item.getModelName())
                .setText(R.id.item_purchase_order_purchase_price, CommonUtils.getMoneyType(item.getSalePrice()))
                .setText(R.id.item_purchase_order_dealer, String.format(context.getString(R.string.list_dealer), CommonUtils.showText(item.getDepartmentName()) + "-" + CommonUtils.showText(item.getOrganName())))
                .setText(R.id.item_purchase_order_stock_number, String.format(context.getString(R.string.list_stock_number), CommonUtils.showText(item.getInventoryDetailNum())))
                .setText(R.id.item_purchase_order_plate_number, String.format(context.getString(R.string.item_sale_consultant), CommonUtils.showText(item.getSaleConsultant())))
                .setText(R.id.item_purchase_order_register_time, String.format(context.getString(R.string.item_sale_date), DateUtils.changeDate(item.getSaleTime())))
                .setText(R.id.item_purchase_order_manager, String.format(context.getString(R.string.clue_type), CommonUtils.showText(item.getLeadsType())))
                .setText(R.id.item_purchase_order_purchase_time, String.format(context.getString(R.string.stock_sharing_final_sales_status_text), CommonUtils.showText(item.getFinalSaleMode())))
                .setText(R.id.item_purchase_order_mileage, String.format(context.getString(R.string.vin_num), CommonUtils.showText(item.getCarVin())));

        // Loads the small-picture URL that CommonUtils.getSmallPicUrl builds from the left-front
        // photo. The no_picture placeholder stands in while Glide loads.
        GlideApp.with(context).load(CommonUtils.getSmallPicUrl(item.getLeftfront())).placeholder(R.mipmap.no_picture).into((ImageView) helper.getView(R.id.item_purchase_order_photo));


        TextView  orderType= helper.getView(R.id.item_purchase_order_type);
        orderType.setText(CommonUtils.showText(item.getOrderStatusStr()));
        // Orange is set before the switch, so a null or unmatched status never keeps the red or
        // green left by the row's previous item.
        orderType.setBackgroundResource(R.drawable.shape_stroke_fill_orange);
        // Switching on a null String throws, so a null status skips the switch and keeps the
        // orange set above with the showText value.
        if (item.getOrderStatusStr() != null) {
            switch (item.getOrderStatusStr()) {
                case "未申请":
                case "待审核":
                case "总经理待审核":
                case "集团待审核":
                    orderType.setBackgroundResource(R.drawable.shape_stroke_fill_orange);
                    break;
                case "经理审核同意":
                case "领导审核同意":
                case "总经理审核同意":
                case "已收全款":
                case "集团审核同意":
                    // Approved statuses and "已收全款" share the green background.
                    orderType.setBackgroundResource(R.drawable.shape_stroke_fill_green);
                    break;
                case "已取消":
                case "驳回":
                case "财务退回":
                case "退车":
                case "退车关闭":
                    // Cancelled, rejected, returned and return-closed statuses share the red
                    // background.
                    orderType.setBackgroundResource(R.drawable.shape_stroke_fill_red);
                    break;
                // Unlisted statuses keep the layout's orange set above.
                default:
                    break;
            }
        }
    }
}
