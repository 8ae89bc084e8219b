/*
 * Wraps a single stock number string with a getter and setter and no checks.
 */
package com.cynemex.wincarERP.uploadBean;

public class InventoryNumber {
	private String inventoryNum;

	public String getInventoryNum() {
		return inventoryNum;
	}

	public void setInventoryNum(String inventoryNum) {
		this.inventoryNum = inventoryNum;
	}
	
}
