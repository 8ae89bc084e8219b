/*
 * Holds the identifying details for a maintenance request: the request number, VIN, engine number,
 * organisation id, plate and insurance information. All six are plain fields set and read through
 * accessors, with no validation.
 */
package com.cynemex.wincarERP.uploadBean;

public class MaintenanceReportBean {
	// 维修申请编号
	private String maintenancerecordNum;
	
	// 车vin码
	private String carVin;

	// 车发动机号
	private String carEngine;

	// 组织机构编号
	private Integer organId;
	
	//车牌
	private String plate;
	
	//保险信息
	private String insuranceum;

	public String getMaintenancerecordNum() {
		return maintenancerecordNum;
	}

	public void setMaintenancerecordNum(String maintenancerecordNum) {
		this.maintenancerecordNum = maintenancerecordNum;
	}

	public String getCarVin() {
		return carVin;
	}

	public void setCarVin(String carVin) {
		this.carVin = carVin;
	}

	public String getCarEngine() {
		return carEngine;
	}

	public void setCarEngine(String carEngine) {
		this.carEngine = carEngine;
	}

	public Integer getOrganId() {
		return organId;
	}

	public void setOrganId(Integer organId) {
		this.organId = organId;
	}

	public String getPlate() {
		return plate;
	}

	public void setPlate(String plate) {
		this.plate = plate;
	}

	/**
	 * Insurance information is kept as a single free-text string, returned as given, null
	 * included.
	 */
	public String getInsuranceum() {
		return insuranceum;
	}

	public void setInsuranceum(String insuranceum) {
		this.insuranceum = insuranceum;
	}

}
