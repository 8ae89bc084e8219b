/*
 * Holds a smaller set of transfer fields than TransferManagerDetail: identifiers, display texts
 * and status values for one car, each exposed through a plain getter and setter with no validation
 * or defaulting. Unlike TransferManagerDetail it does not implement Serializable, so Java
 * serialization of an instance throws NotSerializableException. Several values appear in two
 * forms, such as organ with organId and carTransferType with carTransferTypeStr, and no code here
 * keeps each pair consistent.
 */
package com.cynemex.wincarERP.bean;

/**
 * Shares field names such as inventoryNum, evaNum and carVin with TransferManagerDetail, but no
 * method here copies values between the two.
 */
public class TransferManagerItem{
    private String carTransferCustomerName; //指定车商名称
    private String carTransferContacter; //指定车商联系人
    private String carTransferReservationDate;//过户预约时间
    private String modelName; //型号
	private String carPlatenumber; //车牌号
	private String inventoryDetailNum; //盘点单编号
    private String inventoryNum;//盘点编号
    private String carVin;//	车架号
	private String evaNum;
	/**
	 * Text name of the department, kept beside the numeric organId; setting one leaves the other
	 * unchanged.
	 */
	private String organ;//所属部门
	private String saleMode;//卖车方式
	/**
	 * Independent of saleMode; both are free text and nothing here derives one from the other.
	 */
	private String finalSaleMode;//最终卖车方式
	private String followupPurchase;
	/**
	 * Status is kept as text, as are receiveStatus and carTransferStatus, so comparisons need
	 * equals rather than ==.
	 */
	private String payStatus;//付款状态
	private String receiveStatus;//收车状态
	private String carTransferStatus;//过户状态
	/**
	 * Integer code paired with carTransferTypeStr below; each setter touches only its own field,
	 * so the two can disagree.
	 */
	private Integer carTransferType;//过户方式
	private String carTransferTypeStr;//过户方式

	/**
	 * Null when unset; unboxing it into an int throws NullPointerException.
	 */
	private Integer organId;

    public Integer getOrganId() {
        return organId;
    }

    public void setOrganId(Integer organId) {
        this.organId = organId;
    }

    public String getInventoryNum() {
        return inventoryNum;
    }

    public void setInventoryNum(String inventoryNum) {
        this.inventoryNum = inventoryNum;
    }

    public String getInventoryDetailNum() {
        return inventoryDetailNum;
    }

    public void setInventoryDetailNum(String inventoryDetailNum) {
        this.inventoryDetailNum = inventoryDetailNum;
    }

    public String getEvaNum() {
        return evaNum;
    }

    public void setEvaNum(String evaNum) {
        this.evaNum = evaNum;
    }

    public String getModelName() {
        return modelName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public String getCarPlatenumber() {
        return carPlatenumber;
    }

    public void setCarPlatenumber(String carPlatenumber) {
        this.carPlatenumber = carPlatenumber;
    }

    public String getCarVin() {
        return carVin;
    }

    public void setCarVin(String carVin) {
        this.carVin = carVin;
    }

    public String getOrgan() {
        return organ;
    }

    public void setOrgan(String organ) {
        this.organ = organ;
    }

    public String getSaleMode() {
        return saleMode;
    }

    public void setSaleMode(String saleMode) {
        this.saleMode = saleMode;
    }

    public String getFinalSaleMode() {
        return finalSaleMode;
    }

    public void setFinalSaleMode(String finalSaleMode) {
        this.finalSaleMode = finalSaleMode;
    }

    public String getFollowupPurchase() {
        return followupPurchase;
    }

    public void setFollowupPurchase(String followupPurchase) {
        this.followupPurchase = followupPurchase;
    }

    public String getCarTransferCustomerName() {
        return carTransferCustomerName;
    }

    public void setCarTransferCustomerName(String carTransferCustomerName) {
        this.carTransferCustomerName = carTransferCustomerName;
    }

    public String getCarTransferContacter() {
        return carTransferContacter;
    }

    public void setCarTransferContacter(String carTransferContacter) {
        this.carTransferContacter = carTransferContacter;
    }

    public String getCarTransferReservationDate() {
        return carTransferReservationDate;
    }

    public void setCarTransferReservationDate(String carTransferReservationDate) {
        this.carTransferReservationDate = carTransferReservationDate;
    }

    public String getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(String payStatus) {
        this.payStatus = payStatus;
    }

    public String getReceiveStatus() {
        return receiveStatus;
    }

    public void setReceiveStatus(String receiveStatus) {
        this.receiveStatus = receiveStatus;
    }

    public String getCarTransferStatus() {
        return carTransferStatus;
    }

    public void setCarTransferStatus(String carTransferStatus) {
        this.carTransferStatus = carTransferStatus;
    }

    public Integer getCarTransferType() {
        return carTransferType;
    }

    public void setCarTransferType(Integer carTransferType) {
        this.carTransferType = carTransferType;
    }

    /**
     * Returns the String form as it was set; it is not computed from carTransferType.
     */
    public String getCarTransferTypeStr() {
        return carTransferTypeStr;
    }

    public void setCarTransferTypeStr(String carTransferTypeStr) {
        this.carTransferTypeStr = carTransferTypeStr;
    }

    /**
     * The accessors for leftfront come before its declaration at the end of the class, which Java
     * allows.
     */
    public String getLeftfront() {
        return leftfront;
    }

    public void setLeftfront(String leftfront) {
        this.leftfront = leftfront;
    }

    /**
     * Unlike the other fields, it has no counterpart in TransferManagerDetail.
     */
    private String leftfront;//左前
}
