/*
 * Lists operation names one per row, setting each string as the text of the row layout passed in.
 */
package com.cynemex.wincarERP.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cynemex.wincarERP.R;

/**
 * 批量操作弹窗的操作列表，每行一个操作名称（派发、分配、扫描VIN码……）
 */
public class ProcurementCluesOperateAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ProcurementCluesOperateAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // Binding sets text only, so click handling is not part of this adapter.
        helper.setText(R.id.operating_text, item);
    }
}
