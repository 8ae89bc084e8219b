/*
 * Carries the inputs of an audit entry tied to a followup id string: check text, a numeric check
 * flag with a separate string value, and the creating employee's id. checkFlag and checkFlagValue
 * are set independently, so the bean does not keep them consistent. Every field starts as null.
 */
package com.cynemex.wincarERP.uploadBean;

public class SealLeaderAudit {
	private String followupId;
	private String checkContent;
	private Integer checkFlag;
	private Integer createEmployeeId;
	private String checkFlagValue;

	public String getFollowupId() {
		return followupId;
	}

	public void setFollowupId(String followupId) {
		this.followupId = followupId;
	}

	public String getCheckContent() {
		return checkContent;
	}

	public void setCheckContent(String checkContent) {
		this.checkContent = checkContent;
	}

	public Integer getCheckFlag() {
		return checkFlag;
	}

	public void setCheckFlag(Integer checkFlag) {
		this.checkFlag = checkFlag;
	}

	public Integer getCreateEmployeeId() {
		return createEmployeeId;
	}

	public void setCreateEmployeeId(Integer createEmployeeId) {
		this.createEmployeeId = createEmployeeId;
	}

	public String getCheckFlagValue() {
		return checkFlagValue;
	}

	public void setCheckFlagValue(String checkFlagValue) {
		this.checkFlagValue = checkFlagValue;
	}
}
