/*
 * Wraps a single sale order number string with a setter and getter and no validation.
 */
package com.cynemex.wincarERP.uploadBean;

public class SaleDetailBean {
	private String saleOrderNum;

	public void setSaleOrderNum(String saleOrderNum) {
		this.saleOrderNum = saleOrderNum;
	}

	public String getSaleOrderNum() {

		return saleOrderNum;
	}
}
