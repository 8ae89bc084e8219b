/*
 * Carries a completed vehicle-check request with car number, operator name and ids, and an
 * inventory number. The accessors are plain except for the inventory number.
 */
package com.cynemex.wincarERP.uploadBean;

/**
 * 完成车辆检测
 */

public class CompleteCarCheckBean {

	private String carNum;
	private String operateName; //操作人姓名
	private Integer operateId; //操作人ID
	private String inventoryNum;  //盘库编号
	/**
	 * Separate from operateId, with its own accessors; neither value is copied into the other.
	 */
	private Integer operaEmployeeId;//操作人id

	public Integer getOperateId() {
		return operateId;
	}

	public void setOperateId(Integer operateId) {
		this.operateId = operateId;
	}

	public String getCarNum() {
		return carNum;
	}

	public void setCarNum(String carNum) {
		this.carNum = carNum;
	}

	public String getOperateName() {
		return operateName;
	}

	public void setOperateName(String operateName) {
		this.operateName = operateName;
	}

	public String getInventoryNum() {
		// Null is turned into an empty string, so callers never get null here while the stored
		// field stays null.
		return inventoryNum == null ? "" : inventoryNum;
	}

	public void setInventoryNum(String inventoryNum) {
		this.inventoryNum = inventoryNum;
	}

	public Integer getOperaEmployeeId() {
		return operaEmployeeId;
	}

	public void setOperaEmployeeId(Integer operaEmployeeId) {
		this.operaEmployeeId = operaEmployeeId;
	}

}
