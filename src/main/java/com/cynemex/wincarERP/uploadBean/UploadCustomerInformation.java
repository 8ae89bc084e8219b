/*
 * Gathers what is entered for one customer: the creating and editing employee ids, name and phone,
 * the source fields, level, intent, a price, a partner id, the VIN, the plate number and a string
 * source id. Every getter returns its field exactly as set, null included. No field is normalised,
 * trimmed or derived from another, so a blank name or a malformed VIN passes through unchanged.
 */
package com.cynemex.wincarERP.uploadBean;

import java.math.BigDecimal;

public class UploadCustomerInformation {
    private Integer createEmployeeId;//录入人员id
    private Integer organizeEmployeeId;//编辑人员id
    private String customerName;//客户姓名
    private String customerTel;//客户联系电话
    /**
     * The three Integer source fields (customerSource, customerSourcedes and customerSourceId) and
     * the String sourceId are each set independently. None is filled from another, so callers must
     * set every one they need.
     */
    private Integer customerSource; //客户来源
    private Integer customerSourcedes; //客户来源WEB端LEADS的渠道
    private Integer customerLevel;//客户等级
    private Integer customerIntent;//意向度
    /**
     * A BigDecimal price keeps its scale, so 100.0 and 100.00 are unequal under equals although
     * compareTo returns 0; compare prices with compareTo.
     */
    private BigDecimal customerPrice;//价格
    /**
     * The lower-case spelling carries into the accessor names getAgencyid and setAgencyid, so
     * JavaBeans property binding by name must use "agencyid".
     */
    private Integer agencyid;//合作商id
    private Integer customerSourceId;//来源
    private String carVin;
    private String carPlatenumber;
    private String sourceId;//PC端SAVID

    public String getSourceId() {
        return sourceId;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    public Integer getCreateEmployeeId() {
        return createEmployeeId;
    }

    public void setCreateEmployeeId(Integer createEmployeeId) {
        this.createEmployeeId = createEmployeeId;
    }

    public Integer getOrganizeEmployeeId() {
        return organizeEmployeeId;
    }

    public void setOrganizeEmployeeId(Integer organizeEmployeeId) {
        this.organizeEmployeeId = organizeEmployeeId;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getCustomerTel() {
        return customerTel;
    }

    public void setCustomerTel(String customerTel) {
        this.customerTel = customerTel;
    }

    public Integer getCustomerSource() {
        return customerSource;
    }

    public void setCustomerSource(Integer customerSource) {
        this.customerSource = customerSource;
    }

    public Integer getCustomerSourcedes() {
        return customerSourcedes;
    }

    public void setCustomerSourcedes(Integer customerSourcedes) {
        this.customerSourcedes = customerSourcedes;
    }

    public Integer getCustomerLevel() {
        return customerLevel;
    }

    public void setCustomerLevel(Integer customerLevel) {
        this.customerLevel = customerLevel;
    }

    public Integer getCustomerIntent() {
        return customerIntent;
    }

    public void setCustomerIntent(Integer customerIntent) {
        this.customerIntent = customerIntent;
    }

    public BigDecimal getCustomerPrice() {
        return customerPrice;
    }

    public void setCustomerPrice(BigDecimal customerPrice) {
        this.customerPrice = customerPrice;
    }

    public Integer getAgencyid() {
        return agencyid;
    }

    public void setAgencyid(Integer agencyid) {
        this.agencyid = agencyid;
    }

    public Integer getCustomerSourceId() {
        return customerSourceId;
    }

    public void setCustomerSourceId(Integer customerSourceId) {
        this.customerSourceId = customerSourceId;
    }

    public String getCarVin() {
        return carVin;
    }

    public void setCarVin(String carVin) {
        this.carVin = carVin;
    }

    public String getCarPlatenumber() {
        return carPlatenumber;
    }

    public void setCarPlatenumber(String carPlatenumber) {
        this.carPlatenumber = carPlatenumber;
    }
}
