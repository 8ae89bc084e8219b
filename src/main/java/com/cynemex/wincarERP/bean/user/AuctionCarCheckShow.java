/*
 * Carries one car inspection record for an auction listing so it can be shown: a String per
 * vehicle spot or checked part, the vehicle's identity, registration and configuration data,
 * paperwork fields, prices, staff and organisation ids, and status codes. It is a plain
 * serializable bean with no logic linking one field to another: values go in through setters and
 * come out through getters. Some getters replace null with an empty string or a fresh empty list,
 * so display code can use them without null checks; the rest hand back whatever was stored, null
 * included. Two nested beans pair a URL with a description for the typed picture lists.
 */
package com.cynemex.wincarERP.bean.user;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Because it is Serializable, an instance can only be written out if every stored value is
 * serializable too; the two nested picture beans implement Serializable as well, so carPic and
 * driveLicensePic can be written, and each list field is written through whatever concrete List
 * was passed to its setter.
 */
public class AuctionCarCheckShow implements Serializable {

    /**
     * Record and inventory identifiers are kept as Strings, so no numeric format is checked, and
     * their getters return null when unset.
     */
    private String checkId;
    private String inventoryNum;
    private String inventoryDetailNum;
    private String carNum;
    /**
     * From here to tireModel each field holds one String for the vehicle spot or part its name
     * gives; none of their getters substitute a default, so an unset one reads as null.
     */
    private String rightback;
    private String leftfront;
    private String engine;
    private String cockpit;
    private String dashboard;
    private String front;
    private String nameplate;
    private String trunk;
    private String back;
    private String drivingLicense;
    private String copyFront;
    private String copyBack;
    private String otherPhoto;
    private String beamsAndEngine;
    private String brakeAcceleratorPedal;
    private String doorknob;
    private String instrumentPanel;
    private String leftDoorFunctionKey;
    private String leftDoorTrim;
    private String leftRearTailLamp;
    private String mainDriverSeatKey;
    private String oneKeyStart;
    private String rearApron;
    private String rightFrontHeadlight;
    private String safetyBelt;
    private String spareTank;
    private String skyLight;
    private String stallRod;
    private String steelRingsTires;
    private String steeringWheel;
    private String tireModel;
    /**
     * Brand, series and model ids are boxed Integers: an absent id is null rather than 0, and
     * unboxing it into an int on the caller's side throws NullPointerException.
     */
    private Integer modelId;
    private Integer brandId;
    private String brandName;
    private Integer seriesId;
    private String seriesName;
    private String modelName;
    /**
     * Vehicle identity and specification values are all Strings, dates included, so nothing here
     * parses or validates them; some of their getters turn null into "" while others return it
     * unchanged.
     */
    private String carVin;
    private String carPlatenumber;
    private String carBelong;
    private String carStock;
    private String carEngine;
    private String carProductiondate;
    private String carPlatedate;
    private String carNature;
    private String carColourMain;
    private String carUsetype;
    private String carFirst;
    private String carOriginal;
    private String carEnginevolumename;
    private String carFueltype;
    private String carEmissionstandardname;
    private String carDrivingForm;
    /**
     * Paperwork and tax fields: the getters for drivingBook, registration, keycount,
     * cartransfertotal and purchasetax return "" for null, while otherConfig, the expiry dates,
     * lasttransfertime and remark come back as null when unset.
     */
    private String otherConfig;
    private String drivingBook;
    private String registration;
    private String keycount;
    private String annualverification;
    private String autoinsuranceexpiresdate;
    private String carandboattaxexpirationdate;
    private String cartransfertotal;
    private String lasttransfertime;
    private String purchasetax;
    private String remark;
    /**
     * Timestamps are stored as Strings in whatever format the producer used; nothing in this bean
     * parses, compares or orders them.
     */
    private String createTime;
    private String updateTime;
    private Integer createEmployeeId;
    private Integer followupEmployeeId;
    private Integer organId;
    /**
     * Status codes are Integers accepted without any range check; any value, or null, goes in and
     * comes out unchanged.
     */
    private Integer deleteFlag;
    private Integer checkStatus;
    private Integer auctionStatus;
    /**
     * These four document fields and carMileage all have getters that return "" for null, so a
     * caller cannot tell an unset value from one explicitly set to an empty string.
     */
    private String maintenancemanualrecord;
    private String warranty;
    private String invoice;
    private String instructions;
    /**
     * Mileage is a String, not a number, so it must be parsed before any arithmetic; an unset
     * value reads as "", which Integer.parseInt or Double.parseDouble would reject with
     * NumberFormatException.
     */
    private String carMileage;
    /**
     * carPic and driveLicensePic hold the nested URL-plus-description beans and, unlike
     * otherPhotos, their getters return null when nothing was set.
     */
    private List<CarPicBean> carPic;
    private List<DriveLicensePicBean> driveLicensePic;
    private List<String> otherPhotos;

