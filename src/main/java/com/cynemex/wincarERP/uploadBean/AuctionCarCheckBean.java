/*
 * Holds one inventoryNum, and its getter returns an empty string instead of null when the value is
 * unset.
 */
package com.cynemex.wincarERP.uploadBean;

public class AuctionCarCheckBean {
    private String inventoryNum;

    public String getInventoryNum() {
        return inventoryNum == null ? "" : inventoryNum;
    }

    public void setInventoryNum(String inventoryNum) {
        this.inventoryNum = inventoryNum;
    }

}
