/*
 * Collects the fee information for one stock car: its plate and stock number, the creating
 * employee and organisation, a remark, and a list of fee line items. It is Serializable, so
 * serialising it needs every item in the list to be serializable as well.
 */
package com.cynemex.wincarERP.uploadBean;

import java.io.Serializable;
import java.util.List;

/**
 * 车辆费用收集信息
 */
public class InventoryCarFee implements Serializable {

	// 车牌号
	private String carNumber;
	// 库存车编号
	private String inventoryNumber;
	// 操作者id
	private Integer createEmployeeId;

	// 组织机构编号
	private Integer organId;

	// 车辆费用说明
	private String feeRemark;

	// 车辆费用明细
	private List<InventoryCarFeeItem> inventoryCarFeeItems;

	public String getCarNumber() {
		return carNumber;
	}

	public void setCarNumber(String carNumber) {
		this.carNumber = carNumber;
	}

	public String getInventoryNumber() {
		return inventoryNumber;
	}

	public void setInventoryNumber(String inventoryNumber) {
		this.inventoryNumber = inventoryNumber;
	}

	public Integer getCreateEmployeeId() {
		return createEmployeeId;
	}

	public void setCreateEmployeeId(Integer createEmployeeId) {
		this.createEmployeeId = createEmployeeId;
	}

	public Integer getOrganId() {
		return organId;
	}

	public void setOrganId(Integer organId) {
		this.organId = organId;
	}

	public String getFeeRemark() {
		return feeRemark;
	}

	public void setFeeRemark(String feeRemark) {
		this.feeRemark = feeRemark;
	}

	/**
	 * Returns the stored list itself, not a copy, so changes made by the caller show up in this
	 * object; it is null until set.
	 */
	public List<InventoryCarFeeItem> getInventoryCarFeeItems() {
		return inventoryCarFeeItems;
	}

	public void setInventoryCarFeeItems(
			List<InventoryCarFeeItem> inventoryCarFeeItems) {
		this.inventoryCarFeeItems = inventoryCarFeeItems;
	}

}
