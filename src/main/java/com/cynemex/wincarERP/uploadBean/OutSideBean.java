/*
 * Holds the parameters of a listing query: a menu id, page and page size, organ and parent organ
 * ids, an employee id, two sort values, two status filters and a free text value. Every field is
 * an Integer or a String, so any parameter can be null when the caller leaves it out. Each getter
 * returns its field as set, and each setter stores its argument with no checks or defaults.
 */
package com.cynemex.wincarERP.uploadBean;

public class OutSideBean {
    private Integer menuId;
    /**
     * page and pageSize have no lower bound here, so zero, negative values and null all pass
     * through unchanged to whatever reads them.
     */
    private Integer page;
    private Integer pageSize;
    private Integer organId;
    private Integer organParentId;
    private Integer employeeId;
    /**
     * sortField and sort are plain Integer codes whose meanings are not defined in this class.
     */
    private Integer sortField;
    private Integer sort;
    private Integer outsideAuctionStatus;
    private Integer systemStatus;
    /**
     * textValue may be null, empty or any text; it is not trimmed or escaped here.
     */
    private String textValue;

    public String getTextValue() {
        return textValue;
    }

    public void setTextValue(String textValue) {
        this.textValue = textValue;
    }

    public Integer getSystemStatus() {
        return systemStatus;
    }

    public void setSystemStatus(Integer systemStatus) {
        this.systemStatus = systemStatus;
    }
    /**
     * The two status filters are independent, and either can be null while the other is set.
     */
    public Integer getOutsideAuctionStatus() {
        return outsideAuctionStatus;
    }

    public void setOutsideAuctionStatus(Integer outsideAuctionStatus) {
        this.outsideAuctionStatus = outsideAuctionStatus;
    }

    public Integer getOrganId() {
        return organId;
    }

    public void setOrganId(Integer organId) {
        this.organId = organId;
    }

    public Integer getOrganParentId() {
        return organParentId;
    }

    public void setOrganParentId(Integer organParentId) {
        this.organParentId = organParentId;
    }

    public Integer getEmployeeId() {
        return employeeId;
    }

    public void setEmployeeId(Integer employeeId) {
        this.employeeId = employeeId;
    }

    public Integer getSortField() {
        return sortField;
    }

    public void setSortField(Integer sortField) {
        this.sortField = sortField;
    }

    public Integer getSort() {
        return sort;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    public Integer getMenuId() {
        return menuId;
    }

    public void setMenuId(Integer menuId) {
        this.menuId = menuId;
    }

    public Integer getPage() {
        return page;
    }

    public void setPage(Integer page) {
        this.page = page;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }
}
