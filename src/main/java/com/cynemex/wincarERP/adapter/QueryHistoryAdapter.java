/*
 * Renders one maintenance-history query per row: model name, VIN and query time as text, plus a
 * status badge whose colour and label are chosen from the item's numeric code.
 */
package com.cynemex.wincarERP.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.bean.MaintenanceHistoryReportItem;
import com.cynemex.wincarERP.utils.CommonUtils;
import com.cynemex.wincarERP.utils.DateUtils;

/**
 * @Package: com.cynemex.wincarERP.adapter
 * @Description: History of query adapter
 */
public class QueryHistoryAdapter extends BaseQuickAdapter<MaintenanceHistoryReportItem, BaseViewHolder> {
    private Context context;

    public QueryHistoryAdapter(int layoutResId, Context context) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MaintenanceHistoryReportItem item) {
        // The VIN and time prefixes are fixed literals joined to the values, not string resources.
        // The creation time is reformatted to "yyyy/MM/dd HH:mm".
        helper.setText(R.id.car_model, CommonUtils.showText(item.getModelName()))
                .setText(R.id.car_vin, "VIN码：" + CommonUtils.showText(item.getCarVin()))
                .setText(R.id.search_time, "查询时间：" + DateUtils.changeDate(item.getCreatetime(), "yyyy/MM/dd HH:mm"));

        TextView query_status = helper.getView(R.id.query_status);
        // Codes 2000 and 2002 give the green "报告已出" badge and 2001 the orange "查询中" badge. Code
        // 2003 and any unlisted code fall through to red "查询失败". A null code clears both
        // background and text, so a recycled row never keeps the previous item's badge.
        if (item.getCode() != null) {
            switch (item.getCode()) {
                case 2000:
                case 2002:
                    query_status.setBackgroundResource(R.drawable.shape_stroke_fill_green);
                    query_status.setText("报告已出");
                    break;
                case 2001:
                    query_status.setBackgroundResource(R.drawable.shape_stroke_fill_orange);
                    query_status.setText("查询中");
                    break;
                case 2003:
                default:
                    query_status.setBackgroundResource(R.drawable.shape_stroke_fill_red);
                    query_status.setText("查询失败");
                    break;
            }

        } else {
            query_status.setBackgroundResource(0);
            query_status.setText("");
        }
    }
}