    private String configs;             // 重要配置备忘
    private String intentModelName;     // 意向车型
    private Integer carLimit;           // 手续是否有限制
    private String carEvaluationTime;   // 评估时间
    /**
     * These three are Integer codes, unlike the String carColourMain; their getters return null
     * when unset.
     */
    private Integer carColourCopy;
    private Integer carInteriorcolor;
    private Integer carCodetable;
    /**
     * The price fields are boxed Doubles, so an unknown price is null; assigning one to a
     * primitive double throws NullPointerException.
     */
    private Double carFirmPrice;        // 卖车价
    private Double carPricenew;         // 新车指导价
    private Double commercialinsuranceprice;// 商业保险价格
    private Integer regularmaintain;       // 定期保养
    private Integer permitStatus;       // 营运证情况
    private Integer changerecord;

    private String auctionCarDetect;     //检测报告链接

    /**
     * Plain String lists whose getters never return null; see getCarPhotoList for what that means
     * when a caller writes to the result.
     */
    private List<String> carPhotoList;
    private List<String> licensePhotoList;
    private List<String> otherPhotoList;

    private Integer operaEmployeeId; //检测人员

    /**
     * A null field yields a brand-new ArrayList that is not stored back, so anything a caller adds
     * to it is lost; once a list has been set, that same list is returned, and changes made
     * through it do change this bean.
     */
    public List<String> getCarPhotoList() {
        return carPhotoList == null ? new ArrayList<>() : carPhotoList;
    }

    /**
     * Stores the reference as given, without copying; null is accepted and reads back as an empty
     * list.
     */
    public void setCarPhotoList(List<String> carPhotoList) {
        this.carPhotoList = carPhotoList;
    }

    /**
     * Same null handling as getCarPhotoList: a fresh, unsaved empty list when unset.
     */
    public List<String> getLicensePhotoList() {
        return licensePhotoList == null ? new ArrayList<>() : licensePhotoList;
    }

    public void setLicensePhotoList(List<String> licensePhotoList) {
        this.licensePhotoList = licensePhotoList;
    }

    /**
     * Also falls back to an unsaved empty list, so on a bean where this was never set,
     * getOtherPhotoList().add(x) leaves the bean unchanged.
     */
    public List<String> getOtherPhotoList() {
        return otherPhotoList == null ? new ArrayList<>() : otherPhotoList;
    }

    public void setOtherPhotoList(List<String> otherPhotoList) {
        this.otherPhotoList = otherPhotoList;
    }

    /**
     * Null becomes "", so a record that was never filled and one set to an empty string look
     * identical to callers.
     */
    public String getMaintenancemanualrecord() {
        return maintenancemanualrecord == null ? "" : maintenancemanualrecord;
    }

    public void setMaintenancemanualrecord(String maintenancemanualrecord) {
        this.maintenancemanualrecord = maintenancemanualrecord;
    }

    public String getWarranty() {
        return warranty == null ? "" : warranty;
    }

    public void setWarranty(String warranty) {
        this.warranty = warranty;
    }

    public String getInvoice() {
        return invoice == null ? "" : invoice;
    }

    public void setInvoice(String invoice) {
        this.invoice = invoice;
    }

    public String getInstructions() {
        return instructions == null ? "" : instructions;
    }

