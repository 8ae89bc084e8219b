/*
 * Lists the payment lines of a used-car sale order, showing each line's name and its amount
 * formatted by getMoneyType.
 */
package com.cynemex.wincarERP.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.bean.PayDetail;
import com.cynemex.wincarERP.utils.CommonUtils;

public class UsedSaleOrderAdapter extends BaseQuickAdapter<PayDetail, BaseViewHolder> {

    public UsedSaleOrderAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, PayDetail item) {
        // The name is set without showText, unlike the price, which always goes through the money
        // formatter.
        helper.setText(R.id.item_used_sale_order_name, item.getName())
                .setText(R.id.item_used_sale_order_price, CommonUtils.getMoneyType(item.getPrice()));
    }
}
