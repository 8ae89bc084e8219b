/*
 * Stand-in for BaseRecyclerViewAdapterHelper 2.x's MultiItemEntity (not served by any registry here):
 * a row that names its own view type.
 */
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {

    /**
     * The view type that BaseMultiItemQuickAdapter maps to a layout through addItemType.
     */
    int getItemType();
}
