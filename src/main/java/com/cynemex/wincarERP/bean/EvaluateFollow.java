/*
 * Holds one follow-up entry recorded against a vehicle evaluation ticket, tied to it through
 * evaNum, as a plain mutable bean with a getter and setter per field. Amounts are kept as
 * BigDecimal, codes such as status, level and reasons as Integer, and every time as an unparsed
 * String. Only getFollowupPlanTime replaces a null with an empty string; every other getter
 * returns its field exactly as stored, null included. No setter checks or links values, so callers
 * must keep related fields consistent themselves.
 */
package com.cynemex.wincarERP.bean;

import java.math.BigDecimal;

public class EvaluateFollow {

    /**
     * Kept as a String rather than a number, so ids compare by text; nothing in this bean
     * generates or validates it.
     */
    private String followupId;  //跟进ID
    /**
     * The only link back to the parent evaluation ticket; this bean holds no other reference to
     * the ticket, so a null here leaves the entry unattached.
     */
    private String evaNum;  //评估单号（对应关系）
    private Integer followupStatus;  //跟进状态
    private Integer followupLevel;  //跟进级别
    /**
     * All of the time fields are free-form Strings; no format, time zone or ordering between them
     * (for example next time later than this time) is enforced here.
     */
    private String followupTime;  //跟进时间
    private String followupNextTime; //下次跟进时间
    private String followupPlanTime;  //约定到店时间
    /**
     * BigDecimal keeps decimal amounts exact, unlike the Double used for the evaluation price in
     * EvaluateTicketDetailFollow, so copying between the two beans changes the type.
     */
    private BigDecimal evalPrice;  //评估价格
    private Integer followupPurchase;  //够买意向
    private Integer followupPurchaseSecond;  //他还意向
    private BigDecimal followupBuyPrice;  //收购价格
    private String followupPurchaseTime;  //预计购车时间
    private Integer followupLeadSource;  //线索来源
    /**
     * Coded reason paired with the free-text description below; the two are set separately and
     * nothing keeps them in agreement.
     */
    private Integer followupLoseReason;  //战败原因
    private String followupLoseReasonDes;  //战败原因描述
    /**
     * The model id and the model name further down are stored independently, so changing one does
     * not update the other.
     */
    private Integer followupReplaceModel;  //置换车型ID
    private String followupReplaceModelname;  //置换车型名称
    private BigDecimal followupReplaceSubsidy;  //置换补贴
    private BigDecimal followupSalePrice;  //意向金额
    private String followupSaleTime;  //计划购车时间
    private String followupLog;  //跟进记录
    /**
     * The four employee ids are independent Integers and any of them can be null; no setter checks
     * one against another.
     */
    private Integer createEmployeeId;  //创建人ID
    private Integer operaEmployeeId;  //跟进人ID
    private Integer followupEmployeeId;  //归属人ID
    private Integer organizeEmployeeId;  //经理或主管归属
    private String createTime;  //创建时间
    private String updateTime;  //修改时间
    /**
     * Stored as an Integer code, not a boolean, and this bean does not act on it; callers decide
     * which values count as deleted.
     */
    private Integer deleteFlag;  //删除标记
    /**
     * Set only through its own setter; nothing derives it from operaEmployeeId, so the two can
     * disagree if only one is updated.
     */
    private String operaEmployeeName;

    public Integer getFollowupLeadSource() {
        return followupLeadSource;
    }

    public void setFollowupLeadSource(Integer followupLeadSource) {
        this.followupLeadSource = followupLeadSource;
    }

    /**
     * Turns a null plan time into an empty string, so a stored null reads back as an empty string
     * while every other getter in this class still returns null.
     */
    public String getFollowupPlanTime() {

        return followupPlanTime == null ? "" : followupPlanTime;
    }

    public void setFollowupPlanTime(String followupPlanTime) {
        this.followupPlanTime = followupPlanTime;
    }

    public String getFollowupId() {
        return followupId;
    }

    public void setFollowupId(String followupId) {
        this.followupId = followupId;
    }

    public String getEvaNum() {
        return evaNum;
    }

    public void setEvaNum(String evaNum) {
        this.evaNum = evaNum;
    }

    public Integer getFollowupStatus() {
        return followupStatus;
    }

    public void setFollowupStatus(Integer followupStatus) {
        this.followupStatus = followupStatus;
    }

