/*
 * Gathers what is recorded for one car in a single mutable JavaBean: evaNum, three employee ids,
 * sixteen String fields from front to otherPhoto, model, brand and series ids with names, stock
 * and date details, BigDecimal mileage and prices, and the option values also found in
 * CreateCarConfigurationBean. Every field is private and is reached only through its own getter
 * and setter, which store and return values unchanged with no validation or derivation. Dates are
 * plain Strings and prices and mileage are BigDecimal, so nothing is parsed or rounded here. Two
 * option names and one type differ from the configuration bean, which matters to any code that
 * copies values between the two by property name.
 */
package com.cynemex.wincarERP.uploadBean;

import java.math.BigDecimal;

/**
 * Unlike CreateCarConfigurationBean it does not implement Serializable and has no toString
 * override, so printing an instance shows only the class name and a hash code from
 * Object.toString; the implicit no-argument constructor leaves every field null.
 */
public class CreateCarInformation {
    /**
     * Same name and String type as in CreateCarConfigurationBean, so the value passes between the
     * two beans unchanged; nothing here checks it for null or format.
     */
    private String evaNum; //车辆唯一码

    /**
     * One of three separate employee ids, with createEmployeeId and organizeEmployeeId; each has
     * its own setter and none is filled from another, so a caller must set every one it needs.
     */
    private Integer operaEmployeeId; //估价员id

    /**
     * The sixteen String fields from here to otherPhoto are stored verbatim, with no format,
     * length or null check, and each is read and written only through its own getter and setter.
     */
    private String front;//前照灯
    private String nameplate;//车牌
    private String frontwhole;//车头正
    private String frontback;//车身后
    private String leftfront;//驾驶位
    private String rightback;//车尾右
    private String trunk;//后备箱
    private String back;//后排空间
    private String spare;//备胎
    private String dashboard;//仪表盘
    private String engine;//发动机舱
    private String cockpit;//座舱
    private String drivingLicense;
    private String copyFront;
    private String copyBack;
    private String otherPhoto;

    /**
     * Model, brand and series are each held twice, as an Integer id and a String name, with
     * independent setters, so nothing keeps an id and its name consistent and either may be null
     * while the other is set.
     */
    private Integer modelId;
    private String modelName;
    private Integer brandId;
    private String brandName;
    private Integer seriesId;
    private String seriesName;
    private String carBelong;
    /**
     * carStock is a String while carLimit is an Integer; neither is checked against the other, and
     * a null in either is stored and returned as is.
     */
    private String carStock; //车库
    private Integer carLimit; //库位
    private String carEngine; //发动机Id
    /**
     * Mileage is a BigDecimal, so the value keeps its exact digits and scale as set; null stays
     * null, and no unit or range is enforced here.
     */
    private BigDecimal carMileage; // 里程
    /**
     * carProductiondate, carPlatedate and carEvaluationTime are plain Strings, so any text is
     * stored as given and no date is parsed or checked; comparing or ordering them as dates needs
     * parsing by the caller.
     */
    private String carProductiondate; //制造日期
    private String carPlatedate;  //初登日期
    private String carEvaluationTime; //评估时间
    private Integer carNature;//车辆性质
    private Integer carColourMain;//车身主色
    private Integer carColourCopy;//车身副色
    private Integer carInteriorcolor;//内饰色
    private Integer carUsetype;//使用性质
    private Integer carFirst;//第一手车
    private Integer carOriginal; // 原版车
    private Integer carCodetable;
    /**
     * carFirmPrice and carPricenew are separate BigDecimals; nothing here derives one from the
     * other or from carMileage, so each must be set on its own.
     */
    private BigDecimal carFirmPrice;//公价
    private BigDecimal carPricenew;// 新车价格
    /**
     * From here to carPanoramicSunroof the options mirror CreateCarConfigurationBean as nullable
     * Integers in the same order, but two names differ: carEmissionstandardna here against
     * carEmissionstandardname there, and Carpark here against carPark there.
     */
    private Integer carEnginevolumename; //排量
    private Integer carIntake; //进气形式
    private Integer carFueltype;//燃料形式
    /**
     * Its bean property is carEmissionstandardna, so copying by property name from
     * CreateCarConfigurationBean's carEmissionstandardname does not reach this field and leaves it
     * null.
     */
    private Integer carEmissionstandardna;//环保标准名称
    private Integer carGearboxtype;//变速箱形式
    private Integer carDrivingForm;//驱动方式
    private Integer carBody;//车身结构
    private Integer carBabySeat; //儿童安全座椅
    private Integer carSrs;//安全气囊
    private Integer carTpms;//胎压监测
    private Integer carImmobilizer;//车辆防盗
    private Integer carKeyless;//免钥匙系统
    private Integer carLock;//中控门锁
    private Integer carBas;//刹车辅助
    private Integer carVsc;//车身稳定控制
    /**
     * The field begins with a capital C and its accessors getCarpark and setCarpark yield the bean
     * property carpark with a lower-case p, so copying by property name from carPark in
     * CreateCarConfigurationBean leaves this field null.
     */
    private Integer Carpark;//自动泊车入位
    private Integer carAbs;//防抱死（ABS）
    private Integer carMfw;//多功能方向盘
    private Integer carDermaSteer;//真皮方向盘
    private Integer carPsu;
    private Integer carDermaSeat; //真皮座椅
    private Integer carSeatHot;//座椅加热
    private Integer carBackMirror;//倒车镜
    private Integer carPdc;//泊车雷达
    private Integer carRvc;// 倒车视频
    private Integer carCruiseController;//定速巡航
    private Integer carDrl; //日间
    private Integer carGps;//GPS
    private Integer carAirconditione;//空调
    private Integer carPowerSunroof;//电动天窗
    private Integer carPanoramicSunroof;//全景天窗
    /**
     * otherConfig is an Integer here but a String in CreateCarConfigurationBean, so a value cannot
     * be assigned from one to the other directly and needs an explicit conversion.
     */
    private Integer otherConfig;//其他配置

