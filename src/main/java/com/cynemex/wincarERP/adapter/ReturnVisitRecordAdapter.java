/*
 * Binds each return-visit record into one row of a vertical timeline list. For each record,
 * convert formats the visit time, picks one of two type labels and fills four text views. It then
 * hides the connector line above the first row and below the last row, so the timeline has open
 * ends.
 */
package com.cynemex.wincarERP.adapter;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.bean.VisitList;
import com.cynemex.wincarERP.utils.CommonUtils;
import com.cynemex.wincarERP.utils.DateUtils;

public class ReturnVisitRecordAdapter extends BaseQuickAdapter<VisitList,BaseViewHolder> {

    private Context context;

    public ReturnVisitRecordAdapter(int layoutResId, Context context) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, VisitList item) {
        // Stays null when the record has no visit time, so the title shows whatever
        // CommonUtils.showText returns for null instead of a formatted date.
        String ChangeTime=null;
        if(item.getVisitTime()!=null){
            ChangeTime = DateUtils.changeDate(item.getVisitTime(), "yyyy/MM/dd HH:mm");
        }
        // Any visit type other than "卖车回访", including null, is shown as "买车回访". Calling equals on
        // the literal keeps a null type from throwing.
        String type="买车回访";
        if("卖车回访".equals(item.getVisitType())){
            type="卖车回访";
        }
        helper.setText(R.id.item_title, CommonUtils.showText(ChangeTime) + " 回访")
                .setText(R.id.item_log,"回访记录："+CommonUtils.showText(item.getVisitRemark()))
                .setText(R.id.item_person,"回访人："+CommonUtils.showText(item.getVisitName()))
                .setText(R.id.item_type,CommonUtils.showText(type));
        // Both lines are set in both directions on every bind, because a recycled row keeps the
        // visibility left by the position it showed before.
        if (helper.getAdapterPosition()==0){
            helper.getView(R.id.top_line).setVisibility(View.INVISIBLE);
        }else {
            helper.getView(R.id.top_line).setVisibility(View.VISIBLE);
        }
        if (getItemCount()-1==helper.getAdapterPosition()){
            helper.getView(R.id.bottom_line).setVisibility(View.INVISIBLE);
        }else {
            helper.getView(R.id.bottom_line).setVisibility(View.VISIBLE);
        }
    }
}