    public Integer getFollowupLevel() {
        return followupLevel;
    }

    public void setFollowupLevel(Integer followupLevel) {
        this.followupLevel = followupLevel;
    }

    public String getFollowupTime() {
        return followupTime;
    }

    public void setFollowupTime(String followupTime) {
        this.followupTime = followupTime;
    }

    public String getFollowupNextTime() {
        return followupNextTime;
    }

    public void setFollowupNextTime(String followupNextTime) {
        this.followupNextTime = followupNextTime;
    }

    public BigDecimal getEvalPrice() {
        return evalPrice;
    }

    public void setEvalPrice(BigDecimal evalPrice) {
        this.evalPrice = evalPrice;
    }

    public Integer getFollowupPurchase() {
        return followupPurchase;
    }

    public void setFollowupPurchase(Integer followupPurchase) {
        this.followupPurchase = followupPurchase;
    }

    public Integer getFollowupPurchaseSecond() {
        return followupPurchaseSecond;
    }

    public void setFollowupPurchaseSecond(Integer followupPurchaseSecond) {
        this.followupPurchaseSecond = followupPurchaseSecond;
    }

    public BigDecimal getFollowupBuyPrice() {
        return followupBuyPrice;
    }

    public void setFollowupBuyPrice(BigDecimal followupBuyPrice) {
        this.followupBuyPrice = followupBuyPrice;
    }

    public String getFollowupPurchaseTime() {
        return followupPurchaseTime;
    }

    public void setFollowupPurchaseTime(String followupPurchaseTime) {
        this.followupPurchaseTime = followupPurchaseTime;
    }

    public Integer getFollowupLoseReason() {
        return followupLoseReason;
    }

    public void setFollowupLoseReason(Integer followupLoseReason) {
        this.followupLoseReason = followupLoseReason;
    }

    public String getFollowupLoseReasonDes() {
        return followupLoseReasonDes;
    }

    public void setFollowupLoseReasonDes(String followupLoseReasonDes) {
        this.followupLoseReasonDes = followupLoseReasonDes;
    }

    public Integer getFollowupReplaceModel() {
        return followupReplaceModel;
    }

    public void setFollowupReplaceModel(Integer followupReplaceModel) {
        this.followupReplaceModel = followupReplaceModel;
    }

    public BigDecimal getFollowupReplaceSubsidy() {
        return followupReplaceSubsidy;
    }

    public void setFollowupReplaceSubsidy(BigDecimal followupReplaceSubsidy) {
        this.followupReplaceSubsidy = followupReplaceSubsidy;
    }

    public BigDecimal getFollowupSalePrice() {
        return followupSalePrice;
    }

    public void setFollowupSalePrice(BigDecimal followupSalePrice) {
        this.followupSalePrice = followupSalePrice;
    }

    public String getFollowupSaleTime() {
        return followupSaleTime;
    }

    public void setFollowupSaleTime(String followupSaleTime) {
        this.followupSaleTime = followupSaleTime;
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

    public Integer getOperaEmployeeId() {
        return operaEmployeeId;
    }

    public void setOperaEmployeeId(Integer operaEmployeeId) {
        this.operaEmployeeId = operaEmployeeId;
    }

    public Integer getFollowupEmployeeId() {
        return followupEmployeeId;
    }

    public void setFollowupEmployeeId(Integer followupEmployeeId) {
        this.followupEmployeeId = followupEmployeeId;
    }

    public Integer getOrganizeEmployeeId() {
        return organizeEmployeeId;
    }

    public void setOrganizeEmployeeId(Integer organizeEmployeeId) {
        this.organizeEmployeeId = organizeEmployeeId;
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

    public Integer getDeleteFlag() {
        return deleteFlag;
    }

    public void setDeleteFlag(Integer deleteFlag) {
        this.deleteFlag = deleteFlag;
    }

    public String getFollowupReplaceModelname() {
        return followupReplaceModelname;
    }

    public void setFollowupReplaceModelname(String followupReplaceModelname) {
        this.followupReplaceModelname = followupReplaceModelname;
    }

    public String getOperaEmployeeName() {
        return operaEmployeeName;
    }

    public void setOperaEmployeeName(String operaEmployeeName) {
        this.operaEmployeeName = operaEmployeeName;
    }
}
