/*
 * A group header for an expandable multi-type list: it holds the group name and inherits its
 * SelectBean children from AbstractExpandableItem, while getItemType tells the adapter which
 * layout to use.
 */
package com.cynemex.wincarERP.bean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ConfigurationBean extends AbstractExpandableItem<SelectBean> implements MultiItemEntity {
    private String name;//配置分组名称

    public ConfigurationBean(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /**
     * 一级条目 (VehicleConfigurationAdapter.TYPE_LEVEL_0)
     */
    @Override
    public int getItemType() {
        return 0;
    }
}
