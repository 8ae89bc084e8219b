/*
 * Binds one transfer-management vehicle per row: model, transfer type, dealer, VIN, plate and
 * stock number. It loads a thumbnail and shows the transfer status as a coloured badge. The badge
 * text is the status string itself, and its colour comes from matching that same string.
 */
package com.cynemex.wincarERP.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cynemex.wincarERP.GlideApp;
import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.bean.TransferManagerItem;
import com.cynemex.wincarERP.utils.CommonUtils;

public class TransferManagerAdapter extends BaseQuickAdapter<TransferManagerItem, BaseViewHolder> {

    private Context context;

    public TransferManagerAdapter(Context context, int layoutResId) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, TransferManagerItem item) {
        // Every text field passes through showText before being placed into its labelled format
        // string from the context.
        helper.setText(R.id.item_transfer_manager_title, CommonUtils.showText(item.getModelName()))
                .setText(R.id.item_transfer_manager_transfer_type, context.getString(R.string.item_transfer_type, CommonUtils.showText(item.getCarTransferTypeStr())))
                .setText(R.id.item_transfer_manager_dealer, context.getString(R.string.list_dealer, CommonUtils.showText(item.getOrgan())))
                .setText(R.id.item_transfer_manager_vin, context.getString(R.string.vin_num, CommonUtils.showText(item.getCarVin())))
                .setText(R.id.item_transfer_manager_plate_number, context.getString(R.string.list_car_license, CommonUtils.showText(item.getCarPlatenumber())))
                .setText(R.id.item_transfer_manager_stock_number, context.getString(R.string.list_stock_number, CommonUtils.showText(item.getInventoryDetailNum())));
        ImageView imageView = helper.getView(R.id.item_transfer_manager_photo);
        TextView itemTransferManagerType = helper.getView(R.id.item_transfer_manager_type);
        GlideApp.with(context)
                .load(CommonUtils.getSmallPicUrl(item.getLeftfront()))
                .placeholder(R.mipmap.new_picture)
                .fitCenter()
                .into(imageView);

        // A non-null status is shown as is, and its colour is set by the switch below. A null
        // status shows showText("") with an orange badge here, because the switch is skipped.
        if (item.getCarTransferStatus() != null) {
            itemTransferManagerType.setText(item.getCarTransferStatus());
        } else {
            itemTransferManagerType.setText(CommonUtils.showText(""));
            itemTransferManagerType.setBackgroundResource(R.drawable.shape_stroke_fill_orange);
        }

        // The default branch means any status string not listed still replaces a recycled row's
        // previous colour.
        if (item.getCarTransferStatus() != null) {
            // "未申请" and "已完成" are green, "未完成" is orange, and "已取消" is red. Any other status is
            // orange too.
            switch (item.getCarTransferStatus()) {
                case "未申请":
                    itemTransferManagerType.setBackgroundResource(R.drawable.shape_stroke_fill_green);
                    break;
                case "未完成":
                    itemTransferManagerType.setBackgroundResource(R.drawable.shape_stroke_fill_orange);
                    break;
                case "已取消":
                    itemTransferManagerType.setBackgroundResource(R.drawable.shape_stroke_fill_red);
                    break;
                case "已完成":
                    itemTransferManagerType.setBackgroundResource(R.drawable.shape_stroke_fill_green);
                    break;
                default:
                    itemTransferManagerType.setBackgroundResource(R.drawable.shape_stroke_fill_orange);
                    break;
            }
        }

    }

}
