/*
 * Binds ItemWorkBench rows into a task-status list. Each row shows the item's title, an icon
 * chosen by that title, and a count badge whose text and background depend on the size of the
 * number. The divider under the row is hidden only on the last row.
 */
package com.cynemex.wincarERP.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.bean.ItemWorkBench;

import java.util.List;

public class WorkBenchTaskAdapter extends BaseQuickAdapter<ItemWorkBench,BaseViewHolder> {
    public WorkBenchTaskAdapter(int layoutResId, @Nullable List<ItemWorkBench> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ItemWorkBench item) {
        helper.setText(R.id.text_title, item.getTitle());
        TextView mTextNumber = helper.getView(R.id.text_number);
        ImageView imageIcon = helper.getView(R.id.image_icon);
        // The icon switch matches the title by exact equals. A title outside these cases keeps the
        // recycled holder's previous icon, and a null title throws NullPointerException.
        switch (item.getTitle()){
            case "待审核":
                imageIcon.setImageResource(R.mipmap.wait_audit_baricon);
                break;
            case "审核已通过":
                imageIcon.setImageResource(R.mipmap.audit_throughted_baricon);
                break;
            case "审核未通过":
                imageIcon.setImageResource(R.mipmap.audit_unthrough_baricon);
                break;
            case "待跟进":
                imageIcon.setImageResource(R.mipmap.wait_follow_baricon);
                break;
            case "员工未处理":
                imageIcon.setImageResource(R.mipmap.staff_untreated_baricon);
                break;
            case "撤回申请":
                imageIcon.setImageResource(R.mipmap.withdraw_icon);
                break;
        }
        // Only the final row satisfies this test; with 5 items, that is position 4. The else
        // branch must set VISIBLE explicitly, because a recycled holder may have been the last row
        // earlier and still have its divider hidden.
        if ((getItemCount()-1) == helper.getAdapterPosition()) {
            helper.getView(R.id.bottom_line).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.bottom_line).setVisibility(View.VISIBLE);
        }
        // The badge has three tiers. A value from 0 to 9, such as 7, shows "7" on the one-digit
        // background. A value from 10 to 99, such as 42, shows "42" on the two-digit background.
        // Any other value, including 100 and every negative number (since both earlier tests
        // require at least 0), shows "99+" on the third background.
        if (0 <= item.getNumber() && item.getNumber() < 10) {
            mTextNumber.setText(item.getNumber() + "");
            mTextNumber.setBackgroundResource(R.mipmap.message_one_icon);
        } else if (10 <= item.getNumber() && item.getNumber() < 100) {
            mTextNumber.setText(item.getNumber() + "");
            mTextNumber.setBackgroundResource(R.mipmap.message_two_icon);
        } else {
            mTextNumber.setText("99+");
            mTextNumber.setBackgroundResource(R.mipmap.message_three_icon);
        }
    }
}
