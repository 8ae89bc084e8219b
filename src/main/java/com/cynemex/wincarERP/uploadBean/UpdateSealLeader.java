/*
 * Carries one retail lead's editable details plus leadsNumber and operatorId, which pick the lead
 * and the editing operator. Each setter fills one field; nothing is derived or validated. equals
 * and hashCode both read the same 22 content fields and skip those two keys, so equal objects
 * always hash alike. A field added to the class must be added to both lists, or a change to it
 * will not make two instances unequal.
 */
package com.cynemex.wincarERP.uploadBean;

import java.util.Objects;

/**
 * 修改零售线索
 */
public class UpdateSealLeader {
    private String leadsNumber;
    private Integer leadsSource;
    /**
     * leadsSourceDesc is an Integer code, and it alone has a getter in this class; the getter
     * returns the stored value, which is null when it was never set.
     */
    private Integer leadsSourceDesc;
    private String customerName;
    private String customerPhone;
    /**
     * Compared with Double.equals, so 10.0 and 10.00 match because they are the same double, but
     * 0.0 and -0.0 do not, and NaN equals NaN.
     */
    private Double customerBudget;
    private Integer brandId;
    private String brandName;
    private Integer seriesId;
    private String seriesName;
    private Integer modelId;
    private String modelName;
    private String intentModelName;
    private Integer millageNum;
    private Integer bodyNum;
    private Integer leadsType;
    private Integer leadsProviderId;
    private Integer createEmployeeId;
    private Integer followupEmployeeId;
    private Integer operatorId;
    private Integer organId;
    private Integer intentionLevel;
    /**
     * Follow-up times are compared as text in equals, so the same moment written in two formats
     * counts as a change.
     */
    private String nextFollowupTime;
    private String followupPlanTime;

    public void setLeadsNumber(String leadsNumber) {
        this.leadsNumber = leadsNumber;
    }

    public void setLeadsSource(Integer leadsSource) {
        this.leadsSource = leadsSource;
    }

    public Integer getLeadsSourceDesc() {
        return leadsSourceDesc;
    }

    public void setLeadsSourceDesc(Integer leadsSourceDesc) {
        this.leadsSourceDesc = leadsSourceDesc;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setCustomerPhone(String customerPhone) {
        this.customerPhone = customerPhone;
    }

    public void setCustomerBudget(Double customerBudget) {
        this.customerBudget = customerBudget;
    }

    public void setBrandId(Integer brandId) {
        this.brandId = brandId;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setSeriesId(Integer seriesId) {
        this.seriesId = seriesId;
    }

    public void setSeriesName(String seriesName) {
        this.seriesName = seriesName;
    }

    public void setModelId(Integer modelId) {
        this.modelId = modelId;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public void setIntentModelName(String intentModelName) {
        this.intentModelName = intentModelName;
    }

    public void setMillageNum(Integer millageNum) {
        this.millageNum = millageNum;
    }

    public void setBodyNum(Integer bodyNum) {
        this.bodyNum = bodyNum;
    }

    public void setLeadsType(Integer leadsType) {
        this.leadsType = leadsType;
    }

    public void setLeadsProviderId(Integer leadsProviderId) {
        this.leadsProviderId = leadsProviderId;
    }

    public void setCreateEmployeeId(Integer createEmployeeId) {
        this.createEmployeeId = createEmployeeId;
    }

    public void setFollowupEmployeeId(Integer followupEmployeeId) {
        this.followupEmployeeId = followupEmployeeId;
    }

    public void setOperatorId(Integer operatorId) {
        this.operatorId = operatorId;
    }

    public void setOrganId(Integer organId) {
        this.organId = organId;
    }

    public void setIntentionLevel(Integer intentionLevel) {
        this.intentionLevel = intentionLevel;
    }

    public void setNextFollowupTime(String nextFollowupTime) {
        this.nextFollowupTime = nextFollowupTime;
    }

    public void setFollowupPlanTime(String followupPlanTime) {
        this.followupPlanTime = followupPlanTime;
    }

    /**
     * Compares the lead's content only: leadsNumber and operatorId say which lead and who edits it,
     * so an unchanged form equals the lead as it was loaded.
     */
    @Override
    public boolean equals(Object o) {
        // The same instance returns true before any field is read.
        if (this == o) return true;
        // getClass rather than instanceof means a subclass instance never equals an
        // UpdateSealLeader, which keeps the relation symmetric.
        if (o == null || getClass() != o.getClass()) return false;
        UpdateSealLeader that = (UpdateSealLeader) o;
        // Objects.equals treats two nulls as equal, so fields left unset on both sides match; for
        // example, two fresh instances that differ only in leadsNumber are equal.
        return Objects.equals(leadsSource, that.leadsSource) &&
                Objects.equals(leadsSourceDesc, that.leadsSourceDesc) &&
                Objects.equals(customerName, that.customerName) &&
                Objects.equals(customerPhone, that.customerPhone) &&
                Objects.equals(customerBudget, that.customerBudget) &&
                Objects.equals(brandId, that.brandId) &&
                Objects.equals(brandName, that.brandName) &&
                Objects.equals(seriesId, that.seriesId) &&
                Objects.equals(seriesName, that.seriesName) &&
                Objects.equals(modelId, that.modelId) &&
                Objects.equals(modelName, that.modelName) &&
                Objects.equals(intentModelName, that.intentModelName) &&
                Objects.equals(millageNum, that.millageNum) &&
                Objects.equals(bodyNum, that.bodyNum) &&
                Objects.equals(leadsType, that.leadsType) &&
                Objects.equals(leadsProviderId, that.leadsProviderId) &&
                Objects.equals(createEmployeeId, that.createEmployeeId) &&
                Objects.equals(followupEmployeeId, that.followupEmployeeId) &&
                Objects.equals(organId, that.organId) &&
                Objects.equals(intentionLevel, that.intentionLevel) &&
                Objects.equals(nextFollowupTime, that.nextFollowupTime) &&
                Objects.equals(followupPlanTime, that.followupPlanTime);
    }

    /**
     * Objects.hash over the same fields that equals compares keeps the hash contract. Because
     * setters change these fields, an instance placed in a HashSet or used as a HashMap key can no
     * longer be found by lookups once any of them changes.
     */
    @Override
    public int hashCode() {
        return Objects.hash(leadsSource, leadsSourceDesc, customerName, customerPhone, customerBudget, brandId, brandName, seriesId, seriesName, modelId, modelName, intentModelName, millageNum, bodyNum, leadsType, leadsProviderId, createEmployeeId, followupEmployeeId, organId, intentionLevel, nextFollowupTime, followupPlanTime);
    }
}
