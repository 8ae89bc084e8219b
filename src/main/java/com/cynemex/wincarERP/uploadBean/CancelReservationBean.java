/*
 * Carries a reservation-cancel request made of an inventory number, a transfer type and an
 * employee id, all nullable and stored and returned as given.
 */
package com.cynemex.wincarERP.uploadBean;

/**
 * 取消预定
 */

public class CancelReservationBean {
	private String inventoryNum;
	/**
	 * Boxed Integer, so a type that was never set reads as null rather than 0.
	 */
	private Integer carTransferType;
	private Integer employeeId;


	public String getInventoryNum() {
		return inventoryNum;
	}

	public void setInventoryNum(String inventoryNum) {
		this.inventoryNum = inventoryNum;
	}

	public Integer getCarTransferType() {
		return carTransferType;
	}

	public void setCarTransferType(Integer carTransferType) {
		this.carTransferType = carTransferType;
	}

	public Integer getEmployeeId() {
		return employeeId;
	}

	public void setEmployeeId(Integer employeeId) {
		this.employeeId = employeeId;
	}
}
