/*
 * Carries search filters, sort text and paging values, held as String except for the Integer
 * fields checkEmployeeId and leadSource, and can print them all through toString. Three getters,
 * for overDueType and the two follow-up plan time bounds, return an empty string in place of null.
 * toString and every other getter expose the raw field, so the same unset value can read as "" or
 * as null depending on the path taken. Fields are independent and unchecked, and all of them are
 * null in a new instance.
 */
package com.cynemex.wincarERP.uploadBean;

public class SelectProcurementBean  {
    /**
     * isCheck is kept as a String; this class never converts it to a number or a boolean.
     */
    private String isCheck;
    private String nameOrPhoneOrBrand;
    private String sort;
    private String employeeTypeId;
    /**
     * checkEmployeeId and leadSource are the only Integer fields; all other filters, page and
     * pageSize included, are held as text.
     */
    private Integer checkEmployeeId;
    private String employeeId;
    private String intentionLevel;
    private String followupStatus;
    private String organId;
    private String organParentId;
    private String createTimeStart;
    private String createTimeEnd;
    /**
     * These two fields start with a capital letter, but their accessors are getFollowupTimeStart
     * and setFollowupTimeStart, and so on, while toString labels them with the capitalised field
     * names.
     */
    private String FollowupTimeStart;
    private String FollowupTimeEnd;
    private String nextFollowupTimeStart;
    private String nextFollowupTimeEnd;
    private String followupPlanTimeStart;
    private String followupPlanTimeEnd;
    /**
     * Because page and pageSize are Strings, values such as "abc" or "-1" are stored as is; this
     * class never turns them into numbers.
     */
    private String page;
    private String pageSize;
    private Integer leadSource;
    private String overDueType;

    /**
     * Builds a single line from the raw fields rather than the getters. String fields appear
     * inside single quotes and the two Integer fields without them, and null prints as the word
     * null. For example, with overDueType unset, getOverDueType() returns "" while this method
     * writes overDueType='null'.
     */
    @Override
    public String toString() {
        return "SelectProcurementBean{" +
                "isCheck='" + isCheck + '\'' +
                ", nameOrPhoneOrBrand='" + nameOrPhoneOrBrand + '\'' +
                ", sort='" + sort + '\'' +
                ", employeeTypeId='" + employeeTypeId + '\'' +
                ", checkEmployeeId=" + checkEmployeeId +
                ", employeeId='" + employeeId + '\'' +
                ", intentionLevel='" + intentionLevel + '\'' +
                ", followupStatus='" + followupStatus + '\'' +
                ", organId='" + organId + '\'' +
                ", organParentId='" + organParentId + '\'' +
                ", createTimeStart='" + createTimeStart + '\'' +
                ", createTimeEnd='" + createTimeEnd + '\'' +
                ", FollowupTimeStart='" + FollowupTimeStart + '\'' +
                ", FollowupTimeEnd='" + FollowupTimeEnd + '\'' +
                ", nextFollowupTimeStart='" + nextFollowupTimeStart + '\'' +
                ", nextFollowupTimeEnd='" + nextFollowupTimeEnd + '\'' +
                ", followupPlanTimeStart='" + followupPlanTimeStart + '\'' +
                ", followupPlanTimeEnd='" + followupPlanTimeEnd + '\'' +
                ", page='" + page + '\'' +
                ", pageSize='" + pageSize + '\'' +
                ", leadSource=" + leadSource +
                ", overDueType='" + overDueType + '\'' +
                '}';
    }

    /**
     * Returns "" in place of null, so callers need no null check, but an unset field and one set
     * to "" look the same through this getter.
     */
    public String getOverDueType() {
        return overDueType==null?"":overDueType;
    }

    public void setOverDueType(String overDueType) {
        this.overDueType = overDueType;
    }

    /**
     * No default is applied, so an unset leadSource comes back as null.
     */
    public Integer getLeadSource() {
        return leadSource;
    }

    public void setLeadSource(Integer leadSource) {
        this.leadSource = leadSource;
    }

