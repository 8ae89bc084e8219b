/*
 * Groups a single InventoryCarFeeHistory with a list of them for a fee application, each set and
 * returned exactly as given.
 */
package com.cynemex.wincarERP.bean;

import java.util.List;

/**
 * 费用申请
 * 二手车费用组成
 */
public class FeeApplyDetail {

    private InventoryCarFeeHistory inventoryCarFeeHistory;
    /**
     * The list is stored and returned by reference with no null default, so callers may get null
     * or see each other's changes.
     */
    private List<InventoryCarFeeHistory> carFeeHistories;

    public InventoryCarFeeHistory getInventoryCarFeeHistory() {
        return inventoryCarFeeHistory;
    }

    public void setInventoryCarFeeHistory(InventoryCarFeeHistory inventoryCarFeeHistory) {
        this.inventoryCarFeeHistory = inventoryCarFeeHistory;
    }

    public List<InventoryCarFeeHistory> getCarFeeHistories() {
        return carFeeHistories;
    }

    public void setCarFeeHistories(List<InventoryCarFeeHistory> carFeeHistories) {
        this.carFeeHistories = carFeeHistories;
    }
}
