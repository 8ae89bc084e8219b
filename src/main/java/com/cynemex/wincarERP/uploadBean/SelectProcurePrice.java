/*
 * Holds the filters for the procurement pricing list: search text, a price status code,
 * department, organ and employee scope, two time ranges, a price range, a sort key and paging.
 * Each setter stores its value unchanged and none depends on another, so they can be called in any
 * order. Integer filters are boxed and stay null when left out.
 */
package com.cynemex.wincarERP.uploadBean;

/**
 * 采购定价列表查询
 */
public class SelectProcurePrice {
    private String search;
    private Integer priceStatus;
    private Integer departmentId;
    private Integer organId;
    /**
     * Creation and operation ranges are separate pairs of strings; their format and ordering are
     * not checked here.
     */
    private String createTimeStart;
    private String createTimeEnd;
    private String operateTimeStart;
    private String operateTimeEnd;
    /**
     * Price bounds are text rather than numbers, so a blank or non-numeric entry is kept as is.
     */
    private String minPrice;
    private String maxPrice;
    private Integer employeeId;
    private String sort;
    private Integer page;
    private Integer pageSize;

    public void setSearch(String search) {
        this.search = search;
    }

    public void setPriceStatus(Integer priceStatus) {
        this.priceStatus = priceStatus;
    }

    public void setDepartmentId(Integer departmentId) {
        this.departmentId = departmentId;
    }

    public void setOrganId(Integer organId) {
        this.organId = organId;
    }

    public void setCreateTimeStart(String createTimeStart) {
        this.createTimeStart = createTimeStart;
    }

    public void setCreateTimeEnd(String createTimeEnd) {
        this.createTimeEnd = createTimeEnd;
    }

    public void setOperateTimeStart(String operateTimeStart) {
        this.operateTimeStart = operateTimeStart;
    }

    public void setOperateTimeEnd(String operateTimeEnd) {
        this.operateTimeEnd = operateTimeEnd;
    }

    public void setMinPrice(String minPrice) {
        this.minPrice = minPrice;
    }

    public void setMaxPrice(String maxPrice) {
        this.maxPrice = maxPrice;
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
