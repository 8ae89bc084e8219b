/*
 * Collects one follow-up entry for a lead identified by leadsNumber. It holds the visit channel,
 * planned visit time, intention level, follow-up status, next follow-up time and log, the car's
 * brand, series and model as id-and-name pairs, and the ids of the appraiser, lead creator,
 * follower and operator. The object only stores what its setters receive: no field is derived from
 * another, and the id and name of each pair are not checked against each other. Only
 * followupPlanTime is read with null mapped to ""; every other getter, including getLeadsNumber,
 * can return null.
 */
package com.cynemex.wincarERP.uploadBean;

public class UpdateProcurementFollowBean {

    private Integer followupLeadSource;//拜访渠道
    private String followupPlanTime;//上门时间
    private String leadsNumber;//线索编号
    private Integer intentionLevel;//意向等级
    //跟进状态
    private Integer followupStatus;
    //下次跟进时间
    private String nextFollowupTime;
    //跟进日志
    private String followupLog;
    /**
     * Brand, series and model are each kept as an id plus a display name that are set separately,
     * so changing an id does not update its name and callers must set both.
     */
    private Integer brandId;
    private String brandName;
    private Integer seriesId;
    private String seriesName;
    private Integer modelId;
    private String modelName;
    private Integer appraiserId;
    //线索录入人id
    private Integer createEmployeeId;
    //线索跟进人id
    private Integer followupEmployeeId;
    //操作人id
    private Integer operatorId;

    public Integer getFollowupLeadSource() {
        return followupLeadSource;
    }

    public void setFollowupLeadSource(Integer followupLeadSource) {
        this.followupLeadSource = followupLeadSource;
    }

    /**
     * Maps null to "", so an entry whose plan time was never set yields "" here, while
     * getNextFollowupTime on the same object still returns null.
     */
    public String getFollowupPlanTime() {
        return followupPlanTime == null?"":followupPlanTime;
    }

    public void setFollowupPlanTime(String followupPlanTime) {
        this.followupPlanTime = followupPlanTime;
    }

    /**
     * Returns null when the lead number is unset, unlike getFollowupPlanTime, so a lookup by this
     * key must check for null first.
     */
    public String getLeadsNumber() {
        return leadsNumber;
    }

    public void setLeadsNumber(String leadsNumber) {
        this.leadsNumber = leadsNumber;
    }

    public Integer getFollowupStatus() {
        return followupStatus;
    }

    public void setFollowupStatus(Integer followupStatus) {
        this.followupStatus = followupStatus;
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

    public String getFollowupLog() {
        return followupLog;
    }

    public void setFollowupLog(String followupLog) {
        this.followupLog = followupLog;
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

    public Integer getAppraiserId() {
        return appraiserId;
    }

    public void setAppraiserId(Integer appraiserId) {
        this.appraiserId = appraiserId;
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
}
