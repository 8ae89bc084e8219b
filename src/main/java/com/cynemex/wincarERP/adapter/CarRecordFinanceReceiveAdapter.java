/*
 * Binds a car's receipt records to timeline rows. convert picks the amount to show from the
 * record's fee-type label, then fills the row with the creation time, receive sum, requester,
 * finance handler, update time, fee type and that amount. It hides the outer connector lines at
 * the two ends of the list.
 */
package com.cynemex.wincarERP.adapter;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.bean.CarRecordFinanceReceive;
import com.cynemex.wincarERP.utils.CommonUtils;
import com.cynemex.wincarERP.utils.DateUtils;

public class CarRecordFinanceReceiveAdapter extends BaseQuickAdapter<CarRecordFinanceReceive.CarRecordFinanceReceiveBean, BaseViewHolder> {
    private Context context;

    public CarRecordFinanceReceiveAdapter(int layoutResId, Context context) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, CarRecordFinanceReceive.CarRecordFinanceReceiveBean item) {
        // Stays empty when the label is null or matches none of the four cases. The null check
        // matters because a switch on a null String throws NullPointerException.
        String money = "";
        if (item.getDictValue() != null) {
            // Each label selects one amount getter; for example, the label in the first case reads
            // getSaleMoney. There are four cases here, against five in the payment list.
            switch (item.getDictValue()) {
                case "销售费用":
                    money = CommonUtils.getMoneyType(item.getSaleMoney());
                    break;
                case "调拨费用":
                    money = CommonUtils.getMoneyType(item.getTransferPrice());
                    break;
                case "退车费用":
                    money = CommonUtils.getMoneyType(item.getRebateMoney());
                    break;
                case "其他费用":
                    money = CommonUtils.getMoneyType(item.getFeeBudgetAmount());
            }
        }
        // The ids are reused for other content: vin_text holds the receive sum, car_plate_number
        // the requester and car_mileage the chosen amount. The title appends a fixed suffix to the
        // formatted creation time.
        helper.setText(R.id.item_title, DateUtils.changeDate(item.getCreateTime(), "yyyy/MM/dd HH:mm") + " 申请")
                .setText(R.id.vin_text, CommonUtils.showText(item.getReceiveSumNum()))
                .setText(R.id.car_plate_number, CommonUtils.showText(item.getEmployeeName()))
                .setText(R.id.procure_date, CommonUtils.showText(item.getFinanceEmployeeName()))
                .setText(R.id.autoin_surance_expires_date, DateUtils.changeDate(item.getUpdateTime(), "yyyy/MM/dd HH:mm"))
                .setText(R.id.annualverification, CommonUtils.showText(item.getDictValue()))
                .setText(R.id.car_mileage, CommonUtils.showText(money));
        // Ends of the list drop their outer connector, and the else branches restore visibility on
        // recycled rows; a lone row hides both lines.
        if (helper.getAdapterPosition() == 0) {
            helper.getView(R.id.top_line).setVisibility(View.INVISIBLE);
        } else {
            helper.getView(R.id.top_line).setVisibility(View.VISIBLE);
        }
        if ((getItemCount() - 1) == helper.getAdapterPosition()) {
            helper.getView(R.id.bottom_line).setVisibility(View.INVISIBLE);
        } else {
            helper.getView(R.id.bottom_line).setVisibility(View.VISIBLE);
        }
    }
}
