/*
 * Shows each inventory summary entry as a title and a count, with the count formatted through a
 * string resource.
 */
package com.cynemex.wincarERP.adapter;

import android.content.Context;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.bean.InventoryManagementBean;

import java.util.List;

/**
 * 库存管理适配器
 */

public class InventoryManagementAdapter extends BaseQuickAdapter<InventoryManagementBean, BaseViewHolder> {

    private Context context;

    /**
     * The initial list may be null; the context is kept only for the string lookup in convert.
     */
    public InventoryManagementAdapter(Context context, int layoutResId, @Nullable List<InventoryManagementBean> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, InventoryManagementBean item) {
        // The title is set as is, without the showText wrapping used by the other adapters, and
        // the number is the single argument of the count format string.
        helper.setText(R.id.item_inventory_management_title, item.getTitle())
                .setText(R.id.item_inventory_management_number, context.getString(R.string.item_inventory_management_number,item.getNumber()));
    }
}
