/*
 * Shows sale-order fee items as rows of fee name and formatted amount, binding each row through
 * BaseQuickAdapter's convert callback.
 */
package com.cynemex.wincarERP.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.bean.SaleOrderFee;
import com.cynemex.wincarERP.utils.CommonUtils;

import java.util.List;

public class DerivativeAdapter extends BaseQuickAdapter<SaleOrderFee, BaseViewHolder> {

    public DerivativeAdapter(int layoutResId) {
        super(layoutResId);
    }

    public DerivativeAdapter(int layoutResId, @Nullable List<SaleOrderFee> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SaleOrderFee item) {
        // The name passes through CommonUtils.showText and the amount through
        // CommonUtils.getMoneyType before display; both setText calls chain on the same helper.
        helper.setText(R.id.fee_item_name, CommonUtils.showText(item.getFeeItemName()))
                .setText(R.id.fee_item_price, CommonUtils.getMoneyType(item.getFeeAmount()));
    }
}