    /**
     * createEmployeeId is independent of the other two employee ids; it changes only through
     * setCreateEmployeeId and is never copied from them.
     */
    private Integer createEmployeeId;

    private Integer organizeEmployeeId;//评估员id


    public String getEvaNum() {
        return evaNum;
    }

    public void setEvaNum(String evaNum) {
        this.evaNum = evaNum;
    }

    public Integer getOperaEmployeeId() {
        return operaEmployeeId;
    }

    public void setOperaEmployeeId(Integer operaEmployeeId) {
        this.operaEmployeeId = operaEmployeeId;
    }

    /**
     * The getters and setters for the String group start with rightback and follow a different
     * order from the fields; order affects neither behaviour nor bean property names.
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

    public String getFrontwhole() {
        return frontwhole;
    }

    public void setFrontwhole(String frontwhole) {
        this.frontwhole = frontwhole;
    }

    public String getFrontback() {
        return frontback;
    }

    public void setFrontback(String frontback) {
        this.frontback = frontback;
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

    public String getSpare() {
        return spare;
    }

    public void setSpare(String spare) {
        this.spare = spare;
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

    public Integer getModelId() {
        return modelId;
    }

    public void setModelId(Integer modelId) {
        this.modelId = modelId;
    }

    public String getModelName() {
        return modelName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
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

    public Integer getCarLimit() {
        return carLimit;
    }

    public void setCarLimit(Integer carLimit) {
        this.carLimit = carLimit;
    }

    public String getCarEngine() {
        return carEngine;
    }

    public void setCarEngine(String carEngine) {
        this.carEngine = carEngine;
    }

    /**
     * Returns the stored BigDecimal itself, which is immutable, so the caller cannot alter the
     * bean through it; compare values with compareTo, because equals also compares scale, so 12.0
     * and 12.00 are not equal under equals.
     */
    public BigDecimal getCarMileage() {
        return carMileage;
    }

