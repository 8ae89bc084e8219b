/*
 * Holds one car record as plain mutable state: each private field is read and written only through
 * its own get/set pair, with no validation, conversion or defaults beyond Java's own. Number
 * fields are primitive ints, so any that are never set read back as 0. The string fields,
 * including every date, time and photo field, read back as null until set. Nothing ties the fields
 * to each other, so setters may be called in any order.
 */
package com.cynemex.wincarERP.bean;

public class TestBean {
    /**
     * Car key kept as a string; the setter accepts null or empty values without checking.
     */
    private String carId;

    private String carNum;

    /**
     * Primitive int, so an unset model id and an explicit 0 look the same to callers.
     */
    private int modelId;

    private String configId;

    /**
     * Mileage as a whole-number int; the setter takes negatives or any other int unchanged.
     */
    private int carMileage;

    /**
     * Dates and times here are plain strings and are never parsed, so their format is whatever the
     * caller supplies.
     */
    private String carProductiondate;

    private String carPlatedate;

    /**
     * Stored as an int code that this class doesn't map to any meaning.
     */
    private int carNature;

    private int carColourMain;

    private String modelName;

    private int brandId;

    private String brandName;

    private int seriesId;

    private String seriesName;

    /**
     * Creation and update stamps are stored as text and are not filled in by this class.
     */
    private String createTime;

    private String updateTime;

    private int createEmployeeId;

    private int followupEmployeeId;

    private int organizeEmployeeId;

    /**
     * Declared with the other employee ids, but its accessors sit at the end of the class.
     */
    private int operaEmployeeId;

    /**
     * Int flag stored as given; this class does not interpret its values.
     */
    private int deleteFlag;

    /**
     * Photo id and the image fields that follow are independent strings; setting one leaves the
     * others as they were.
     */
    private String photoId;

    private String rightback;

    private String leftfront;

    private String engine;

    private String cockpit;

    private String dashboard;

    private String front;

    private String nameplate;

    private String drivingLicense;

    /**
     * Returns the stored string as is, or null if it was never set.
     */
    public String getCarId() {
        return carId;
    }

    public void setCarId(String carId) {
        this.carId = carId;
    }

    public String getCarNum() {
        return carNum;
    }

    public void setCarNum(String carNum) {
        this.carNum = carNum;
    }

    public int getModelId() {
        return modelId;
    }

    public void setModelId(int modelId) {
        this.modelId = modelId;
    }

    public String getConfigId() {
        return configId;
    }

    public void setConfigId(String configId) {
        this.configId = configId;
    }

    public int getCarMileage() {
        return carMileage;
    }

    public void setCarMileage(int carMileage) {
        this.carMileage = carMileage;
    }

    public String getCarProductiondate() {
        return carProductiondate;
    }

    public void setCarProductiondate(String carProductiondate) {
        this.carProductiondate = carProductiondate;
    }

    public String getCarPlatedate() {
        return carPlatedate;
    }

    public void setCarPlatedate(String carPlatedate) {
        this.carPlatedate = carPlatedate;
    }

    public int getCarNature() {
        return carNature;
    }

    public void setCarNature(int carNature) {
        this.carNature = carNature;
    }

    public int getCarColourMain() {
        return carColourMain;
    }

    public void setCarColourMain(int carColourMain) {
        this.carColourMain = carColourMain;
    }

    public String getModelName() {
        return modelName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public int getBrandId() {
        return brandId;
    }

    public void setBrandId(int brandId) {
        this.brandId = brandId;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public int getSeriesId() {
        return seriesId;
    }

    public void setSeriesId(int seriesId) {
        this.seriesId = seriesId;
    }

    public String getSeriesName() {
        return seriesName;
    }

    public void setSeriesName(String seriesName) {
        this.seriesName = seriesName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public int getCreateEmployeeId() {
        return createEmployeeId;
    }

    public void setCreateEmployeeId(int createEmployeeId) {
        this.createEmployeeId = createEmployeeId;
    }

    public int getFollowupEmployeeId() {
        return followupEmployeeId;
    }

    public void setFollowupEmployeeId(int followupEmployeeId) {
        this.followupEmployeeId = followupEmployeeId;
    }

    public int getOrganizeEmployeeId() {
        return organizeEmployeeId;
    }

    public void setOrganizeEmployeeId(int organizeEmployeeId) {
        this.organizeEmployeeId = organizeEmployeeId;
    }

    /**
     * Returns the flag unchanged; a bean that never had it set reports 0.
     */
    public int getDeleteFlag() {
        return deleteFlag;
    }

    public void setDeleteFlag(int deleteFlag) {
        this.deleteFlag = deleteFlag;
    }

    public String getPhotoId() {
        return photoId;
    }

    public void setPhotoId(String photoId) {
        this.photoId = photoId;
    }

    public String getRightback() {
        return rightback;
    }

    public void setRightback(String rightback) {
        this.rightback = rightback;
    }

    public String getLeftfront() {
        return leftfront;
    }

    public void setLeftfront(String leftfront) {
        this.leftfront = leftfront;
    }

    public String getEngine() {
        return engine;
    }

    public void setEngine(String engine) {
        this.engine = engine;
    }

    public String getCockpit() {
        return cockpit;
    }

    public void setCockpit(String cockpit) {
        this.cockpit = cockpit;
    }

    public String getDashboard() {
        return dashboard;
    }

    public void setDashboard(String dashboard) {
        this.dashboard = dashboard;
    }

    public String getFront() {
        return front;
    }

    public void setFront(String front) {
        this.front = front;
    }

    public String getNameplate() {
        return nameplate;
    }

    public void setNameplate(String nameplate) {
        this.nameplate = nameplate;
    }

    public String getDrivingLicense() {
        return drivingLicense;
    }

    public void setDrivingLicense(String drivingLicense) {
        this.drivingLicense = drivingLicense;
    }

    /**
     * Accessor pair for operaEmployeeId, kept apart from the other employee id accessors; it reads
     * 0 until set.
     */
    public int getOperaEmployeeId() {
        return operaEmployeeId;
    }

    public void setOperaEmployeeId(int operaEmployeeId) {
        this.operaEmployeeId = operaEmployeeId;
    }
}
