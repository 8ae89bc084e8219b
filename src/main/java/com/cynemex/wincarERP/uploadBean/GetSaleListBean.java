/*
 * Carries the criteria for a sale list query as mutable, nullable fields: paging, a sort string, a
 * free-text search, status and level codes, owner and organisation ids, and start/end pairs for
 * creation, follow-up, next follow-up and planned follow-up times. Callers fill it through the
 * setters and read it back through the getters, and no method checks or combines values. Three
 * getters turn a null into an empty string, while every other getter hands back null unchanged, so
 * code reading this bean must test the two groups differently.
 */
package com.cynemex.wincarERP.uploadBean;

public class GetSaleListBean {

	private String overDueType; // 超期类型
	/**
	 * Page and page size are boxed, so an omitted value stays null rather than zero; nothing here
	 * rejects zero or negative numbers or computes an offset.
	 */
	private Integer page;
	private Integer pageSize;
	private String sort;
	private Integer followUpStatus;
	private Integer intentionLevel;
	private String search;
	private Integer employeeId;
	private Integer leadsType; // 线索类型
	private Integer saleMode; // 销售模式
	/**
	 * Each time bound is kept as raw text in whatever format the caller sent; no parsing happens
	 * here, and nothing ensures the start falls before the end.
	 */
	private String createTimeStart;
	private String createTimeEnd;
	private String followUpTimeStart;
	private String followUpTimeEnd;
	private String nextFollowUpTimeStart;
	private String nextFollowUpTimeEnd;
	private Integer departmentId;
	private Integer organId;
	private Integer belongEmployeeId;
	private Integer leadSource;
	private Integer auditStatus;
	private String followupPlanTimeStart;
	private String followupPlanTimeEnd;

	public String getOverDueType() {
		// An unset type comes back as an empty string, so a check such as isEmpty() works without
		// a null test; the field itself still holds null.
		return overDueType == null ? "" : overDueType;
	}

	public void setOverDueType(String overDueType) {
		this.overDueType = overDueType;
	}

	public String getFollowupPlanTimeStart() {
		// Same null-to-empty rule as the overdue type, e.g. an unset bound returns "" while the
		// createTimeStart getter would return null.
		return followupPlanTimeStart == null ? "" : followupPlanTimeStart;
	}

	public void setFollowupPlanTimeStart(String followupPlanTimeStart) {
		this.followupPlanTimeStart = followupPlanTimeStart;
	}

	public String getFollowupPlanTimeEnd() {
		return followupPlanTimeEnd == null ? "" : followupPlanTimeEnd;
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

	public Integer getAuditStatus() {
		return auditStatus;
	}

	public void setAuditStatus(Integer auditStatus) {
		this.auditStatus = auditStatus;
	}

	public Integer getEmployeeId() {
		return employeeId;
	}

	public void setEmployeeId(Integer employeeId) {
		this.employeeId = employeeId;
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

	public void setPageSize(Integer pageSize) {
		this.pageSize = pageSize;
	}

	/**
	 * The sort value is passed through untouched, including null; its accepted values are not
	 * defined in this class.
	 */
	public String getSort() {
		return sort;
	}

	public void setSort(String sort) {
		this.sort = sort;
	}

	public Integer getFollowUpStatus() {
		return followUpStatus;
	}

	public void setFollowUpStatus(Integer followUpStatus) {
		this.followUpStatus = followUpStatus;
	}

	public Integer getIntentionLevel() {
		return intentionLevel;
	}

	public void setIntentionLevel(Integer intentionLevel) {
		this.intentionLevel = intentionLevel;
	}

	public String getSearch() {
		return search;
	}

	public void setSearch(String search) {
		this.search = search;
	}

	public Integer getLeadsType() {
		return leadsType;
	}

	public void setLeadsType(Integer leadsType) {
		this.leadsType = leadsType;
	}

	public Integer getSaleMode() {
		return saleMode;
	}

	public void setSaleMode(Integer saleMode) {
		this.saleMode = saleMode;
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

	public String getFollowUpTimeStart() {
		return followUpTimeStart;
	}

	public void setFollowUpTimeStart(String followUpTimeStart) {
		this.followUpTimeStart = followUpTimeStart;
	}

	public String getFollowUpTimeEnd() {
		return followUpTimeEnd;
	}

	public void setFollowUpTimeEnd(String followUpTimeEnd) {
		this.followUpTimeEnd = followUpTimeEnd;
	}

	public String getNextFollowUpTimeStart() {
		return nextFollowUpTimeStart;
	}

	public void setNextFollowUpTimeStart(String nextFollowUpTimeStart) {
		this.nextFollowUpTimeStart = nextFollowUpTimeStart;
	}

	public String getNextFollowUpTimeEnd() {
		return nextFollowUpTimeEnd;
	}

	public void setNextFollowUpTimeEnd(String nextFollowUpTimeEnd) {
		this.nextFollowUpTimeEnd = nextFollowUpTimeEnd;
	}

	public Integer getDepartmentId() {
		return departmentId;
	}

	public void setDepartmentId(Integer departmentId) {
		this.departmentId = departmentId;
	}

	public Integer getOrganId() {
		return organId;
	}

	public void setOrganId(Integer organId) {
		this.organId = organId;
	}

	public Integer getBelongEmployeeId() {
		return belongEmployeeId;
	}

	public void setBelongEmployeeId(Integer belongEmployeeId) {
		this.belongEmployeeId = belongEmployeeId;
	}

}
