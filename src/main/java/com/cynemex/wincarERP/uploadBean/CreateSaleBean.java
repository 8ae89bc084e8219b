/*
 * Data holder for creating a sales lead: the creator and organization, the lead's provider, type
 * and source, the customer's name, phone and budget, the vehicle's brand, series and model, the
 * follow-up employee and schedule, plus display names and the lead's sale number. Getters return
 * stored values unchanged except getFollowupPlanTime, which gives an empty string for null. Every
 * other field, including the boxed Integer and Double ones, reads back as null when unset. The
 * bean parses and validates nothing.
 */
package com.cynemex.wincarERP.uploadBean;

public class CreateSaleBean {

    /**
     * createEmployeeId : 1 (整型,操作员编号)
     * organId : 1 (.整型,机构编号)
     * leadsProviderId : 1 (整型,必传,线索提供者)
     * leadsType : 0 (非空,线索类型)
     * leadsSource : 1 (必传,整型,线索来源)
     * leadsSourceDesc : 1 (线索来源描述)
     * customerName : 甲乙 (晶,非空,客户单位名称)
     * customerPhone : (非空,联系方式)
     * customerBudget : 50000 (数字型,非空,预算)
     * brandId : 1 (必传,整型,品牌编号)
     * seriesId : 1 (必传,整型,车系编号)
     * modelId :1 (必传,整型,车型编号)
     * followupEmployeeId : 1 (整型，跟进人编号)
     * operatorId : 1 (整型 备注人id )
     * inventoryNum :"testSaleNum" (晶，非空，库存编号)
     * intentionLevel : 1 (必传,整型,意向级别  1 A  2 B   3 C   4 D)
     * nextFollowupTime : 2018年1月30日 (必传,期望跟进时间,格式为XXXX年XX月XX日)
     * bodyNum :(必传,数字型,车身丰满整型)
     * millageNum :(必传,里程数 整型)
     */

    private Integer createEmployeeId;
    private Integer organId;
    private Integer leadsProviderId;
    private Integer leadsType;
    private Integer leadsSource;
    /**
     * An Integer code like leadsSource, not text; it is passed through as set.
     */
    private Integer leadsSourceDesc;
    private String customerName;
    private String customerPhone;
    /**
     * Boxed Double budget: an unset budget reads back as null, and as a binary floating-point
     * value a budget such as 50000.1 is held only approximately.
     */
    private Double customerBudget;
    private Integer brandId;
    private Integer seriesId;
    private Integer modelId;
    private Integer followupEmployeeId;
    private Integer operatorId;
    /**
     * Inventory number, required per the notes. Unlike its counterpart in the finance cost bean,
     * this getter returns null rather than "" when unset.
     */
    private String inventoryNum;
    /**
     * Per the notes, 1 to 4 stand for levels A to D; nothing here limits the range, so any
     * Integer, or null, is kept.
     */
    private Integer intentionLevel;
    /**
     * Kept as text in the XXXX年XX月XX日 form the notes require: a four-digit year, then month and
     * day, each followed by its unit character. No parsing or checking happens here, so a
     * malformed string is stored as is.
     */
    private String nextFollowupTime;
    /**
     * Body and mileage values are nullable Integers. The notes mark both as required, but an unset
     * one stays null, and unboxing it into an int throws NullPointerException.
     */
    private Integer bodyNum;
    private Integer millageNum;
    /**
     * Names stored alongside the matching ids above. Setting an id never fills in its name, so the
     * caller must set each id and name together.
     */
    private String createEmployeeName;
    private String operatorName;
    private String brandName;
    private String seriesName;
    private String modelName;
    /**
     * Sale number of the lead, kept separate from inventoryNum; its getter returns null when
     * unset.
     */
    private String saleNumber;
    /**
     * Planned follow-up time. This is the only field whose getter maps null to "", so code reading
     * it may skip null checks, unlike nextFollowupTime.
     */
    private String followupPlanTime;
    /**
     * Intent model name, independent of modelId and modelName; nothing here links the three.
     */
    private String intentModelName;

    public String getFollowupPlanTime() {
        return followupPlanTime==null?"":followupPlanTime;
    }

    public void setFollowupPlanTime(String followupPlanTime) {
        this.followupPlanTime = followupPlanTime;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    public String getSaleNumber() {
        return saleNumber;
    }

    public void setSaleNumber(String saleNumber) {
        this.saleNumber = saleNumber;
    }

    public String getCreateEmployeeName() {
        return createEmployeeName;
    }

    public void setCreateEmployeeName(String createEmployeeName) {
        this.createEmployeeName = createEmployeeName;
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

    public Integer getBodyNum() {
        return bodyNum;
    }

    public void setBodyNum(Integer bodyNum) {
        this.bodyNum = bodyNum;
    }

    public Integer getLeadsType() {
        return leadsType;
    }

    public void setLeadsType(Integer leadsType) {
        this.leadsType = leadsType;
    }

    public Integer getLeadsProviderId() {
        return leadsProviderId;
    }

    public void setLeadsProviderId(Integer leadsProviderId) {
        this.leadsProviderId = leadsProviderId;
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

    public Integer getOrganId() {
        return organId;
    }

    public void setOrganId(Integer organId) {
        this.organId = organId;
    }

    public Integer getIntentionLevel() {
        return intentionLevel;
    }

    public void setIntentionLevel(Integer intentionLevel) {
        this.intentionLevel = intentionLevel;
    }

    public String getNextFollowupTime() {
        return nextFollowupTime;
    }

    public void setNextFollowupTime(String nextFollowupTime) {
        this.nextFollowupTime = nextFollowupTime;
    }

    public String getInventoryNum() {
        return inventoryNum;
    }

    public void setInventoryNum(String inventoryNum) {
        this.inventoryNum = inventoryNum;
    }
}
