/*
 * Fills each insurance query history row with model, VIN and query time, and turns the numeric
 * result code into a coloured status badge. One switch maps the code to both the badge text and
 * its background, and a missing code leaves the badge blank.
 */
package com.cynemex.wincarERP.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.bean.StageInsuranceHistoryItem;
import com.cynemex.wincarERP.utils.CommonUtils;
import com.cynemex.wincarERP.utils.DateUtils;

/**
 * 保险查询历史记录的数据适配器
 */

public class InsuranceHistoryAdapter extends BaseQuickAdapter<StageInsuranceHistoryItem, BaseViewHolder> {


    /**
     * Starts with no data; the constructor only fixes the row layout, and items are supplied
     * through the base adapter's data methods.
     */
    public InsuranceHistoryAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, StageInsuranceHistoryItem item) {
        helper.setText(R.id.car_model, CommonUtils.showText(item.getModelName()))
                .setText(R.id.car_vin, "VIN码：" + CommonUtils.showText(item.getCarVin()))
                .setText(R.id.search_time, "查询时间：" + DateUtils.changeDate(item.getCreatetime(),"yyyy/MM/dd HH:mm"));
        TextView queryStatus = helper.getView(R.id.query_status);
        // The code is a boxed value and switching on null would throw, so the badge is only set
        // when a code is present and is cleared otherwise.
        if (item.getCode() != null) {
            switch (item.getCode()) {
                // Codes 2000 and 2002 produce the same green badge with the same text.
                case 2000: //报告已出
                    queryStatus.setBackgroundResource(R.drawable.shape_stroke_fill_green);
                    queryStatus.setText("报告已出");
                    break;
                case 2001://查询中
                    queryStatus.setBackgroundResource(R.drawable.shape_stroke_fill_orange);
                    queryStatus.setText("查询中");
                    break;
                case 2002://报告已出
                    queryStatus.setBackgroundResource(R.drawable.shape_stroke_fill_green);
                    queryStatus.setText("报告已出");
                    break;
                // Any other non-null code, such as 2003 or 0, shows the red failure badge.
                default://查询失败
                    queryStatus.setBackgroundResource(R.drawable.shape_stroke_fill_red);
                    queryStatus.setText("查询失败");
                    break;
            }
        } else {
            // A resource id of 0 removes the background, so a recycled row does not keep the badge
            // of an earlier item.
            queryStatus.setBackgroundResource(0);
            queryStatus.setText("");
        }
    }
}
