/*
 * Holds three values for one outside auction entry: a creating employee's Integer id, an area site
 * text and an inventory number text. It has plain accessors and no checks.
 */
package com.cynemex.wincarERP.uploadBean;

public class OutsideAuctionBean {
    private Integer createEmployeeId;
    private String areaSite;
    /**
     * inventoryNum is a String, so leading zeros are kept as entered.
     */
    private String inventoryNum;

    public String getInventoryNum() {
        return inventoryNum;
    }

    public void setInventoryNum(String inventoryNum) {
        this.inventoryNum = inventoryNum;
    }

    public String getAreaSite() {
        return areaSite;
    }

    public void setAreaSite(String areaSite) {
        this.areaSite = areaSite;
    }

    public Integer getCreateEmployeeId() {
        return createEmployeeId;
    }

    public void setCreateEmployeeId(Integer createEmployeeId) {
        this.createEmployeeId = createEmployeeId;
    }
}
