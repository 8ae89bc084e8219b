/*
 * Describes one fee record for a stocked vehicle: its number, creator, amount, status text, remark
 * and check details, plus the list of InventoryCarFeeItem lines under it. The amount is a separate
 * Double, not summed from the lines' budget amounts by any code here.
 */
package com.cynemex.wincarERP.bean;

import java.io.Serializable;
import java.util.List;

public class InventoryCarFeeHistory implements Serializable {
    /**
     * Each InventoryCarFeeItem also has a fee number, but nothing here checks that the items in
     * the list carry this one.
     */
    private String feeNumber;
    private String createTime;
    private String createEmployeeName;
    private Double feeAmount;
    /**
     * Only the status text is held, with no code beside it.
     */
    private String feeStatusStr;
    private String feeRemark;
    private String feeCheckTime;
    private String feeCheckRemark;
    private List<InventoryCarFeeItem> inventoryCarFeeItems;

    public String getFeeNumber() {
        return feeNumber;
    }

    public void setFeeNumber(String feeNumber) {
        this.feeNumber = feeNumber;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCreateEmployeeName() {
        return createEmployeeName;
    }

    public void setCreateEmployeeName(String createEmployeeName) {
        this.createEmployeeName = createEmployeeName;
    }

    public Double getFeeAmount() {
        return feeAmount;
    }

    public void setFeeAmount(Double feeAmount) {
        this.feeAmount = feeAmount;
    }

    public String getFeeStatusStr() {
        return feeStatusStr;
    }

    public void setFeeStatusStr(String feeStatusStr) {
        this.feeStatusStr = feeStatusStr;
    }

    public String getFeeRemark() {
        return feeRemark;
    }

    public void setFeeRemark(String feeRemark) {
        this.feeRemark = feeRemark;
    }

    public String getFeeCheckTime() {
        return feeCheckTime;
    }

    public void setFeeCheckTime(String feeCheckTime) {
        this.feeCheckTime = feeCheckTime;
    }

    public String getFeeCheckRemark() {
        return feeCheckRemark;
    }

    public void setFeeCheckRemark(String feeCheckRemark) {
        this.feeCheckRemark = feeCheckRemark;
    }

    /**
     * Returns the stored list itself, so changes made through it are shared with the bean; it
     * stays null, not empty, until set.
     */
    public List<InventoryCarFeeItem> getInventoryCarFeeItems() {
        return inventoryCarFeeItems;
    }

    public void setInventoryCarFeeItems(List<InventoryCarFeeItem> inventoryCarFeeItems) {
        this.inventoryCarFeeItems = inventoryCarFeeItems;
    }


}
