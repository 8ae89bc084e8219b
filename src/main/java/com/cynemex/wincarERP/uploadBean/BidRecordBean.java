/*
 * Setter-only holder of an auction number and the creating employee's id; nothing here reads them
 * back.
 */
package com.cynemex.wincarERP.uploadBean;

/**
 * 竞拍记录与送拍
 */
public class BidRecordBean {
    private String auctionNum;
    private Integer createEmployeeId;

    public void setAuctionNum(String auctionNum) {
        this.auctionNum = auctionNum;
    }

    public void setCreateEmployeeId(Integer createEmployeeId) {
        this.createEmployeeId = createEmployeeId;
    }
}
