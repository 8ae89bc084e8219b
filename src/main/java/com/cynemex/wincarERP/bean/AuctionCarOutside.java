/*
 * Holds one car auction as a serializable bean. It carries the keys that tie the auction to car,
 * inventory and inventory-detail numbers, and the creating department with its parent. It also
 * holds numeric status, platform and type codes, prices, bid counts, and display fields such as
 * brand, model, plate, VIN, names and status text, which are filled alongside the codes. Every
 * field goes through a plain getter and setter with no checks, so codes outside the ranges in the
 * field comments are accepted. Only getRejectReason replaces a null value, returning an empty
 * string.
 */
package com.cynemex.wincarERP.bean;

import java.io.Serializable;

/**
 * Serializable lets instances be written as Java object streams. With no explicit serial version,
 * the identifier is computed from the class shape, so adding or removing a field changes the
 * serial form.
 */
public class AuctionCarOutside implements Serializable{
    private String auctionId; //  拍卖ID

    private String auctionNum; //  拍卖编号

    private String carNum; //  车辆编号（外表编号）

    private String inventoryNum; //  库存编号

    private Integer organId; //  创建部门ID（组ID）

    private Integer organParentId; //  创建部门父ID（团队ID）

    /**
     * The code and auctionStatusStr are independent fields: nothing derives one from the other. A
     * caller that sets status 4 must also set the matching text, or the two will disagree.
     */
    private Integer auctionStatus; //  拍卖状态（0：待上线；1：驳回；2：进行中；3：流拍；4：成交；5：下线）

    /**
     * All three prices are Double objects, so null means no price was set. Comparing them, for
     * example a high bid of 50000.0 against a reserve price of 48000.0, happens in binary floating
     * point, not exact decimals.
     */
    private Double highBidPrice; // 最高出价

    private Double startPrice; //  起拍价

    private Double reservePrice; // 保留价

    private Integer auctionPlatform; //  拍卖平台（0：安卓APP；1：IOS APP；2：PC电脑）

    /**
     * bidNumber and bidMerchantNumber are stored separately and nothing here checks one against
     * the other. Both are null until set, and unboxing null to int throws NullPointerException.
     */
    private Integer bidNumber; //  总出价次数

    private Integer bidMerchantNumber; //  出价商家数

    private Integer createEmployeeId; //  创建人员ID

    private String inventoryDetailNum; //  库存明细编号

    /**
     * Like the auction status, this code is paired with a text field (systemStatusStr) that the
     * caller must keep in step.
     */
    private Integer systemStatus; //  是否已被系统脱离（0：未脱离；1：系统自动脱离；2：经纪人脱离）

    private String modelName; //  车型

    private String brandName; //  品牌

    private String carPlateNumber; //  车牌号

    private String carVin; //  车辆VIN码

    private String organName; //  团队名称

    private String organParentName; //  组名称

    private String systemStatusStr; //  库存状态的文字描述

    private String auctionStatusStr; //  拍卖状态的文字描述

    private String leftFront;	//	左前45度车身照
    private String createEmployeeName;	//	发起人
    private String auctionTypeStr;	//	拍卖类型的文字描述

    private String rejectReason;

    /**
     * Returns an empty string instead of null, so callers can render or concatenate the reason
     * directly. The setter still stores null as given, so the field itself can be null.
     */
    public String getRejectReason() {
        return rejectReason == null ? "" : rejectReason;
    }

    public void setRejectReason(String rejectReason) {
        this.rejectReason = rejectReason;
    }

    /**
     * Kept as a String with no parsing, so its format and ordering depend entirely on whoever
     * fills it.
     */
    private  String createTime;	//	查看到最后的时间

    public String getAuctionId() {
        return auctionId;
    }

    public void setAuctionId(String auctionId) {
        this.auctionId = auctionId;
    }

    public String getAuctionNum() {
        return auctionNum;
    }

    public void setAuctionNum(String auctionNum) {
        this.auctionNum = auctionNum;
    }

    public String getCarNum() {
        return carNum;
    }

    public void setCarNum(String carNum) {
        this.carNum = carNum;
    }

