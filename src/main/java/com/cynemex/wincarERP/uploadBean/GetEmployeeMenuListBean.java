/*
 * Holds the parameters of an employee menu request: employee and organization ids, a menu type
 * string and an include-operations flag. Every getter returns its field unchanged, so unset values
 * read as null.
 */
package com.cynemex.wincarERP.uploadBean;

public class GetEmployeeMenuListBean {
	/**
	 * 个人id
	 */
	private Integer employeeId;
	/**
	 * 机构id
	 */
	private Integer organId;
	/**
	 * 菜单类型
	 */
	private String listType;
	
	/**
	 * 是否包含操作
	 */
	private Integer isContainOpera;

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

	public String getListType() {
		return listType;
	}

	public void setListType(String listType) {
		this.listType = listType;
	}

	/**
	 * The flag is an Integer rather than a boolean, and this class places no restriction on the
	 * values it holds.
	 */
	public Integer getIsContainOpera() {
		return isContainOpera;
	}

	public void setIsContainOpera(Integer isContainOpera) {
		this.isContainOpera = isContainOpera;
	}

	


	

	
	
}
