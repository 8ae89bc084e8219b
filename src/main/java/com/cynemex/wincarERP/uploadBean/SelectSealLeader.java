/*
 * Holds search filters, sort text and paging values as independent mutable properties:
 * identifiers, statuses and paging are Integer, while the text search, sort and time bounds are
 * String. Only the getters for overDueType and the two follow-up plan time bounds turn null into
 * an empty string, and all the others return exactly what was set. No method reads another field,
 * so the setters may be called in any order, and each field is null until set.
 */
package com.cynemex.wincarERP.uploadBean;

public class SelectSealLeader {
    private String nameOrPhoneOrBrand;
    private String sort;
    /**
     * Integer here, so null is kept as is, and unboxing an unset value into an int throws a
     * NullPointerException.
     */
    private Integer employeeTypeId;
    private Integer employeeId;
    private Integer intentionLevel;
    private Integer followupStatus;
    private Integer organId;
    private Integer organParentId;
    /**
     * Time bounds are stored as unparsed text, and nothing here compares a start with its end.
     */
    private String createTimeStart;
    private String createTimeEnd;
    private String followupTimeStart;
    private String followupTimeEnd;
    private Integer isCheck;
    private String nextFollowupTimeStart;
    private String nextFollowupTimeEnd;
    private String followupPlanTimeStart;
    private String followupPlanTimeEnd;
    private Integer leadSource;
    /**
     * permitAll is stored like any other Integer; setting it changes no other field.
     */
    private Integer permitAll;
    /**
     * page and pageSize accept null, zero and negative values; no default or bound is applied.
     */
    private Integer page;
    private Integer pageSize;
    private String overDueType;

    /**
     * Returns "" when overDueType is null, so an explicitly empty value and an unset one look the
     * same to callers.
     */
    public String getOverDueType() {
        return overDueType==null?"":overDueType;
    }

    public void setOverDueType(String overDueType) {
        this.overDueType = overDueType;
    }

    /**
     * Null becomes "" here and in getFollowupPlanTimeEnd, while getCreateTimeStart,
     * getFollowupTimeStart and getNextFollowupTimeStart return null unchanged.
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

    public Integer getLeadSource() {
        return leadSource;
    }

    public void setLeadSource(Integer leadSource) {
        this.leadSource = leadSource;
    }

    /**
     * Returns null when unset; unboxing it into an int would throw a NullPointerException.
     */
    public Integer getIsCheck() {
        return isCheck;
    }

    public void setIsCheck(Integer isCheck) {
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

    public Integer getEmployeeTypeId() {
        return employeeTypeId;
    }

    public void setEmployeeTypeId(Integer employeeTypeId) {
        this.employeeTypeId = employeeTypeId;
    }

    public Integer getEmployeeId() {
        return employeeId;
    }

    public void setEmployeeId(Integer employeeId) {
        this.employeeId = employeeId;
    }

    public Integer getIntentionLevel() {
        return intentionLevel;
    }

    public void setIntentionLevel(Integer intentionLevel) {
        this.intentionLevel = intentionLevel;
    }

    public Integer getFollowupStatus() {
        return followupStatus;
    }

    public void setFollowupStatus(Integer followupStatus) {
        this.followupStatus = followupStatus;
    }

    public Integer getOrganId() {
        return organId;
    }

    public void setOrganId(Integer organId) {
        this.organId = organId;
    }

    public Integer getOrganParentId() {
        return organParentId;
    }

    public void setOrganParentId(Integer organParentId) {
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

    public String getFollowupTimeStart() {
        return followupTimeStart;
    }

    public void setFollowupTimeStart(String followupTimeStart) {
        this.followupTimeStart = followupTimeStart;
    }

    public String getFollowupTimeEnd() {
        return followupTimeEnd;
    }

    public void setFollowupTimeEnd(String followupTimeEnd) {
        this.followupTimeEnd = followupTimeEnd;
    }

    /**
     * Returns the stored value unchanged; no default such as 0 is substituted for null.
     */
    public Integer getPermitAll() {
        return permitAll;
    }

    public void setPermitAll(Integer permitAll) {
        this.permitAll = permitAll;
    }

    public Integer getPage() {
        return page;
    }

    public void setPage(Integer page) {
        this.page = page;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    /**
     * Setting pageSize leaves page as it was; the two are never adjusted together.
     */
    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }
}
