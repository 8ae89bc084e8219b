/*
 * Carries a purchase-order cancel request made of the procurement number plus the operator's id
 * and name, stored as given by plain getters and setters.
 */
package com.cynemex.wincarERP.uploadBean;

/**
 * 取消采购单
 */

public class CancleProcureOrderBean {

	private String procureNum;
	private Integer operaEmployeeId;//操作人id
	/**
	 * The name is held alongside the id, and nothing here keeps the two consistent.
	 */
	private String operaEmployeeName;//操作人

	public String getProcureNum() {
		return procureNum;
	}

	public void setProcureNum(String procureNum) {
		this.procureNum = procureNum;
	}

	public Integer getOperaEmployeeId() {
		return operaEmployeeId;
	}

	public void setOperaEmployeeId(Integer operaEmployeeId) {
		this.operaEmployeeId = operaEmployeeId;
	}

	public String getOperaEmployeeName() {
		return operaEmployeeName;
	}

	public void setOperaEmployeeName(String operaEmployeeName) {
		this.operaEmployeeName = operaEmployeeName;
	}

}
