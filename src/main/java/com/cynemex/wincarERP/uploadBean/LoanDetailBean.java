/*
 * Pairs a car lending number with a stock car number as two nullable strings behind plain
 * accessors; nothing checks either value or links them.
 */
package com.cynemex.wincarERP.uploadBean;

public class LoanDetailBean {

	/**
	 * 车辆借出编号
	 */
	private String carLendNum;

	/**
	 * 库存车编号
	 */
	private String inventoryNum;

	public String getCarLendNum() {
		return carLendNum;
	}

	public void setCarLendNum(String carLendNum) {
		this.carLendNum = carLendNum;
	}

	public String getInventoryNum() {
		return inventoryNum;
	}

	public void setInventoryNum(String inventoryNum) {
		this.inventoryNum = inventoryNum;
	}

}
