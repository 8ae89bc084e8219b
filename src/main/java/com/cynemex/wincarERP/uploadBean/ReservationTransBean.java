/*
 * Carries the fields of one car transfer reservation as plain values, keyed by an inventory number
 * string, along with the employee and store that created it. It has no logic. Each setter stores
 * its argument unchecked and each getter returns it. Nulls, empty strings and out-of-range codes
 * therefore pass straight through, and any checks on them must happen in the code that reads the
 * bean.
 */
package com.cynemex.wincarERP.uploadBean;

public class ReservationTransBean {
    /**
     * Text key of the inventory record the reservation is for; it is stored exactly as given, so
     * spacing or case differences are kept and any consumer compares it as text.
     */
    private String inventoryNum;
    /**
     * The Integer code fields here are boxed, so an unset code reads as null rather than 0; a
     * consumer that unboxes one to int without a null check throws NullPointerException.
     */
    private Integer carTransferType; // 预约类型
    private Integer carTransferMode; // 获车方式
    private Integer carTransferHouse; // 过户车辆地址
    private String carTransferCustomerName; // 客户名称
    private String carTransferContacter; // 联系人
    private String carTransferContact; // 联系方式
    /**
     * Kept as a String, so no date parsing or format check happens here; whatever text the caller
     * sets is what downstream code receives.
     */
    private String carTransferReservationDate; // 预约排号日期
    private Integer carTransferOutsource; // 预约过户办理
    private String carTransferMovingIn; // 迁入城市
    /**
     * Fee and commission are boxed Doubles, so null means not supplied. As binary floating point,
     * amounts such as 0.1 are not held exactly, and sums of them can drift by tiny fractions.
     */
    private Double carTransferTransferFee; // 过户费
    private Double carTransferTransferCommission; // 过户佣金
    private Integer createEmployeeId ; // 创建人
    private Integer organId; // 门店ID

    /**
     * These two organ-side customer fields are independent of the customer name and contact fields
     * above; setting one group leaves the other unchanged.
     */
    private String carTransferOrganCustomerName;
    private String carTransferOrganCustomerTel;

    public String getInventoryNum() {
        return inventoryNum;
    }

    public void setInventoryNum(String inventoryNum) {
        this.inventoryNum = inventoryNum;
    }

    public Integer getCarTransferType() {
        return carTransferType;
    }

    public void setCarTransferType(Integer carTransferType) {
        this.carTransferType = carTransferType;
    }

    public Integer getCarTransferMode() {
        return carTransferMode;
    }

    public void setCarTransferMode(Integer carTransferMode) {
        this.carTransferMode = carTransferMode;
    }

    public Integer getCarTransferHouse() {
        return carTransferHouse;
    }

    public void setCarTransferHouse(Integer carTransferHouse) {
        this.carTransferHouse = carTransferHouse;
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

    public String getCarTransferContact() {
        return carTransferContact;
    }

    public void setCarTransferContact(String carTransferContact) {
        this.carTransferContact = carTransferContact;
    }

    public String getCarTransferReservationDate() {
        return carTransferReservationDate;
    }

    public void setCarTransferReservationDate(String carTransferReservationDate) {
        this.carTransferReservationDate = carTransferReservationDate;
    }

    public Integer getCarTransferOutsource() {
        return carTransferOutsource;
    }

    public void setCarTransferOutsource(Integer carTransferOutsource) {
        this.carTransferOutsource = carTransferOutsource;
    }

    public String getCarTransferMovingIn() {
        return carTransferMovingIn;
    }

    public void setCarTransferMovingIn(String carTransferMovingIn) {
        this.carTransferMovingIn = carTransferMovingIn;
    }

    public Double getCarTransferTransferFee() {
        return carTransferTransferFee;
    }

    public void setCarTransferTransferFee(Double carTransferTransferFee) {
        this.carTransferTransferFee = carTransferTransferFee;
    }

    public Double getCarTransferTransferCommission() {
        return carTransferTransferCommission;
    }

    public void setCarTransferTransferCommission(Double carTransferTransferCommission) {
        this.carTransferTransferCommission = carTransferTransferCommission;
    }

    public Integer getCreateEmployeeId() {
        return createEmployeeId;
    }

    public void setCreateEmployeeId(Integer createEmployeeId) {
        this.createEmployeeId = createEmployeeId;
    }

    public Integer getOrganId() {
        return organId;
    }

    public void setOrganId(Integer organId) {
        this.organId = organId;
    }

    public String getCarTransferOrganCustomerName() {
        return carTransferOrganCustomerName;
    }

    public void setCarTransferOrganCustomerName(String carTransferOrganCustomerName) {
        this.carTransferOrganCustomerName = carTransferOrganCustomerName;
    }

    public String getCarTransferOrganCustomerTel() {
        return carTransferOrganCustomerTel;
    }

    public void setCarTransferOrganCustomerTel(String carTransferOrganCustomerTel) {
        this.carTransferOrganCustomerTel = carTransferOrganCustomerTel;
    }
}
