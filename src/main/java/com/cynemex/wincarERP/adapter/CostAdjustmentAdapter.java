/*
 * Fills one row of a list of cost adjustment applications from a FinanceCostApply.ListBean.
 * BaseQuickAdapter inflates the layout given to the constructor and calls convert for each row. In
 * convert the status badge is first reset to orange, then recolored by the status string. After
 * that every text field is set from the item with a fixed label prefix.
 */
package com.cynemex.wincarERP.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.bean.FinanceCostApply;
import com.cynemex.wincarERP.utils.CommonUtils;
import com.cynemex.wincarERP.utils.DateUtils;

public class CostAdjustmentAdapter extends BaseQuickAdapter<FinanceCostApply.ListBean, BaseViewHolder> {
    private Context context;

    public CostAdjustmentAdapter(int layoutResId, Context context) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, FinanceCostApply.ListBean item) {

        // A null status, or one not listed below, shows the layout's orange, so a recycled row
        // never keeps the color of the row it showed before.
        helper.getView(R.id.item_procurement_clues_type).setBackgroundResource(R.drawable.shape_stroke_fill_orange);
        // Switching on a null String throws NullPointerException, which is why this check comes
        // first.
        if (item.getApplyStatusStr() != null)
            switch (item.getApplyStatusStr()) {

                // Both these statuses use the same orange as the reset above, so they change
                // nothing visible; only the two cases below change the color.
                case "已申请":
                case "审核中":
                    helper.getView(R.id.item_procurement_clues_type).setBackgroundResource(R.drawable.shape_stroke_fill_orange);

                    break;
                case "已驳回":
                    helper.getView(R.id.item_procurement_clues_type).setBackgroundResource(R.drawable.shape_stroke_fill_red);
                    break;
                case "调整完成":
                    helper.getView(R.id.item_procurement_clues_type).setBackgroundResource(R.drawable.shape_stroke_fill_green);
                    break;
                default:
                    break;
            }
        // The badge view colored above also gets the status text here. The dealer field joins
        // department and organ names with no separator between them. The apply time goes through
        // DateUtils.changeDate with the pattern yyyy/MM/dd HH:mm.
        helper.setText(R.id.item_procurement_clues_user_name, CommonUtils.showText(item.getModelName()))

                .setText(R.id.item_procurement_clues_type, CommonUtils.showText(item.getApplyStatusStr()))
                .setText(R.id.item_procurement_clues_short_des, "VIN码：" + CommonUtils.showText(item.getCarVin()))
                .setText(R.id.organ_name, "经销商：" + CommonUtils.showText(item.getDepartmentName()) + CommonUtils.showText(item.getOrganName()))
                .setText(R.id.item_procurement_clues_provide_name, "车牌号：" + CommonUtils.showText(item.getCarPlatenumber()))
                .setText(R.id.item_procurement_clues_follow_name, "费用类型：" + CommonUtils.showText(item.getApplyTypeStr()))
                .setText(R.id.item_procurement_clues_create_date, "付款状态：" + CommonUtils.showText(item.getPayStatusStr()))
                .setText(R.id.item_procurement_clues_follow_date, "收款状态：" + CommonUtils.showText(item.getReceiveStatusStr()))

                .setText(R.id.apply_time, "申请时间：" + DateUtils.changeDate(item.getCreateTime(), "yyyy/MM/dd HH:mm"))
                .setText(R.id.apply_person, "申请人：" + CommonUtils.showText(item.getCreateEmployeeName()));

    }

}
