/*
 * Pairs a total count with a list of InventoryCarRebate records; an absent list stays null, so
 * check it before iterating.
 */
package com.cynemex.wincarERP.bean;

import java.util.List;

public class CarRebate {
    private int total;
    private List<InventoryCarRebate> inventoryCarRebates;

    public int getTotal() {
        return total;
    }

    public List<InventoryCarRebate> getInventoryCarRebates() {
        return inventoryCarRebates;
    }
}
