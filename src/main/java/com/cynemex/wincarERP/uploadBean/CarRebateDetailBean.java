/*
 * Carries the lookup parameters for a rebate record's details, namely the rebate number, car
 * number, inventory status and requesting user id, all nullable and set independently.
 */
package com.cynemex.wincarERP.uploadBean;

/**
 * 获取返利单详情的参数bean
 */

public class CarRebateDetailBean {
	private String rebateNumber;//返利单号
	private String carNumber;//车辆编号
	/**
	 * Integer rather than int, so an absent status is null and can be told apart from a status
	 * code of 0.
	 */
	private Integer inventoryStatus;//车辆状态
	private Integer createEmployeeId;//用户ID

	public Integer getCreateEmployeeId() {
		return createEmployeeId;
	}

	public void setCreateEmployeeId(Integer createEmployeeId) {
		this.createEmployeeId = createEmployeeId;
	}

	public Integer getInventoryStatus() {
		return inventoryStatus;
	}

	public void setInventoryStatus(Integer inventoryStatus) {
		this.inventoryStatus = inventoryStatus;
	}

	public String getRebateNumber() {
		return rebateNumber;
	}

	public void setRebateNumber(String rebateNumber) {
		this.rebateNumber = rebateNumber;
	}

	public String getCarNumber() {
		return carNumber;
	}

	public void setCarNumber(String carNumber) {
		this.carNumber = carNumber;
	}
}
