/*
 * Pages through the operation history of one sales order, picked by its number; page and pageSize
 * stay null unless set.
 */
package com.cynemex.wincarERP.uploadBean;

/**
 * 销售订单操作历史查询
 */
public class SaleOrderHistoryBean {
    private String saleOrderNum;
    private Integer page;
    private Integer pageSize;

    public void setSaleOrderNum(String saleOrderNum) {
        this.saleOrderNum = saleOrderNum;
    }

    public void setPage(Integer page) {
        this.page = page;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }
}
