/*
 * Queries the employees an order can be dispatched to, using the requesting employee's id and
 * name, a search text, an organ scope and paging. Boxed fields stay null when not set, so an
 * absent filter differs from zero.
 */
package com.cynemex.wincarERP.uploadBean;

/**
 * 可派单员工查询
 */
public class SelectDispatchBean {
    private Integer employeeId;
    private String employeeName;
    private String search;
    private Integer organId;
    private Integer page;
    private Integer pageSize;

    public void setEmployeeId(Integer employeeId) {
        this.employeeId = employeeId;
    }

    public void setEmployeeName(String employeeName) {
        this.employeeName = employeeName;
    }

    public void setSearch(String search) {
        this.search = search;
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
