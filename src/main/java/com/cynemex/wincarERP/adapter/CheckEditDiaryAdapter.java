/*
 * Binds a vehicle record edit log with one row per edit. Each row shows the edit date and the car,
 * insurance, inspection, plate and customer fields as recorded in that edit. Most optional texts
 * go through CommonUtils.showText, dates through DateUtils.changeDate, and mileage through the
 * money formatter. The top and bottom line views are switched by adapter position.
 */
package com.cynemex.wincarERP.adapter;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.bean.CarRecordEditLog;
import com.cynemex.wincarERP.utils.CommonUtils;
import com.cynemex.wincarERP.utils.DateUtils;

public class CheckEditDiaryAdapter extends BaseQuickAdapter<CarRecordEditLog.CarRecordEditLogBean.ListBean, BaseViewHolder> {

    private Context context;

    public CheckEditDiaryAdapter(int layoutResId, Context context) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, CarRecordEditLog.CarRecordEditLogBean.ListBean item) {
        // The title is the edit date in yyyy/MM/dd form followed by a fixed suffix; the procure
        // date uses changeDate's single-argument form.
        helper.setText(R.id.item_title, DateUtils.changeDate(item.getEditTime(), "yyyy/MM/dd") + " 编辑").
                setText(R.id.vin_text, CommonUtils.showText(item.getCarVin())).
                setText(R.id.car_plate_number, CommonUtils.showText(item.getCarPlatenumber())).
                setText(R.id.procure_date, DateUtils.changeDate(item.getProcureDate())).
                setText(R.id.autoin_surance_expires_date, CommonUtils.showText(item.getAutoinsuranceexpiresdate())).
                setText(R.id.annualverification, CommonUtils.showText(item.getAnnualverification())).
                setText(R.id.car_plate_date, DateUtils.changeDate(item.getCarPlatedate(), "yyyy/MM/dd")).
                setText(R.id.customer_name, CommonUtils.showText(item.getCustomerName())).
                setText(R.id.customer_phone, CommonUtils.showText(item.getCustomerPhone()));
        // Mileage reuses the money formatter to display the number.
        helper.setText(R.id.car_mileage, CommonUtils.getMoneyType(item.getCarMileage()));

        // The first row hides its top line, and both branches run because views are recycled.
        if (helper.getAdapterPosition() == 0) {
            helper.getView(R.id.top_line).setVisibility(View.INVISIBLE);
        } else {
            helper.getView(R.id.top_line).setVisibility(View.VISIBLE);
        }

        // The bottom line is hidden where the position equals the item count minus two: with 4
        // items that is position 2, while position 3 keeps its line.
        if (getItemCount() - 2 == helper.getAdapterPosition()) {
            helper.getView(R.id.bottom_line).setVisibility(View.INVISIBLE);
        } else {
            helper.getView(R.id.bottom_line).setVisibility(View.VISIBLE);
        }
    }
}
