/*
 * Collects the filters for a procurement order list: free-text search, status codes, a procure
 * date range, department, organ and employee scope, a sort key, paging and an identity code.
 * Nothing here validates or combines the values; each setter stores its argument as given. The
 * integer fields are boxed, so a filter that is never set remains null and can be told apart from
 * an explicit 0.
 */
package com.cynemex.wincarERP.uploadBean;

/**
 * 采购订单列表查询
 */
public class RequestOrderListBean {
    private String search;
    private Integer procureStatus;
    private Integer auditStatus;
    private Integer followupPurchase;
    /**
     * Start and end dates are plain strings, so their format and whether the start comes before
     * the end are not checked here.
     */
    private String procureDateStart;
    private String procureDateEnd;
    private Integer departmentId;
    private Integer organId;
    private Integer employeeId;
    private String sort;
    private Integer page;
    private Integer pageSize;
    private Integer identity;

    public void setSearch(String search) {
        this.search = search;
    }

    public void setProcureStatus(Integer procureStatus) {
        this.procureStatus = procureStatus;
    }

    public void setAuditStatus(Integer auditStatus) {
        this.auditStatus = auditStatus;
    }

    public void setFollowupPurchase(Integer followupPurchase) {
        this.followupPurchase = followupPurchase;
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

    public void setEmployeeId(Integer employeeId) {
        this.employeeId = employeeId;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public void setPage(Integer page) {
        this.page = page;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public void setIdentity(Integer identity) {
        this.identity = identity;
    }
}
