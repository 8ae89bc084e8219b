/*
 * Binds selectable options: each row shows its name and a marker view that is visible only when
 * the option's choose flag is set.
 */
package com.cynemex.wincarERP.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.bean.ChooseBean;

/**
 * 选择状态.
 */
public class ChooseAdapter extends BaseQuickAdapter<ChooseBean, BaseViewHolder> {

    public ChooseAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChooseBean item) {
        helper.setText(R.id.item_choose_text, item.getName());
        // INVISIBLE rather than GONE keeps the marker's space, so names stay aligned whether an
        // option is chosen or not.
        if (item.isChoose()) {
            ((ImageView) helper.getView(R.id.item_choose_view)).setVisibility(View.VISIBLE);
        } else {
            ((ImageView) helper.getView(R.id.item_choose_view)).setVisibility(View.INVISIBLE);
        }
    }
}
