/*
 * Holds the fields of a sale edit: the order number, sale time, several Integer option codes,
 * buyer contact text, picture references and the operator who made the change. Every getter
 * returns its field unchanged, so any value never set reads as null, and the Integer codes never
 * default to 0. Fields are independent; no setter touches another field and no call order is
 * required.
 */
package com.cynemex.wincarERP.uploadBean;

/**
 * Plain mutable bean with only the implicit no-argument constructor.
 */
public class EditSaleBean {
	
	private String saleOrderNum;
	/**
	 * The Integer fields from here through insurance are codes whose meaning is not defined in
	 * this class, and nothing here restricts their range.
	 */
	private Integer transferMode;
	/**
	 * Sale time is stored as text and never parsed here, so any format is returned exactly as set.
	 */
	private String saleTime;
	private Integer saleWay;
	private Integer saleLoan;
	private Integer extendedWarranty;
	private Integer decorate;
	private Integer insurance;
	private String saleName;
	private String saleRemark;
	private String salePhone;
	private String salePic;
	/**
	 * The two certificate fields differ only in their final letter, so when editing, keep each
	 * getter and setter paired with its matching field.
	 */
	private String saleCarCertificatef;
	private String saleCarCertificates;
	private String otherPic;
	/**
	 * Operator id and name are set separately and are not checked against each other.
	 */
	private Integer operatorId;
	private String operatorName;
	
	public String getSaleOrderNum() {
		return saleOrderNum;
	}
	public void setSaleOrderNum(String saleOrderNum) {
		this.saleOrderNum = saleOrderNum;
	}
	public Integer getTransferMode() {
		return transferMode;
	}
	public void setTransferMode(Integer transferMode) {
		this.transferMode = transferMode;
	}
	public String getSaleTime() {
		return saleTime;
	}
	public void setSaleTime(String saleTime) {
		this.saleTime = saleTime;
	}
	public Integer getSaleWay() {
		return saleWay;
	}
	public void setSaleWay(Integer saleWay) {
		this.saleWay = saleWay;
	}
	public Integer getSaleLoan() {
		return saleLoan;
	}
	public void setSaleLoan(Integer saleLoan) {
		this.saleLoan = saleLoan;
	}
	public Integer getExtendedWarranty() {
		return extendedWarranty;
	}
	public void setExtendedWarranty(Integer extendedWarranty) {
		this.extendedWarranty = extendedWarranty;
	}
	public Integer getDecorate() {
		return decorate;
	}
	public void setDecorate(Integer decorate) {
		this.decorate = decorate;
	}
	public Integer getInsurance() {
		return insurance;
	}
	public void setInsurance(Integer insurance) {
		this.insurance = insurance;
	}
	public String getSaleName() {
		return saleName;
	}
	public void setSaleName(String saleName) {
		this.saleName = saleName;
	}
	public String getSalePhone() {
		return salePhone;
	}
	public void setSalePhone(String salePhone) {
		this.salePhone = salePhone;
	}
	public String getSaleRemark() {
		return saleRemark;
	}
	public void setSaleRemark(String saleRemark) {
		this.saleRemark = saleRemark;
	}
	public String getSalePic() {
		return salePic;
	}
	public void setSalePic(String salePic) {
		this.salePic = salePic;
	}
	public String getSaleCarCertificatef() {
		return saleCarCertificatef;
	}
	public void setSaleCarCertificatef(String saleCarCertificatef) {
		this.saleCarCertificatef = saleCarCertificatef;
	}
	public String getSaleCarCertificates() {
		return saleCarCertificates;
	}
	public void setSaleCarCertificates(String saleCarCertificates) {
		this.saleCarCertificates = saleCarCertificates;
	}
	public String getOtherPic() {
		return otherPic;
	}
	public void setOtherPic(String otherPic) {
		this.otherPic = otherPic;
	}
	public Integer getOperatorId() {
		return operatorId;
	}
	public void setOperatorId(Integer operatorId) {
		this.operatorId = operatorId;
	}
	public String getOperatorName() {
		return operatorName;
	}
	public void setOperatorName(String operatorName) {
		this.operatorName = operatorName;
	}
	
	
	
}
