/*
 * Fills one fee item row of a cost application with its fee type name, fee item name and budget
 * amount, the amount formatted by CommonUtils.getMoneyType.
 */
package com.cynemex.wincarERP.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.uploadBean.InventoryCarFeeItem;
import com.cynemex.wincarERP.utils.CommonUtils;

public class CostApplicationAdapter extends BaseQuickAdapter<InventoryCarFeeItem, BaseViewHolder> {

    /**
     * Only the layout id is passed on to BaseQuickAdapter, which inflates it for each row.
     */
    public CostApplicationAdapter(int layoutResId) {
        super(layoutResId);

    }

    @Override
    protected void convert(BaseViewHolder helper, InventoryCarFeeItem item) {
            helper.setText(R.id.item_check_curb_detail_model, item.getFeeTypeName())
                    .setText(R.id.item_check_curb_detail_price, item.getFeeItemName())
                    .setText(R.id.item_check_curb_detail_name, CommonUtils.getMoneyType(item.getFeeBudgetAmount()));

    }
}
