/*
 * Flat bean that carries an evaluation ticket's follow-up detail together with ticket-level data
 * such as the evaluation remark, fixed price, evaluation status and an audit remark. Several
 * values appear twice, once as a code and once as text: followupPurchase as an Integer next to
 * followupPurchaseValue, and followupLevel next to followupLevelValue. Compared with
 * EvaluateFollow, amounts are Double instead of BigDecimal and the lose reason is a String instead
 * of an Integer, so moving data between the two needs conversion. Only getNextFollowUpTime and
 * getFollowupPlanTime turn null into an empty string; all other getters return stored values
 * unchanged.
 */
package com.cynemex.wincarERP.bean;

public class EvaluateTicketDetailFollow {
    private String evaNum;  //评估单号（对应关系）
    /**
     * Double can carry binary rounding error for money values such as 0.1, unlike the BigDecimal
     * price in EvaluateFollow.
     */
    private Double evaPrice;  //评估价格
    /**
     * Held as a String although EvaluateFollow stores its status as an Integer; no conversion
     * happens in this class.
     */
    private String followupFinalStatus;  //跟进状态
    private String followupPurchaseValue;  //够买意向
    /**
     * Paired with followupLevel below, both Strings and set independently, so they agree only if
     * the caller fills both.
     */
    private String followupLevelValue;

    private Integer createEmployeeId;  //创建人ID
    private String employeeName;//创建人姓名
    private String followupLevel;//跟进级别
    private String createTime;  //创建时间
    /**
     * Named nextFollowUpTime, while EvaluateFollow uses followupNextTime, so the two properties do
     * not match up by name.
     */
    private String nextFollowUpTime; //下次跟进时间
    private String followupTime;//跟进时间
    private String evalRemark;  //评估备注
    /**
     * A String here although evaPrice is a Double, so it cannot take part in arithmetic without
     * parsing first.
     */
    private String fixPrice;//确定金额
    private String followupPlanTime;//约定到店时间
    /**
     * Integer code alongside the String followupPurchaseValue above; only this one is numeric.
     */
    private Integer followupPurchase;//够买意向
    private String followupPurchaseTime;//预计购车时间
    /**
     * String in this bean versus Integer in EvaluateFollow; the description field below ends in
     * lower-case des, giving getFollowupLoseReasondes rather than getFollowupLoseReasonDes.
     */
    private String followupLoseReason;//战败原因
    private String followupLoseReasondes;//战败描述
    private Integer followupReplaceModel;  //置换车型ID
    private String followupReplaceModelname;  //置换车型名称
    private Integer followupLeadSource;  //线索来源
    /**
     * The subsidy, intended amount and buy price are all Double objects that may be null, so
     * unboxing them into a primitive double throws NullPointerException.
     */
    private Double followupReplaceSubsidy;  //置换补贴
    private String followupLog;//跟进记录
    private Double followupSalePrice;  //意向金额
    private String followupSaleTime;  //计划购车时间
    private Double followupBuyPrice;//置换金额
    private String evalStatus;  //评估状态
    /**
     * These four Strings have no defaulting or checks; each getter returns null until its setter
     * is called.
     */
    private String operaContent;
    private String operator;
    private String operaModel;
    private String auditRemark;

    /**
     * Returns an empty string when the field is null, so an unset next follow-up time reads back
     * as an empty string rather than null.
     */
    public String getNextFollowUpTime() {
        return nextFollowUpTime == null ? "" : nextFollowUpTime;
    }

    public void setNextFollowUpTime(String nextFollowUpTime) {
        this.nextFollowUpTime = nextFollowUpTime;
    }

    public Integer getFollowupLeadSource() {
        return followupLeadSource;
    }

    public void setFollowupLeadSource(Integer followupLeadSource) {
        this.followupLeadSource = followupLeadSource;
    }

    /**
     * Applies the same null-to-empty rule as getNextFollowUpTime; these two are the only getters
     * in this class that do so.
     */
    public String getFollowupPlanTime() {
        return followupPlanTime == null ? "" : followupPlanTime;
    }

    public void setFollowupPlanTime(String followupPlanTime) {
        this.followupPlanTime = followupPlanTime;
    }

    public String getEvaNum() {
        return evaNum;
    }

    public void setEvaNum(String evaNum) {
        this.evaNum = evaNum;
    }

    public String getFollowupLog() {
        return followupLog;
    }

    public void setFollowupLog(String followupLog) {
        this.followupLog = followupLog;
    }

    public Integer getCreateEmployeeId() {
        return createEmployeeId;
    }

