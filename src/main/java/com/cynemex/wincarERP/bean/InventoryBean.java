/*
 * Carries one inventory query result: a total count plus the InventoryManagementItem rows, with
 * getters but no setters.
 */
package com.cynemex.wincarERP.bean;

import java.util.List;

public class InventoryBean {
    private int total;
    private List<InventoryManagementItem> inventoryList;

    public int getTotal() {
        return total;
    }

    public List<InventoryManagementItem> getInventoryList() {
        return inventoryList;
    }
}
