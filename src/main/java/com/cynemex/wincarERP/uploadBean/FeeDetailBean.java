/*
 * Pairs an inventory number with a fee number; both getters return exactly what was set, null
 * included.
 */
package com.cynemex.wincarERP.uploadBean;

public class FeeDetailBean {
	private String inventoryNumber;
	private String feeNumber;
	public String getFeeNumber() {
		return feeNumber;
	}
	public void setFeeNumber(String feeNumber) {
		this.feeNumber = feeNumber;
	}
	public String getInventoryNumber() {
		return inventoryNumber;
	}
	public void setInventoryNumber(String inventoryNumber) {
		this.inventoryNumber = inventoryNumber;
	}
	
}
