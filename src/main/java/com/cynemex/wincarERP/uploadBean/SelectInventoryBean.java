/*
 * Holds the filter, sort and paging values for a search as independent mutable properties, each a
 * private field with a plain getter and setter. No accessor reads or changes any field but its own
 * and none checks a value, so calls can come in any order. Numeric criteria are boxed Integer and
 * time bounds are String, so each can be null, and every field is null in a newly built instance.
 */
package com.cynemex.wincarERP.uploadBean;

public class SelectInventoryBean {
    /**
     * Integer rather than int lets a criterion stay null; a caller that unboxes a getter result
     * into an int gets a NullPointerException if the field was never set.
     */
    private Integer inventoryStatus;
    /**
     * Kept exactly as given, with no trimming or case change, so an empty string and null stay
     * distinct.
     */
    private String textValue;
    private Integer checkStatus;
    private Integer purchaseType;
    private Integer payStatus;
    private Integer receiveStatus;
    private Integer saleMode;
    private Integer finalSaleMode;
    /**
     * Purchase and storage time bounds are unparsed text; nothing here checks their format or
     * compares a start with its end, so a start later than its end is stored unchanged.
     */
    private String purchaseTimeStart;
    private String purchaseTimeEnd;
    private String storageTimeStart;
    private String storageTimeEnd;
    private Integer outsideAuctionStatus;
    private Integer insideAuctionStatus;
    private Integer factoryAuthenticateStatus;
    private Integer carAuthenticateStatus;
    /**
     * sortField and sort are separate values; setting one leaves the other untouched, and either
     * may be null while the other is set.
     */
    private Integer sortField;
    private Integer sort;
    /**
     * employeeId, organId, organParentId and menuId are held side by side with no link between
     * them; organParentId is never derived from organId.
     */
    private Integer employeeId;
    private Integer organId;
    private Integer organParentId;
    private Integer menuId;
    /**
     * page and pageSize accept any Integer, including zero, negative numbers and null; no default
     * page or lower bound is applied here.
     */
    private Integer page;
    private Integer pageSize;
    private Integer preparationStatus;
    private Integer transferPublicStatus;
    private Integer lendStatus;
    private Integer rebateStatus;
    private Integer rebateType;
    private Integer specialStatus;
    private Integer procureStatus;
    /**
     * Returns the field as stored, null included; every getter in this class behaves this way and
     * none substitutes a default.
     */
    public Integer getCheckStatus() {
        return checkStatus;
    }

    /**
     * Like every setter here, overwrites the previous value, null included, and touches no other
     * field.
     */
    public void setCheckStatus(Integer checkStatus) {
        this.checkStatus = checkStatus;
    }

    public String getTextValue() {
        return textValue;
    }

    public void setTextValue(String textValue) {
        this.textValue = textValue;
    }

    public Integer getInventoryStatus() {
        return inventoryStatus;
    }

    public void setInventoryStatus(Integer inventoryStatus) {
        this.inventoryStatus = inventoryStatus;
    }

    public Integer getPurchaseType() {
        return purchaseType;
    }

    public void setPurchaseType(Integer purchaseType) {
        this.purchaseType = purchaseType;
    }

    public Integer getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(Integer payStatus) {
        this.payStatus = payStatus;
    }

    public Integer getReceiveStatus() {
        return receiveStatus;
    }

    public void setReceiveStatus(Integer receiveStatus) {
        this.receiveStatus = receiveStatus;
    }

    public Integer getSaleMode() {
        return saleMode;
    }

    public void setSaleMode(Integer saleMode) {
        this.saleMode = saleMode;
    }

    public Integer getFinalSaleMode() {
        return finalSaleMode;
    }

    public void setFinalSaleMode(Integer finalSaleMode) {
        this.finalSaleMode = finalSaleMode;
    }

    public String getPurchaseTimeStart() {
        return purchaseTimeStart;
    }

    public void setPurchaseTimeStart(String purchaseTimeStart) {
        this.purchaseTimeStart = purchaseTimeStart;
    }

    public String getPurchaseTimeEnd() {
        return purchaseTimeEnd;
    }

    public void setPurchaseTimeEnd(String purchaseTimeEnd) {
        this.purchaseTimeEnd = purchaseTimeEnd;
    }

    public String getStorageTimeStart() {
        return storageTimeStart;
    }

    public void setStorageTimeStart(String storageTimeStart) {
        this.storageTimeStart = storageTimeStart;
    }

    public String getStorageTimeEnd() {
        return storageTimeEnd;
    }

    public void setStorageTimeEnd(String storageTimeEnd) {
        this.storageTimeEnd = storageTimeEnd;
    }

    public Integer getOutsideAuctionStatus() {
        return outsideAuctionStatus;
    }

    public void setOutsideAuctionStatus(Integer outsideAuctionStatus) {
        this.outsideAuctionStatus = outsideAuctionStatus;
    }

    public Integer getInsideAuctionStatus() {
        return insideAuctionStatus;
    }

    public void setInsideAuctionStatus(Integer insideAuctionStatus) {
        this.insideAuctionStatus = insideAuctionStatus;
    }

    public Integer getFactoryAuthenticateStatus() {
        return factoryAuthenticateStatus;
    }

    public void setFactoryAuthenticateStatus(Integer factoryAuthenticateStatus) {
        this.factoryAuthenticateStatus = factoryAuthenticateStatus;
    }

    public Integer getCarAuthenticateStatus() {
        return carAuthenticateStatus;
    }

    public void setCarAuthenticateStatus(Integer carAuthenticateStatus) {
        this.carAuthenticateStatus = carAuthenticateStatus;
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

    public Integer getEmployeeId() {
        return employeeId;
    }

    public void setEmployeeId(Integer employeeId) {
        this.employeeId = employeeId;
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

    public Integer getMenuId() {
        return menuId;
    }

    public void setMenuId(Integer menuId) {
        this.menuId = menuId;
    }

    /**
     * Returns null when no page was set, not a first page number.
     */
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

    /**
     * preparationStatus, transferPublicStatus and lendStatus are stored independently of
     * inventoryStatus; setting one never updates another.
     */
    public Integer getPreparationStatus() {
        return preparationStatus;
    }

    public void setPreparationStatus(Integer preparationStatus) {
        this.preparationStatus = preparationStatus;
    }

    public Integer getTransferPublicStatus() {
        return transferPublicStatus;
    }

    public void setTransferPublicStatus(Integer transferPublicStatus) {
        this.transferPublicStatus = transferPublicStatus;
    }

    public Integer getLendStatus() {
        return lendStatus;
    }

    public void setLendStatus(Integer lendStatus) {
        this.lendStatus = lendStatus;
    }

    /**
     * rebateStatus and rebateType are set separately, so a rebateType can be held while
     * rebateStatus is null.
     */
    public Integer getRebateStatus() {
        return rebateStatus;
    }

    public void setRebateStatus(Integer rebateStatus) {
        this.rebateStatus = rebateStatus;
    }

    public Integer getRebateType() {
        return rebateType;
    }

    public void setRebateType(Integer rebateType) {
        this.rebateType = rebateType;
    }

    public Integer getSpecialStatus() {
        return specialStatus;
    }

    public void setSpecialStatus(Integer specialStatus) {
        this.specialStatus = specialStatus;
    }

    /**
     * Like the other status fields, procureStatus has no default and is returned as null until
     * set.
     */
    public Integer getProcureStatus() {
        return procureStatus;
    }

    public void setProcureStatus(Integer procureStatus) {
        this.procureStatus = procureStatus;
    }
}
