/*
 * Carries an auction number together with organization and employee ids. Only the auction number
 * has a null fallback: getAuctionNum returns "" when unset, while the two Integer ids return null.
 */
package com.cynemex.wincarERP.uploadBean;

public class GetAuctingManualOpera {
	private String auctionNum;
	private Integer organId;
	private Integer employeeId;

	public String getAuctionNum() {
		return auctionNum==null?"":auctionNum;
	}

	public void setAuctionNum(String auctionNum) {
		this.auctionNum = auctionNum;
	}

	public Integer getOrganId() {
		return organId;
	}

	public void setOrganId(Integer organId) {
		this.organId = organId;
	}

	public Integer getEmployeeId() {
		return employeeId;
	}

	public void setEmployeeId(Integer employeeId) {
		this.employeeId = employeeId;
	}
	
}
