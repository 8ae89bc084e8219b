/*
 * Collects the filters for the sales pricing list: search text, price and purchase status codes, a
 * procure date range, province and city, organ, department, menu and employee scope, a sort key
 * and paging. Setters only store their arguments, so any combination of filters, including none,
 * can be built.
 */
package com.cynemex.wincarERP.uploadBean;

/**
 * 销售定价列表查询
 */
public class SellPriceListBean {
    private String search;
    private Integer priceStatus;
    private Integer followupPurchase;
    /**
     * The date bounds are free-form strings; neither their format nor their order is checked.
     */
    private String procureDateStart;
    private String procureDateEnd;
    /**
     * Province and city are independent integer ids; nothing here ties the city to the province
     * set beside it.
     */
    private Integer province;
    private Integer city;
    private Integer organId;
    private Integer departmentId;
    private Integer menuId;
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

    public void setFollowupPurchase(Integer followupPurchase) {
        this.followupPurchase = followupPurchase;
    }

    public void setProcureDateStart(String procureDateStart) {
        this.procureDateStart = procureDateStart;
    }

    public void setProcureDateEnd(String procureDateEnd) {
        this.procureDateEnd = procureDateEnd;
    }

    public void setProvince(Integer province) {
        this.province = province;
    }

    public void setCity(Integer city) {
        this.city = city;
    }

    public void setOrganId(Integer organId) {
        this.organId = organId;
    }

    public void setDepartmentId(Integer departmentId) {
        this.departmentId = departmentId;
    }

    public void setMenuId(Integer menuId) {
        this.menuId = menuId;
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
