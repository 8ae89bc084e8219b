/*
 * Bundles a rebate record, its check record and a list of fee history entries into one holder.
 * Each part has a getter and setter that pass the reference through unchanged, and any part stays
 * null until it is set.
 */
package com.cynemex.wincarERP.bean;

import java.util.List;

public class CarRebateDetail {

    private List<InventoryCarFeeHistory> inventoryCarFeeHistories;

    private InventoryCarRebate inventoryCarRebate;
    public InventoryCarRebate getInventoryCarRebate() {
        return inventoryCarRebate;
    }

    public void setInventoryCarRebate(InventoryCarRebate inventoryCarRebate) {
        this.inventoryCarRebate = inventoryCarRebate;
    }

    public InventoryCarRebateCheck getInventoryCarRebateCheck() {
        return inventoryCarRebateCheck;
    }

    public void setInventoryCarRebateCheck(InventoryCarRebateCheck inventoryCarRebateCheck) {
        this.inventoryCarRebateCheck = inventoryCarRebateCheck;
    }

    private InventoryCarRebateCheck inventoryCarRebateCheck;

    public List<InventoryCarFeeHistory> getInventoryCarFeeHistories() {
        return inventoryCarFeeHistories;
    }

    /**
     * Stores the given list itself, so later changes made through that list are seen by the
     * getter.
     */
    public void setInventoryCarFeeHistories(List<InventoryCarFeeHistory> inventoryCarFeeHistories) {
        this.inventoryCarFeeHistories = inventoryCarFeeHistories;
    }
}
