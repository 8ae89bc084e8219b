/*
 * Carries one inventory item's storage time and total money; every getter returns its field as
 * set, so unset values read as null.
 */
package com.cynemex.wincarERP.uploadBean;

public class FinanceStorageAgeBean {
	private String inventoryNum;
	private Integer storageTime;
	/**
	 * Boxed Double, so unboxing an unset value into a double throws NullPointerException.
	 */
	private Double allMoney;
	public String getInventoryNum() {
		return inventoryNum;
	}
	public void setInventoryNum(String inventoryNum) {
		this.inventoryNum = inventoryNum;
	}
	public Integer getStorageTime() {
		return storageTime;
	}
	public void setStorageTime(Integer storageTime) {
		this.storageTime = storageTime;
	}
	public Double getAllMoney() {
		return allMoney;
	}
	public void setAllMoney(Double allMoney) {
		this.allMoney = allMoney;
	}
	
}
