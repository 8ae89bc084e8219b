/*
 * Option row for a multi-type list: a title, its option names and the chosen position. The adapter
 * identifies it by a fixed item type.
 */
package com.cynemex.wincarERP.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class SelectBean implements MultiItemEntity {
    private String title;
    private List<String> list;//四个选项的名称
    private int select;//1-4，选中的是 list 中第几项

    /**
     * Keeps the list reference as given and does not check that select falls in 1–4, so select 2
     * maps to list.get(1).
     */
    public SelectBean(String title, List<String> list, int select) {
        this.title = title;
        this.list = list;
        this.select = select;
    }

    public String getTitle() {
        return title;
    }

    public List<String> getList() {
        return list;
    }

    public int getSelect() {
        return select;
    }

    /**
     * 二级条目 (VehicleConfigurationAdapter.TYPE_LEVEL_1)
     */
    @Override
    public int getItemType() {
        // Constant, so every SelectBean is drawn with the same item layout by a multi-type
        // adapter.
        return 1;
    }
}
