/*
 * Wraps a single dictModel string, returned exactly as set, null included.
 */
package com.cynemex.wincarERP.uploadBean;

public class FollowTypeBean {
	private String dictModel;

	public String getDictModel() {
		return dictModel;
	}

	public void setDictModel(String dictModel) {
		this.dictModel = dictModel;
	}
	
}
