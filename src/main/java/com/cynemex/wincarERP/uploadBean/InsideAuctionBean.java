/*
 * Holds the filters and paging values for an auction list query: a text value, auction time and
 * price ranges, employee, menu and organisation ids, an auction time code and a status code. It
 * only stores values: setters assign and getters return them, with no validation or cross-field
 * logic.
 */
package com.cynemex.wincarERP.uploadBean;

public class InsideAuctionBean {

	/**
	 * The time range bounds are strings, unlike the Integer price bounds below, so their format is
	 * whatever the caller supplied.
	 */
	private String auctionTimeEnd;
	private String auctionTimeStart;

	/**
	 * Price bounds are boxed Integers: null means the bound was not given, and nothing enforces
	 * that the start is not above the end.
	 */
	private Integer auctionPriceStart;

	private Integer auctionPriceEnd;

	private Integer employeeOrganId;

	private String textValue;

	private Integer employeeId;
	private Integer menuId;
	private Integer organId;
	private Integer organParentId;
	private Integer auctionTime;
	private Integer insideAuctionStatus;
	private Integer page;
	private Integer pageSize;

	public String getAuctionTimeEnd() {
		// Returns "" instead of null when no end time was set; the start getter does the same, but
		// the price, id and paging getters return null.
		return auctionTimeEnd == null ? "" : auctionTimeEnd;
	}

	public void setAuctionTimeEnd(String auctionTimeEnd) {
		this.auctionTimeEnd = auctionTimeEnd;
	}

	public String getAuctionTimeStart() {
		return auctionTimeStart == null ? "" : auctionTimeStart;
	}

	public void setAuctionTimeStart(String auctionTimeStart) {
		this.auctionTimeStart = auctionTimeStart;
	}

	public Integer getAuctionPriceStart() {
		return auctionPriceStart;
	}

	public void setAuctionPriceStart(Integer auctionPriceStart) {
		this.auctionPriceStart = auctionPriceStart;
	}

	public Integer getAuctionPriceEnd() {
		return auctionPriceEnd;
	}

	public void setAuctionPriceEnd(Integer auctionPriceEnd) {
		this.auctionPriceEnd = auctionPriceEnd;
	}

	public Integer getEmployeeOrganId() {
		return employeeOrganId;
	}

	public void setEmployeeOrganId(Integer employeeOrganId) {
		this.employeeOrganId = employeeOrganId;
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

	public Integer getPage() {
		// Paging values are returned as stored; zero, negative or null values are not filtered.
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
