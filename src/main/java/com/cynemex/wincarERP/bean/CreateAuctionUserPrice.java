/*
 * Holds one employee bid in an auction: the auction and inventory numbers, the employee id and the
 * offered price.
 */
package com.cynemex.wincarERP.bean;

import java.math.BigDecimal;

public class CreateAuctionUserPrice {

    /**
     *  拍卖编号
     */
    private String auctionNum;

    /**
     * 库存编号
     */
    private String inventoryNum;

    /**
     * 员工Id
     */
    private Integer employeeId;

    /**
     *  员工出价
     */
    private BigDecimal employeePrice;

    /**
     * Returns an empty string instead of null, as getInventoryNum does, so callers can concatenate
     * or compare without a null check.
     */
    public String getAuctionNum() {
        return auctionNum == null ? "" : auctionNum;
    }

    public void setAuctionNum(String auctionNum) {
        this.auctionNum = auctionNum;
    }

    public String getInventoryNum() {
        return inventoryNum == null ? "" : inventoryNum;
    }

    public void setInventoryNum(String inventoryNum) {
        this.inventoryNum = inventoryNum;
    }

    public Integer getEmployeeId() {
        return employeeId;
    }

    public void setEmployeeId(Integer employeeId) {
        this.employeeId = employeeId;
    }

    /**
     * A BigDecimal keeps the exact decimal price, so 0.1 plus 0.2 gives 0.3. The value is returned
     * as stored and may be null.
     */
    public BigDecimal getEmployeePrice() {
        return employeePrice;
    }

    public void setEmployeePrice(BigDecimal employeePrice) {
        this.employeePrice = employeePrice;
    }
}
