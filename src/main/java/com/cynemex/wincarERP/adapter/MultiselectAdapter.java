/*
 * Draws a selectable list where each row shows a name and a blue or plain marker, chosen by the
 * item's own chosen flag.
 */
package com.cynemex.wincarERP.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.bean.ChooseBean;

/**
 * 多选
 */

public class MultiselectAdapter extends BaseQuickAdapter<ChooseBean, BaseViewHolder> {


    public MultiselectAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChooseBean item) {
        helper.setText(R.id.item_choose_text, item.getName());
        // Both branches set the image because rows are recycled. The adapter only reads the flag,
        // so a selection change has to be made on the ChooseBean and the row bound again.
        if (item.isChoose()) {
            ((ImageView)helper.getView(R.id.item_choose_view)).setImageResource(R.mipmap.float_blue);
        } else {
            ((ImageView)helper.getView(R.id.item_choose_view)).setImageResource(R.mipmap.float_normal);
        }
    }
}
