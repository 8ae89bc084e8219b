/*
 * Binds each purchase order log entry to a timeline row. The numeric operation model picks a
 * status label and a note prefix. The note shows the order remark when there is one, otherwise the
 * operation content with each <br> turned into a line break. Views the shared follow-up row layout
 * holds but this log does not use are hidden, and the connector lines follow the row position.
 */
package com.cynemex.wincarERP.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.bean.ProcureOrderOperaLog;
import com.cynemex.wincarERP.utils.DateUtils;
import com.cynemex.wincarERP.utils.MyStringUtils;

public class PurchaseOrderHistoryDetailsAdapter extends BaseQuickAdapter<ProcureOrderOperaLog.ListBean, BaseViewHolder> {
    private Context context;

    public PurchaseOrderHistoryDetailsAdapter(int layoutResId, Context context) {
        super(layoutResId);
        this.context=context;

    }

    @Override
    protected void convert(BaseViewHolder helper, ProcureOrderOperaLog.ListBean item) {
        // Both start empty, so a model outside 1 to 7 gives an empty status label and no prefix.
        // Only models 6 and 7 put the remark prefix before the note.
        String followType = "";
        String followContent = "";
        switch (item.getOperaModel()) {
            case 1:
                followType="待审核";
                followContent="";
                break;
            case 2:
                followType="";
                followContent="";
                break;
            case 3:
                followType="已取消";
                followContent="";
                break;
            case 4:
                followType="审核中";
                followContent="";
                break;
            case 5:
                followType="付款中";
                followContent="";
                break;
            case 6:
                followType="驳回";
                followContent="备注：";
                break;
            case 7:
                followType="财务退回";
                followContent="备注：";
                break;
        }
        helper.setText(R.id.item_follow_details_follow_time, DateUtils.changeDate(item.getOperaTime(),"yyyy/MM/dd HH:mm")+" "+item.getOperaModelDes())
                .setText(R.id.item_follow_details_follow_name, "操作人："+item.getOperator());
        // These views belong to the shared row layout and this log has no data for them, so they
        // are hidden on every bind.
        helper.getView(R.id.item_follow_details_intention).setVisibility(View.GONE);
        helper.getView(R.id.item_follow_details_lase_follow_time).setVisibility(View.GONE);
        helper.getView(R.id.item_follow_details_appraiser).setVisibility(View.GONE);
        helper.getView(R.id.item_follow_details_is_leader_source).setVisibility(View.GONE);
        TextView followNote = helper.getView(R.id.item_follow_details_follow_note);
        // Made visible first, because a reused row may have had the note hidden by the branch
        // below.
        followNote.setVisibility(View.VISIBLE);
        // A non-empty procurement remark is shown in preference to the content. If there is no
        // remark, content that contains the order-status marker text hides the note. Any other
        // content has each <br> replaced with a newline, so a<br>b shows on two lines.
        if (!MyStringUtils.isEmpty(item.getProcureRemark())) {
            followNote.setText(followContent+item.getProcureRemark());
        } else {
            if (item.getOperaContent().contains("订单状态")) {
                helper.getView(R.id.item_follow_details_follow_note).setVisibility(View.GONE);

            } else {


                String remark = item.getOperaContent().replaceAll("<br>", "\n");
                followNote.setText(followContent+remark);
            }
        }


        TextView type = helper.getView(R.id.item_follow_details_follow_type);
        type.setText("订单状态："+followType);
        // Model 2 sets no label, so its status line is hidden rather than showing the prefix with
        // nothing after it.
        if (item.getOperaModel() == 2) {
            type.setVisibility(View.GONE);
        } else {
            type.setVisibility(View.VISIBLE);
        }
        if (helper.getAdapterPosition() == 0) {
            helper.getView(R.id.item_follow_details_first_line).setVisibility(View.INVISIBLE);
        } else {
            helper.getView(R.id.item_follow_details_first_line).setVisibility(View.VISIBLE);
        }


        // The bottom connector is hidden on the row at getItemCount() minus two. With 5 counted
        // items that is position 3.
        if ((getItemCount() - 2) == helper.getAdapterPosition()) {
            helper.getView(R.id.item_follow_details_second_line).setVisibility(View.INVISIBLE);
        } else {
            helper.getView(R.id.item_follow_details_second_line).setVisibility(View.VISIBLE);
        }

    }
}
