/*
 * Stand-in for BaseRecyclerViewAdapterHelper 2.x's IExpandable (not served by any registry here):
 * a row whose sub-rows BaseMultiItemQuickAdapter.expand/collapse insert under it and take away.
 */
package com.chad.library.adapter.base.entity;

import java.util.List;

public interface IExpandable<T> {

    boolean isExpanded();

    void setExpanded(boolean expanded);

    List<T> getSubItems();
}
