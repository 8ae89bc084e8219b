/*
 * Data holder for one follow-up entry on a sales lead: the lead's sale number, follow-up source
 * and status, intention level, planned and next follow-up times, a log text, creator and
 * organization, plus sale time and price. Values go in and out unchanged, except that
 * getFollowupPlanTime turns null into an empty string. All other getters return null for unset
 * fields, and nothing is validated.
 */
package com.cynemex.wincarERP.uploadBean;

import java.math.BigDecimal;

public class CreateSaleFollowUpBean {

    /**
     * saleNumber : xsgj000004  (晶,非空,销售线索订单号)
     * followupLeadSource : 1 (跟进时销售线索来源)
     * followupPlanTime : 2017年12月13日(期望跟进时间,格式为XXXX年XX月XX日)
     * inventoryNum : "" (必传,字符串,库存编号)
     * followupStatus : 1 （整型，非空，是否跟进 0未跟进 1跟进中 ）
     * intentionLevel : 1 （非空，意向级别 0暂时不需要车 1 A类 2 B类 3 C类 4 D类）
     * nextFollowupTime : 2018年1月2日(期望跟进时间,格式为XXXX年XX月XX日)
     * followupLog : test	(备注内容 非空）
     * createEmployeeId : 1 (创建人编号，非空)
     * organId : 1	(机构编号，非空）
     */

    private String saleNumber;
    private Integer followupLeadSource;
    /**
     * Both follow-up times are text in the XXXX年XX月XX日 form from the notes, with no parsing here.
     * Only this one defaults to "", while nextFollowupTime reads back as null when unset.
     */
    private String followupPlanTime;
    private String inventoryNum;
    /**
     * Per the notes, 0 means not followed up and 1 means in progress. The field is a nullable
     * Integer, so an unset status reads as null rather than 0.
     */
    private Integer followupStatus;
    /**
     * The notes list 0 for no car needed now and 1 to 4 for classes A to D, one value wider than
     * the 1 to 4 range given for the lead bean's level.
     */
    private Integer intentionLevel;
    private String nextFollowupTime;
    private String followupLog;
    private Integer createEmployeeId;
    private Integer organId;
    private String createEmployeeName;
    private String saleTime;
    /**
     * Exact BigDecimal price, kept apart from saleTime, which is plain text with no stated format.
     */
    private BigDecimal salePrice;

    public Integer getFollowupLeadSource() {
        return followupLeadSource;
    }

    public void setFollowupLeadSource(Integer followupLeadSource) {
        this.followupLeadSource = followupLeadSource;
    }

    public String getFollowupPlanTime() {
        return followupPlanTime==null?"":followupPlanTime;
    }

    public void setFollowupPlanTime(String followupPlanTime) {
        this.followupPlanTime = followupPlanTime;
    }

    public String getSaleNumber() {
        return saleNumber;
    }

    public void setSaleNumber(String saleNumber) {
        this.saleNumber = saleNumber;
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

    public String getInventoryNum() {
        return inventoryNum;
    }

    public void setInventoryNum(String inventoryNum) {
        this.inventoryNum = inventoryNum;
    }

    public Integer getCreateEmployeeId() {
        return createEmployeeId;
    }

    public void setCreateEmployeeId(Integer createEmployeeId) {
        this.createEmployeeId = createEmployeeId;
    }

    public String getCreateEmployeeName() {
        return createEmployeeName;
    }

    public void setCreateEmployeeName(String createEmployeeName) {
        this.createEmployeeName = createEmployeeName;
    }

    public Integer getOrganId() {
        return organId;
    }

    public void setOrganId(Integer organId) {
        this.organId = organId;
    }

    public String getSaleTime() {
        return saleTime;
    }

    public void setSaleTime(String saleTime) {
        this.saleTime = saleTime;
    }

    public BigDecimal getSalePrice() {
        return salePrice;
    }

    public void setSalePrice(BigDecimal salePrice) {
        this.salePrice = salePrice;
    }
}