    public void setCreateEmployeeId(Integer createEmployeeId) {
        this.createEmployeeId = createEmployeeId;
    }

    public String getEmployeeName() {
        return employeeName;
    }

    public void setEmployeeName(String employeeName) {
        this.employeeName = employeeName;
    }

    public String getFollowupLevel() {
        return followupLevel;
    }

    public void setFollowupLevel(String followupLevel) {
        this.followupLevel = followupLevel;
    }

    public String getFollowupLevelValue() {
        return followupLevelValue;
    }

    public void setFollowupLevelValue(String followupLevelValue) {
        this.followupLevelValue = followupLevelValue;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getFollowupTime() {
        return followupTime;
    }

    public void setFollowupTime(String followupTime) {
        this.followupTime = followupTime;
    }

    public String getFollowupFinalStatus() {
        return followupFinalStatus;
    }

    public void setFollowupFinalStatus(String followupFinalStatus) {
        this.followupFinalStatus = followupFinalStatus;
    }

    public Integer getFollowupPurchase() {
        return followupPurchase;
    }

    public void setFollowupPurchase(Integer followupPurchase) {
        this.followupPurchase = followupPurchase;
    }

    public String getFollowupPurchaseValue() {
        return followupPurchaseValue;
    }

    public void setFollowupPurchaseValue(String followupPurchaseValue) {
        this.followupPurchaseValue = followupPurchaseValue;
    }

    public Double getFollowupBuyPrice() {
        return followupBuyPrice;
    }

    public void setFollowupBuyPrice(Double followupBuyPrice) {
        this.followupBuyPrice = followupBuyPrice;
    }

    public String getFollowupPurchaseTime() {
        return followupPurchaseTime;
    }

    public void setFollowupPurchaseTime(String followupPurchaseTime) {
        this.followupPurchaseTime = followupPurchaseTime;
    }

    public Double getFollowupSalePrice() {
        return followupSalePrice;
    }

    public void setFollowupSalePrice(Double followupSalePrice) {
        this.followupSalePrice = followupSalePrice;
    }

    public String getFollowupSaleTime() {
        return followupSaleTime;
    }

    public void setFollowupSaleTime(String followupSaleTime) {
        this.followupSaleTime = followupSaleTime;
    }

    public String getFollowupLoseReason() {
        return followupLoseReason;
    }

    public void setFollowupLoseReason(String followupLoseReason) {
        this.followupLoseReason = followupLoseReason;
    }

    public String getFollowupLoseReasondes() {
        return followupLoseReasondes;
    }

    public void setFollowupLoseReasondes(String followupLoseReasondes) {
        this.followupLoseReasondes = followupLoseReasondes;
    }

    public Double getEvaPrice() {
        return evaPrice;
    }

    public void setEvaPrice(Double evaPrice) {
        this.evaPrice = evaPrice;
    }

    public Integer getFollowupReplaceModel() {
        return followupReplaceModel;
    }

    public void setFollowupReplaceModel(Integer followupReplaceModel) {
        this.followupReplaceModel = followupReplaceModel;
    }

    public String getFollowupReplaceModelname() {
        return followupReplaceModelname;
    }

    public void setFollowupReplaceModelname(String followupReplaceModelname) {
        this.followupReplaceModelname = followupReplaceModelname;
    }

    public Double getFollowupReplaceSubsidy() {
        return followupReplaceSubsidy;
    }

    public void setFollowupReplaceSubsidy(Double followupReplaceSubsidy) {
        this.followupReplaceSubsidy = followupReplaceSubsidy;
    }

    public String getAuditRemark() {
        return auditRemark;
    }

    public void setAuditRemark(String auditRemark) {
        this.auditRemark = auditRemark;
    }

    public String getOperaModel() {
        return operaModel;
    }

    public void setOperaModel(String operaModel) {
        this.operaModel = operaModel;
    }

    public String getOperaContent() {
        return operaContent;
    }

    public void setOperaContent(String operaContent) {
        this.operaContent = operaContent;
    }

    public String getEvalRemark() {
        return evalRemark;
    }

    public void setEvalRemark(String evalRemark) {
        this.evalRemark = evalRemark;
    }

    public String getFixPrice() {
        return fixPrice;
    }

    public void setFixPrice(String fixPrice) {
        this.fixPrice = fixPrice;
    }

    public String getEvalStatus() {
        return evalStatus;
    }

    public void setEvalStatus(String evalStatus) {
        this.evalStatus = evalStatus;
    }

    public String getOperator() {
        return operator;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

}
