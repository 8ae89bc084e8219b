/*
 * Pairs an auction number with an employee ID. getAuctionNum returns an empty string when no
 * number was set, while getEmployeeId can return null.
 */
package com.cynemex.wincarERP.bean;

public class AuctionUserPriceBean {
    private String auctionNum;
    private Integer employeeId;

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
}
