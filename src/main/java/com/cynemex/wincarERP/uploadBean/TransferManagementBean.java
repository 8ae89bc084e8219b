/*
 * Collects the filters for listing transfers: the sending and receiving store and head-office ids,
 * a menu id, a status, a creation-time range, free text, paging, and the employee, applicant,
 * checker and check status. All fields are boxed or String and pass through their getters and
 * setters unchanged, so any filter that is not set stays null. Some fields are declared after the
 * accessors near the end of the class, and that position has no effect on behaviour.
 */
package com.cynemex.wincarERP.uploadBean;

public class TransferManagementBean {
    private Integer transferOrganId;//调出方门店
    private Integer transferOrganParentId;//调出方总部
    private Integer receiveOrganId;//调入方门店
    private Integer receiveOrganParentId;//调入方总部
    /**
     * menuId and transferStatus are codes whose values are not defined here; the bean accepts any
     * Integer or null.
     */
    private Integer menuId;
    /**
     * page and pageSize are neither checked nor defaulted, so zero, negative or null values reach
     * the consumer.
     */
    private Integer page;
    private Integer pageSize;
    private Integer transferStatus;
    /**
     * The creation-time bounds are strings that are never parsed, so their format and order are
     * the caller's responsibility.
     */
    private String createTimeStart;
    private String createTimeEnd;
    private Integer employeeId;
    private String textValue;


    public String getTextValue() {
        return textValue;
    }

    public void setTextValue(String textValue) {
        this.textValue = textValue;
    }

    public String getCreateTimeStart() {
        return createTimeStart;
    }

    public void setCreateTimeStart(String createTimeStart) {
        this.createTimeStart = createTimeStart;
    }

    public String getCreateTimeEnd() {
        return createTimeEnd;
    }

    public void setCreateTimeEnd(String createTimeEnd) {
        this.createTimeEnd = createTimeEnd;
    }

    public Integer getTransferStatus() {
        return transferStatus;
    }

    public void setTransferStatus(Integer transferStatus) {
        this.transferStatus = transferStatus;
    }

    /**
     * 调出方 申请人
     */

    public Integer getEmployeeId() {
        return employeeId;
    }

    public void setEmployeeId(Integer employeeId) {
        this.employeeId = employeeId;
    }

    public Integer getTransferOrganId() {
        return transferOrganId;
    }

    public void setTransferOrganId(Integer transferOrganId) {
        this.transferOrganId = transferOrganId;
    }

    public Integer getTransferOrganParentId() {
        return transferOrganParentId;
    }

    public void setTransferOrganParentId(Integer transferOrganParentId) {
        this.transferOrganParentId = transferOrganParentId;
    }

    public Integer getReceiveOrganId() {
        return receiveOrganId;
    }

    public void setReceiveOrganId(Integer receiveOrganId) {
        this.receiveOrganId = receiveOrganId;
    }

    public Integer getReceiveOrganParentId() {
        return receiveOrganParentId;
    }

    public void setReceiveOrganParentId(Integer receiveOrganParentId) {
        this.receiveOrganParentId = receiveOrganParentId;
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

    /**
     * 调入方 传 审核人
     */
    private Integer carTransferApplicantId;//申请人员id
    /**
     * checkerId and checkStatus have no validation, and nothing links checkStatus to
     * transferStatus, so both can be set at once with unrelated values.
     */
    private Integer checkerId;//审核人员id
    private Integer checkStatus;


    public Integer getCarTransferApplicantId() {
        return carTransferApplicantId;
    }

    public void setCarTransferApplicantId(Integer carTransferApplicantId) {
        this.carTransferApplicantId = carTransferApplicantId;
    }

    public Integer getCheckerId() {
        return checkerId;
    }

    public void setCheckerId(Integer checkerId) {
        this.checkerId = checkerId;
    }

    public Integer getCheckStatus() {
        return checkStatus;
    }

    public void setCheckStatus(Integer checkStatus) {
        this.checkStatus = checkStatus;
    }
}
