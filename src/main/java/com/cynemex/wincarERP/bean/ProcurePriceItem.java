/*
 * Carries one price row, with plate, model, applicant, operator, times, status and a min/max
 * price, as a mutable bean of private fields with plain getters and setters and no other logic.
 * Every field is a String except organId, which is a nullable Integer, and the class does not
 * implement Serializable.
 */
package com.cynemex.wincarERP.bean;

public class ProcurePriceItem {
    //组织机构id
    private Integer organId;
    private String evaNum;
    private String agencyName;
    private String carPlatenumber;
    private String modelName;
    private String applyName;
    private String operator;
    /**
     * applyTime and operatTime are unparsed text, so their format and any ordering between them
     * are set by whoever fills the bean.
     */
    private String applyTime;
    private String operatTime;
    /**
     * minPrice and maxPrice are independent strings, and nothing here keeps min at or below max.
     * Compared as text, "900" sorts after "1000", so numeric checks need parsing first.
     */
    private String minPrice;
    private String maxPrice;
    private String priceStatus;
    private String leftfront;

    public String getEvaNum() {
        return evaNum;
    }

    public void setEvaNum(String evaNum) {
        this.evaNum = evaNum;
    }

    public String getAgencyName() {
        return agencyName;
    }

    public void setAgencyName(String agencyName) {
        this.agencyName = agencyName;
    }

    public String getCarPlatenumber() {
        return carPlatenumber;
    }

    public void setCarPlatenumber(String carPlatenumber) {
        this.carPlatenumber = carPlatenumber;
    }

    public String getModelName() {
        return modelName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public String getApplyName() {
        return applyName;
    }

    public void setApplyName(String applyName) {
        this.applyName = applyName;
    }

    public String getOperator() {
        return operator;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public String getApplyTime() {
        return applyTime;
    }

    public void setApplyTime(String applyTime) {
        this.applyTime = applyTime;
    }

    public String getOperatTime() {
        return operatTime;
    }

    public void setOperatTime(String operatTime) {
        this.operatTime = operatTime;
    }

    public String getMinPrice() {
        return minPrice;
    }

    public void setMinPrice(String minPrice) {
        this.minPrice = minPrice;
    }

    public String getMaxPrice() {
        return maxPrice;
    }

    public void setMaxPrice(String maxPrice) {
        this.maxPrice = maxPrice;
    }

    public String getPriceStatus() {
        return priceStatus;
    }

    public void setPriceStatus(String priceStatus) {
        this.priceStatus = priceStatus;
    }

    public String getLeftfront() {
        return leftfront;
    }

    public void setLeftfront(String leftfront) {
        this.leftfront = leftfront;
    }

    /**
     * Returns null when no organization id was set; unboxing that into int throws
     * NullPointerException.
     */
    public Integer getOrganId() {
        return organId;
    }

    public void setOrganId(Integer organId) {
        this.organId = organId;
    }
}