    /**
     * Applies the same null-to-empty rule as getOverDueType, as does the end-bound getter below,
     * while the create, follow-up and next-follow-up time getters return null unchanged.
     */
    public String getFollowupPlanTimeStart() {
        return followupPlanTimeStart==null?"":followupPlanTimeStart;
    }

    public void setFollowupPlanTimeStart(String followupPlanTimeStart) {
        this.followupPlanTimeStart = followupPlanTimeStart;
    }

    public String getFollowupPlanTimeEnd() {
        return followupPlanTimeEnd==null?"":followupPlanTimeEnd;
    }

    public void setFollowupPlanTimeEnd(String followupPlanTimeEnd) {
        this.followupPlanTimeEnd = followupPlanTimeEnd;
    }

    /**
     * Integer here, while employeeId in this class is a String.
     */
    public Integer getCheckEmployeeId() {
        return checkEmployeeId;
    }

    public void setCheckEmployeeId(Integer checkEmployeeId) {
        this.checkEmployeeId = checkEmployeeId;
    }

    public String getIsCheck() {
        return isCheck;
    }

    public void setIsCheck(String isCheck) {
        this.isCheck = isCheck;
    }

    public String getNameOrPhoneOrBrand() {
        return nameOrPhoneOrBrand;
    }

    public void setNameOrPhoneOrBrand(String nameOrPhoneOrBrand) {
        this.nameOrPhoneOrBrand = nameOrPhoneOrBrand;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public String getEmployeeTypeId() {
        return employeeTypeId;
    }

    public void setEmployeeTypeId(String employeeTypeId) {
        this.employeeTypeId = employeeTypeId;
    }

    public String getEmployeeId() {
        return employeeId;
    }

    public void setEmployeeId(String employeeId) {
        this.employeeId = employeeId;
    }

    public String getIntentionLevel() {
        return intentionLevel;
    }

    public void setIntentionLevel(String intentionLevel) {
        this.intentionLevel = intentionLevel;
    }

    public String getFollowupStatus() {
        return followupStatus;
    }

    public void setFollowupStatus(String followupStatus) {
        this.followupStatus = followupStatus;
    }

    public String getOrganId() {
        return organId;
    }

    public void setOrganId(String organId) {
        this.organId = organId;
    }

    public String getOrganParentId() {
        return organParentId;
    }

    public void setOrganParentId(String organParentId) {
        this.organParentId = organParentId;
    }

    public String getCreateTimeStart() {
        return createTimeStart;
    }

    public void setCreateTimeStart(String createTimeStart) {
        this.createTimeStart = createTimeStart;
    }

    public String getCreateTimeEnd() {
        return createTimeEnd;
    }

    public void setCreateTimeEnd(String createTimeEnd) {
        this.createTimeEnd = createTimeEnd;
    }

    public String getFollowupTimeStart() {
        return FollowupTimeStart;
    }

    /**
     * Assigns the capitalised field without this., which works because Java is case-sensitive and
     * the parameter name differs from the field only in its first letter.
     */
    public void setFollowupTimeStart(String followupTimeStart) {
        FollowupTimeStart = followupTimeStart;
    }

    public String getFollowupTimeEnd() {
        return FollowupTimeEnd;
    }

    public void setFollowupTimeEnd(String followupTimeEnd) {
        FollowupTimeEnd = followupTimeEnd;
    }

    public String getNextFollowupTimeStart() {
        return nextFollowupTimeStart;
    }

    public void setNextFollowupTimeStart(String nextFollowupTimeStart) {
        this.nextFollowupTimeStart = nextFollowupTimeStart;
    }

    public String getNextFollowupTimeEnd() {
        return nextFollowupTimeEnd;
    }

    public void setNextFollowupTimeEnd(String nextFollowupTimeEnd) {
        this.nextFollowupTimeEnd = nextFollowupTimeEnd;
    }

    /**
     * Returns the raw text, null when unset; no default page is supplied.
     */
    public String getPage() {
        return page;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public String getPageSize() {
        return pageSize;
    }

    /**
     * Stores the text unchanged; nothing here ties pageSize to page.
     */
    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

}
