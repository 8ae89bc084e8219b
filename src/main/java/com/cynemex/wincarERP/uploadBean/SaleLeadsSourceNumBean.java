/*
 * Holds one leads source as an int code, a separate string label and an int num. The code and the
 * label are set independently, so nothing keeps them in step. Both ints default to 0 when unset.
 */
package com.cynemex.wincarERP.uploadBean;

public class SaleLeadsSourceNumBean {
	private int leadsSource;
	private String leadsSourceStr;
	private int num;
	public int getLeadsSource() {
		return leadsSource;
	}
	public void setLeadsSource(int leadsSource) {
		this.leadsSource = leadsSource;
	}
	public String getLeadsSourceStr() {
		return leadsSourceStr;
	}
	public void setLeadsSourceStr(String leadsSourceStr) {
		this.leadsSourceStr = leadsSourceStr;
	}
	public int getNum() {
		return num;
	}
	public void setNum(int num) {
		this.num = num;
	}
	
}
