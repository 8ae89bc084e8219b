/*
 * Setter-only paged filter for cars on sale: a free-text search, a sale mode, a procurement date
 * range, department and organisation ids, and paging.
 */
package com.cynemex.wincarERP.uploadBean;

/**
 * 可跟进在售车辆查询
 */
public class GetSaleCarBean {
    private String search;
    /**
     * Boxed sale mode code; left unset, it stays null.
     */
    private Integer saleMOde;
    /**
     * Both date bounds are plain strings, so neither their format nor whether start comes before
     * end is checked here.
     */
    private String procureDateStart;
    private String procureDateEnd;
    private Integer departmentId;
    private Integer organId;
    private Integer page;
    private Integer pageSize;

    public void setSearch(String search) {
        this.search = search;
    }

    public void setSaleMOde(Integer saleMOde) {
        this.saleMOde = saleMOde;
    }

    public void setProcureDateStart(String procureDateStart) {
        this.procureDateStart = procureDateStart;
    }

    public void setProcureDateEnd(String procureDateEnd) {
        this.procureDateEnd = procureDateEnd;
    }

    public void setDepartmentId(Integer departmentId) {
        this.departmentId = departmentId;
    }

    public void setOrganId(Integer organId) {
        this.organId = organId;
    }

    public void setPage(Integer page) {
        this.page = page;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }
}
