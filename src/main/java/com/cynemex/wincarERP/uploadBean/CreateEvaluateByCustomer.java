/*
 * Mutable, serializable holder for a new customer-evaluation entry: who created it, the assigned
 * employee, the customer's name, phone, source, intent and expected price, plus the vehicle VIN
 * and plate. Each setter stores its argument unchanged and each getter returns the field
 * unchanged. None of the required or conditional rules in the field notes below is checked here,
 * so nulls pass straight through.
 */
package com.cynemex.wincarERP.uploadBean;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Every field is an Integer, String or BigDecimal, each itself serializable, so default Java
 * serialization covers the whole object.
 */
public class CreateEvaluateByCustomer implements Serializable {

    /**
     * createEmployeeId : 1 (整型,当前登录用户编号) 客户经理
     * organizeEmployeeId : 1 (线索分配类型为1时必传,整型,客户经理编号), 业务专员
     * customerName : "Test" (晶,非空,客户名称)
     * customerTel : (晶,非空,客户电话)
     * customerSource : 1 (整型,客户来源)
     * customerSourcedes : 1 (整型,客户具体)
     * customerSourceId : 1 (线索分配类型为4必传,整型,落点地编号)
     * customerLevel : 1 (整型,意向级别)
     * customerIntent : 1 (整型,意向程度)
     * customerPrice : 0 (非空,预期价格)
     * agencyid : 1 (整型,代理商ID)
     * sourceId : "" (线索来源ID)
     * carVin : ""   车架号
     * carPlatenumber : ""  车牌号
     */

    private Integer createEmployeeId;
    /**
     * Per the notes, required only when the lead assignment type is 1; with any other type it may
     * stay null.
     */
    private Integer organizeEmployeeId;
    private String customerName;
    private String customerTel;
    private Integer customerSource;
    private Integer customerSourcedes;
    /**
     * Per the notes, required only when the assignment type is 4; the bean neither defaults nor
     * validates it.
     */
    private Integer customerSourceId;
    private Integer customerLevel;
    private Integer customerIntent;
    /**
     * BigDecimal keeps the expected price as an exact decimal: 12.30 stays 12.30 with scale 2,
     * unlike the Double amounts used by other beans in this package.
     */
    private BigDecimal customerPrice;
    private Integer agencyid;
    /**
     * Kept as a String while most other ids here are Integer, so a non-numeric source id is stored
     * verbatim.
     */
    private String sourceId;
    private String carVin;
    private String carPlatenumber;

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
