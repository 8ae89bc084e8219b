/*
 * Holds one VIN string; getCarVin returns "" instead of null when it is unset.
 */
package com.cynemex.wincarERP.uploadBean;

public class GetModelByVinBean {
	private String carVin;

	public String getCarVin() {
		return carVin==null?"":carVin;
	}

	public void setCarVin(String carVin) {
		this.carVin = carVin;
	}
	
	
}