    /**
     * Accepts any BigDecimal, negative or null included, and keeps its scale exactly as passed.
     */
    public void setCarMileage(BigDecimal carMileage) {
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

    /**
     * Stores the string as given; a malformed date is accepted and returned unchanged by
     * getCarPlatedate.
     */
    public void setCarPlatedate(String carPlatedate) {
        this.carPlatedate = carPlatedate;
    }

    public String getCarEvaluationTime() {
        return carEvaluationTime;
    }

    public void setCarEvaluationTime(String carEvaluationTime) {
        this.carEvaluationTime = carEvaluationTime;
    }

    public Integer getCarNature() {
        return carNature;
    }

    public void setCarNature(Integer carNature) {
        this.carNature = carNature;
    }

    public Integer getCarColourMain() {
        return carColourMain;
    }

    public void setCarColourMain(Integer carColourMain) {
        this.carColourMain = carColourMain;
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

    public Integer getCarUsetype() {
        return carUsetype;
    }

    public void setCarUsetype(Integer carUsetype) {
        this.carUsetype = carUsetype;
    }

    public Integer getCarFirst() {
        return carFirst;
    }

    public void setCarFirst(Integer carFirst) {
        this.carFirst = carFirst;
    }

    public Integer getCarOriginal() {
        return carOriginal;
    }

    public void setCarOriginal(Integer carOriginal) {
        this.carOriginal = carOriginal;
    }

    public Integer getCarCodetable() {
        return carCodetable;
    }

    public void setCarCodetable(Integer carCodetable) {
        this.carCodetable = carCodetable;
    }

    public BigDecimal getCarFirmPrice() {
        return carFirmPrice;
    }

    public void setCarFirmPrice(BigDecimal carFirmPrice) {
        this.carFirmPrice = carFirmPrice;
    }

    public BigDecimal getCarPricenew() {
        return carPricenew;
    }

    public void setCarPricenew(BigDecimal carPricenew) {
        this.carPricenew = carPricenew;
    }

    public Integer getCarEnginevolumename() {
        return carEnginevolumename;
    }

    public void setCarEnginevolumename(Integer carEnginevolumename) {
        this.carEnginevolumename = carEnginevolumename;
    }

    public Integer getCarIntake() {
        return carIntake;
    }

    public void setCarIntake(Integer carIntake) {
        this.carIntake = carIntake;
    }

    public Integer getCarFueltype() {
        return carFueltype;
    }

    public void setCarFueltype(Integer carFueltype) {
        this.carFueltype = carFueltype;
    }

    public Integer getCarEmissionstandardna() {
        return carEmissionstandardna;
    }

    public void setCarEmissionstandardna(Integer carEmissionstandardna) {
        this.carEmissionstandardna = carEmissionstandardna;
    }

    public Integer getCarGearboxtype() {
        return carGearboxtype;
    }

    public void setCarGearboxtype(Integer carGearboxtype) {
        this.carGearboxtype = carGearboxtype;
    }

    public Integer getCarDrivingForm() {
        return carDrivingForm;
    }

    public void setCarDrivingForm(Integer carDrivingForm) {
        this.carDrivingForm = carDrivingForm;
    }

    public Integer getCarBody() {
        return carBody;
    }

    public void setCarBody(Integer carBody) {
        this.carBody = carBody;
    }

    public Integer getCarBabySeat() {
        return carBabySeat;
    }

    public void setCarBabySeat(Integer carBabySeat) {
        this.carBabySeat = carBabySeat;
    }

    public Integer getCarSrs() {
        return carSrs;
    }

    public void setCarSrs(Integer carSrs) {
        this.carSrs = carSrs;
    }

    public Integer getCarTpms() {
        return carTpms;
    }

    public void setCarTpms(Integer carTpms) {
        this.carTpms = carTpms;
    }

    public Integer getCarImmobilizer() {
        return carImmobilizer;
    }

    public void setCarImmobilizer(Integer carImmobilizer) {
        this.carImmobilizer = carImmobilizer;
    }

    public Integer getCarKeyless() {
        return carKeyless;
    }

    public void setCarKeyless(Integer carKeyless) {
        this.carKeyless = carKeyless;
    }

    public Integer getCarLock() {
        return carLock;
    }

    public void setCarLock(Integer carLock) {
        this.carLock = carLock;
    }

    public Integer getCarBas() {
        return carBas;
    }

    public void setCarBas(Integer carBas) {
        this.carBas = carBas;
    }

    public Integer getCarVsc() {
        return carVsc;
    }

    public void setCarVsc(Integer carVsc) {
        this.carVsc = carVsc;
    }

    public Integer getCarpark() {
        return Carpark;
    }

    /**
     * The parameter carpark differs from the field Carpark only in case, and Java names are
     * case-sensitive, so the unqualified Carpark on the left is the field and the assignment works
     * without this.
     */
    public void setCarpark(Integer carpark) {
        Carpark = carpark;
    }

    public Integer getCarAbs() {
        return carAbs;
    }

    public void setCarAbs(Integer carAbs) {
        this.carAbs = carAbs;
    }

    public Integer getCarMfw() {
        return carMfw;
    }

    public void setCarMfw(Integer carMfw) {
        this.carMfw = carMfw;
    }

    public Integer getCarDermaSteer() {
        return carDermaSteer;
    }

    public void setCarDermaSteer(Integer carDermaSteer) {
        this.carDermaSteer = carDermaSteer;
    }

    public Integer getCarPsu() {
        return carPsu;
    }

    public void setCarPsu(Integer carPsu) {
        this.carPsu = carPsu;
    }

    public Integer getCarDermaSeat() {
        return carDermaSeat;
    }

    public void setCarDermaSeat(Integer carDermaSeat) {
        this.carDermaSeat = carDermaSeat;
    }

    public Integer getCarSeatHot() {
        return carSeatHot;
    }

    public void setCarSeatHot(Integer carSeatHot) {
        this.carSeatHot = carSeatHot;
    }

    public Integer getCarBackMirror() {
        return carBackMirror;
    }

    public void setCarBackMirror(Integer carBackMirror) {
        this.carBackMirror = carBackMirror;
    }

    public Integer getCarPdc() {
        return carPdc;
    }

    public void setCarPdc(Integer carPdc) {
        this.carPdc = carPdc;
    }

    public Integer getCarRvc() {
        return carRvc;
    }

    public void setCarRvc(Integer carRvc) {
        this.carRvc = carRvc;
    }

    public Integer getCarCruiseController() {
        return carCruiseController;
    }

    public void setCarCruiseController(Integer carCruiseController) {
        this.carCruiseController = carCruiseController;
    }

    public Integer getCarDrl() {
        return carDrl;
    }

    public void setCarDrl(Integer carDrl) {
        this.carDrl = carDrl;
    }

    public Integer getCarGps() {
        return carGps;
    }

    public void setCarGps(Integer carGps) {
        this.carGps = carGps;
    }

    public Integer getCarAirconditione() {
        return carAirconditione;
    }

    public void setCarAirconditione(Integer carAirconditione) {
        this.carAirconditione = carAirconditione;
    }

    public Integer getCarPowerSunroof() {
        return carPowerSunroof;
    }

    public void setCarPowerSunroof(Integer carPowerSunroof) {
        this.carPowerSunroof = carPowerSunroof;
    }

    public Integer getCarPanoramicSunroof() {
        return carPanoramicSunroof;
    }

    public void setCarPanoramicSunroof(Integer carPanoramicSunroof) {
        this.carPanoramicSunroof = carPanoramicSunroof;
    }

    /**
     * Returns an Integer, so code moving otherConfig over from CreateCarConfigurationBean, where
     * it is a String, must convert it before calling setOtherConfig here.
     */
    public Integer getOtherConfig() {
        return otherConfig;
    }

    public void setOtherConfig(Integer otherConfig) {
        this.otherConfig = otherConfig;
    }

    public Integer getCreateEmployeeId() {
        return createEmployeeId;
    }

    public void setCreateEmployeeId(Integer createEmployeeId) {
        this.createEmployeeId = createEmployeeId;
    }

    public Integer getOrganizeEmployeeId() {
        return organizeEmployeeId;
    }

    public void setOrganizeEmployeeId(Integer organizeEmployeeId) {
        this.organizeEmployeeId = organizeEmployeeId;
    }
}
