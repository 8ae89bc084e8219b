/*
 * Carries filter, scope and paging values as one object: start and end text pairs for three time
 * ranges, Integer status and type codes, a free-text value, organ and employee ids, a menu id,
 * sort settings, and page and pageSize. Every field is a nullable wrapper or String with a plain
 * getter and setter, so callers can leave any filter unset by leaving it null. Nothing here checks
 * ranges or combinations.
 */
package com.cynemex.wincarERP.uploadBean;

public class RebateManagerBean {

    /**
     * Each Start/End pair is stored as two unrelated Strings. Nothing checks that both are present
     * or that start comes before end, so a range with only one end, or with the ends swapped, is
     * kept as given.
     */
    private String purchaseTimeStart;
    private String purchaseTimeEnd;
    private String storageTimeStart;
    private String storageTimeEnd;
    private Integer checkStatus;
    private String rebateTimeStart;
    private String rebateTimeEnd;
    private Integer rebateStatus;
    /**
     * textValue is stored verbatim, with no trimming or escaping done here.
     */
    private String textValue;
    /**
     * finaceStatus keeps that spelling in both the field and its accessors getFinaceStatus and
     * setFinaceStatus, so any binding by property name must use it exactly.
     */
    private Integer finaceStatus;
    private Integer organId;
    /**
     * organParentId and organId are separate values; setting one does not fill in the other.
     */
    private Integer organParentId;

    private Integer rebateType;

    private Integer employeeId;
    private Integer menuId;
    /**
     * sortField and sort are Integer codes with no range check here, and no code in this class
     * maps them to a column or direction.
     */
    private Integer sortField;
    private Integer sort;
    /**
     * page and pageSize are stored without validation, so null, zero or negative values pass
     * through unchanged, and unboxing a null one into an int throws NullPointerException.
     */
    private Integer page;
    private Integer pageSize;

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

    public Integer getCheckStatus() {
        return checkStatus;
    }

    public void setCheckStatus(Integer checkStatus) {
        this.checkStatus = checkStatus;
    }

    public String getRebateTimeStart() {
        return rebateTimeStart;
    }

    public void setRebateTimeStart(String rebateTimeStart) {
        this.rebateTimeStart = rebateTimeStart;
    }

    public String getRebateTimeEnd() {
        return rebateTimeEnd;
    }

    public void setRebateTimeEnd(String rebateTimeEnd) {
        this.rebateTimeEnd = rebateTimeEnd;
    }

    public Integer getRebateStatus() {
        return rebateStatus;
    }

    public void setRebateStatus(Integer rebateStatus) {
        this.rebateStatus = rebateStatus;
    }

    public String getTextValue() {
        return textValue;
    }

    public void setTextValue(String textValue) {
        this.textValue = textValue;
    }

    public Integer getFinaceStatus() {
        return finaceStatus;
    }

    public void setFinaceStatus(Integer finaceStatus) {
        this.finaceStatus = finaceStatus;
    }

    public Integer getRebateType() {
        return rebateType;
    }

    public void setRebateType(Integer rebateType) {
        this.rebateType = rebateType;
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

    public Integer getMenuId() {
        return menuId;
    }

    public void setMenuId(Integer menuId) {
        this.menuId = menuId;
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
