/*
 * Holds one lead's data entirely as String fields, including the brand, series, model, employee
 * and organ ids, which are kept as text rather than numbers. It defines value equality over all
 * eighteen fields. Because equals and hashCode use the same field list, two beans with identical
 * contents count as one key in a HashSet or HashMap. Changing a field after insertion changes the
 * hash, and lookups then fail to find the entry. The accessors store and return values with no
 * checks.
 */
package com.cynemex.wincarERP.uploadBean;

import java.util.Objects;

public class ProcurementLeader {
    private String leadsSource;
    private String leadsSourceDesc;
    private String customerName;
    private String customerPhone;
    private String carPlatenumber;
    /**
     * The ids are Strings, so "7" and "07" are different values, both for equals and for hashCode.
     */
    private String brandId;
    private String brandName;
    private String seriesId;
    private String seriesName;
    private String modelId;
    private String modelName;

    private String leadsProviderId;

    /**
     * The employee and operator ids are text here, unlike the Integer ids in the other beans, so
     * converting between the two needs parsing.
     */
    private String createEmployeeId;

    private String followupEmployeeId;

    private String operatorId;

    private String organId;

    /**
     * intentionLevel is free text with no check against a fixed set.
     */
    private String intentionLevel;

    /**
     * nextFollowupTime is plain text, so no date format is checked.
     */
    private String nextFollowupTime;

    public String getLeadsSource() {
        return leadsSource;
    }

    public void setLeadsSource(String leadsSource) {
        this.leadsSource = leadsSource;
    }

    public String getLeadsSourceDesc() {
        return leadsSourceDesc;
    }

    public void setLeadsSourceDesc(String leadsSourceDesc) {
        this.leadsSourceDesc = leadsSourceDesc;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getCustomerPhone() {
        return customerPhone;
    }

    public void setCustomerPhone(String customerPhone) {
        this.customerPhone = customerPhone;
    }

    public String getCarPlatenumber() {
        return carPlatenumber;
    }

    public void setCarPlatenumber(String carPlatenumber) {
        this.carPlatenumber = carPlatenumber;
    }

    public String getBrandId() {
        return brandId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getSeriesId() {
        return seriesId;
    }

    public void setSeriesId(String seriesId) {
        this.seriesId = seriesId;
    }

    public String getSeriesName() {
        return seriesName;
    }

    public void setSeriesName(String seriesName) {
        this.seriesName = seriesName;
    }

    public String getModelId() {
        return modelId;
    }

    public void setModelId(String modelId) {
        this.modelId = modelId;
    }

    public String getModelName() {
        return modelName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public String getLeadsProviderId() {
        return leadsProviderId;
    }

    public void setLeadsProviderId(String leadsProviderId) {
        this.leadsProviderId = leadsProviderId;
    }

    public String getCreateEmployeeId() {
        return createEmployeeId;
    }

    public void setCreateEmployeeId(String createEmployeeId) {
        this.createEmployeeId = createEmployeeId;
    }

    public String getFollowupEmployeeId() {
        return followupEmployeeId;
    }

    public void setFollowupEmployeeId(String followupEmployeeId) {
        this.followupEmployeeId = followupEmployeeId;
    }

    public String getOperatorId() {
        return operatorId;
    }

    public void setOperatorId(String operatorId) {
        this.operatorId = operatorId;
    }

    public String getOrganId() {
        return organId;
    }

    public void setOrganId(String organId) {
        this.organId = organId;
    }

    public String getIntentionLevel() {
        return intentionLevel;
    }

    public void setIntentionLevel(String intentionLevel) {
        this.intentionLevel = intentionLevel;
    }

    public String getNextFollowupTime() {
        return nextFollowupTime;
    }

    public void setNextFollowupTime(String nextFollowupTime) {
        this.nextFollowupTime = nextFollowupTime;
    }

    /**
     * Two leads are equal only when all eighteen fields match, each field compared by value.
     */
    @Override
    public boolean equals(Object o) {
        // Identity shortcut: a bean always equals itself without comparing fields.
        if (this == o) return true;
        // Using getClass rather than instanceof means an instance of a subclass never equals a
        // ProcurementLeader, even with the same fields. This keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) return false;
        ProcurementLeader that = (ProcurementLeader) o;
        // Objects.equals treats two nulls as equal, so two freshly created beans are equal, and &&
        // stops at the first field that differs.
        return Objects.equals(leadsSource, that.leadsSource) &&
                Objects.equals(leadsSourceDesc, that.leadsSourceDesc) &&
                Objects.equals(customerName, that.customerName) &&
                Objects.equals(customerPhone, that.customerPhone) &&
                Objects.equals(carPlatenumber, that.carPlatenumber) &&
                Objects.equals(brandId, that.brandId) &&
                Objects.equals(brandName, that.brandName) &&
                Objects.equals(seriesId, that.seriesId) &&
                Objects.equals(seriesName, that.seriesName) &&
                Objects.equals(modelId, that.modelId) &&
                Objects.equals(modelName, that.modelName) &&
                Objects.equals(leadsProviderId, that.leadsProviderId) &&
                Objects.equals(createEmployeeId, that.createEmployeeId) &&
                Objects.equals(followupEmployeeId, that.followupEmployeeId) &&
                Objects.equals(operatorId, that.operatorId) &&
                Objects.equals(organId, that.organId) &&
                Objects.equals(intentionLevel, that.intentionLevel) &&
                Objects.equals(nextFollowupTime, that.nextFollowupTime);
    }

    /**
     * This must use the same fields as equals; adding a field to one and not the other would let
     * equal beans have different hashes.
     */
    @Override
    public int hashCode() {
        // Objects.hash puts the eighteen values into an array and folds them as 31 * result +
        // element hash, counting null as 0. Beans that are equal under equals therefore produce
        // the same value.
        return Objects.hash(leadsSource, leadsSourceDesc, customerName, customerPhone, carPlatenumber, brandId, brandName, seriesId, seriesName, modelId, modelName, leadsProviderId, createEmployeeId, followupEmployeeId, operatorId, organId, intentionLevel, nextFollowupTime);
    }
}
