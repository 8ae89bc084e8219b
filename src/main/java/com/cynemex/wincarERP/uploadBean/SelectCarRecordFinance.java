/*
 * Wraps one inventory number string with a plain getter and setter and no checks.
 */
package com.cynemex.wincarERP.uploadBean;

public class SelectCarRecordFinance {
    private String inventoryNum;

    public String getInventoryNum() {
        return inventoryNum;
    }

    public void setInventoryNum(String inventoryNum) {
        this.inventoryNum = inventoryNum;
    }
}
