/*
 * Collects the paging, sorting and filter values for an evaluation list query: ids for
 * organization, employee, department, agency and follow-up employee, several time ranges, and
 * Integer status codes. Only three getters, those for overDueType and the follow-up plan range,
 * replace null with ""; every other getter, including search and the create, next and last
 * follow-up ranges, returns null when unset. Code building a query from this bean must therefore
 * test the two groups differently: an empty string for the first, null for the rest. Fields are
 * independent and no setter touches another field.
 */
package com.cynemex.wincarERP.uploadBean;

/**
 * Mutable bean with only the implicit no-argument constructor; property names come from the
 * get/set pairs, such as followupNextTimeSatrt, so renaming a method renames the property.
 */
public class GetEvaluateBean {
	/**
	 * 机构 ID
	 */
	private Integer organId;
	/**
	 * 个人 ID
	 */
	private Integer employeeId;
	/**
	 * 机构部门ID
	 */
	private Integer departmentId;
	/**
	 * 代理商id
	 */
	private Integer agencyId;
	/**
	 * 跟进人id
	 */
	private Integer followupEmployeeId;
	/**
	 * 页码
	 */
	private Integer page;
	/**
	 * 每页条数
	 */
	private Integer pageSize;
	/**
	 * 排序
	 */
	private String sort;
	/**
	 * 创建时间开始值
	 */
	private String createTimeStart;
	/**
	 * 创建时间结束值
	 */
	private String createTimeEnd;
	/**
	 * 下次跟进开始值
	 */
	private String followupNextTimeSatrt;
	/**
	 * 下次跟进结束值
	 */
	private String followupNextTimeEnd;
	/**
	 * 最后跟进开始值
	 */
	private String followupTimeStart;
	/**
	 * 跟进结束值
	 */
	private String followupTimeEnd;
	/**
	 * 委托状态
	 */
	private Integer consign;
	/**
	 * 报告状态
	 */
	private Integer reportStatus;
	/**
	 * 定价状态
	 */
	private Integer priceStatus;
	/**
	 * 跟进状态
	 */
	private Integer followupStatus;
	/**
	 * 客户等级
	 */
	private Integer customerLevel;
	/**
	 * 评估状态
	 */
	private Integer assessStatus;
	/**
	 *审核状态
	 */
	private Integer auditStatus;
	
	/**
	 * Free-text search term; unlike the plan range, its getter does not guard against null.
	 */
	private String search;
	/**
	 * 线索来源
	 */
	private Integer leadSource;
	
	
	/**
	 * 跟进计划开始值
	 */
	private String followupPlanTimeStart;
	
	/**
	 * 跟进计划结束值
	 */
	private String followupPlanTimeEnd;
	
	/**
	 * 过期类型
	 */
	private String overDueType;

	/**
	 * Returns "" when unset; e.g. a freshly built bean yields "" here but null from getSort.
	 */
	public String getOverDueType() {
		return overDueType==null?"":overDueType;
	}

	public void setOverDueType(String overDueType) {
		this.overDueType = overDueType;
	}

	/**
	 * The plan-time range is the only range with a null fallback: an unset start reads as "", and
	 * nothing checks that the start precedes the end.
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

	public Integer getAuditStatus() {
		return auditStatus;
	}

	public void setAuditStatus(Integer auditStatus) {
		this.auditStatus = auditStatus;
	}

	/**
	 * Returns null when unset, so string operations on the result need a null check first.
	 */
	public String getSearch() {
		return search;
	}

	public void setSearch(String search) {
		this.search = search;
	}

	public Integer getAssessStatus() {
		return assessStatus;
	}

	public void setAssessStatus(Integer assessStatus) {
		this.assessStatus = assessStatus;
	}

	public Integer getCustomerLevel() {
		return customerLevel;
	}

	public void setCustomerLevel(Integer customerLevel) {
		this.customerLevel = customerLevel;
	}

	public Integer getFollowupStatus() {
		return followupStatus;
	}

	public void setFollowupStatus(Integer followupStatus) {
		this.followupStatus = followupStatus;
	}

	public Integer getPriceStatus() {
		return priceStatus;
	}

	public void setPriceStatus(Integer priceStatus) {
		this.priceStatus = priceStatus;
	}

	public Integer getReportStatus() {
		return reportStatus;
	}

	public void setReportStatus(Integer reportStatus) {
		this.reportStatus = reportStatus;
	}

	public Integer getConsign() {
		return consign;
	}

	public void setConsign(Integer consign) {
		this.consign = consign;
	}

	/**
	 * The range getters from here to getCreateTimeEnd return the raw field, null when unset, and
	 * accept text in any format.
	 */
	public String getFollowupNextTimeSatrt() {
		return followupNextTimeSatrt;
	}

	public void setFollowupNextTimeSatrt(String followupNextTimeSatrt) {
		this.followupNextTimeSatrt = followupNextTimeSatrt;
	}

	public String getFollowupNextTimeEnd() {
		return followupNextTimeEnd;
	}

	public void setFollowupNextTimeEnd(String followupNextTimeEnd) {
		this.followupNextTimeEnd = followupNextTimeEnd;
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

	public Integer getFollowupEmployeeId() {
		return followupEmployeeId;
	}

	public void setFollowupEmployeeId(Integer followupEmployeeId) {
		this.followupEmployeeId = followupEmployeeId;
	}

	public Integer getAgencyId() {
		return agencyId;
	}

	public void setAgencyId(Integer agencyId) {
		this.agencyId = agencyId;
	}

	public Integer getDepartmentId() {
		return departmentId;
	}

	public void setDepartmentId(Integer departmentId) {
		this.departmentId = departmentId;
	}

	public Integer getEmployeeId() {
		return employeeId;
	}

	public void setEmployeeId(Integer employeeId) {
		this.employeeId = employeeId;
	}

	public Integer getOrganId() {
		return organId;
	}

	public void setOrganId(Integer organId) {
		this.organId = organId;
	}

	/**
	 * page and pageSize are passed through unchecked; zero, negative or null values are stored as
	 * given, and no offset is computed here.
	 */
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

	public String getSort() {
		return sort;
	}

	public void setSort(String sort) {
		this.sort = sort;
	}
	
	
	
}