    public void setInstructions(String instructions) {
        this.instructions = instructions;
    }

    public String getCarMileage() {
        return carMileage == null ? "" : carMileage;
    }

    public void setCarMileage(String carMileage) {
        this.carMileage = carMileage;
    }

    public String getIntentModelName() {
        return intentModelName == null ? "" : intentModelName;
    }

    public void setIntentModelName(String intentModelName) {
        this.intentModelName = intentModelName;
    }

    /**
     * Unlike the String getters around it, this returns the boxed value directly, so null comes
     * back when unset.
     */
    public Integer getCarLimit() {
        return carLimit;
    }

    public void setCarLimit(Integer carLimit) {
        this.carLimit = carLimit;
    }

    public String getCarEvaluationTime() {
        return carEvaluationTime == null ? "" : carEvaluationTime;
    }

    public void setCarEvaluationTime(String carEvaluationTime) {
        this.carEvaluationTime = carEvaluationTime;
    }

    public Integer getCarColourCopy() {
        return carColourCopy;
    }

    public void setCarColourCopy(Integer carColourCopy) {
        this.carColourCopy = carColourCopy;
    }

    public Integer getCarInteriorcolor() {
        return carInteriorcolor;
    }

    public void setCarInteriorcolor(Integer carInteriorcolor) {
        this.carInteriorcolor = carInteriorcolor;
    }

    public Integer getCarCodetable() {
        return carCodetable;
    }

    public void setCarCodetable(Integer carCodetable) {
        this.carCodetable = carCodetable;
    }

    public Double getCarFirmPrice() {
        return carFirmPrice;
    }

    public void setCarFirmPrice(Double carFirmPrice) {
        this.carFirmPrice = carFirmPrice;
    }

    public Double getCarPricenew() {
        return carPricenew;
    }

    public void setCarPricenew(Double carPricenew) {
        this.carPricenew = carPricenew;
    }

    public Double getCommercialinsuranceprice() {
        return commercialinsuranceprice;
    }

    public void setCommercialinsuranceprice(Double commercialinsuranceprice) {
        this.commercialinsuranceprice = commercialinsuranceprice;
    }

    public Integer getRegularmaintain() {
        return regularmaintain;
    }

    public void setRegularmaintain(Integer regularmaintain) {
        this.regularmaintain = regularmaintain;
    }

    public Integer getPermitStatus() {
        return permitStatus;
    }

    public void setPermitStatus(Integer permitStatus) {
        this.permitStatus = permitStatus;
    }

    public Integer getChangerecord() {
        return changerecord;
    }

    public void setChangerecord(Integer changerecord) {
        this.changerecord = changerecord;
    }

    /**
     * Returns "" for null, so code checking whether a report link is present must test for the
     * empty string, not for null.
     */
    public String getAuctionCarDetect() {
        return auctionCarDetect == null ? "" : auctionCarDetect;
    }

    public void setAuctionCarDetect(String auctionCarDetect) {
        this.auctionCarDetect = auctionCarDetect;
    }

    public Integer getOperaEmployeeId() {
        return operaEmployeeId;
    }

    public void setOperaEmployeeId(Integer operaEmployeeId) {
        this.operaEmployeeId = operaEmployeeId;
    }

    public String getCheckId() {
        return checkId;
    }

