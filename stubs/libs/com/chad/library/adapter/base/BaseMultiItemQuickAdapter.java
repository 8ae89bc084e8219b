/*
 * Stand-in for BaseRecyclerViewAdapterHelper 2.x's BaseMultiItemQuickAdapter (not served by any
 * registry here): each row's item type picks the layout registered for it with addItemType, and an
 * expandable row (IExpandable) shows or hides its sub-rows through expand/collapse.
 */
package com.chad.library.adapter.base;

import android.util.SparseIntArray;
import android.view.ViewGroup;

import com.chad.library.adapter.base.entity.IExpandable;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public abstract class BaseMultiItemQuickAdapter<T extends MultiItemEntity, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {

    private final SparseIntArray layouts = new SparseIntArray();

    public BaseMultiItemQuickAdapter(List<T> data) {
        super(data);
    }

    protected void addItemType(int type, int layoutResId) {
        layouts.put(type, layoutResId);
    }

    @Override
    protected int getDefItemViewType(int position) {
        return mData.get(position).getItemType();
    }

    @Override
    protected K onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return createBaseViewHolder(parent, layouts.get(viewType));
    }

    /**
     * Inserts the sub-rows of the expandable row at adapter position under it and marks it
     * expanded; returns how many rows were added.
     */
    @SuppressWarnings("unchecked")
    public int expand(int position) {
        IExpandable expandable = getExpandableItem(position);
        if (expandable == null || expandable.isExpanded()) {
            return 0;
        }
        expandable.setExpanded(true);
        List<T> subItems = expandable.getSubItems();
        int count = subItems == null ? 0 : subItems.size();
        if (count > 0) {
            mData.addAll(dataIndex(position) + 1, subItems);
        }
        notifyDataSetChanged();
        return count;
    }

    /**
     * Takes the sub-rows of the expanded row at adapter position away and marks it collapsed;
     * returns how many rows were removed.
     */
    public int collapse(int position) {
        IExpandable expandable = getExpandableItem(position);
        if (expandable == null || !expandable.isExpanded()) {
            return 0;
        }
        expandable.setExpanded(false);
        List<?> subItems = expandable.getSubItems();
        int next = dataIndex(position) + 1;
        int count = subItems == null ? 0 : Math.min(subItems.size(), mData.size() - next);
        for (int i = 0; i < count; i++) {
            mData.remove(next);
        }
        notifyDataSetChanged();
        return count;
    }

    private int dataIndex(int adapterPosition) {
        return adapterPosition - getHeaderLayoutCount();
    }

    private IExpandable getExpandableItem(int position) {
        int index = dataIndex(position);
        if (index < 0 || index >= mData.size() || !(mData.get(index) instanceof IExpandable)) {
            return null;
        }
        return (IExpandable) mData.get(index);
    }
}
