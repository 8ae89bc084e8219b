/*
 * Combines one evaluated vehicle's data (ids, dates, mileage, prices, brand, series and model, and
 * many equipment codes) with the references of the photos taken for it and record metadata, in one
 * flat object. Each field has a plain getter and setter; nothing is computed, validated or copied
 * between fields. Boxed Integer, BigDecimal and String fields stay null until set, while the five
 * int fields (the four employee ids and deleteFlag) start at 0 and cannot express absence. Related
 * pairs such as an id and its name are set separately and are never kept in step here.
 */
package com.cynemex.wincarERP.bean;

import java.math.BigDecimal;

public class EvaluateCarAndPhoto {
    /**
     * Held as a String rather than java.util.UUID, so no format check happens on set and equality
     * is plain string equality.
     */
    private String carId;//主键 uuid
    private Integer modelId;//车型外接键
    /**
     * A String while modelId is an Integer, so the two keys are compared and converted differently
     * by callers.
     */
    private String configId;//车型配置键
    private String carBelong;//车辆归属
    private String carStock;//库存类型
    /**
     * A nullable Integer code; this class does not limit which numbers are allowed.
     */
    private Integer carLimit;//限迁限牌
    private String carEngine;//发动机号
    /**
     * BigDecimal keeps mileage exact; compare with compareTo, since equals also checks scale, so
     * 100.0 and 100.00 are not equal by equals.
     */
    private BigDecimal carMileage;//行驶里程
    /**
     * This and the next two date fields are plain Strings; no parsing or ordering check is done,
     * so an evaluation time earlier than the plate date is accepted.
     */
    private String carProductiondate;//出厂日期
    private String carPlatedate;//上牌日期
    private String carEvaluationTime;//评估时间
    /**
     * From here to carCodetable the fields are nullable Integer codes; null means unset, and no
     * range is enforced.
     */
    private Integer carNature;//使用性质
    private Integer carColourMain;//主颜色
    private Integer carColourCopy;//辅助色
    private Integer carInteriorcolor;//内饰颜色
    private Integer carUsetype;//使用类型
    private Integer carFirst;//第一车主
    private Integer carOriginal;//原版里程表
    /**
     * Unlike carMileage this is an Integer, so a fractional reading cannot be stored here.
     */
    private Integer carCodetable;//码表里程
    /**
     * Both prices are BigDecimal; arithmetic on them keeps decimal precision, but division without
     * a rounding mode throws ArithmeticException on non-terminating results such as 10 / 3.
     */
    private BigDecimal carFirmPrice;//公司指导价
    private BigDecimal carPricenew;//车辆新价
    private String modelName;//车型名称
    /**
     * brandId and brandName, like the series pair below, are independent fields; changing an id
     * leaves the matching name as it was.
     */
    private Integer brandId;//品牌id
    private String brandName;//品牌名称
    private Integer seriesId;//车系id
    private String seriesName;//车系名称
    /**
     * Typed Integer despite the name, so it holds a number or code rather than text.
     */
    private Integer carEnginevolumename;//排量
    private Integer carIntake;//进气形式
    private Integer carFueltype;//燃油类型
    private Integer carEmissionstandardname;//排放标准
    private Integer carGearboxtype;//变速箱
    private Integer carDrivingForm;//驱动形式
    private Integer carBody;//车体结构
    /**
     * Every equipment field from here to carPanoramicSunroof is a nullable Integer; null, 0 and
     * any other number are all storable, so callers must handle null before unboxing.
     */
    private Integer carBabySeat;//儿童座椅接口
    /**
     * Per its comment a count rather than a yes/no code, though it shares the Integer type of the
     * flags around it.
     */
    private Integer carSrs;//安全气囊数量
    private Integer carTpms;//轮胎监测装置
    private Integer carImmobilizer;//发动机电子防盗
    private Integer carKeyless;//无钥匙启动系统
    private Integer carLock;//中控锁
    private Integer carBas;//刹车辅助
    private Integer carVsc;//车身稳定控制
    private Integer carPark;//自动驻车
    private Integer carAbs;//防抱死
    private Integer carMfw;//多功能方向盘
    private Integer carDermaSteer;//皮饰方向盘
    private Integer carPsu;//电动座椅
    private Integer carDermaSeat;//皮饰座椅
    private Integer carSeatHot;//前排座椅加热
    private Integer carBackMirror;//后视镜加热
    private Integer carPdc;//前/后驻车雷达
    private Integer carRvc;//倒车影像
    private Integer carCruiseController;//定速巡航
    private Integer carDrl;//自适应大灯
    private Integer carGps;//车载GPS
    private Integer carAirconditione;//自动空调
    private Integer carPowerSunroof;//电动天窗
    private Integer carPanoramicSunroof;//全景天窗
    /**
     * Free text, unlike the coded Integer fields above.
     */
    private String otherConfig;//其他
    /**
     * A key for the photo set kept apart from carId; nothing in this class links or checks the
     * two.
     */
    private String photoId;//照片id
    /**
     * Each photo field from here to otherPhoto is a String reference with no format check; an
     * empty or null value is kept as given.
     */
    private String frontwhole;//正前
    private String frontback;//前后45度
    /**
     * Same name as the leftfront field in EvaluateBean; the two objects share no state, so copying
     * between them is up to the caller.
     */
    private String leftfront;//左前45度
    private String rightback;//右后45度
    private String trunk;//后备舱
    private String engine;//发动机
    private String cockpit;//座舱
    private String dashboard;//仪表台
    private String back;//底盘
    private String spare;//备胎
    private String nameplate;//车辆铭牌
    private String drivingLicense;//行驶证
    private String copyFront;//证件正本
    private String copyBack;//证件副本
    private String otherPhoto;//其他
    /**
     * A String key, separate from carId and photoId.
     */
    private String carNum;//车辆编号外接键
    /**
     * Both timestamps are Strings and are never set automatically; updateTime changes only when
     * setUpdateTime is called.
     */
    private String createTime;//创建时间
    private String updateTime;//修改时间
    /**
     * The employee ids here are primitive int, so an unset id reads as 0, and passing a null
     * Integer to their setters throws NullPointerException on unboxing.
     */
    private int createEmployeeId;//创建人员ID
    private int followupEmployeeId;//跟进人员ID
    private int organizeEmployeeId;//坐落人员ID
    /**
     * Starts at 0, so a new object counts as not deleted until set to 1; other values are not
     * rejected.
     */
    private int deleteFlag;//0为未删除 1为删除
    private int operaEmployeeId;//操作员工id
    /**
     * Separate from frontwhole; both can hold different front photo references at once.
     */
    private String front;//正前照

