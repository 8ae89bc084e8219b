/*
 * Carries the data entered for one vehicle transfer record: the stock number, the transfer kind,
 * the operator, and details such as broker, date, sign and check flags, a remark and several
 * document or photo references held as strings. Every field is a boxed Integer or a String with a
 * plain getter and setter, so no field is defaulted, trimmed or validated here and anything unset
 * stays null.
 */
package com.cynemex.wincarERP.uploadBean;

public class TransferDateEntryBean {
    private String inventoryNum;                //库存编号
    /**
     * carTransferType is a boxed Integer, so null or a value outside the listed codes is stored
     * without complaint; any check on the code is left to the reader.
     */
    private Integer carTransferType;            //转移方式 0 分配 1 调拨 2 借用 3 锁车
    /**
     * operateId is a boxed Integer, so an operator that was never supplied reads as null rather
     * than 0.
     */
    private Integer operateId;

    private String carTransferBroker; //经纪人
    /**
     * The transfer date is a String rather than a date type, so its format is whatever the caller
     * sends and it is never parsed here.
     */
    private String carTransferDate; //调拨日期
    /**
     * carTransferSign and carTransferVehicleCheck are Integer flags; the bean does not restrict
     * them to particular values, and null means the flag was not sent.
     */
    private Integer carTransferSign;//签字完整
    private Integer carTransferVehicleCheck;//车辆检查
    private String carTransferRemark;//备注
    /**
     * Each document and photo field is a plain String that is set independently, so any of them
     * may be null while others are filled, including one registration field without the other.
     */
    private String carTransferRegistrationFirst; //文件：车辆登记证
    private String carTransferRegistrationSecond; //文件：车辆登记证
    private String carTransferInvoice; //文件：半次发票
    private String carTransferDrivingLicense; //文件：行驶证
    private String carTransferIdFront; //正面照片：身份证照片
    private String carTransferIdBack;//反面照片：身份证照片

    public String getInventoryNum() {
        return inventoryNum;
    }

    public void setInventoryNum(String inventoryNum) {
        this.inventoryNum = inventoryNum;
    }

    /**
     * These getters return the stored value directly, with no null-to-empty mapping, so callers
     * must handle null themselves.
     */
    public Integer getCarTransferType() {
        return carTransferType;
    }

    public void setCarTransferType(Integer carTransferType) {
        this.carTransferType = carTransferType;
    }

    public String getCarTransferBroker() {
        return carTransferBroker;
    }

    public void setCarTransferBroker(String carTransferBroker) {
        this.carTransferBroker = carTransferBroker;
    }

    public String getCarTransferDate() {
        return carTransferDate;
    }

    public void setCarTransferDate(String carTransferDate) {
        this.carTransferDate = carTransferDate;
    }

    public Integer getCarTransferSign() {
        return carTransferSign;
    }

    public void setCarTransferSign(Integer carTransferSign) {
        this.carTransferSign = carTransferSign;
    }

    public Integer getCarTransferVehicleCheck() {
        return carTransferVehicleCheck;
    }

    public void setCarTransferVehicleCheck(Integer carTransferVehicleCheck) {
        this.carTransferVehicleCheck = carTransferVehicleCheck;
    }

    public String getCarTransferRemark() {
        return carTransferRemark;
    }

    public void setCarTransferRemark(String carTransferRemark) {
        this.carTransferRemark = carTransferRemark;
    }

    public String getCarTransferRegistrationFirst() {
        return carTransferRegistrationFirst;
    }

    public void setCarTransferRegistrationFirst(String carTransferRegistrationFirst) {
        this.carTransferRegistrationFirst = carTransferRegistrationFirst;
    }

    public String getCarTransferRegistrationSecond() {
        return carTransferRegistrationSecond;
    }

    public void setCarTransferRegistrationSecond(String carTransferRegistrationSecond) {
        this.carTransferRegistrationSecond = carTransferRegistrationSecond;
    }

    public String getCarTransferInvoice() {
        return carTransferInvoice;
    }

    public void setCarTransferInvoice(String carTransferInvoice) {
        this.carTransferInvoice = carTransferInvoice;
    }

    public String getCarTransferDrivingLicense() {
        return carTransferDrivingLicense;
    }

    public void setCarTransferDrivingLicense(String carTransferDrivingLicense) {
        this.carTransferDrivingLicense = carTransferDrivingLicense;
    }

    public String getCarTransferIdFront() {
        return carTransferIdFront;
    }

    public void setCarTransferIdFront(String carTransferIdFront) {
        this.carTransferIdFront = carTransferIdFront;
    }

    public String getCarTransferIdBack() {
        return carTransferIdBack;
    }

    public void setCarTransferIdBack(String carTransferIdBack) {
        this.carTransferIdBack = carTransferIdBack;
    }

    public Integer getOperateId() {
        return operateId;
    }

    public void setOperateId(Integer operateId) {
        this.operateId = operateId;
    }
}
