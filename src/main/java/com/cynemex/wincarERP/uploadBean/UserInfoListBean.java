/*
 * Carries the query options for a paged, sortable list of user records: free text, employee,
 * department and organisation ids, buy and sale filters, and page settings. Every field is a boxed
 * or String value with a plain getter and setter, so an unset option stays null, and the class
 * itself applies no defaults or checks.
 */
package com.cynemex.wincarERP.uploadBean;

/**
 * Starts with every field null, since no constructor or initialiser sets one.
 */
public class UserInfoListBean {
    /**
     * search is kept exactly as given, with no trimming, so blank text stays blank.
     */
    private String search;
    private Integer employeeId;
    private Integer departmentId;
    private Integer organId;
    private Integer buyEmployeeId;
    private Integer saleEmployeeId;
    /**
     * isSale to visitStatus are Integer flags or states whose allowed values the class does not
     * limit; null leaves each one unset.
     */
    private Integer isSale;
    private Integer isBuy;
    private Integer saleFollowUp;
    private Integer buyFollowUp;
    private Integer saleComplete;
    private Integer buyComplete;
    private Integer visitStatus;
    /**
     * page and pageSize are not checked here, so zero, negative or null values reach the caller
     * unchanged.
     */
    private Integer page;
    private Integer pageSize;
    /**
     * sort is a free String; the class does not restrict which values it may hold.
     */
    private String sort;

    public String getSearch() {
        return search;
    }

    public void setSearch(String search) {
        this.search = search;
    }

    public Integer getEmployeeId() {
        return employeeId;
    }

    public void setEmployeeId(Integer employeeId) {
        this.employeeId = employeeId;
    }

    public Integer getDepartmentId() {
        return departmentId;
    }

    public void setDepartmentId(Integer departmentId) {
        this.departmentId = departmentId;
    }

    public Integer getOrganId() {
        return organId;
    }

    public void setOrganId(Integer organId) {
        this.organId = organId;
    }

    public Integer getBuyEmployeeId() {
        return buyEmployeeId;
    }

    public void setBuyEmployeeId(Integer buyEmployeeId) {
        this.buyEmployeeId = buyEmployeeId;
    }

    public Integer getSaleEmployeeId() {
        return saleEmployeeId;
    }

    public void setSaleEmployeeId(Integer saleEmployeeId) {
        this.saleEmployeeId = saleEmployeeId;
    }

    public Integer getIsSale() {
        return isSale;
    }

    public void setIsSale(Integer isSale) {
        this.isSale = isSale;
    }

    public Integer getIsBuy() {
        return isBuy;
    }

    public void setIsBuy(Integer isBuy) {
        this.isBuy = isBuy;
    }

    public Integer getSaleFollowUp() {
        return saleFollowUp;
    }

    public void setSaleFollowUp(Integer saleFollowUp) {
        this.saleFollowUp = saleFollowUp;
    }

    public Integer getBuyFollowUp() {
        return buyFollowUp;
    }

    public void setBuyFollowUp(Integer buyFollowUp) {
        this.buyFollowUp = buyFollowUp;
    }

    public Integer getSaleComplete() {
        return saleComplete;
    }

    public void setSaleComplete(Integer saleComplete) {
        this.saleComplete = saleComplete;
    }

    public Integer getBuyComplete() {
        return buyComplete;
    }

    public void setBuyComplete(Integer buyComplete) {
        this.buyComplete = buyComplete;
    }

    public Integer getVisitStatus() {
        return visitStatus;
    }

    public void setVisitStatus(Integer visitStatus) {
        this.visitStatus = visitStatus;
    }

    public Integer getPage() {
        return page;
    }

    /**
     * Stores the page number without checking it against pageSize or any total.
     */
    public void setPage(Integer page) {
        this.page = page;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }
}
