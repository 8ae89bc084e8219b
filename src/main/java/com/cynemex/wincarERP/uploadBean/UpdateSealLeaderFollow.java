/*
 * Holds one follow-up record for a lead: the visit channel, planned time, lead number, follow-up
 * status as both a code and a text value, intention level, next follow-up time, log, salerId and
 * the creating employee. The two status fields are set independently, so nothing keeps
 * followupStatusValue in step with followupStatus. Only followupPlanTime is read with null mapped
 * to "".
 */
package com.cynemex.wincarERP.uploadBean;

public class UpdateSealLeaderFollow {
    //拜访渠道
    private Integer followupLeadSource;
    private String followupPlanTime;
    //线索编号
    private String leadsNumber;
    //跟进状态
    private Integer followupStatus;
    /**
     * Stored beside the Integer status with no mapping between the two; setting only
     * followupStatus leaves this field null, and getFollowupStatusValue returns it as stored.
     */
    private String followupStatusValue;
    //意向等级
    private Integer intentionLevel;
    //下次跟进时间
    private String nextFollowupTime;
    //跟进日志
    private String followupLog;
    private Integer salerId;
    //操作人
    private Integer createEmployeeId;

    public Integer getFollowupLeadSource() {
        return followupLeadSource;
    }

    public void setFollowupLeadSource(Integer followupLeadSource) {
        this.followupLeadSource = followupLeadSource;
    }

    /**
     * An unset plan time reads back as "", so concatenating it never yields the text "null", while
     * getNextFollowupTime can still return null.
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

    public Integer getFollowupStatus() {
        return followupStatus;
    }

    public void setFollowupStatus(Integer followupStatus) {
        this.followupStatus = followupStatus;
    }

    public String getFollowupStatusValue() {
        return followupStatusValue;
    }

    public void setFollowupStatusValue(String followupStatusValue) {
        this.followupStatusValue = followupStatusValue;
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

    public Integer getSalerId() {
        return salerId;
    }

    public void setSalerId(Integer salerId) {
        this.salerId = salerId;
    }

    public Integer getCreateEmployeeId() {
        return createEmployeeId;
    }

    public void setCreateEmployeeId(Integer createEmployeeId) {
        this.createEmployeeId = createEmployeeId;
    }
}
