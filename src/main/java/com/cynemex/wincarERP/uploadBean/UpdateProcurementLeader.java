/*
 * Holds the full data of a lead: its number, source and source description, customer name and
 * phone, plate number, brand, series and model pairs, provider, creator, follower, operator and
 * organ ids, intention level, and three time strings. The numeric fields are primitive int, so an
 * unset one reads 0 rather than null. Equality is by value: equals and hashCode cover every field
 * except followupPlanTime. Instances therefore behave as consistent keys in hash-based
 * collections, as long as their fields are not changed while stored.
 */
package com.cynemex.wincarERP.uploadBean;

import java.util.Objects;

public class UpdateProcurementLeader {
    private String leadsNumber;
    /**
     * Because the numeric fields are int, a source or id that was never set is 0, and equals
     * cannot tell an unset value from an explicit 0.
     */
    private int leadsSource;
    private int leadsSourceDesc;
    private String customerName;
    private String customerPhone;
    private String carPlatenumber;
    private int brandId;
    private String brandName;
    private int seriesId;
    private String seriesName;
    private int modelId;
    private String modelName;
    private int leadsProviderId;
    private int createEmployeeId;
    private int followupEmployeeId;
    private int operatorId;
    private int organId;
    private int intentionLevel;

    private String nextFollowupTime;//跟进计划时间
    private String createTime;//创建时间
    private String followupPlanTime;//上门时间

    /**
     * The only getter here that maps null to ""; on a new instance it returns "", while
     * getNextFollowupTime and getCreateTime return null.
     */
    public String getFollowupPlanTime() {
        return followupPlanTime == null?"":followupPlanTime;
    }

    public void setFollowupPlanTime(String followupPlanTime) {
        this.followupPlanTime = followupPlanTime;
    }

    public String getLeadsNumber() {
        return leadsNumber;
    }

    public void setLeadsNumber(String leadsNumber) {
        this.leadsNumber = leadsNumber;
    }

    public int getLeadsSource() {
        return leadsSource;
    }

    public void setLeadsSource(int leadsSource) {
        this.leadsSource = leadsSource;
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

    public int getBrandId() {
        return brandId;
    }

    public void setBrandId(int brandId) {
        this.brandId = brandId;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public int getSeriesId() {
        return seriesId;
    }

    public void setSeriesId(int seriesId) {
        this.seriesId = seriesId;
    }

    public String getSeriesName() {
        return seriesName;
    }

    public void setSeriesName(String seriesName) {
        this.seriesName = seriesName;
    }

    public int getModelId() {
        return modelId;
    }

    public void setModelId(int modelId) {
        this.modelId = modelId;
    }

    public String getModelName() {
        return modelName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public int getLeadsProviderId() {
        return leadsProviderId;
    }

    public void setLeadsProviderId(int leadsProviderId) {
        this.leadsProviderId = leadsProviderId;
    }

    public int getCreateEmployeeId() {
        return createEmployeeId;
    }

    public void setCreateEmployeeId(int createEmployeeId) {
        this.createEmployeeId = createEmployeeId;
    }

    public int getFollowupEmployeeId() {
        return followupEmployeeId;
    }

    public void setFollowupEmployeeId(int followupEmployeeId) {
        this.followupEmployeeId = followupEmployeeId;
    }

    public int getOperatorId() {
        return operatorId;
    }

    public void setOperatorId(int operatorId) {
        this.operatorId = operatorId;
    }

    public int getOrganId() {
        return organId;
    }

    public void setOrganId(int organId) {
        this.organId = organId;
    }

    public String getNextFollowupTime() {
        return nextFollowupTime;
    }

    public void setNextFollowupTime(String nextFollowupTime) {
        this.nextFollowupTime = nextFollowupTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getIntentionLevel() {
        return intentionLevel;
    }

    public void setIntentionLevel(int intentionLevel) {
        this.intentionLevel = intentionLevel;
    }

    public int getLeadsSourceDesc() {
        return leadsSourceDesc;
    }

    public void setLeadsSourceDesc(int leadsSourceDesc) {
        this.leadsSourceDesc = leadsSourceDesc;
    }

    /**
     * Two instances are equal when they are of exactly the same class and all eleven int fields
     * and nine of the ten String fields match. followupPlanTime is not compared, so two leads that
     * differ only in their planned visit time are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass rather than using instanceof means an instance of a subclass never
        // equals an instance of this class, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) return false;
        UpdateProcurementLeader that = (UpdateProcurementLeader) o;
        // The ints are compared with == first, then the Strings through Objects.equals.
        // Objects.equals treats two nulls as equal and a null against a value as unequal, so unset
        // names raise no NullPointerException.
        return leadsSource == that.leadsSource &&
                leadsSourceDesc == that.leadsSourceDesc &&
                brandId == that.brandId &&
                seriesId == that.seriesId &&
                modelId == that.modelId &&
                leadsProviderId == that.leadsProviderId &&
                createEmployeeId == that.createEmployeeId &&
                followupEmployeeId == that.followupEmployeeId &&
                operatorId == that.operatorId &&
                organId == that.organId &&
                intentionLevel == that.intentionLevel &&
                Objects.equals(leadsNumber, that.leadsNumber) &&
                Objects.equals(customerName, that.customerName) &&
                Objects.equals(customerPhone, that.customerPhone) &&
                Objects.equals(carPlatenumber, that.carPlatenumber) &&
                Objects.equals(brandName, that.brandName) &&
                Objects.equals(seriesName, that.seriesName) &&
                Objects.equals(modelName, that.modelName) &&
                Objects.equals(nextFollowupTime, that.nextFollowupTime) &&
                Objects.equals(createTime, that.createTime);
    }

    /**
     * Hashes the same twenty fields that equals compares, so equal instances always get equal hash
     * codes; followupPlanTime is left out of both methods, which keeps them in step.
     */
    @Override
    public int hashCode() {
        // Objects.hash boxes each int and copies all values into a new array, so every call
        // allocates; a null String contributes 0.
        return Objects.hash(leadsNumber, leadsSource, leadsSourceDesc, customerName, customerPhone, carPlatenumber, brandId, brandName, seriesId, seriesName, modelId, modelName, leadsProviderId, createEmployeeId, followupEmployeeId, operatorId, organId, intentionLevel, nextFollowupTime, createTime);
    }
}
