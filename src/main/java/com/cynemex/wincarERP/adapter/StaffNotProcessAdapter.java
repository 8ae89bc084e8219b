/*
 * Fills one row per employee with their name and three counts: completed, timed-out and new
 * evaluations.
 */
package com.cynemex.wincarERP.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.bean.StaffNotProcess;

public class StaffNotProcessAdapter extends BaseQuickAdapter<StaffNotProcess.ListBean, BaseViewHolder> {

    private Context context;

    public StaffNotProcessAdapter(Context context, int layoutResId) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, StaffNotProcess.ListBean item) {
        // Each count is concatenated onto "" so the CharSequence setText overload is used. Passing
        // a bare int would select the overload that treats the number as a string resource id.
        helper.setText(R.id.follow_people, item.getEmployeeName())
                .setText(R.id.total_number, "" + item.getCompleteNum())
                .setText(R.id.expire_date, "" + item.getTimeOutNum())
                .setText(R.id.new_business, "" + item.getNewEvalNum());
    }

}
