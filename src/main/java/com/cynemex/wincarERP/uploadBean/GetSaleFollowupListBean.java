/*
 * Setter-only paged query keyed by a sale number; page and pageSize stay null until their setters
 * are called.
 */
package com.cynemex.wincarERP.uploadBean;

/**
 * 零售工单跟进列表查询
 */
public class GetSaleFollowupListBean {
    private String saleNumber;
    private Integer page;
    private Integer pageSize;

    public void setSaleNumber(String saleNumber) {
        this.saleNumber = saleNumber;
    }

    public void setPage(Integer page) {
        this.page = page;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }
}
