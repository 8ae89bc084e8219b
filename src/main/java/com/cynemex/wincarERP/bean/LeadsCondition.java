/*
 * Groups two lists of per-employee entries, each entry holding an employee id and name, an
 * organization id and a count; the class only stores and returns the lists.
 */
package com.cynemex.wincarERP.bean;

import java.util.List;

public class LeadsCondition{
	private List<LeadsConditionAllBean> leadsConditionAll;
	/**
	 * Same element type as leadsConditionAll but a separate list; setting one never affects the
	 * other.
	 */
	private List<LeadsConditionAllBean> saleLeadsDispatchs;

	public List<LeadsConditionAllBean> getLeadsConditionAll() {
		return leadsConditionAll;
	}

	public void setLeadsConditionAll(List<LeadsConditionAllBean> leadsConditionAll) {
		this.leadsConditionAll = leadsConditionAll;
	}

	public List<LeadsConditionAllBean> getSaleLeadsDispatchs() {
		return saleLeadsDispatchs;
	}

	public void setSaleLeadsDispatchs(List<LeadsConditionAllBean> saleLeadsDispatchs) {
		this.saleLeadsDispatchs = saleLeadsDispatchs;
	}

	/**
	 * Static nested, so it can be created without an enclosing LeadsCondition. Its int fields
	 * default to 0 when never set, so a 0 id cannot be told apart from a missing one; employeeName
	 * defaults to null.
	 */
	public static class LeadsConditionAllBean{
		private int employeeId;
		private String employeeName;
		private int organId;
		private int number;

		public int getEmployeeId() {
			return employeeId;
		}

		public void setEmployeeId(int employeeId) {
			this.employeeId = employeeId;
		}

		public String getEmployeeName() {
			return employeeName;
		}

		public void setEmployeeName(String employeeName) {
			this.employeeName = employeeName;
		}

		public int getOrganId() {
			return organId;
		}

		public void setOrganId(int organId) {
			this.organId = organId;
		}

		public int getNumber() {
			return number;
		}

		public void setNumber(int number) {
			this.number = number;
		}
	}
}
