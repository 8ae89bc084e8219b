/*
 * Holds one vehicle auction record as plain data with getters and setters. Most String getters
 * turn null into "", so views can print them without checks. The Integer and Double getters return
 * their fields unchanged, so they may be null, and unboxing them to int or double without a check
 * throws NullPointerException. getAuctionBidDetails falls back to an empty list when the field is
 * null. The class is Serializable, so serializing it also serializes its nested AuctionBidDetail
 * list.
 */
package com.cynemex.wincarERP.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AuctionArray implements Serializable {
    //所属组织
    private Integer organId;
    //所属组织
    private String organName;
    //所属大区
    private String organArea;
    //竞拍编号B2C或录入竞拍
    private String auctionNum;
    //库存编号
    private String inventoryNum;
    //库存详情接口盘点
    private String inventoryDetailNum;
    //车型
    private String modelName;
    //品牌
    private String brandName;
    //车牌号
    private String carPlateNumber;
    //车架号
    private String carVin;
    //上牌日期
    private String carPlateDate;
    //车系
    private String seriesName;
    //账面库龄
    private Integer storageAge;
    //库龄
    private Integer financeStorageAge;
    //里程数
    private Double carMileage;
    //上拍日期
    private String startTime;
    //结束日期
    private String endTime;
    //起拍价
    private Double startPrice;
    //流拍价
    private Double reservePrice;
    //当前最高出价
    private Double highBidPrice;
    //当前最高员工Id
    private Integer highBidEmployeeId;
    //当前最高员工名字
    private String highBidEmployeeName;
    //我的出价
    private Double myHighBidPrice;
    //采购价格(录入竞拍原价)
    private Double saleStartPrice;
    //显示价格
    private Double saleLimitPrice;
    //车辆位置
    private String organCode;
    //上牌地
    private String organParentName;
    //死活车
    private Integer isShot;
    //入库时间
    private String purchaseDate;
    //车辆来源
    private String carSource;
    //图片L
    private String leftFront;
    //采购类型
    private String purchaseTypeStr;

    private String bidOrganName;

    //内部竞拍状态
    private Integer insideAuctionStatus;
    //DRAFT草稿，START开始竞拍，END结束竞拍，AGREEEND已结拍，NOTENTRYEND未录入，OVER过期
    private String insideAuctionStatusStr;
    //是否是自己机构Y,N,C采购机构是否是自己组织
    private String isSelfOrgan;

    private Integer auctionTime;

    private Integer createEmployeeId;

    private String createEmployeeName;

    private List<AuctionBidDetail> auctionBidDetails;

    /**
     * Returns "" for null, so a stored null and a stored "" read back the same, and callers cannot
     * tell the two apart through this getter.
     */
    public String getBidOrganName() {
        return bidOrganName == null ? "" : bidOrganName;
    }

    public void setBidOrganName(String bidOrganName) {
        this.bidOrganName = bidOrganName;
    }

    /**
     * Returns the boxed field unchanged; assigning it to an int when it was never set throws
     * NullPointerException.
     */
    public Integer getIsShot() {
        return isShot;
    }

    public void setIsShot(Integer isShot) {
        this.isShot = isShot;
    }

    public String getSeriesName() {
        return seriesName == null ? "" : seriesName;
    }

    public void setSeriesName(String seriesName) {
        this.seriesName = seriesName;
    }

    public String getOrganParentName() {
        return organParentName == null ? "" : organParentName;
    }

    public void setOrganParentName(String organParentName) {
        this.organParentName = organParentName;
    }

    public String getOrganCode() {
        return organCode == null ? "" : organCode;
    }

    public void setOrganCode(String organCode) {
        this.organCode = organCode;
    }

    public String getCarSource() {
        return carSource == null ? "" : carSource;
    }

    public void setCarSource(String carSource) {
        this.carSource = carSource;
    }

    /**
     * Returns the field unchanged and may be null; check before unboxing or formatting it as a
     * number.
     */
    public Double getMyHighBidPrice() {
        return myHighBidPrice;
    }

    public void setMyHighBidPrice(Double myHighBidPrice) {
        this.myHighBidPrice = myHighBidPrice;
    }

    public String getAuctionNum() {
        return auctionNum == null ? "" : auctionNum;
    }

    public void setAuctionNum(String auctionNum) {
        this.auctionNum = auctionNum;
    }

    public Integer getOrganId() {
        return organId;
    }

    public void setOrganId(Integer organId) {
        this.organId = organId;
    }

    /**
     * carNum is declared further down, after these accessors. Field order does not matter in Java,
     * and the field is handled like the rest, with null read back as "".
     */
    public String getCarNum() {
        return carNum == null ? "" : carNum;
    }

    public void setCarNum(String carNum) {
        this.carNum = carNum;
    }

    private String carNum;


    public String getInventoryNum() {
        return inventoryNum == null ? "" : inventoryNum;
    }

    public void setInventoryNum(String inventoryNum) {
        this.inventoryNum = inventoryNum;
    }

    public String getInventoryDetailNum() {
        return inventoryDetailNum == null ? "" : inventoryDetailNum;
    }

    public void setInventoryDetailNum(String inventoryDetailNum) {
        this.inventoryDetailNum = inventoryDetailNum;
    }

    public String getOrganName() {
        return organName == null ? "" : organName;
    }

    public void setOrganName(String organName) {
        this.organName = organName;
    }

    public String getOrganArea() {
        return organArea == null ? "" : organArea;
    }

    public void setOrganArea(String organArea) {
        this.organArea = organArea;
    }

    public String getModelName() {
        return modelName == null ? "" : modelName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public String getBrandName() {
        return brandName == null ? "" : brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getCarPlateNumber() {
        return carPlateNumber == null ? "" : carPlateNumber;
    }

    public void setCarPlateNumber(String carPlateNumber) {
        this.carPlateNumber = carPlateNumber;
    }

    public String getCarVin() {
        return carVin == null ? "" : carVin;
    }

    public void setCarVin(String carVin) {
        this.carVin = carVin;
    }

    public String getCarPlateDate() {
        return carPlateDate == null ? "" : carPlateDate;
    }

    public void setCarPlateDate(String carPlateDate) {
        this.carPlateDate = carPlateDate;
    }

    /**
     * Both age fields are Integer and are returned unchanged, so either one can be null
     * independently of the other.
     */
    public Integer getStorageAge() {
        return storageAge;
    }

    public void setStorageAge(Integer storageAge) {
        this.storageAge = storageAge;
    }

    public Integer getFinanceStorageAge() {
        return financeStorageAge;
    }

    public void setFinanceStorageAge(Integer financeStorageAge) {
        this.financeStorageAge = financeStorageAge;
    }

    /**
     * Returns the Double unchanged; calling doubleValue() or doing arithmetic on an unset mileage
     * throws NullPointerException.
     */
    public Double getCarMileage() {
        return carMileage;
    }

    public void setCarMileage(Double carMileage) {
        this.carMileage = carMileage;
    }

    public String getPurchaseTypeStr() {
        return purchaseTypeStr == null ? "" : purchaseTypeStr;
    }

    public void setPurchaseTypeStr(String purchaseTypeStr) {
        this.purchaseTypeStr = purchaseTypeStr;
    }

    public String getPurchaseDate() {
        return purchaseDate == null ? "" : purchaseDate;
    }

    public void setPurchaseDate(String purchaseDate) {
        this.purchaseDate = purchaseDate;
    }

    public Double getSaleStartPrice() {
        return saleStartPrice;
    }

    public void setSaleStartPrice(Double saleStartPrice) {
        this.saleStartPrice = saleStartPrice;
    }

    public Double getSaleLimitPrice() {
        return saleLimitPrice;
    }

    public void setSaleLimitPrice(Double saleLimitPrice) {
        this.saleLimitPrice = saleLimitPrice;
    }

    public Integer getAuctionTime() {
        return auctionTime;
    }

    public void setAuctionTime(Integer auctionTime) {
        this.auctionTime = auctionTime;
    }


    /**
     * The numeric status and insideAuctionStatusStr are separate fields with separate setters.
     * Nothing in this class keeps them consistent, so code should read whichever one its own logic
     * relies on.
     */
    public Integer getInsideAuctionStatus() {
        return insideAuctionStatus;
    }

    public void setInsideAuctionStatus(Integer insideAuctionStatus) {
        this.insideAuctionStatus = insideAuctionStatus;
    }

    /**
     * Never returns null, so comparing the result with equals against one of the status codes
     * listed on the field cannot throw.
     */
    public String getInsideAuctionStatusStr() {
        return insideAuctionStatusStr == null ? "" : insideAuctionStatusStr;
    }

    public void setInsideAuctionStatusStr(String insideAuctionStatusStr) {
        this.insideAuctionStatusStr = insideAuctionStatusStr;
    }

    /**
     * Returns "" when unset, so a test such as "Y".equals(getIsSelfOrgan()) is simply false for
     * missing data rather than throwing.
     */
    public String getIsSelfOrgan() {
        return isSelfOrgan == null ? "" : isSelfOrgan;
    }

    public void setIsSelfOrgan(String isSelfOrgan) {
        this.isSelfOrgan = isSelfOrgan;
    }

    /**
     * Start and end times are kept as raw strings with no parsing here, so their format is
     * whatever the filling code or JSON supplies.
     */
    public String getStartTime() {
        return startTime == null ? "" : startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
       return endTime == null ? "" : endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    /**
     * Start price, reserve price and current high bid are all Double and are returned unchanged;
     * any of them can be null on its own.
     */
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

    /**
     * Returned as an Integer. To compare it with another Integer, such as
     * AuctionBidDetail.getBidEmployeeId(), use equals, because == compares boxed objects and can
     * be false for equal ids outside the small cached range.
     */
    public Integer getHighBidEmployeeId() {
        return highBidEmployeeId;
    }

    public void setHighBidEmployeeId(Integer highBidEmployeeId) {
        this.highBidEmployeeId = highBidEmployeeId;
    }

    public String getHighBidEmployeeName() {
        return highBidEmployeeName == null ? "" : highBidEmployeeName;
    }

    public void setHighBidEmployeeName(String highBidEmployeeName) {
        this.highBidEmployeeName = highBidEmployeeName;
    }

    public Integer getCreateEmployeeId() {
        return createEmployeeId;
    }

    public void setCreateEmployeeId(Integer createEmployeeId) {
        this.createEmployeeId = createEmployeeId;
    }

    public String getCreateEmployeeName() {
        return createEmployeeName == null ? "" : createEmployeeName;
    }

    public void setCreateEmployeeName(String createEmployeeName) {
        this.createEmployeeName = createEmployeeName;
    }

    public Double getHighBidPrice() {
        return highBidPrice;
    }

    public void setHighBidPrice(Double highBidPrice) {
        this.highBidPrice = highBidPrice;
    }

    public String getLeftFront() {
        return leftFront == null ? "" : leftFront;
    }

    public void setLeftFront(String leftFront) {
        this.leftFront = leftFront;
    }

    /**
     * When the field is null, each call returns a new empty ArrayList. Elements added to that list
     * are not stored back in this object, and the field stays null.
     */
    public List<AuctionBidDetail> getAuctionBidDetails() {
        return auctionBidDetails == null ? new ArrayList<>() : auctionBidDetails;
    }

    /**
     * Stores the given list reference as is, so later changes made through that reference show up
     * in this object.
     */
    public void setAuctionBidDetails(List<AuctionBidDetail> auctionBidDetails) {
        this.auctionBidDetails = auctionBidDetails;
    }
}
