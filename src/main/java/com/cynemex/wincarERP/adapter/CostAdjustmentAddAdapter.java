/*
 * Fills one row of a car list used when adding a cost adjustment, from a FinanceCostApplyCarList.
 * Text fields come from the item, and the two original amounts are formatted with
 * CommonUtils.getMoneyType. A checkbox mirrors the item's isChoose flag.
 */
package com.cynemex.wincarERP.adapter;

import android.content.Context;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.bean.FinanceCostApplyCarList;
import com.cynemex.wincarERP.utils.CommonUtils;
import com.cynemex.wincarERP.utils.DateUtils;

public class CostAdjustmentAddAdapter extends BaseQuickAdapter<FinanceCostApplyCarList, BaseViewHolder> {
    private Context context;

    public CostAdjustmentAddAdapter(int layoutResId, Context context) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, FinanceCostApplyCarList item) {
        // Only bill type and applicant name go through CommonUtils.showText; the other text fields
        // are passed to setText as the getters return them.
        helper.setText(R.id.follow_car_model, item.getModelName())
                .setText(R.id.follow_stock_num, CommonUtils.showText(item.getBillType()))
                .setText(R.id.follow_car_vin, item.getCarVin())
                .setText(R.id.follow_pay_type, item.getFeeTypeStr())
                .setText(R.id.follow_car_plant, item.getCarPlatenumber())
                .setText(R.id.follow_car_dealer, CommonUtils.showText(item.getApplyUserName()))
                .setText(R.id.follow_car_purchase_date, DateUtils.changeDate(item.getApplyTime(),"yyyy/MM/dd HH:mm"))
                .setText(R.id.follow_sale_limit_price, CommonUtils.getMoneyType(item.getOriginalPayAmount()))
                .setText(R.id.follow_retail_price, CommonUtils.getMoneyType(item.getOriginalReceiveAmount()));
        // Both branches set the checkbox, so a recycled row never keeps the checked state of the
        // car it showed before.
        if (item.isChoose()) {
            CheckBox box = ((CheckBox) helper.getView(R.id.item_choose_follow_car_box));
            box.setChecked(true);
        } else {
            CheckBox box = ((CheckBox) helper.getView(R.id.item_choose_follow_car_box));
            box.setChecked(false);
        }
    }


}
