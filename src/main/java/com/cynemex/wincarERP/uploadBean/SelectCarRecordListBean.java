/*
 * Gathers the filters for the vehicle record list: a text query, purchase and inventory status
 * codes, receive and pay status, organ-hierarchy and employee scope, a menu id, a sort code and
 * paging. Each setter only stores its argument; no defaults or validation apply.
 */
package com.cynemex.wincarERP.uploadBean;

/**
 * 车辆档案列表查询, 收付款状态按文字上传
 */
public class SelectCarRecordListBean {
    private String textValue;
    private Integer followupPurchase;
    private Integer inventoryStatus;
    /**
     * Unlike the integer status fields beside it, receive status is a string, so whatever text the
     * caller passes is kept as is.
     */
    private String receiveStatus;
    private String payStatus;
    private Integer organParentId;
    private Integer organId;
    private Integer employeeId;
    private Integer menuId;
    /**
     * Sort is an integer code here, whereas the order, pricing and transfer query beans use a
     * string sort key.
     */
    private Integer sort;
    private Integer page;
    private Integer pageSize;

    public void setTextValue(String textValue) {
        this.textValue = textValue;
    }

    public void setFollowupPurchase(Integer followupPurchase) {
        this.followupPurchase = followupPurchase;
    }

    public void setInventoryStatus(Integer inventoryStatus) {
        this.inventoryStatus = inventoryStatus;
    }

    public void setReceiveStatus(String receiveStatus) {
        this.receiveStatus = receiveStatus;
    }

    public void setPayStatus(String payStatus) {
        this.payStatus = payStatus;
    }

    public void setOrganParentId(Integer organParentId) {
        this.organParentId = organParentId;
    }

    public void setOrganId(Integer organId) {
        this.organId = organId;
    }

    public void setEmployeeId(Integer employeeId) {
        this.employeeId = employeeId;
    }

    public void setMenuId(Integer menuId) {
        this.menuId = menuId;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    public void setPage(Integer page) {
        this.page = page;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }
}
