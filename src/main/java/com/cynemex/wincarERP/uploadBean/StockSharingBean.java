/*
 * Carries the filter, sort and paging inputs for a stock listing query as plain mutable fields,
 * each with a getter and setter that do no validation and supply no defaults. Every field is a
 * boxed Integer or a String, so any value the caller never sets stays null and reaches the
 * consumer as null.
 */
package com.cynemex.wincarERP.uploadBean;

public class StockSharingBean {
    private Integer saleMode;//销售方式，1收车销售2组合销售3调拨收车4分配收车5借用
    private Integer organParentId;//总部
    private Integer organId;//子门店
    /**
     * page and pageSize are stored as given; nothing here checks that they are positive or turns
     * them into an offset, so a null or zero value passes through untouched.
     */
    private Integer page;
    private Integer pageSize;
    /**
     * sortField and sort are integer codes whose meaning is decided by the code that reads them;
     * the bean does not limit them to any range.
     */
    private Integer sortField;//排序字段
    private Integer sort;//排序方式
    /**
     * The date bounds are raw strings that are never parsed, so neither their format nor their
     * order is checked; an end earlier than the start is stored as it is.
     */
    private String storageTimeStart;//入库日期查询
    private String storageTimeEnd;//入库日期查询
    private String purchaseTimeStart;
    private String purchaseTimeEnd;
    /**
     * textValue is a free-text filter stored without trimming, so null and an empty string remain
     * different values.
     */
    private String textValue;


    public String getTextValue() {
        return textValue;
    }

    public void setTextValue(String textValue) {
        this.textValue = textValue;
    }

    public Integer getSaleMode() {
        return saleMode;
    }

    public void setSaleMode(Integer saleMode) {
        this.saleMode = saleMode;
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
