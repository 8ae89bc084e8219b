/*
 * Collects the filter, paging, sort and permission parameters for listing sale orders into one
 * object with plain accessors. It only carries values: nothing here defaults, validates or
 * combines them. The code that builds the query decides what null, zero or out-of-range values
 * mean.
 */
package com.cynemex.wincarERP.uploadBean;

public class SaleOrderListBean {
	private Integer employeeId; // 员工ID
	private Integer auditStatus;
	/**
	 * page and pageSize are boxed and may be null; there is no default, no lower bound and no
	 * positivity check, so any offset arithmetic done from them must guard against null and zero.
	 */
	private Integer page; // 第几页
	private Integer pageSize; // 每页个数
	/**
	 * Free-form sort text passed through unchanged; any mapping to a column or direction happens
	 * where it is read.
	 */
	private String sort;		// 排序
	private Integer orderStatus;
	private Integer finalSaleMode; // 销售方式
	private String search;// 搜索
	private Integer saleMode; // 买车方式
	private Integer leadsType; // 意向客户
	private Integer receiveStatus;// 领取状态
	private Integer departmentId; // 部门ID
	private Integer organId; // 组织机构ID
	/**
	 * Start and end are unparsed strings, and nothing checks that start comes before end.
	 */
	private String saleTimeStart; // 开始时间
	private String saleTimeEnd;	//结束时间
	
	// 权限
	private Integer isSaleOrderManageAudit; // 是否销售订单管理员审核
	/**
	 * The accessor pair for this field is spelled getIssaleOrderCliqueAudit and
	 * setIssaleOrderCliqueAudit, so JavaBeans introspection names the property
	 * issaleOrderCliqueAudit with a lowercase s. Request binders and mappers must use that
	 * spelling, and renaming the field or its accessors changes the property name they see.
	 */
	private Integer issaleOrderCliqueAudit; // 是否销售订单小团队审核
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
	public String getSort() {
		return sort;
	}
	public void setSort(String sort) {
		this.sort = sort;
	}
	public Integer getOrderStatus() {
		return orderStatus;
	}
	public void setOrderStatus(Integer orderStatus) {
		this.orderStatus = orderStatus;
	}
	public Integer getFinalSaleMode() {
		return finalSaleMode;
	}
	public void setFinalSaleMode(Integer finalSaleMode) {
		this.finalSaleMode = finalSaleMode;
	}
	public String getSearch() {
		return search;
	}
	public void setSearch(String search) {
		this.search = search;
	}
	public Integer getSaleMode() {
		return saleMode;
	}
	public void setSaleMode(Integer saleMode) {
		this.saleMode = saleMode;
	}
	public Integer getLeadsType() {
		return leadsType;
	}
	public void setLeadsType(Integer leadsType) {
		this.leadsType = leadsType;
	}
	public Integer getReceiveStatus() {
		return receiveStatus;
	}
	public void setReceiveStatus(Integer receiveStatus) {
		this.receiveStatus = receiveStatus;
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
	public String getSaleTimeStart() {
		return saleTimeStart;
	}
	public void setSaleTimeStart(String saleTimeStart) {
		this.saleTimeStart = saleTimeStart;
	}
	public String getSaleTimeEnd() {
		return saleTimeEnd;
	}
	public void setSaleTimeEnd(String saleTimeEnd) {
		this.saleTimeEnd = saleTimeEnd;
	}
	public Integer getIsSaleOrderManageAudit() {
		return isSaleOrderManageAudit;
	}
	public void setIsSaleOrderManageAudit(Integer isSaleOrderManageAudit) {
		this.isSaleOrderManageAudit = isSaleOrderManageAudit;
	}
	public Integer getIssaleOrderCliqueAudit() {
		return issaleOrderCliqueAudit;
	}
	public void setIssaleOrderCliqueAudit(Integer issaleOrderCliqueAudit) {
		this.issaleOrderCliqueAudit = issaleOrderCliqueAudit;
	}
	
	
	
}
