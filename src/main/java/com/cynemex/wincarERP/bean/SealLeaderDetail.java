/*
 * Holds one sales lead with its customer, intended vehicle, provider, follow-up and organization
 * details as a serializable record of getters and setters. Most accessors pass their field through
 * unchanged, so unset values read back as null; getFollowupPlanTime is the one getter that turns
 * null into an empty string. Several facts come as a code plus a text form, such as leadsType with
 * leadsTypeStr and intentionLevel with intentionLevelStr, and nothing here keeps each pair in
 * step.
 */
package com.cynemex.wincarERP.bean;

import java.io.Serializable;

/**
 * Implementing Serializable lets instances go through Java object serialization. Every field is a
 * String, Integer or Double, all of which are serializable, so the whole object serializes. With
 * no serialVersionUID declared, the runtime derives one from the class shape, so adding, removing
 * or retyping a field changes it, and an older serialized copy then fails to read back with
 * InvalidClassException.
 */
public class SealLeaderDetail implements Serializable {
    /**
     * overTime is a boxed Integer, so it reads null until set, and this class gives its values no
     * meaning.
     */
    private Integer overTime;
    private String followupPlanTime;
    /**
     * followupId, id and customerId are Strings, while the organization, brand, series, model and
     * employee ids are Integers, so comparing ids across the two groups needs a conversion first.
     */
    private String followupId;
    private String id;
    private String leadsNumber;
    private Integer leadsSource;
    /**
     * leadsSourceDesc holds an Integer code; its text form is leadsSourceDescStr on the next line,
     * and the two are set independently.
     */
    private Integer leadsSourceDesc;
    private String leadsSourceDescStr;
    private String customerId;
    private String customerName;
    private String customerPhone;
    /**
     * Boxed Double budget: null when unset, and unboxing a null result into a double throws
     * NullPointerException.
     */
    private Double customerBudget;
    private Integer brandId;
    private String brandName;
    private Integer seriesId;
    private String seriesName;
    private Integer modelId;
    private String modelName;
    private String intentModelName;
    /**
     * millageNum and bodyNum each have a String twin ending in Str, and the class never derives
     * one from the other, so both must be filled to show matching values.
     */
    private Integer millageNum;
    private String millageNumStr;
    private Integer bodyNum;
    private String bodyNumStr;
    private Integer leadsType;
    private String leadsTypeStr;
    /**
     * leadsProviderId, leadsProviderName and leadsProviderPositionName are three separate fields,
     * and nothing links the name to the id.
     */
    private Integer leadsProviderId;
    private String leadsProviderName;
    private String leadsProviderPositionName;
    private Integer createEmployeeId;
    private Integer followupEmployeeId;
    private Integer operatorId;
    /**
     * All the time fields here are plain text as set, with no parsing, so sorting them as text
     * gives time order only if every value uses the same fixed-width format.
     */
    private String createTime;
    private String updateTime;
    private String dispatchTime;
    /**
     * deleteFlag is kept as a raw Integer, and this class neither reads nor acts on it.
     */
    private Integer deleteFlag;
    private Integer organId;
    private String organName;
    /**
     * intentionLevel and intentionLevelStr are separate fields, so changing the level code through
     * its setter does not update the text.
     */
    private Integer intentionLevel;
    private String intentionLevelStr;
    private String followupTime;
    private String nextFollowupTime;
    private String followupEmployeeName;
    /**
     * followupStatus is an Integer while followupFinalStatus is a String; they are separate
     * fields, and setting one leaves the other unchanged.
     */
    private Integer followupStatus;
    private String followupFinalStatus;

    public Integer getOverTime() {
        return overTime;
    }

    public void setOverTime(Integer overTime) {
        this.overTime = overTime;
    }

    public String getFollowupPlanTime() {
        // Returns an empty string instead of null, so a caller can call length() on the result
        // without a null check: an unset or null-set field gives "" with length 0. The field
        // itself may still hold null, so code that reads it directly, or a serialized copy, must
        // still expect null.
        return followupPlanTime == null?"":followupPlanTime;
    }

    /**
     * Accepts null; the getter masks it, but the stored value stays null.
     */
    public void setFollowupPlanTime(String followupPlanTime) {
        this.followupPlanTime = followupPlanTime;
    }

    public String getFollowupId() {
        return followupId;
    }

