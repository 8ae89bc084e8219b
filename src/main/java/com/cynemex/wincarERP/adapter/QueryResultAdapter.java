/*
 * Shows maintenance report entries as a vertical timeline. Each row carries the date with the
 * entry type, mileage, work items and materials, between connector lines above and below.
 */
package com.cynemex.wincarERP.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.bean.MaintenanceReportItem;
import com.cynemex.wincarERP.utils.CommonUtils;
import com.cynemex.wincarERP.utils.DateUtils;

/**
 * @Package: com.cynemex.wincarERP.adapter
 * @Description: Vehicle maintenance reports
 */
public class QueryResultAdapter extends BaseQuickAdapter<MaintenanceReportItem, BaseViewHolder> {
    public QueryResultAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, MaintenanceReportItem item) {
        // The first row hides its top connector and the last row (position itemCount - 1) hides
        // its bottom one. With 3 items, position 0 has no top line and position 2 has no bottom
        // line. Both branches set visibility explicitly because rows are recycled.
        if (helper.getAdapterPosition() == 0) {
            helper.getView(R.id.top_line).setVisibility(View.INVISIBLE);
        } else {
            helper.getView(R.id.top_line).setVisibility(View.VISIBLE);
        }
        if (getItemCount() - 1 == helper.getAdapterPosition()) {
            helper.getView(R.id.bottom_line).setVisibility(View.INVISIBLE);
        } else {
            helper.getView(R.id.bottom_line).setVisibility(View.VISIBLE);
        }
        // The date is cut to "yyyy/MM/dd" and joined to the type with a single space. Each text
        // field passes through CommonUtils.showText.
        helper.setText(R.id.item_title, DateUtils.changeDate(item.getDate(), "yyyy/MM/dd") + " " + CommonUtils.showText(item.getType()))
                .setText(R.id.item_mileage, CommonUtils.showText(item.getMile()))
                .setText(R.id.item_project, CommonUtils.showText(item.getDetail()))
                .setText(R.id.item_material, CommonUtils.showText(item.getOther()));

    }
}
