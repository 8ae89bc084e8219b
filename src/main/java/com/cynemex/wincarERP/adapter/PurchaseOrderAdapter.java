/*
 * Binds purchase order entries to list rows. Price, dealer, stock number, plate, register and
 * purchase dates, manager and mileage fill formatted string resources. The front-left photo loads
 * through Glide, and the status label is coloured by its text.
 */
package com.cynemex.wincarERP.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cynemex.wincarERP.GlideApp;
import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.bean.ProcureOrderList;
import com.cynemex.wincarERP.utils.CommonUtils;
import com.cynemex.wincarERP.utils.DateUtils;

public class PurchaseOrderAdapter extends BaseQuickAdapter<ProcureOrderList.ListBean,BaseViewHolder>{
    private Context context;

    public PurchaseOrderAdapter(int layoutResId, Context context) {
        super(layoutResId);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ProcureOrderList.ListBean item) {
        // The unit label is set from a string resource on every bind, not taken from the item.
        TextView view = helper.getView(R.id.item_purchase_order_purchase_price_text);
        view.setText(context.getString(R.string.list_purchase_price_unit_text));
        // Among the text fields, only the stock number goes through showText. The register and
        // purchase dates use the default DateUtils conversion, and the mileage goes through
        // CommonUtils.formatDouble.
        helper.setText(R.id.item_purchase_order_title,item.getCarModel())
                .setText(R.id.item_purchase_order_purchase_price, CommonUtils.getMoneyType(item.getFollowupBuyPrice()))
                .setText(R.id.item_purchase_order_dealer, String.format(context.getString(R.string.list_dealer),item.getAgencyOrgan()))
                .setText(R.id.item_purchase_order_stock_number,String.format(context.getString(R.string.list_stock_number),CommonUtils.showText( item.getInventoryNum())))
                .setText(R.id.item_purchase_order_plate_number,String.format(context.getString(R.string.list_plate),item.getCarPlatenumber()))
                .setText(R.id.item_purchase_order_register_time,String.format(context.getString(R.string.list_register_time),DateUtils.changeDate(item.getCarPlatedate())))
                .setText(R.id.item_purchase_order_manager,String.format(context.getString(R.string.list_manager),item.getProcureOperatorName()))
                .setText(R.id.item_purchase_order_purchase_time,String.format(context.getString(R.string.list_purchase_time),DateUtils.changeDate(item.getProcureDate())))
                .setText(R.id.item_purchase_order_mileage, String.format(context.getString(R.string.list_mileage_unit),CommonUtils.formatDouble(item.getCarMileage())));
        GlideApp.with(context)
                .load(CommonUtils.getSmallPicUrl(item.getLeftfront()))
                .placeholder(R.mipmap.no_picture)
                .into((ImageView) helper.getView(R.id.item_purchase_order_photo));
        // The status string is both the label text and the switch key. Review and approval
        // statuses are orange, the two payment statuses are green, and any value not listed,
        // including a new one, falls to the red default.
        TextView textView = helper.getView(R.id.item_purchase_order_type);
        textView.setText(item.getProcureStatus());
        switch (item.getProcureStatus()){
            case "待审核":
            case "审核中":
            case "审批中":
            case "待审批":
            case "财务审核":
                textView.setBackgroundResource(R.drawable.shape_stroke_fill_orange);
                break;
            case "付款中":
            case "已付全款":
                textView.setBackgroundResource(R.drawable.shape_stroke_fill_green);
                break;
            default:
                textView.setBackgroundResource(R.drawable.shape_stroke_fill_red);
                break;
        }

    }
}