    public void setCheckId(String checkId) {
        this.checkId = checkId;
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

    public String getCarNum() {
        return carNum;
    }

    public void setCarNum(String carNum) {
        this.carNum = carNum;
    }

    /**
     * Getters from here through getTireModel return the raw field, so an unset spot gives null
     * here while getOtherPhotos() never does.
     */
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

    public String getTrunk() {
        return trunk;
    }

    public void setTrunk(String trunk) {
        this.trunk = trunk;
    }

    public String getBack() {
        return back;
    }

    public void setBack(String back) {
        this.back = back;
    }

    public String getDrivingLicense() {
        return drivingLicense;
    }

    public void setDrivingLicense(String drivingLicense) {
        this.drivingLicense = drivingLicense;
    }

    public String getCopyFront() {
        return copyFront;
    }

    public void setCopyFront(String copyFront) {
        this.copyFront = copyFront;
    }

    public String getCopyBack() {
        return copyBack;
    }

    public void setCopyBack(String copyBack) {
        this.copyBack = copyBack;
    }

    public String getOtherPhoto() {
        return otherPhoto;
    }

    public void setOtherPhoto(String otherPhoto) {
        this.otherPhoto = otherPhoto;
    }

    public String getBeamsAndEngine() {
        return beamsAndEngine;
    }

    public void setBeamsAndEngine(String beamsAndEngine) {
        this.beamsAndEngine = beamsAndEngine;
    }

    public String getBrakeAcceleratorPedal() {
        return brakeAcceleratorPedal;
    }

    public void setBrakeAcceleratorPedal(String brakeAcceleratorPedal) {
        this.brakeAcceleratorPedal = brakeAcceleratorPedal;
    }

    public String getDoorknob() {
        return doorknob;
    }

    public void setDoorknob(String doorknob) {
        this.doorknob = doorknob;
    }

    public String getInstrumentPanel() {
        return instrumentPanel;
    }

    public void setInstrumentPanel(String instrumentPanel) {
        this.instrumentPanel = instrumentPanel;
    }

    public String getLeftDoorFunctionKey() {
        return leftDoorFunctionKey;
    }

    public void setLeftDoorFunctionKey(String leftDoorFunctionKey) {
        this.leftDoorFunctionKey = leftDoorFunctionKey;
    }

    public String getLeftDoorTrim() {
        return leftDoorTrim;
    }

    public void setLeftDoorTrim(String leftDoorTrim) {
        this.leftDoorTrim = leftDoorTrim;
    }

    public String getLeftRearTailLamp() {
        return leftRearTailLamp;
    }

    public void setLeftRearTailLamp(String leftRearTailLamp) {
        this.leftRearTailLamp = leftRearTailLamp;
    }

    public String getMainDriverSeatKey() {
        return mainDriverSeatKey;
    }

    public void setMainDriverSeatKey(String mainDriverSeatKey) {
        this.mainDriverSeatKey = mainDriverSeatKey;
    }

    public String getOneKeyStart() {
        return oneKeyStart;
    }

    public void setOneKeyStart(String oneKeyStart) {
        this.oneKeyStart = oneKeyStart;
    }

    public String getRearApron() {
        return rearApron;
    }

    public void setRearApron(String rearApron) {
        this.rearApron = rearApron;
    }

    public String getRightFrontHeadlight() {
        return rightFrontHeadlight;
    }

    public void setRightFrontHeadlight(String rightFrontHeadlight) {
        this.rightFrontHeadlight = rightFrontHeadlight;
    }

    public String getSafetyBelt() {
        return safetyBelt;
    }

    public void setSafetyBelt(String safetyBelt) {
        this.safetyBelt = safetyBelt;
    }

    public String getSpareTank() {
        return spareTank;
    }

    public void setSpareTank(String spareTank) {
        this.spareTank = spareTank;
    }

    public String getSkyLight() {
        return skyLight;
    }

    public void setSkyLight(String skyLight) {
        this.skyLight = skyLight;
    }

    public String getStallRod() {
        return stallRod;
    }

    public void setStallRod(String stallRod) {
        this.stallRod = stallRod;
    }

    public String getSteelRingsTires() {
        return steelRingsTires;
    }

    public void setSteelRingsTires(String steelRingsTires) {
        this.steelRingsTires = steelRingsTires;
    }

    public String getSteeringWheel() {
        return steeringWheel;
    }

    public void setSteeringWheel(String steeringWheel) {
        this.steeringWheel = steeringWheel;
    }

    public String getTireModel() {
        return tireModel;
    }

    public void setTireModel(String tireModel) {
        this.tireModel = tireModel;
    }

    public Integer getModelId() {
        return modelId;
    }

    public void setModelId(Integer modelId) {
        this.modelId = modelId;
    }

    public Integer getBrandId() {
        return brandId;
    }

    public void setBrandId(Integer brandId) {
        this.brandId = brandId;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public Integer getSeriesId() {
        return seriesId;
    }

    public void setSeriesId(Integer seriesId) {
        this.seriesId = seriesId;
    }

    public String getSeriesName() {
        return seriesName;
    }

    public void setSeriesName(String seriesName) {
        this.seriesName = seriesName;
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

    public String getCarPlatenumber() {
        return carPlatenumber;
    }

    public void setCarPlatenumber(String carPlatenumber) {
        this.carPlatenumber = carPlatenumber;
    }

    public String getCarBelong() {
        return carBelong;
    }

    public void setCarBelong(String carBelong) {
        this.carBelong = carBelong;
    }

    public String getCarStock() {
        return carStock;
    }

    public void setCarStock(String carStock) {
        this.carStock = carStock;
    }

    public String getCarEngine() {
        return carEngine;
    }

    public void setCarEngine(String carEngine) {
        this.carEngine = carEngine;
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

    /**
     * From getCarNature to getCarDrivingForm most getters return "" for null, but
     * getCarEnginevolumename does not: on a fresh bean getCarFueltype() gives "" while
     * getCarEnginevolumename() gives null.
     */
    public String getCarNature() {
        return carNature == null ? "" : carNature;
    }

    public void setCarNature(String carNature) {
        this.carNature = carNature;
    }

    public String getCarColourMain() {
        return carColourMain == null ? "" : carColourMain;
    }

    public void setCarColourMain(String carColourMain) {
        this.carColourMain = carColourMain;
    }

    public String getCarUsetype() {
        return carUsetype == null ? "" : carUsetype;
    }

    public void setCarUsetype(String carUsetype) {
        this.carUsetype = carUsetype;
    }

    public String getCarFirst() {
        return carFirst == null ? "" : carFirst;
    }

    public void setCarFirst(String carFirst) {
        this.carFirst = carFirst;
    }

    public String getCarOriginal() {
        return carOriginal == null ? "" : carOriginal;
    }

    public void setCarOriginal(String carOriginal) {
        this.carOriginal = carOriginal;
    }

    /**
     * Returns the raw value, null when unset, unlike its neighbours.
     */
    public String getCarEnginevolumename() {
        return carEnginevolumename;
    }

    public void setCarEnginevolumename(String carEnginevolumename) {
        this.carEnginevolumename = carEnginevolumename;
    }

    public String getCarFueltype() {
        return carFueltype == null ? "" : carFueltype;
    }

    public void setCarFueltype(String carFueltype) {
        this.carFueltype = carFueltype;
    }

    public String getCarEmissionstandardname() {
        return carEmissionstandardname == null ? "" : carEmissionstandardname;
    }

    public void setCarEmissionstandardname(String carEmissionstandardname) {
        this.carEmissionstandardname = carEmissionstandardname;
    }

    public String getCarDrivingForm() {
        return carDrivingForm == null ? "" : carDrivingForm;
    }

    public void setCarDrivingForm(String carDrivingForm) {
        this.carDrivingForm = carDrivingForm;
    }

    public String getOtherConfig() {
        return otherConfig;
    }

    public void setOtherConfig(String otherConfig) {
        this.otherConfig = otherConfig;
    }

    public String getDrivingBook() {
        return drivingBook == null ? "" : drivingBook;
    }

    public void setDrivingBook(String drivingBook) {
        this.drivingBook = drivingBook;
    }

    public String getRegistration() {
        return registration == null ? "" : registration;
    }

    public void setRegistration(String registration) {
        this.registration = registration;
    }

    public String getKeycount() {
        return keycount == null ? "" : keycount;
    }

    public void setKeycount(String keycount) {
        this.keycount = keycount;
    }

    /**
     * The expiry-date getters return the raw String, so an unset date is null and must be checked
     * before use.
     */
    public String getAnnualverification() {
        return annualverification;
    }

    public void setAnnualverification(String annualverification) {
        this.annualverification = annualverification;
    }

    public String getAutoinsuranceexpiresdate() {
        return autoinsuranceexpiresdate;
    }

    public void setAutoinsuranceexpiresdate(String autoinsuranceexpiresdate) {
        this.autoinsuranceexpiresdate = autoinsuranceexpiresdate;
    }

    public String getCommercialinsuranceexpiresdate() {
        return commercialinsuranceexpiresdate;
    }

    public void setCommercialinsuranceexpiresdate(String commercialinsuranceexpiresdate) {
        this.commercialinsuranceexpiresdate = commercialinsuranceexpiresdate;
    }

    /**
     * Declared after its accessors; field order has no effect in Java, and like the others it
     * starts as null until its setter is called.
     */
    private String commercialinsuranceexpiresdate;

    public String getCarandboattaxexpirationdate() {
        return carandboattaxexpirationdate;
    }

    public void setCarandboattaxexpirationdate(String carandboattaxexpirationdate) {
        this.carandboattaxexpirationdate = carandboattaxexpirationdate;
    }

    /**
     * The transfer count is a String defaulting to "", so a caller counting transfers has to parse
     * it and handle the empty case first.
     */
    public String getCartransfertotal() {
        return cartransfertotal == null ? "" : cartransfertotal;
    }

    public void setCartransfertotal(String cartransfertotal) {
        this.cartransfertotal = cartransfertotal;
    }

    public String getLasttransfertime() {
        return lasttransfertime;
    }

    public void setLasttransfertime(String lasttransfertime) {
        this.lasttransfertime = lasttransfertime;
    }

    public String getPurchasetax() {
        return purchasetax == null ? "" : purchasetax;
    }

    public void setPurchasetax(String purchasetax) {
        this.purchasetax = purchasetax;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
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

    public Integer getCreateEmployeeId() {
        return createEmployeeId;
    }

    public void setCreateEmployeeId(Integer createEmployeeId) {
        this.createEmployeeId = createEmployeeId;
    }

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

    public Integer getDeleteFlag() {
        return deleteFlag;
    }

    public void setDeleteFlag(Integer deleteFlag) {
        this.deleteFlag = deleteFlag;
    }

    public Integer getCheckStatus() {
        return checkStatus;
    }

    public void setCheckStatus(Integer checkStatus) {
        this.checkStatus = checkStatus;
    }

    public String getConfigs() {
        return configs;
    }

    public void setConfigs(String configs) {
        this.configs = configs;
    }

    public Integer getAuctionStatus() {
        return auctionStatus;
    }

    public void setAuctionStatus(Integer auctionStatus) {
        this.auctionStatus = auctionStatus;
    }

    /**
     * Returns the stored list or null; a for-each loop over the result on a bean whose carPic was
     * never set throws NullPointerException, unlike getCarPhotoList.
     */
    public List<CarPicBean> getCarPic() {
        return carPic;
    }

    public void setCarPic(List<CarPicBean> carPic) {
        this.carPic = carPic;
    }

    /**
     * Likewise returns null when unset.
     */
    public List<DriveLicensePicBean> getDriveLicensePic() {
        return driveLicensePic;
    }

    public void setDriveLicensePic(List<DriveLicensePicBean> driveLicensePic) {
        this.driveLicensePic = driveLicensePic;
    }

    /**
     * Returns a fresh empty list for null without storing it; the typed picture lists above get no
     * such default.
     */
    public List<String> getOtherPhotos() {
        return otherPhotos == null ? new ArrayList<>() : otherPhotos;
    }

    public void setOtherPhotos(List<String> otherPhotos) {
        this.otherPhotos = otherPhotos;
    }

    /**
     * A URL with its description for one car picture; both getters return null when unset, and it
     * implements Serializable so carPic can be serialized with the outer bean.
     */
    public static class CarPicBean implements Serializable {
        private String url;
        private String desc;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }
    }

    /**
     * Same url and desc shape as CarPicBean but a separate type, so a List<CarPicBean> cannot be
     * passed to setDriveLicensePic; moving data between them means building new objects field by
     * field.
     */
    public static class DriveLicensePicBean implements Serializable {
        private String url;
        private String desc;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }
    }
}
