/*
 * Binds a timeline of preparation tracking entries with two row layouts chosen by item type. The
 * short layout shows the time, operation type and operator; the remark layout adds the remark and
 * target status. Every row title starts with the operation time in yyyy/MM/dd HH:mm form, followed
 * by the operation type. The top and bottom line views are switched by position on each bind.
 */
package com.cynemex.wincarERP.adapter;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.bean.CurbMultipleItem;
import com.cynemex.wincarERP.bean.CurbTrack;
import com.cynemex.wincarERP.utils.CommonUtils;
import com.cynemex.wincarERP.utils.DateUtils;

import java.util.List;

public class CheckCurbTrackAdapter extends BaseMultiItemQuickAdapter<CurbMultipleItem, BaseViewHolder> {

    private Context context;

    public CheckCurbTrackAdapter(Context context, List<CurbMultipleItem> data) {
        super(data);
        this.context = context;
        // Registers a layout for each item type; convert switches on the same constants through
        // getItemViewType.
        addItemType(CurbMultipleItem.REMARK, R.layout.item_ticket_business_approved);
        addItemType(CurbMultipleItem.SMALL, R.layout.item_curb_small);
    }

    @Override
    protected void convert(BaseViewHolder helper, CurbMultipleItem item) {
        // The first row hides its top line. Both branches set the visibility because recycled rows
        // keep their earlier state.
        if (helper.getAdapterPosition() == 0) {
            helper.getView(R.id.top_line).setVisibility(View.INVISIBLE);
        } else {
            helper.getView(R.id.top_line).setVisibility(View.VISIBLE);
        }

        // The bottom line is hidden at position item count minus two: with 5 items, position 3
        // hides it and position 4 shows it.
        if (getItemCount() - 2 == helper.getAdapterPosition()) {
            helper.getView(R.id.bottom_line).setVisibility(View.INVISIBLE);
        } else {
            helper.getView(R.id.bottom_line).setVisibility(View.VISIBLE);
        }

        // The timestamp is formatted once and shared by both layouts.
        CurbTrack track = item.getCurbTrack();
        String time = DateUtils.changeDate(track.getOperaTime(), "yyyy/MM/dd HH:mm");
        switch (helper.getItemViewType()) {
            case CurbMultipleItem.SMALL:
                helper.setText(R.id.create_title, time + " " + track.getOperaType())
                        .setText(R.id.create_opera, context.getString(R.string.list_operator, track.getOperator()));
                break;
            case CurbMultipleItem.REMARK:
                // Each remark-layout value passes through CommonUtils.showText before it is placed
                // into its format string resource.
                helper.setText(R.id.business_approved_title, time + " " + track.getOperaType())
                        .setText(R.id.business_approved_log, context.getString(R.string.item_remark, CommonUtils.showText(track.getOperaRemark())))
                        .setText(R.id.business_approved_status, context.getString(R.string.item_curb_status, CommonUtils.showText(track.getOperaTargetStatus())))
                        .setText(R.id.business_approved_opera, context.getString(R.string.list_operator, CommonUtils.showText(track.getOperator())));
                break;
            // Any other view type leaves the row's texts as they were inflated.
            default:
                break;
        }
    }
}
