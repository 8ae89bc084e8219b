/*
 * Binds a list of choices, each row showing a name, a tick when the choice is selected and a
 * second marker when the item has a sun model value.
 */
package com.cynemex.wincarERP.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.bean.EvaluateChooseBean;

public class EvaluateChooseAdapter extends BaseQuickAdapter<EvaluateChooseBean, BaseViewHolder> {


    public EvaluateChooseAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, EvaluateChooseBean item) {
        helper.setText(R.id.item_choose_text, item.getName());
        // Visibility is set in both branches so recycled rows drop a stale tick; INVISIBLE keeps
        // the icon's space.
        if (item.isChoose()) {
            helper.<ImageView>getView(R.id.item_choose_view).setVisibility(View.VISIBLE);
        } else {
            helper.<ImageView>getView(R.id.item_choose_view).setVisibility(View.INVISIBLE);
        }
        // TextUtils.isEmpty is true for both null and zero-length values, so either one hides the
        // sun marker.
        if (TextUtils.isEmpty(item.getSunModel())) {
            helper.<ImageView>getView(R.id.item_choose_sun).setVisibility(View.INVISIBLE);
        } else
            helper.<ImageView>getView(R.id.item_choose_sun).setVisibility(View.VISIBLE);
    }
}
