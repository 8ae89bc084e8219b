/*
 * Binds sale car candidates to choose from for follow-up. Each row shows the model, stock number,
 * VIN, plate, department and organ, purchase date, sale mode, prices and stock status, with a
 * checkbox that mirrors the item's choose flag. Price strings are parsed to Double before they are
 * formatted.
 */
package com.cynemex.wincarERP.adapter;

import android.content.Context;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.bean.GetSaleCar;
import com.cynemex.wincarERP.utils.CommonUtils;
import com.cynemex.wincarERP.utils.DateUtils;

/**
 * 选择跟进车源Adapter.
 */
public class ChooseFollowCarAdapter extends BaseQuickAdapter<GetSaleCar.ListBean, BaseViewHolder> {

    private Context context;

    public ChooseFollowCarAdapter(int layoutResId, Context context) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, GetSaleCar.ListBean item) {
        // A null price stays null and is passed as null to getMoneyType. For example, "125000"
        // parses to 125000.0, while non-numeric text makes Double.parseDouble throw
        // NumberFormatException.
        Double saleLimitPrice = null;
        if (item.getSaleLimitPrice() != null) {
            saleLimitPrice = Double.parseDouble(item.getSaleLimitPrice());
        }

        Double saleDisplayPrice = null;
        if (item.getSaleDisplayPrice() != null) {
            saleDisplayPrice = Double.parseDouble(item.getSaleDisplayPrice());
        }
        // The dealer text joins the department and organ names with a hyphen, and every row gets
        // the same fixed literal for the is-sale field.
        helper.setText(R.id.follow_car_model, item.getModelName()).
                setText(R.id.follow_stock_num, CommonUtils.showText(item.getInventoryDetailNum())).
                setText(R.id.follow_car_vin, item.getCarVin()).
                setText(R.id.follow_car_plant, item.getCarPlatenumber()).
                setText(R.id.follow_car_dealer, item.getDepartmentName() + "-" + item.getOrganName()).
                setText(R.id.follow_car_purchase_date, DateUtils.changeDate(item.getProcureDate())).
                setText(R.id.follow_car_sale_type, item.getSaleMode()).
                setText(R.id.follow_sale_limit_price, CommonUtils.getMoneyType(saleLimitPrice)).
                setText(R.id.follow_retail_price, CommonUtils.getMoneyType(saleDisplayPrice)).
                setText(R.id.follow_stock_status, CommonUtils.showText(item.getInventoryStatusStr())).
                setText(R.id.follow_is_sale, "否");

        // The checkbox is set in both branches so that a recycled row does not keep another item's
        // check state.
        if (item.isChoose()) {
            ((CheckBox) helper.getView(R.id.item_choose_follow_car_box)).setChecked(true);
        } else {
            ((CheckBox) helper.getView(R.id.item_choose_follow_car_box)).setChecked(false);
        }
    }
}
