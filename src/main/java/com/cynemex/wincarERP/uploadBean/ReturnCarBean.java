/*
 * Holds a car number and a rebate number as two independent strings with plain accessors; neither
 * is checked, so either may be null or empty.
 */
package com.cynemex.wincarERP.uploadBean;

public class ReturnCarBean {

	private String carNumber; // 车辆Id

	private String rebateNumber;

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
