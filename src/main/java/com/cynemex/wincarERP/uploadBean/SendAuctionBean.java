/*
 * Carries an auction number, an inventory number, four Integer identifiers and two Double prices
 * as independent properties with no validation. Only getAuctionNum replaces null, returning an
 * empty string instead.
 */
package com.cynemex.wincarERP.uploadBean;

public class SendAuctionBean {
    private String auctionNum;
    private Integer createEmployeeId;
    private Integer employeeId;
    /**
     * Both prices are stored as given; this class compares neither price with the other and
     * accepts null or negative values.
     */
    private Double saleStartPrice;
    private Double saleLimitPrice;
    private String inventoryNum;
    private Integer operaEmployeeId;
    private Integer organId;

    public Integer getOperaEmployeeId() {
        return operaEmployeeId;
    }

    public void setOperaEmployeeId(Integer operaEmployeeId) {
        this.operaEmployeeId = operaEmployeeId;
    }

    public Integer getOrganId() {
        return organId;
    }

    public void setOrganId(Integer organId) {
        this.organId = organId;
    }

    /**
     * An unset auctionNum and one set to "" both read as "" here, so callers cannot tell them
     * apart through this getter.
     */
    public String getAuctionNum() {
        return auctionNum==null?"":auctionNum;
    }

    public void setAuctionNum(String auctionNum) {
        this.auctionNum = auctionNum;
    }

    public Integer getEmployeeId() {
        return employeeId;
    }

    public void setEmployeeId(Integer employeeId) {
        this.employeeId = employeeId;
    }

    public Double getSaleStartPrice() {
        return saleStartPrice;
    }

    public void setSaleStartPrice(Double saleStartPrice) {
        this.saleStartPrice = saleStartPrice;
    }

    public Double getSaleLimitPrice() {
        return saleLimitPrice;
    }

    public void setSaleLimitPrice(Double saleLimitPrice) {
        this.saleLimitPrice = saleLimitPrice;
    }

    public String getInventoryNum() {
        return inventoryNum;
    }

    public void setInventoryNum(String inventoryNum) {
        this.inventoryNum = inventoryNum;
    }

    /**
     * Held separately from employeeId and operaEmployeeId; setting one identifier never fills in
     * another.
     */
    public Integer getCreateEmployeeId() {
        return createEmployeeId;
    }

    public void setCreateEmployeeId(Integer createEmployeeId) {
        this.createEmployeeId = createEmployeeId;
    }
}
