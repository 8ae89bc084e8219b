/*
 * Setter-only filter for a paged list of cost adjustment applications: type and status codes, a
 * free-text search, pay and receive statuses, a creation time range, department, organisation and
 * employee ids, a sort key and paging.
 */
package com.cynemex.wincarERP.uploadBean;

/**
 * 费用调整申请列表查询
 */
public class FinanceCostApplyBean {
    /**
     * Every field is boxed or a string, so any filter left unset stays null.
     */
    private Integer applyType;
    private Integer applyStatus;
    private String search;
    private Integer payStatus;
    private Integer receiveStatus;
    /**
     * The time range bounds are plain strings; neither their format nor their order is checked
     * here.
     */
    private String createTimeStart;
    private String createTimeEnd;
    private Integer departmentId;
    private Integer organId;
    private Integer employeeId;
    /**
     * The sort key is kept as given; this class lists no allowed values.
     */
    private String sort;
    private Integer page;
    private Integer pageSize;

    public void setApplyType(Integer applyType) {
        this.applyType = applyType;
    }

    public void setApplyStatus(Integer applyStatus) {
        this.applyStatus = applyStatus;
    }

    public void setSearch(String search) {
        this.search = search;
    }

    public void setPayStatus(Integer payStatus) {
        this.payStatus = payStatus;
    }

    public void setReceiveStatus(Integer receiveStatus) {
        this.receiveStatus = receiveStatus;
    }

    public void setCreateTimeStart(String createTimeStart) {
        this.createTimeStart = createTimeStart;
    }

    public void setCreateTimeEnd(String createTimeEnd) {
        this.createTimeEnd = createTimeEnd;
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
}
