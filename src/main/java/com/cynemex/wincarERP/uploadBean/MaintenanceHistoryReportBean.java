/*
 * Setter-only paged query with an organisation id, a free-text search and a code, plus page and
 * pageSize.
 */
package com.cynemex.wincarERP.uploadBean;

/**
 * 维保/出险查询历史
 */
public class MaintenanceHistoryReportBean {
    private Integer organId;
    private String search;
    /**
     * Boxed, so a code left unset stays null; this class defines no values for it.
     */
    private Integer code;
    private Integer page;
    private Integer pageSize;

    public void setOrganId(Integer organId) {
        this.organId = organId;
    }

    public void setSearch(String search) {
        this.search = search;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setPage(Integer page) {
        this.page = page;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }
}
