/*
 * Looks up by inventory number, with an optional page and page size; all three stay null until
 * their setters run.
 */
package com.cynemex.wincarERP.uploadBean;

/**
 * 按库存编号查询价格/详情
 */
public class SalePriceBean {
    private String inventoryNum;
    private Integer page;
    private Integer pageSize;

    public void setInventoryNum(String inventoryNum) {
        this.inventoryNum = inventoryNum;
    }

    public void setPage(Integer page) {
        this.page = page;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }
}
