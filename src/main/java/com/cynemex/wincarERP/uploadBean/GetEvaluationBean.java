/*
 * Holds an organization id, a timestamp string and a leads number for a lookup.
 */
package com.cynemex.wincarERP.uploadBean;

public class GetEvaluationBean {
	/**
	 * A primitive int, so an unset organization id reads as 0, not null, and cannot be told apart
	 * from an explicit 0.
	 */
	private int organId;
	private String timeStamp;
	private String leadsNumber;
	public String getLeadsNumber() {
		return leadsNumber;
	}
	public void setLeadsNumber(String leadsNumber) {
		this.leadsNumber = leadsNumber;
	}
	public String getTimeStamp() {
		return timeStamp;
	}
	public void setTimeStamp(String timeStamp) {
		this.timeStamp = timeStamp;
	}
	public int getOrganId() {
		return organId;
	}
	public void setOrganId(int organId) {
		this.organId = organId;
	}
	
}
