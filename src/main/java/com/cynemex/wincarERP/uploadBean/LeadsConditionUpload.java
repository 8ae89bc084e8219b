/*
 * Holds an employee id, organisation id and parent organisation id as nullable Integers behind
 * plain getters and setters; nothing here checks that the parent id relates to the organisation
 * id.
 */
package com.cynemex.wincarERP.uploadBean;

public class LeadsConditionUpload {
	private Integer employeeId;
	private Integer organId;
	private Integer organParentId;

	public Integer getEmployeeId() {
		return employeeId;
	}

	public void setEmployeeId(Integer employeeId) {
		this.employeeId = employeeId;
	}

	public Integer getOrganId() {
		return organId;
	}

	public void setOrganId(Integer organId) {
		this.organId = organId;
	}

	public Integer getOrganParentId() {
		return organParentId;
	}

	public void setOrganParentId(Integer organParentId) {
		this.organParentId = organParentId;
	}

}
