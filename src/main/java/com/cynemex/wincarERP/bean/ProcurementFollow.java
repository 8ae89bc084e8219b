/*
 * Holds one follow-up log entry as a mutable bean, with text fields for the log, times and display
 * values, and Integer fields for status, ids and lead source. Three of the Integer fields,
 * followupStatus, createEmployeeId and appraiserId, have int getters that turn null into 0 and two
 * setter overloads each, one taking int and one taking Integer. The lead source keeps a plain
 * Integer getter and setter. Only the Integer overloads can store null, which the int getters then
 * report as 0.
 */
package com.cynemex.wincarERP.bean;

public class ProcurementFollow {
    /**
     * 跟进日志编号
     **/
    private String followupId;
    /**
     * 跟进记录
     **/
    private String followupLog;
    /**
     * 下次跟进时间
     **/
    private String nextFollowupTime;
    /**
     * 跟进状态
     **/
    private Integer followupStatus;
    /**
     * 跟进状态文字描述
     **/
    private String followupStatusValue;
    /**
     * 意向等级文字描述
     **/
    private String intentionLevelValue;
    /**
     * 创建人ID
     **/
    private Integer createEmployeeId;
    /**
     * 创建时间
     **/
    private String createTime;
    /**
     * 被跟进人ID
     **/
    private Integer appraiserId;
    /**
     * 创建人姓名
     **/
    private String employeeName;
    /**
     * 被跟进人姓名
     **/
    private String employeeAppraiserName;
    /**
     * 跟进结果
     */
    private String followupFinalStatus;
    /**
     * 详情里多的一个查看内容状态
     */
    private String checkContent;
    /**
     * 跟进来源
     */
    private Integer followupLeadSource;

    /**
     * This getter returns Integer, so a missing lead source comes back as null. The status,
     * creator and appraiser getters instead return 0 for null.
     */
    public Integer getFollowupLeadSource() {
        return followupLeadSource;
    }

    public void setFollowupLeadSource(Integer followupLeadSource) {
        this.followupLeadSource = followupLeadSource;
    }

    /**
     * The next follow-up time is plain text with no parsing, so its format, and any check that it
     * lies after createTime, are left to callers.
     */
    public String getNextFollowupTime() {
        return nextFollowupTime;
    }

    public void setNextFollowupTime(String nextFollowupTime) {
        this.nextFollowupTime = nextFollowupTime;
    }

    public String getCheckContent() {
        return checkContent;
    }

    public void setCheckContent(String checkContent) {
        this.checkContent = checkContent;
    }

    public String getFollowupId() {
        return followupId;
    }

    public void setFollowupId(String followupId) {
        this.followupId = followupId;
    }

    public String getFollowupLog() {
        return followupLog;
    }

    public void setFollowupLog(String followupLog) {
        this.followupLog = followupLog;
    }

    /**
     * Returns 0 when followupStatus was never set or was set to null.
     */
    public int getFollowupStatus() {
        // A status stored as 0 and one left null read back the same, so callers cannot tell them
        // apart through this getter.
        return followupStatus == null ? 0 : followupStatus;
    }

    /**
     * With two overloads, Java picks this int one for a primitive argument such as
     * setFollowupStatus(2). A boxed value or a null literal goes to the Integer overload, since an
     * int parameter cannot take null.
     */
    public void setFollowupStatus(int followupStatus) {
        this.followupStatus = followupStatus;
    }

    public String getIntentionLevelValue() {
        return intentionLevelValue;
    }

    public void setIntentionLevelValue(String intentionLevelValue) {
        this.intentionLevelValue = intentionLevelValue;
    }

    /**
     * Returns 0 when createEmployeeId is null, like the status getter.
     */
    public int getCreateEmployeeId() {
        return createEmployeeId == null ? 0 : createEmployeeId;
    }

    public void setCreateEmployeeId(int createEmployeeId) {
        this.createEmployeeId = createEmployeeId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    /**
     * Returns 0 when appraiserId is null, like the status getter.
     */
    public int getAppraiserId() {
        return appraiserId == null ? 0 : appraiserId;
    }

    public void setAppraiserId(int appraiserId) {
        this.appraiserId = appraiserId;
    }

    public String getEmployeeName() {
        return employeeName;
    }

    public void setEmployeeName(String employeeName) {
        this.employeeName = employeeName;
    }

    public String getEmployeeAppraiserName() {
        return employeeAppraiserName;
    }

    public void setEmployeeAppraiserName(String employeeAppraiserName) {
        this.employeeAppraiserName = employeeAppraiserName;
    }

    public String getFollowupFinalStatus() {
        return followupFinalStatus;
    }

    public void setFollowupFinalStatus(String followupFinalStatus) {
        this.followupFinalStatus = followupFinalStatus;
    }

    /**
     * Accepts null, which clears the status; the int getter then reports 0 rather than throwing.
     */
    public void setFollowupStatus(Integer followupStatus) {
        this.followupStatus = followupStatus;
    }

    public String getFollowupStatusValue() {
        return followupStatusValue;
    }

    public void setFollowupStatusValue(String followupStatusValue) {
        this.followupStatusValue = followupStatusValue;
    }

    /**
     * The Integer overload of setCreateEmployeeId: passing null stores null, which
     * getCreateEmployeeId reports as 0.
     */
    public void setCreateEmployeeId(Integer createEmployeeId) {
        this.createEmployeeId = createEmployeeId;
    }

    /**
     * The same pattern applies to appraiserId: null is stored as is and read back as 0.
     */
    public void setAppraiserId(Integer appraiserId) {
        this.appraiserId = appraiserId;
    }
}
