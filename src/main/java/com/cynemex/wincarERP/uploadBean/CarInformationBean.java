/*
 * Setter-only holder carrying one inventory number as the lookup key.
 */
package com.cynemex.wincarERP.uploadBean;

/**
 * 按库存编号查询车辆信息
 */
public class CarInformationBean {
    private String inventoryNumber;

    public void setInventoryNumber(String inventoryNumber) {
        this.inventoryNumber = inventoryNumber;
    }
}
