/*
 * Holds the filters, sorting and paging values for an auction participation list query, including
 * an isShot flag, an auction time range and organisation ids. Every getter returns its field
 * exactly as set, null included; in particular the time range getters do not turn null into an
 * empty string as the InsideAuctionBean ones do.
 */
package com.cynemex.wincarERP.uploadBean;

public class InsideJoinBean {

	private Integer employeeId;
	private Integer menuId;
	private Integer auctionTime;
	private Integer insideAuctionStatus;
	/**
	 * Sort and sortField are separate Integer codes, unlike the String sort in GetSaleListBean;
	 * their meanings are not set out in this class.
	 */
	private Integer sort;
	private Integer page;
	private Integer pageSize;
	private Integer sortField;
	/**
	 * The time bounds are free text with no parsing, and an unset bound reads back as null.
	 */
	private String auctionTimeStart;
	private String auctionTimeEnd;
	private Integer isShot;
	private Integer organId;
	private Integer organParentId;

	private String textValue;

	/**
	 * isShot is an Integer, so besides any set value it can be null when the caller did not send
	 * it.
	 */
	public Integer getIsShot() {
		return isShot;
	}

	public void setIsShot(Integer isShot) {
		this.isShot = isShot;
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

	public String getTextValue() {
		return textValue;
	}

	public void setTextValue(String textValue) {
		this.textValue = textValue;
	}

	public Integer getEmployeeId() {
		return employeeId;
	}

	public void setEmployeeId(Integer employeeId) {
		this.employeeId = employeeId;
	}

	public Integer getMenuId() {
		return menuId;
	}

	public void setMenuId(Integer menuId) {
		this.menuId = menuId;
	}

	public Integer getAuctionTime() {
		return auctionTime;
	}

	public void setAuctionTime(Integer auctionTime) {
		this.auctionTime = auctionTime;
	}

	public Integer getInsideAuctionStatus() {
		return insideAuctionStatus;
	}

	public void setInsideAuctionStatus(Integer insideAuctionStatus) {
		this.insideAuctionStatus = insideAuctionStatus;
	}

	public String getAuctionTimeStart() {
		return auctionTimeStart;
	}

	public void setAuctionTimeStart(String auctionTimeStart) {
		this.auctionTimeStart = auctionTimeStart;
	}

	public String getAuctionTimeEnd() {
		return auctionTimeEnd;
	}

	public void setAuctionTimeEnd(String auctionTimeEnd) {
		this.auctionTimeEnd = auctionTimeEnd;
	}

	public Integer getSortField() {
		return sortField;
	}

	public void setSortField(Integer sortField) {
		this.sortField = sortField;
	}

	public Integer getSort() {
		return sort;
	}

	public void setSort(Integer sort) {
		this.sort = sort;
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

}
