/*
 * Holds one entry in a sales lead's follow-up history as a plain mutable bean. Every field is
 * private and reached only through a matching getter and setter with no checks, conversion or
 * defaults, so whatever a caller sets comes back unchanged. Unlike SaleList and SaleOrderDetail,
 * this class does not implement Serializable.
 */
package com.cynemex.wincarERP.bean;

public class SaleLeadsFollowUpHistory {
    /**
     * Key that ties this history entry to a lead; SaleList has a field with the same name, but
     * nothing here enforces that the two match.
     */
    private String leadsNumber;
    private String operator;              //操作人
    /**
     * Held as a String, so its format is whatever the caller supplied, and nothing here parses or
     * validates it.
     */
    private String operaTime;          //操作时间
    private String operaType;       //操作业务
    private String operaModel;            //型号
    private String intentionLevelStr;     //客户意向
    private String nextFollowUpTime;     //下次跟进时间
    private String followUpStatusStr;     //跟进状态
    private String operaRemark;
    /**
     * Stored independently of followUpStatusStr; setting one never changes the other.
     */
    private String operaTargetStatus;
    private String operaContent;
    /**
     * The only non-String field; as a wrapper Integer it stays null until set, so a caller
     * unboxing getFollowupLeadSource into an int must handle null.
     */
    private Integer followupLeadSource;//线索来源

    public Integer getFollowupLeadSource() {
        return followupLeadSource;
    }

    public void setFollowupLeadSource(Integer followupLeadSource) {
        this.followupLeadSource = followupLeadSource;
    }

    public String getOperaContent() {
        return operaContent;
    }

    public void setOperaContent(String operaContent) {
        this.operaContent = operaContent;
    }

    public String getLeadsNumber() {
        return leadsNumber;
    }

    public void setLeadsNumber(String leadsNumber) {
        this.leadsNumber = leadsNumber;
    }

    public String getOperator() {
        return operator;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public String getOperaTime() {
        return operaTime;
    }

    public void setOperaTime(String operaTime) {
        this.operaTime = operaTime;
    }

    public String getOperaType() {
        return operaType;
    }

    public void setOperaType(String operaType) {
        this.operaType = operaType;
    }

    public String getOperaModel() {
        return operaModel;
    }

    public void setOperaModel(String operaModel) {
        this.operaModel = operaModel;
    }

    public String getIntentionLevelStr() {
        return intentionLevelStr;
    }

    public void setIntentionLevelStr(String intentionLevelStr) {
        this.intentionLevelStr = intentionLevelStr;
    }

    public String getNextFollowUpTime() {
        return nextFollowUpTime;
    }

    public void setNextFollowUpTime(String nextFollowUpTime) {
        this.nextFollowUpTime = nextFollowUpTime;
    }

    public String getFollowUpStatusStr() {
        return followUpStatusStr;
    }

    public void setFollowUpStatusStr(String followUpStatusStr) {
        this.followUpStatusStr = followUpStatusStr;
    }

    public String getOperaRemark() {
        return operaRemark;
    }

    public void setOperaRemark(String operaRemark) {
        this.operaRemark = operaRemark;
    }

    public String getOperaTargetStatus() {
        return operaTargetStatus;
    }

    public void setOperaTargetStatus(String operaTargetStatus) {
        this.operaTargetStatus = operaTargetStatus;
    }
}
