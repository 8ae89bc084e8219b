/*
 * Binds one vehicle transfer record per row and labels its transfer status. convert first chooses
 * which organisation names to show from the status code. It fills the text fields, loads a
 * thumbnail, and turns the numeric status into a label. It then colours the badge by matching that
 * label text, so the label mapping and the colour mapping must use the same strings.
 */
package com.cynemex.wincarERP.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cynemex.wincarERP.GlideApp;
import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.bean.TransferManagementList;
import com.cynemex.wincarERP.utils.CommonUtils;
import com.cynemex.wincarERP.utils.DateUtils;

public class TransferManagementListAdapter extends BaseQuickAdapter<TransferManagementList.InventoryCarTransferPublicListBean.ListBean, BaseViewHolder> {
    private Context context;

    public TransferManagementListAdapter(Context context, int layoutResId) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, TransferManagementList.InventoryCarTransferPublicListBean.ListBean item) {
        String transferOrganParentName;
        String transferOrganName;
        // The null check runs first so an unset status falls to the transfer-side names rather
        // than unboxing null. For example, status 4 shows the receiving organisation's parent and
        // name, while status 3 shows the transferring organisation's.
        if (item.getTransferStatus() != null && item.getTransferStatus() == 4) {
            //已入库,一级二级转出机构需取接收机构名称
            transferOrganParentName = item.getReceiveOrganParentName();
            transferOrganName = item.getReceiveOrganName();
        } else {
            transferOrganParentName = item.getTransferOrganParentName();
            transferOrganName = item.getTransferOrganName();
        }
        // Several view ids do not match their content. The "mileage" view shows the VIN, the
        // "price" view shows the application time to the minute, and the "register_date" view
        // shows the stock number. The dealer line joins the parent and child organisation with
        // "-".
        helper.setText(R.id.item_inventory_management_list_title, CommonUtils.showText(item.getModelName()))
                .setText(R.id.item_inventory_management_list_mileage, CommonUtils.showText(item.getCarVin()))
                .setText(R.id.item_inventory_management_list_dealer, context.getString(R.string.distributor
                        , CommonUtils.showText(transferOrganParentName) + "-" + CommonUtils.showText(transferOrganName)))
                .setText(R.id.item_inventory_management_list_price, DateUtils.changeDate(item.getCarTransferApplicantTime(),"yyyy/MM/dd HH:mm"))
                .setText(R.id.item_inventory_management_list_car_num, context.getString(R.string.list_plate
                        , CommonUtils.showText(item.getCarPlatenumber())))
                .setText(R.id.item_inventory_management_list_register_date, context.getString(R.string.stock_num
                        , CommonUtils.showText(item.getInventoryDetailNum())));
        ImageView img = helper.getView(R.id.item_inventory_management_list_photo);
        GlideApp.with(context).load(CommonUtils.getSmallPicUrl(item.getLeftfront())).placeholder(R.mipmap.new_picture).fitCenter().into(img);

        // 根据调拨状态设置文字和背景
        TextView textView = helper.getView(R.id.item_inventory_management_list_type);
        // Codes 0 to 9 map to fixed labels. A null status or any other code shows "——".
        if (item.getTransferStatus() != null) {
            switch (item.getTransferStatus()) {
                case 0:
                    textView.setText("未审核");
                    break;
                case 1:
                    textView.setText("审批中");
                    break;
                case 2:
                    textView.setText("待调拨");
                    break;
                case 3:
                    textView.setText("已出库");
                    break;
                case 4:
                    textView.setText("已入库");
                    break;
                case 5:
                    textView.setText("失败");
                    break;
                case 6:
                    textView.setText("已撤销");
                    break;
                case 7:
                    textView.setText("驳回");
                    break;
                case 8:
                    textView.setText("集团驳回");
                    break;
                case 9:
                    textView.setText("集团已审核");
                    break;
                default:
                    textView.setText("——");
                    break;
            }
        } else {
            textView.setText("——");
        }
        // The colour is chosen from the label just set. For example, code 7 gives "驳回", which is
        // red, and code 9 gives "集团已审核", which is green. "——" matches no case, so a recycled row
        // with an unknown status keeps its previous background.
        if (!textView.getText().toString().isEmpty()) {
            switch (textView.getText().toString()) {
                case "审批中":
                case "已取消":
                case "待调拨":
                case "已撤销":
                case "未审核":
                    helper.setBackgroundRes(R.id.item_inventory_management_list_type, R.drawable.shape_stroke_fill_orange);
                    break;
                case "已入库":
                case "已出库":
                case "集团已审核":
                    helper.setBackgroundRes(R.id.item_inventory_management_list_type, R.drawable.shape_stroke_fill_green);
                    break;
                case "驳回":
                case "失败":
                case "集团驳回":
                    helper.setBackgroundRes(R.id.item_inventory_management_list_type, R.drawable.shape_stroke_fill_red);
                    break;
            }
        }

    }
}
