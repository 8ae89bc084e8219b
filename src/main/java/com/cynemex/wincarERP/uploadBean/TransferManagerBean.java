/*
 * Holds the filters for the transfer management list: employee and menu scope, search text,
 * transfer type and status, planned and final sale mode, pay and receive status, purchase
 * follow-up, agency and department, a sort key and paging. Each setter stores its argument
 * unchanged, with no defaults, so an unset filter stays null. The setters are independent of one
 * another and may be called in any order.
 */
package com.cynemex.wincarERP.uploadBean;

/**
 * 过户管理列表查询
 */
public class TransferManagerBean {
    private Integer employeeId;
    private Integer menuId;
    private String search;
    private Integer carTransferType;
    private Integer transferStatus;
    /**
     * saleMode and finalSaleMode are separate filters, so either can be set without the other.
     */
    private Integer saleMode;
    private Integer finalSaleMode;
    /**
     * Pay and receive status are integer codes here, while the vehicle record query takes the same
     * two statuses as strings.
     */
    private Integer payStatus;
    private Integer receiveStatus;
    private Integer followupPurchase;
    private Integer agencyId;
    private Integer departmentId;
    private String sort;
    private Integer page;
    private Integer pageSize;

    public void setEmployeeId(Integer employeeId) {
        this.employeeId = employeeId;
    }

    public void setMenuId(Integer menuId) {
        this.menuId = menuId;
    }

    public void setSearch(String search) {
        this.search = search;
    }

    public void setCarTransferType(Integer carTransferType) {
        this.carTransferType = carTransferType;
    }

    public void setTransferStatus(Integer transferStatus) {
        this.transferStatus = transferStatus;
    }

    public void setSaleMode(Integer saleMode) {
        this.saleMode = saleMode;
    }

    public void setFinalSaleMode(Integer finalSaleMode) {
        this.finalSaleMode = finalSaleMode;
    }

    public void setPayStatus(Integer payStatus) {
        this.payStatus = payStatus;
    }

    public void setReceiveStatus(Integer receiveStatus) {
        this.receiveStatus = receiveStatus;
    }

    public void setFollowupPurchase(Integer followupPurchase) {
        this.followupPurchase = followupPurchase;
    }

    public void setAgencyId(Integer agencyId) {
        this.agencyId = agencyId;
    }

    public void setDepartmentId(Integer departmentId) {
        this.departmentId = departmentId;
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
