/*
 * Holds one sale number, returned exactly as set, null included.
 */
package com.cynemex.wincarERP.uploadBean;

public class GetSaleBean {
	private String saleNumber;

	public String getSaleNumber() {
		return saleNumber;
	}

	public void setSaleNumber(String saleNumber) {
		this.saleNumber = saleNumber;
	}
	
}
