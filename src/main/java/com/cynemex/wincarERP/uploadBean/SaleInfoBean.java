/*
 * Holds sales summary figures: total and average sale amounts, several customer counts and a
 * successful car count. Each is set and read as is, and the average is stored as given rather than
 * derived from the total. The two Double amounts read as null until set.
 */
package com.cynemex.wincarERP.uploadBean;

public class SaleInfoBean {
	private Double totalSale;
	private Double avgSale;

	/**
	 * toStoreCustomerNum is a boxed Integer and reads as null until set, while the int counters
	 * below start at 0, so only this count can tell "never set" apart from zero.
	 */
	private Integer toStoreCustomerNum;
	private int newCustomer;
	private int toStoreCustomer;


	private int successCarNum;

	public Integer getToStoreCustomerNum() {
		return toStoreCustomerNum;
	}

	public void setToStoreCustomerNum(Integer toStoreCustomerNum) {
		this.toStoreCustomerNum = toStoreCustomerNum;
	}

	public int getNewCustomer() {
		return newCustomer;
	}

	public void setNewCustomer(int newCustomer) {
		this.newCustomer = newCustomer;
	}

	public int getToStoreCustomer() {
		return toStoreCustomer;
	}

	public void setToStoreCustomer(int toStoreCustomer) {
		this.toStoreCustomer = toStoreCustomer;
	}

	public int getSuccessCarNum() {
		return successCarNum;
	}
	public void setSuccessCarNum(int successCarNum) {
		this.successCarNum = successCarNum;
	}
	public Double getTotalSale() {
		return totalSale;
	}
	public void setTotalSale(Double totalSale) {
		this.totalSale = totalSale;
	}
	public Double getAvgSale() {
		return avgSale;
	}
	public void setAvgSale(Double avgSale) {
		this.avgSale = avgSale;
	}


}
