/*
 * Identifies the records behind a cost application: a fee type code plus numbers for procurement,
 * sale, transfer, rebate, preparation, fee, payment and receipt records, and a bill type. Each of
 * the nine string getters maps null to "", so callers never see null for them; only getFeeType can
 * return null. Fields are independent, so any subset may be filled and the rest read as empty
 * strings.
 */
package com.cynemex.wincarERP.uploadBean;

public class FinanceCostApplyItemsBean {
	/**
	 * The only field without a null fallback; unboxing it into an int while unset throws
	 * NullPointerException.
	 */
	private Integer feeType;
	private String procureNum;
	private String saleOrderNum;
	private String carTransferNum;
	private String rebateNumber;
	private String preparationNumber;
	private String feeNumber;
	/**
	 * Held as a string despite the name, so no arithmetic or numeric check happens here.
	 */
	private String paySumNum;
	private String receiveSumNum;
	private String billType;
	
	
	public Integer getFeeType() {
		return feeType;
	}
	public void setFeeType(Integer feeType) {
		this.feeType = feeType;
	}
	public String getProcureNum() {
		// For example, a bean with only saleOrderNum set returns "" here and the sale number from
		// getSaleOrderNum.
		return procureNum==null?"":procureNum;
	}
	public void setProcureNum(String procureNum) {
		this.procureNum = procureNum;
	}
	public String getSaleOrderNum() {
		return saleOrderNum==null?"":saleOrderNum;
	}
	public void setSaleOrderNum(String saleOrderNum) {
		this.saleOrderNum = saleOrderNum;
	}
	public String getCarTransferNum() {
		return carTransferNum==null?"":carTransferNum;
	}
	public void setCarTransferNum(String carTransferNum) {
		this.carTransferNum = carTransferNum;
	}
	public String getRebateNumber() {
		return rebateNumber==null?"":rebateNumber;
	}
	public void setRebateNumber(String rebateNumber) {
		this.rebateNumber = rebateNumber;
	}
	public String getPreparationNumber() {
		return preparationNumber==null?"":preparationNumber;
	}
	public void setPreparationNumber(String preparationNumber) {
		this.preparationNumber = preparationNumber;
	}
	public String getFeeNumber() {
		return feeNumber==null?"":feeNumber;
	}
	public void setFeeNumber(String feeNumber) {
		this.feeNumber = feeNumber;
	}
	public String getPaySumNum() {
		return paySumNum==null?"":paySumNum;
	}
	public void setPaySumNum(String paySumNum) {
		this.paySumNum = paySumNum;
	}
	public String getReceiveSumNum() {
		return receiveSumNum==null?"":receiveSumNum;
	}
	public void setReceiveSumNum(String receiveSumNum) {
		this.receiveSumNum = receiveSumNum;
	}
	public String getBillType() {
		return billType==null?"":billType;
	}
	public void setBillType(String billType) {
		this.billType = billType;
	}
	
	
}
