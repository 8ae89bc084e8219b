/*
 * Binds each preparation item into a row showing its name, its budget amount formatted by
 * CommonUtils.getMoneyType, and its supervisor.
 */
package com.cynemex.wincarERP.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.bean.CarPreparationItem;
import com.cynemex.wincarERP.utils.CommonUtils;

public class CheckCurbPriceAdapter extends BaseQuickAdapter<CarPreparationItem, BaseViewHolder> {

    public CheckCurbPriceAdapter(int layoutResId) {
        super(layoutResId);
    }


    @Override
    protected void convert(BaseViewHolder helper, CarPreparationItem item) {
        // Only the budget goes through a formatter; the name and supervisor are set as they come.
        helper.setText(R.id.item_check_curb_detail_model, item.getPreparationItemName())
                .setText(R.id.item_check_curb_detail_price, CommonUtils.getMoneyType(item.getPreparationBudgetAmount()))
                .setText(R.id.item_check_curb_detail_name, item.getPreparationSupervisor());
    }
}
