/*
 * Carries the two inputs of a preparation-cancel request, the preparation number and the creating
 * employee's id, as a mutable bean of plain getter and setter pairs.
 */
package com.cynemex.wincarERP.uploadBean;

/**
 * 取消整备
 */
public class CancelCarPreparationBean {

	private String preparationNumber;
	private Integer createEmployeeId;

	public String getPreparationNumber() {
		return preparationNumber;
	}

	public void setPreparationNumber(String preparationNumber) {
		this.preparationNumber = preparationNumber;
	}

	public Integer getCreateEmployeeId() {
		return createEmployeeId;
	}

	public void setCreateEmployeeId(Integer createEmployeeId) {
		this.createEmployeeId = createEmployeeId;
	}

}