    public String getCarId() {
        return carId;
    }

    public void setCarId(String carId) {
        this.carId = carId;
    }

    public Integer getModelId() {
        return modelId;
    }

    public void setModelId(Integer modelId) {
        this.modelId = modelId;
    }

    public String getConfigId() {
        return configId;
    }

    public void setConfigId(String configId) {
        this.configId = configId;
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
     * Returns the same BigDecimal reference that was set, which is safe to share because
     * BigDecimal is immutable.
     */
    public BigDecimal getCarMileage() {
        return carMileage;
    }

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

    public void setCarPlatedate(String carPlatedate) {
        this.carPlatedate = carPlatedate;
    }

    public String getCarEvaluationTime() {
        return carEvaluationTime;
    }

    public void setCarEvaluationTime(String carEvaluationTime) {
        this.carEvaluationTime = carEvaluationTime;
    }

    /**
     * Returns null when never set; unboxing straight into int at the call site throws
     * NullPointerException.
     */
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

    public Integer getCarEmissionstandardname() {
        return carEmissionstandardname;
    }

    public void setCarEmissionstandardname(Integer carEmissionstandardname) {
        this.carEmissionstandardname = carEmissionstandardname;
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

    /**
     * Returns the stored count as is; negative numbers are not rejected by setCarSrs.
     */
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

    public Integer getCarPark() {
        return carPark;
    }

    public void setCarPark(Integer carPark) {
        this.carPark = carPark;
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

    public String getOtherConfig() {
        return otherConfig;
    }

    public void setOtherConfig(String otherConfig) {
        this.otherConfig = otherConfig;
    }

    /**
     * photoId is returned independently of carId; callers must match the two themselves.
     */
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

    /**
     * Returns front, not frontwhole; the two getters read different fields.
     */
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

    public String getCarNum() {
        return carNum;
    }

    public void setCarNum(String carNum) {
        this.carNum = carNum;
    }

    /**
     * Returns whatever text was last set; no default creation time is filled in.
     */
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

    /**
     * Returns 0 when no id was set, which cannot be told apart from an id of 0.
     */
    public int getCreateEmployeeId() {
        return createEmployeeId;
    }

    public void setCreateEmployeeId(int createEmployeeId) {
        this.createEmployeeId = createEmployeeId;
    }

    public int getFollowupEmployeeId() {
        return followupEmployeeId;
    }

    /**
     * Takes a primitive int, while EvaluateBean keeps its follow-up employee id as a nullable
     * Integer; copying a null from there into this setter throws NullPointerException.
     */
    public void setFollowupEmployeeId(int followupEmployeeId) {
        this.followupEmployeeId = followupEmployeeId;
    }

    public int getOrganizeEmployeeId() {
        return organizeEmployeeId;
    }

    /**
     * Like the other int ids, an unset value reads back as 0.
     */
    public void setOrganizeEmployeeId(int organizeEmployeeId) {
        this.organizeEmployeeId = organizeEmployeeId;
    }

    public int getDeleteFlag() {
        return deleteFlag;
    }

    /**
     * Accepts any int; only 0 and 1 carry the meaning given in the field comment, and nothing here
     * checks that.
     */
    public void setDeleteFlag(int deleteFlag) {
        this.deleteFlag = deleteFlag;
    }

    public int getOperaEmployeeId() {
        return operaEmployeeId;
    }

    /**
     * Stored as a primitive int; a value never set reads back as 0 from getOperaEmployeeId.
     */
    public void setOperaEmployeeId(int operaEmployeeId) {
        this.operaEmployeeId = operaEmployeeId;
    }

}
