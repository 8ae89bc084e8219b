/*
 * Setter-only paged query keyed by one application number, with page and pageSize left null until
 * set.
 */
package com.cynemex.wincarERP.uploadBean;

/**
 * 费用调整申请详情与历史查询
 */
public class FinanceCostApplyDetailsBean {
    private String applyNum;
    private Integer page;
    private Integer pageSize;

    public void setApplyNum(String applyNum) {
        this.applyNum = applyNum;
    }

    public void setPage(Integer page) {
        this.page = page;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }
}
