/*
 * Binds plain label strings into workbench cells through BaseQuickAdapter, which calls convert
 * once for each bound row with that row's string. Each cell shows the label as its title and picks
 * its icon by matching the exact label text against a fixed set of cases.
 */
package com.cynemex.wincarERP.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cynemex.wincarERP.R;

import java.util.List;

public class WorkBenchAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * layoutResId must point to a layout that contains the views title_work_bench and
     * icon_work_bench, because convert looks both up by id on every bind. data may be null, as the
     * annotation allows.
     */
    public WorkBenchAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // The title is set before the switch, so every label is shown even when no icon case
        // matches it.
        helper.setText(R.id.title_work_bench,item);
        ImageView imageIcon = helper.getView(R.id.icon_work_bench);
        // Matching uses String equals, so a label that differs in any character (an added space, a
        // variant wording) matches no case and leaves the ImageView untouched. Because holders are
        // recycled, that cell then keeps the icon from whatever item was bound to it before. A
        // null item throws NullPointerException here.
        switch (item){
            case "定价中心":
                imageIcon.setImageResource(R.mipmap.pricing_center_icon);
                break;
            case "库存管理":
                imageIcon.setImageResource(R.mipmap.inventory_management_icon);
                break;
            case "调拨管理":
                imageIcon.setImageResource(R.mipmap.inventory_management_icon1);
                break;
            case "库存共享":
                imageIcon.setImageResource(R.mipmap.inventory_share_icon);
                break;
            case "零售线索":
                imageIcon.setImageResource(R.mipmap.retail_clues_icon);
                break;
            // "零售工单" and "销售工单" both map to retail_list_icon, so these two cells show the same
            // icon and differ only in their title.
            case "零售工单":
                imageIcon.setImageResource(R.mipmap.retail_list_icon);
                break;
            case "销售工单":
                imageIcon.setImageResource(R.mipmap.retail_list_icon);
                break;
            case "销售订单":
                imageIcon.setImageResource(R.mipmap.sale_order_icon);
                break;
            case "采购线索":
                imageIcon.setImageResource(R.mipmap.purchase_clues_icon);
                break;
            case "采购订单":
                imageIcon.setImageResource(R.mipmap.purchase_list_icon);
                break;
            case "评估工单":
                imageIcon.setImageResource(R.mipmap.assessment_list_icon);
                break;
            case "车辆档案":
                imageIcon.setImageResource(R.mipmap.vehicle_files_icon);
                break;
            case "过户管理":
                imageIcon.setImageResource(R.mipmap.exchange_management_icon);
                break;
            case "退车管理":
                imageIcon.setImageResource(R.mipmap.return_icon);
                break;
            case "客户管理":
                imageIcon.setImageResource(R.mipmap.customer_management_icon);
                break;
            case "费用调整":
                imageIcon.setImageResource(R.mipmap.cost_adjustment_icon);
                break;
            case "内部竞拍":
                imageIcon.setImageResource(R.mipmap.internal_bidding_icon);
                break;
            case "我的申请":
                imageIcon.setImageResource(R.mipmap.my_application_icon);
                break;
            case "我的审核":
                imageIcon.setImageResource(R.mipmap.my_audit_icon);
                break;
            case "外部竞拍":
                imageIcon.setImageResource(R.mipmap.neibujingpai_batch_list_icon);
                break;
        }
    }
}
