/*
 * Holds the plate number and organization id for a vehicle-ownership check; the fields are
 * package-private, so code in the same package can read them without the accessors.
 */
package com.cynemex.wincarERP.uploadBean;

/**
 * 【车辆归属检测】
 */

public class CarBelongBean {
	String carPlatenumber;//车牌号码
	Integer organId;//机构id

	public String getCarPlatenumber() {
		return carPlatenumber;
	}

	public void setCarPlatenumber(String carPlatenumber) {
		this.carPlatenumber = carPlatenumber;
	}

	public Integer getOrganId() {
		return organId;
	}

	public void setOrganId(Integer organId) {
		this.organId = organId;
	}
}
