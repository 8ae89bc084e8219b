/*
 * Shows a list of option strings and marks the row at mBelongPosition with an icon and the accent
 * colour. Each row can also show a second text taken from a parallel list. Colours are read
 * through getContext(), which returns only what setContext stored, so setContext must be called
 * before any row is bound.
 */
package com.cynemex.wincarERP.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cynemex.wincarERP.R;

import java.util.List;

public class ProcurementCluesBelongAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private Context context;

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    private List<String> mData;
    /**
     * Runs parallel to mData: the entry at each row's position fills the number text, so this list
     * needs at least as many entries as mData. It is null when the adapter is built without it,
     * and then the number text is left as the layout has it.
     */
    private List<String> mDataRight;
    /**
     * Index of the marked row. The constructor that takes only the layout and data leaves it at 0,
     * so the first row is marked.
     */
    private int mBelongPosition;

    public ProcurementCluesBelongAdapter(int layoutResId, @Nullable List<String> data, List<String> dataRight,int belongPosition) {
        super(layoutResId, data);
        mData = data;
        mDataRight = dataRight;
        mBelongPosition = belongPosition;
    }

    public ProcurementCluesBelongAdapter(int layoutResId, @Nullable List<String> data,int belongPosition) {
        super(layoutResId, data);
        mData = data;
        mBelongPosition = belongPosition;
    }
    public ProcurementCluesBelongAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
        mData = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        TextView textView = helper.getView(R.id.procurement_clues_belong_num_text);
        if (mDataRight != null) {
            textView.setText(mDataRight.get(helper.getPosition() ));
        }
        helper.setText(R.id.procurement_clues_belong_text, item);
        TextView textView2 = helper.getView(R.id.procurement_clues_belong_text);
        // Every row sets both the icon visibility and the text colour, so a reused row never keeps
        // the marked look.
        if (helper.getPosition() == mBelongPosition) {
            helper.getView(R.id.procurement_clues_belong_img).setVisibility(View.VISIBLE);
            textView2.setTextColor(getContext().getResources().getColor(R.color.colorAccent));
        }else {
            helper.getView(R.id.procurement_clues_belong_img).setVisibility(View.INVISIBLE);
            textView2.setTextColor(getContext().getResources().getColor(R.color.verification));
        }

        // The divider is removed under the last row. With 3 entries, position 2 hides it.
        if (helper.getPosition() == mData.size() -1) {
            helper.getView(R.id.procurement_clues_belong_ling_view).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.procurement_clues_belong_ling_view).setVisibility(View.VISIBLE);
        }
    }
}
