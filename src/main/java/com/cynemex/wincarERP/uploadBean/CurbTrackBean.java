/*
 * Setter-only paged query keyed by a preparation number; page and pageSize are boxed and stay null
 * until their setters run.
 */
package com.cynemex.wincarERP.uploadBean;

/**
 * 整备跟踪查询
 */
public class CurbTrackBean {
    private String preparationNumber;
    private Integer page;
    private Integer pageSize;

    public void setPreparationNumber(String preparationNumber) {
        this.preparationNumber = preparationNumber;
    }

    public void setPage(Integer page) {
        this.page = page;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }
}
