/*
 * Holds one audit action on an evaluation: the evaluation number, the audit status and remark, and
 * three employee ids for the creator, the follow-up employee and the acting employee. Every
 * accessor is a straight pass-through, so unset values read as null.
 */
package com.cynemex.wincarERP.uploadBean;

public class EvaluateAuditBean {
	private String evaNum;
	private String auditRemark;
	/**
	 * Kept as a boxed Integer so that an absent status stays null rather than 0; no range is
	 * enforced.
	 */
	private Integer auditStatus;
	/**
	 * The three employee ids are independent fields and may hold the same id.
	 */
	private Integer createEmployeeId;
	private Integer followupEmployeeId;
	private Integer operaEmployeeId;
	public String getEvaNum() {
		return evaNum;
	}
	public void setEvaNum(String evaNum) {
		this.evaNum = evaNum;
	}
	public String getAuditRemark() {
		return auditRemark;
	}
	public void setAuditRemark(String auditRemark) {
		this.auditRemark = auditRemark;
	}
	public Integer getAuditStatus() {
		return auditStatus;
	}
	public void setAuditStatus(Integer auditStatus) {
		this.auditStatus = auditStatus;
	}
	public Integer getCreateEmployeeId() {
		return createEmployeeId;
	}
	public void setCreateEmployeeId(Integer createEmployeeId) {
		this.createEmployeeId = createEmployeeId;
	}
	public Integer getFollowupEmployeeId() {
		return followupEmployeeId;
	}
	public void setFollowupEmployeeId(Integer followupEmployeeId) {
		this.followupEmployeeId = followupEmployeeId;
	}
	public Integer getOperaEmployeeId() {
		return operaEmployeeId;
	}
	public void setOperaEmployeeId(Integer operaEmployeeId) {
		this.operaEmployeeId = operaEmployeeId;
	}
	
	
}
