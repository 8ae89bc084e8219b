/*
 * Holds one sale order's fields as a plain mutable record. Every field starts null and is set and
 * read only through its matching setter and getter, with no validation, defaults or derived
 * values. Several facts are held twice, once as a raw code and once as display text, and nothing
 * here keeps the two in step, so whoever fills the object must set both.
 */
package com.cynemex.wincarERP.bean;

/**
 * All fields use boxed types, so an unset Integer or Double reads back as null, and unboxing such
 * a getter result into an int or double throws NullPointerException.
 */
public class SaleOrderItem {

    private Integer followupEmployeeId;
    private Integer organId;
    private String saleOrderNumber;
    private String saleNumber;
    private String inventoryNum;
    private String carNum;
    private String inventoryDetailNum;
    private String saleConsultant;
    private String modelName;
    private String carVin;
    private String departmentName;
    private String organName;
    private String saleMode;
    private String finalSaleMode;
    private String leadsType;
    private String transferMode;
    /**
     * Kept as a boxed Double, so a missing price stays null rather than 0.0 and a caller can tell
     * unset from zero. It also carries binary floating point rounding: 0.1 plus 0.2 sums to
     * 0.30000000000000004.
     */
    private Double salePrice;
    /**
     * Kept as text exactly as set, with no parsing or format check here, so ordering or comparing
     * times needs the caller to parse them first.
     */
    private String saleTime;
    /**
     * receiveStatusStr and receiveStatus are both Strings, so the code and its text form can only
     * be told apart by which setter filled them.
     */
    private String receiveStatusStr;
    private String receiveStatus;
    /**
     * orderStatusStr pairs with the Integer orderStatus below, and changing one through its setter
     * leaves the other as it was.
     */
    private String orderStatusStr;
    private Integer orderStatus;
    private String leftfront;
    private String identity;

    /**
     * Boxed Integer with no default, so it reads null until set; any meaning of its values lies
     * outside this class.
     */
    private Integer checkProcureEntrust;

    public Integer getFollowupEmployeeId() {
        return followupEmployeeId;
    }

    public void setFollowupEmployeeId(Integer followupEmployeeId) {
        this.followupEmployeeId = followupEmployeeId;
    }

    public Integer getOrganId() {
        return organId;
    }

    public void setOrganId(Integer organId) {
        this.organId = organId;
    }

    public String getSaleOrderNumber() {
        return saleOrderNumber;
    }

    public void setSaleOrderNumber(String saleOrderNumber) {
        this.saleOrderNumber = saleOrderNumber;
    }

    public String getSaleNumber() {
        return saleNumber;
    }

    public void setSaleNumber(String saleNumber) {
        this.saleNumber = saleNumber;
    }

    public String getInventoryNum() {
        return inventoryNum;
    }

    public void setInventoryNum(String inventoryNum) {
        this.inventoryNum = inventoryNum;
    }

    public String getCarNum() {
        return carNum;
    }

    public void setCarNum(String carNum) {
        this.carNum = carNum;
    }

    public String getInventoryDetailNum() {
        return inventoryDetailNum;
    }

    public void setInventoryDetailNum(String inventoryDetailNum) {
        this.inventoryDetailNum = inventoryDetailNum;
    }

    public String getModelName() {
        return modelName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public String getCarVin() {
        return carVin;
    }

    public void setCarVin(String carVin) {
        this.carVin = carVin;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public String getOrganName() {
        return organName;
    }

    public void setOrganName(String organName) {
        this.organName = organName;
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

    public String getLeadsType() {
        return leadsType;
    }

    public void setLeadsType(String leadsType) {
        this.leadsType = leadsType;
    }

    public String getTransferMode() {
        return transferMode;
    }

    public void setTransferMode(String transferMode) {
        this.transferMode = transferMode;
    }

    public Double getSalePrice() {
        return salePrice;
    }

    public void setSalePrice(Double salePrice) {
        this.salePrice = salePrice;
    }

    public String getSaleTime() {
        return saleTime;
    }

    public void setSaleTime(String saleTime) {
        this.saleTime = saleTime;
    }

    public String getSaleConsultant() {
        return saleConsultant;
    }

    public void setSaleConsultant(String saleConsultant) {
        this.saleConsultant = saleConsultant;
    }

    public String getReceiveStatusStr() {
        return receiveStatusStr;
    }

    public void setReceiveStatusStr(String receiveStatusStr) {
        this.receiveStatusStr = receiveStatusStr;
    }

    public String getReceiveStatus() {
        return receiveStatus;
    }

    public void setReceiveStatus(String receiveStatus) {
        this.receiveStatus = receiveStatus;
    }

    public String getOrderStatusStr() {
        return orderStatusStr;
    }

    public void setOrderStatusStr(String orderStatusStr) {
        this.orderStatusStr = orderStatusStr;
    }

    public Integer getOrderStatus() {
        return orderStatus;
    }

    /**
     * Stores the code without touching orderStatusStr, so a display built from the text can show a
     * stale status after this call.
     */
    public void setOrderStatus(Integer orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getLeftfront() {
        return leftfront;
    }

    public void setLeftfront(String leftfront) {
        this.leftfront = leftfront;
    }

    public String getIdentity() {
        return identity;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

    public Integer getCheckProcureEntrust() {
        return checkProcureEntrust;
    }

    public void setCheckProcureEntrust(Integer checkProcureEntrust) {
        this.checkProcureEntrust = checkProcureEntrust;
    }
}