    public String getInventoryNum() {
        return inventoryNum;
    }

    public void setInventoryNum(String inventoryNum) {
        this.inventoryNum = inventoryNum;
    }

    public Integer getOrganId() {
        return organId;
    }

    public void setOrganId(Integer organId) {
        this.organId = organId;
    }

    public Integer getOrganParentId() {
        return organParentId;
    }

    public void setOrganParentId(Integer organParentId) {
        this.organParentId = organParentId;
    }

    public Integer getAuctionStatus() {
        return auctionStatus;
    }

    public void setAuctionStatus(Integer auctionStatus) {
        this.auctionStatus = auctionStatus;
    }

    public Double getHighBidPrice() {
        return highBidPrice;
    }

    public void setHighBidPrice(Double highBidPrice) {
        this.highBidPrice = highBidPrice;
    }

    /**
     * Reads auctionType, which is declared near the end of the class. Java lets methods use fields
     * declared after them.
     */
    public Integer getAuctionType() {
        return auctionType;
    }

    public void setAuctionType(Integer auctionType) {
        this.auctionType = auctionType;
    }

    public Double getStartPrice() {
        return startPrice;
    }

    public void setStartPrice(Double startPrice) {
        this.startPrice = startPrice;
    }

    public Double getReservePrice() {
        return reservePrice;
    }

    public void setReservePrice(Double reservePrice) {
        this.reservePrice = reservePrice;
    }

    public Integer getAuctionPlatform() {
        return auctionPlatform;
    }

    public void setAuctionPlatform(Integer auctionPlatform) {
        this.auctionPlatform = auctionPlatform;
    }

    public Integer getBidNumber() {
        return bidNumber;
    }

    public void setBidNumber(Integer bidNumber) {
        this.bidNumber = bidNumber;
    }

    public Integer getBidMerchantNumber() {
        return bidMerchantNumber;
    }

    public void setBidMerchantNumber(Integer bidMerchantNumber) {
        this.bidMerchantNumber = bidMerchantNumber;
    }

    public Integer getCreateEmployeeId() {
        return createEmployeeId;
    }

    public void setCreateEmployeeId(Integer createEmployeeId) {
        this.createEmployeeId = createEmployeeId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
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

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getCarPlateNumber() {
        return carPlateNumber;
    }

    public void setCarPlateNumber(String carPlateNumber) {
        this.carPlateNumber = carPlateNumber;
    }

    public String getCarVin() {
        return carVin;
    }

    public void setCarVin(String carVin) {
        this.carVin = carVin;
    }

    public String getOrganName() {
        return organName;
    }

    public void setOrganName(String organName) {
        this.organName = organName;
    }

    public String getOrganParentName() {
        return organParentName;
    }

    public void setOrganParentName(String organParentName) {
        this.organParentName = organParentName;
    }

    public Integer getSystemStatus() {
        return systemStatus;
    }

    public void setSystemStatus(Integer systemStatus) {
        this.systemStatus = systemStatus;
    }

    public String getSystemStatusStr() {
        return systemStatusStr;
    }

    public void setSystemStatusStr(String systemStatusStr) {
        this.systemStatusStr = systemStatusStr;
    }

    public String getAuctionStatusStr() {
        return auctionStatusStr;
    }

    public void setAuctionStatusStr(String auctionStatusStr) {
        this.auctionStatusStr = auctionStatusStr;
    }

    public String getLeftFront() {
        return leftFront;
    }

    public void setLeftFront(String leftFront) {
        this.leftFront = leftFront;
    }

    public String getCreateEmployeeName() {
        return createEmployeeName;
    }

    public void setCreateEmployeeName(String createEmployeeName) {
        this.createEmployeeName = createEmployeeName;
    }

    public String getAuctionTypeStr() {
        return auctionTypeStr;
    }

    public void setAuctionTypeStr(String auctionTypeStr) {
        this.auctionTypeStr = auctionTypeStr;
    }





    /**
     * The code is paired with auctionTypeStr, which is set separately and is not derived from this
     * value.
     */
    private Integer auctionType; //  下拍类型（0：系统下拍；1：点评下拍；2：异常下拍）


}
