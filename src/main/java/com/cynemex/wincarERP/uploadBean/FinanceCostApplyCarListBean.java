/*
 * Holds filter values for a list query: fee and finance type codes, a search text, a creation-time
 * range and an employee id. The three string getters turn null into "", while the Integer getters
 * return null when unset.
 */
package com.cynemex.wincarERP.uploadBean;

public class FinanceCostApplyCarListBean {
	private Integer feeType;
	private String search;
	private Integer financeType;
	private String createTimeStart;
	private String createTimeEnd;
	private Integer employeeId;
	
	public Integer getFeeType() {
		return feeType;
	}
	public void setFeeType(Integer feeType) {
		this.feeType = feeType;
	}
	public String getSearch() {
		// Returns "" instead of null, so an unset search reads as empty text; e.g. setSearch(null)
		// followed by getSearch() gives "".
		return search==null?"":search;
	}
	public void setSearch(String search) {
		this.search = search;
	}
	public Integer getFinanceType() {
		return financeType;
	}
	public void setFinanceType(Integer financeType) {
		this.financeType = financeType;
	}
	public String getCreateTimeStart() {
		// Start and end bounds are read independently; an unset bound reads as "", and no ordering
		// between the two is checked.
		return createTimeStart==null?"":createTimeStart;
	}
	public void setCreateTimeStart(String createTimeStart) {
		this.createTimeStart = createTimeStart;
	}
	public String getCreateTimeEnd() {
		return createTimeEnd==null?"":createTimeEnd;
	}
	public void setCreateTimeEnd(String createTimeEnd) {
		this.createTimeEnd = createTimeEnd;
	}
	public Integer getEmployeeId() {
		return employeeId;
	}
	public void setEmployeeId(Integer employeeId) {
		this.employeeId = employeeId;
	}
	
	
	
}