    public void setFollowupId(String followupId) {
        this.followupId = followupId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLeadsNumber() {
        return leadsNumber;
    }

    public void setLeadsNumber(String leadsNumber) {
        this.leadsNumber = leadsNumber;
    }

    public Integer getLeadsSource() {
        return leadsSource;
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

    public String getLeadsSourceDescStr() {
        return leadsSourceDescStr;
    }

    public void setLeadsSourceDescStr(String leadsSourceDescStr) {
        this.leadsSourceDescStr = leadsSourceDescStr;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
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

    public Double getCustomerBudget() {
        return customerBudget;
    }

    public void setCustomerBudget(Double customerBudget) {
        this.customerBudget = customerBudget;
    }

    public Integer getBrandId() {
        return brandId;
    }

    public void setBrandId(Integer brandId) {
        this.brandId = brandId;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public Integer getSeriesId() {
        return seriesId;
    }

    public void setSeriesId(Integer seriesId) {
        this.seriesId = seriesId;
    }

    public String getSeriesName() {
        return seriesName;
    }

    public void setSeriesName(String seriesName) {
        this.seriesName = seriesName;
    }

    public Integer getModelId() {
        return modelId;
    }

    public void setModelId(Integer modelId) {
        this.modelId = modelId;
    }

    public String getModelName() {
        return modelName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public String getIntentModelName() {
        return intentModelName;
    }

    public void setIntentModelName(String intentModelName) {
        this.intentModelName = intentModelName;
    }

    public Integer getMillageNum() {
        return millageNum;
    }

    public void setMillageNum(Integer millageNum) {
        this.millageNum = millageNum;
    }

    public String getMillageNumStr() {
        return millageNumStr;
    }

    public void setMillageNumStr(String millageNumStr) {
        this.millageNumStr = millageNumStr;
    }

    public Integer getBodyNum() {
        return bodyNum;
    }

    public void setBodyNum(Integer bodyNum) {
        this.bodyNum = bodyNum;
    }

    public String getBodyNumStr() {
        return bodyNumStr;
    }

    public void setBodyNumStr(String bodyNumStr) {
        this.bodyNumStr = bodyNumStr;
    }

    public Integer getLeadsType() {
        return leadsType;
    }

    public void setLeadsType(Integer leadsType) {
        this.leadsType = leadsType;
    }

    public String getLeadsTypeStr() {
        return leadsTypeStr;
    }

    public void setLeadsTypeStr(String leadsTypeStr) {
        this.leadsTypeStr = leadsTypeStr;
    }

    public Integer getLeadsProviderId() {
        return leadsProviderId;
    }

    public void setLeadsProviderId(Integer leadsProviderId) {
        this.leadsProviderId = leadsProviderId;
    }

    public String getLeadsProviderName() {
        return leadsProviderName;
    }

    public void setLeadsProviderName(String leadsProviderName) {
        this.leadsProviderName = leadsProviderName;
    }

    public String getLeadsProviderPositionName() {
        return leadsProviderPositionName;
    }

    public void setLeadsProviderPositionName(String leadsProviderPositionName) {
        this.leadsProviderPositionName = leadsProviderPositionName;
    }

    public Integer getCreateEmployeeId() {
        return createEmployeeId;
    }

    public void setCreateEmployeeId(Integer createEmployeeId) {
        this.createEmployeeId = createEmployeeId;
    }

    public Integer getFollowupEmployeeId() {
        return followupEmployeeId;
    }

    public void setFollowupEmployeeId(Integer followupEmployeeId) {
        this.followupEmployeeId = followupEmployeeId;
    }

    public Integer getOperatorId() {
        return operatorId;
    }

    public void setOperatorId(Integer operatorId) {
        this.operatorId = operatorId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getDispatchTime() {
        return dispatchTime;
    }

    public void setDispatchTime(String dispatchTime) {
        this.dispatchTime = dispatchTime;
    }

    public Integer getDeleteFlag() {
        return deleteFlag;
    }

    public void setDeleteFlag(Integer deleteFlag) {
        this.deleteFlag = deleteFlag;
    }

    public Integer getOrganId() {
        return organId;
    }

    public void setOrganId(Integer organId) {
        this.organId = organId;
    }

    public String getOrganName() {
        return organName;
    }

    public void setOrganName(String organName) {
        this.organName = organName;
    }

    public Integer getIntentionLevel() {
        return intentionLevel;
    }

    public void setIntentionLevel(Integer intentionLevel) {
        this.intentionLevel = intentionLevel;
    }

    public String getIntentionLevelStr() {
        return intentionLevelStr;
    }

    public void setIntentionLevelStr(String intentionLevelStr) {
        this.intentionLevelStr = intentionLevelStr;
    }

    public String getFollowupTime() {
        return followupTime;
    }

    public void setFollowupTime(String followupTime) {
        this.followupTime = followupTime;
    }

    public String getNextFollowupTime() {
        return nextFollowupTime;
    }

    public void setNextFollowupTime(String nextFollowupTime) {
        this.nextFollowupTime = nextFollowupTime;
    }

    public String getFollowupEmployeeName() {
        return followupEmployeeName;
    }

    public void setFollowupEmployeeName(String followupEmployeeName) {
        this.followupEmployeeName = followupEmployeeName;
    }

    public Integer getFollowupStatus() {
        return followupStatus;
    }

    public void setFollowupStatus(Integer followupStatus) {
        this.followupStatus = followupStatus;
    }

    public String getFollowupFinalStatus() {
        return followupFinalStatus;
    }

    public void setFollowupFinalStatus(String followupFinalStatus) {
        this.followupFinalStatus = followupFinalStatus;
    }
}
