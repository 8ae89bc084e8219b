/*
 * Holds one vehicle inspection record as a serializable JavaBean. Its private fields are read and
 * written from outside through plain getter and setter pairs, and two static nested picture types
 * are kept in lists. No method calls another, so there is no required call order and no state is
 * shared beyond the fields themselves. Most getters hand back the stored value untouched,
 * including null; four getters instead turn null into an empty string or a fresh empty list. Dates
 * and times are kept as strings, codes and counts as Integer, and money and distance as Double, so
 * no parsing or range check happens here.
 */
package com.cynemex.wincarERP.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Serializable lets instances go through Java object serialization, which writes the fields
 * directly rather than calling getters. A null kept in a field therefore stays null after a round
 * trip even where its getter reports "" or an empty list. The nested picture types implement the
 * interface too, so lists of them can be written, but the List implementation placed in carPic,
 * driveLicensePic or otherPhotos must itself be serializable as well.
 */
public class AuctionCarCheck implements Serializable {
    /**
     * The expiry and verification values are plain strings with no format enforced here, so any
     * ordering between them is a string ordering; for example the text "9" sorts after "10".
     */
    private String autoinsuranceexpiresdate;
    private String commercialinsuranceexpiresdate;
    private String carandboattaxexpirationdate;
    private String annualverification;
    /**
     * Double holds a binary floating-point value, so sums of prices can carry rounding error; for
     * example 0.1 + 0.2 yields 0.30000000000000004. The field can also be null, and unboxing null
     * into a double throws NullPointerException.
     */
    private Double commercialinsuranceprice;
    /**
     * The inspection items from here on are free strings; nothing in this class limits their
     * values or checks them against a fixed set.
     */
    private String tireModel;
    private String steelRingsTires;
    private String rightFrontHeadlight;
    private String leftDoorTrim;
    private String doorknob;
    private String leftDoorFunctionKey;
    private String leftRearTailLamp;
    private String rearApron;
    private String back;
    /**
     * checkId, inventoryNum and inventoryDetailNum are strings, so they must be compared with
     * equals, and a numeric-looking value such as "007" keeps its leading zeros.
     */
    private String checkId;
    private String inventoryNum;
    private String inventoryDetailNum;
    private String engine;
    private String safetyBelt;
    private String dashboard;
    private String auctionCarDetect; //拍卖车号
    /**
     * Reference ids are Integer rather than int, so an unset id stays null; code that unboxes
     * getModelId() or getBrandId() into an int throws NullPointerException when nothing was set.
     */
    private Integer modelId;
    private Integer brandId;
    private String carBelong;

    /**
     * The colour and table fields hold integer codes whose meaning is not defined in this class;
     * nothing here maps them to names or checks their range.
     */
    private Integer carCodetable;//配置表
    private Integer carInteriorcolor;//内饰颜色
    private Integer seriesId;
    /**
     * The names sit next to their ids (seriesId and seriesName, brandId and brandName, modelId and
     * modelName), but each setter updates one field only. A caller that changes an id must also
     * set the matching name, or the two will disagree.
     */
    private String seriesName;     //车系
    private String brandName; //品牌
    private String modelName; //车型
    private String carStock; //库存地址
    private Integer carNature; //车辆性质
    private Integer carColourMain; //主色
    private Integer carUsetype; //车辆类型
    private Integer carOriginal; //车辆年限
    private Integer carFirst; //首次上牌日期
    /**
     * Mileage may be null, and nothing here rejects a negative or zero value.
     */
    private Double carMileage; //表显公里数
    private String carEvaluationTime; //评估时间
    private Double carPricenew; //新车含税价
    private Integer purchasetax; //购置税
    private Double carFirmPrice; //市场指导价
    private Integer carColourCopy; //副色
    private String carVin; //车架号
    private String carPlatenumber; //车牌号
    private String carProductiondate; //出厂日期
    private String carPlatedate; //发证日期
    private String carEngine; //发动机号
    private Integer carFueltype; //燃料种类
    private Integer carEmissionstandardname; //排放标准
    private Integer carDrivingForm; //驱动形式
    private String carEnginevolumename; //排量
    private String otherConfig; //其他配置
    private Integer drivingBook; //行驶证
    private Integer registration; //登记证
    private Integer keycount; //钥匙数量
    private Integer instructions; //使用说明书
    /**
     * The transfer count and the last transfer value are set separately; nothing links a count of
     * 0 to an empty last transfer value.
     */
    private String lasttransfertime; //最近过户日期
    private Integer cartransfertotal; //过户次数
    private Integer warranty; //保修手册

    private Integer auctionStatus;
    private Integer carLimit;
    /**
     * carPic and driveLicensePic are stored by reference: the setter keeps the caller's list and
     * the getter returns that same list. Changes made through either side show up in the bean, and
     * both getters return null when no list was set.
     */
    private List<CarPicBean> carPic;
    private List<DriveLicensePicBean> driveLicensePic;
    private Integer permitStatus;
    private Integer changerecord;
    private String remark;  //备注
    private String configs;  //配置
    private String updateTime;  //修改时间
    private String intentModelName;

    /**
     * The status and flag fields are Integer, so compare them with equals or after unboxing. == on
     * two Integer objects compares references and is only reliable for values cached by
     * Integer.valueOf, which covers -128 to 127 by default; two separately boxed 200s can compare
     * unequal.
     */
    private Integer checkStatus;
    private String spareTank;
    private Integer deleteFlag;
    /**
     * organId and followupEmployeeId are stored as given; nothing here checks that they point at
     * an existing record.
     */
    private Integer organId;
    private Integer followupEmployeeId;
    private Integer regularmaintain;   //定期保养
    private Integer invoice;          //发票
    private String stallRod;      //摊熄杆
    private String steeringWheel;  //方向盘
    private String oneKeyStart;     //一键启动
    private String mainDriverSeatKey; //主驾座椅按键
    private String instrumentPanel;    //仪表板
    private String skyLight;             //天窗
    private String cockpit;            //驾驶舱
    private String leftfront;          //左前45度
    private String rightback;         //右后
    private String front;             //车前
    private String beamsAndEngine;    //车灯和发动机
    private String nameplate;         //铭牌
    private String drivingLicense;    //行驶证
    private String copyFront;
    private String copyBack;
    private String brakeAcceleratorPedal; //刹车和加速踏板

    private Integer operaEmployeeId;  //评估人员Id
    /**
     * otherPhoto is a single string and is independent of the otherPhotos list declared further
     * down; setting one never updates the other.
     */
    private String otherPhoto;        //其他照片

    private String carNum;


    /**
     * checkFinish and infoFinish are separate Integer flags with separate setters, so completing
     * one step never marks the other.
     */
    private Integer checkFinish; //检测完成
    private Integer infoFinish;  //信息完善完成


    /**
     * Returns a new empty ArrayList when the field is null but does not store it, so items added
     * to that returned list are lost; call setOtherPhotos to attach a list. Once a list is set,
     * the caller gets that stored list itself.
     */
    public List<String> getOtherPhotos() {
        return otherPhotos==null?new ArrayList<>():otherPhotos;
    }

    /**
     * Stores the given reference as is, including null; getOtherPhotos then answers each call on a
     * null field with a different fresh empty list.
     */
    public void setOtherPhotos(List<String> otherPhotos) {
        this.otherPhotos = otherPhotos;
    }

    /**
     * Declared after its accessors, which has no effect in Java; like every field here it starts
     * as null.
     */
    private List<String> otherPhotos;

    public Integer getInfoFinish() {
        return infoFinish;
    }

    public void setInfoFinish(Integer infoFinish) {
        this.infoFinish = infoFinish;
    }

    public Integer getCheckFinish() {
        return checkFinish;
    }

    public void setCheckFinish(Integer checkFinish) {
        this.checkFinish = checkFinish;
    }

    public Double getCarMileage() {
        return carMileage;
    }

    /**
     * Returns "" in place of null, but the field itself still holds null, so Java serialization
     * and any direct field access see null while callers of this getter never do.
     */
    public String getIntentModelName() {
        return intentModelName==null?"":intentModelName;
    }

    public void setIntentModelName(String intentModelName) {
        this.intentModelName = intentModelName;
    }

    public Integer getCarLimit() {
        return carLimit;
    }

    public void setCarLimit(Integer carLimit) {
        this.carLimit = carLimit;
    }

    public void setCarMileage(Double carMileage) {
        this.carMileage = carMileage;
    }

    /**
     * Follows the same null-to-empty rule as getIntentModelName, so an empty stored string and an
     * unset value look identical through this getter.
     */
    public String getCarEvaluationTime() {
        return carEvaluationTime==null?"":carEvaluationTime;
    }

    public void setCarEvaluationTime(String carEvaluationTime) {
        this.carEvaluationTime = carEvaluationTime;
    }

    public Integer getCarColourCopy() {
        return carColourCopy;
    }

    /**
     * final on a setter parameter only stops reassignment inside the method and has no effect on
     * callers.
     */
    public void setCarColourCopy(final Integer carColourCopy) {
        this.carColourCopy = carColourCopy;
    }

    public Integer getCarInteriorcolor() {
        return carInteriorcolor;
    }

    public void setCarInteriorcolor(final Integer carInteriorcolor) {
        this.carInteriorcolor = carInteriorcolor;
    }

    public Integer getCarCodetable() {
        return carCodetable;
    }

    public void setCarCodetable(final Integer carCodetable) {
        this.carCodetable = carCodetable;
    }

    public Double getCarFirmPrice() {
        return carFirmPrice;
    }

    public void setCarFirmPrice(final Double carFirmPrice) {
        this.carFirmPrice = carFirmPrice;
    }

    public Double getCarPricenew() {
        return carPricenew;
    }

    public void setCarPricenew(final Double carPricenew) {
        this.carPricenew = carPricenew;
    }

    public Double getCommercialinsuranceprice() {
        return commercialinsuranceprice;
    }

    public void setCommercialinsuranceprice(final Double commercialinsuranceprice) {
        this.commercialinsuranceprice = commercialinsuranceprice;
    }

    public Integer getRegularmaintain() {
        return regularmaintain;
    }

    public void setRegularmaintain(Integer regularmaintain) {
        this.regularmaintain = regularmaintain;
    }

    /**
     * The field this reads is declared just below these accessors; member order does not matter in
     * Java, and the value is null until set.
     */
    public Integer getMaintenancemanualrecord() {
        return maintenancemanualrecord;
    }

    public void setMaintenancemanualrecord(Integer maintenancemanualrecord) {
        this.maintenancemanualrecord = maintenancemanualrecord;
    }

    private Integer maintenancemanualrecord;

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
     * Also maps null to "", so getAuctionCarDetect().isEmpty() cannot throw NullPointerException
     * and is true both when unset and when set to an empty string.
     */
    public String getAuctionCarDetect() {
        return auctionCarDetect==null?"":auctionCarDetect;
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
     * Being a static nested class, an instance holds no hidden reference to an AuctionCarCheck and
     * can be built or serialized on its own, e.g. new AuctionCarCheck.CarPicBean().
     */
    public static class CarPicBean implements Serializable {
        /**
         * desc and url are plain strings; nothing checks that url is well formed or non-null.
         */
        private String desc;
        private String url;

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
     * Has the same shape as CarPicBean but is a separate type, so a List<CarPicBean> cannot be
     * passed to setDriveLicensePic without copying each desc and url into new objects.
     */
    public static class DriveLicensePicBean implements Serializable {
        private String desc;
        private String url;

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

    public String getRightback() {
        return rightback;
    }

    public void setRightback(final String rightback) {
        this.rightback = rightback;
    }

    public String getLeftfront() {
        return leftfront;
    }

    public void setLeftfront(final String leftfront) {
        this.leftfront = leftfront;
    }

    public String getEngine() {
        return engine;
    }

    public void setEngine(final String engine) {
        this.engine = engine;
    }

    public String getCockpit() {
        return cockpit;
    }

    public void setCockpit(final String cockpit) {
        this.cockpit = cockpit;
    }

    public String getDashboard() {
        return dashboard;
    }

    public void setDashboard(final String dashboard) {
        this.dashboard = dashboard;
    }

    public String getFront() {
        return front;
    }

    public void setFront(final String front) {
        this.front = front;
    }

    public String getNameplate() {
        return nameplate;
    }

    public void setNameplate(final String nameplate) {
        this.nameplate = nameplate;
    }

    /**
     * The trunk field is declared further down next to its note; these accessors behave like the
     * others and return null until set.
     */
    public String getTrunk() {
        return trunk;
    }

    public void setTrunk(final String trunk) {
        this.trunk = trunk;
    }

    public String getBack() {
        return back;
    }

    public void setBack(final String back) {
        this.back = back;
    }

    public String getDrivingLicense() {
        return drivingLicense;
    }

    public void setDrivingLicense(final String drivingLicense) {
        this.drivingLicense = drivingLicense;
    }

    public String getCopyFront() {
        return copyFront;
    }

    public void setCopyFront(final String copyFront) {
        this.copyFront = copyFront;
    }

    public String getCopyBack() {
        return copyBack;
    }

    public void setCopyBack(final String copyBack) {
        this.copyBack = copyBack;
    }

    //trunk:行李箱
    private String trunk;

    /**
     * Returns the single otherPhoto string, which may be null; unlike getOtherPhotos, no empty
     * default is applied.
     */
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

    public void setModelId(final Integer modelId) {
        this.modelId = modelId;
    }

    public Integer getBrandId() {
        return brandId;
    }

    public void setBrandId(final Integer brandId) {
        this.brandId = brandId;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(final String brandName) {
        this.brandName = brandName;
    }

    public Integer getSeriesId() {
        return seriesId;
    }

    public void setSeriesId(final Integer seriesId) {
        this.seriesId = seriesId;
    }

    public String getSeriesName() {
        return seriesName;
    }

    public void setSeriesName(final String seriesName) {
        this.seriesName = seriesName;
    }

    public String getModelName() {
        return modelName;
    }

    public void setModelName(final String modelName) {
        this.modelName = modelName;
    }

    /**
     * The VIN is stored exactly as given, with no length, case or character check.
     */
    public String getCarVin() {
        return carVin;
    }

    public void setCarVin(final String carVin) {
        this.carVin = carVin;
    }

    public String getCarPlatenumber() {
        return carPlatenumber;
    }

    public void setCarPlatenumber(final String carPlatenumber) {
        this.carPlatenumber = carPlatenumber;
    }

    public String getCarBelong() {
        return carBelong;
    }

    public void setCarBelong(final String carBelong) {
        this.carBelong = carBelong;
    }

    public String getCarStock() {
        return carStock;
    }

    public void setCarStock(final String carStock) {
        this.carStock = carStock;
    }

    public String getCarEngine() {
        return carEngine;
    }

    public void setCarEngine(final String carEngine) {
        this.carEngine = carEngine;
    }

    public String getCarProductiondate() {
        return carProductiondate;
    }

    public void setCarProductiondate(final String carProductiondate) {
        this.carProductiondate = carProductiondate;
    }

    public String getCarPlatedate() {
        return carPlatedate;
    }

    public void setCarPlatedate(final String carPlatedate) {
        this.carPlatedate = carPlatedate;
    }

    public Integer getCarNature() {
        return carNature;
    }

    public void setCarNature(final Integer carNature) {
        this.carNature = carNature;
    }

    public Integer getCarColourMain() {
        return carColourMain;
    }

    public void setCarColourMain(final Integer carColourMain) {
        this.carColourMain = carColourMain;
    }

    public Integer getCarUsetype() {
        return carUsetype;
    }

    public void setCarUsetype(final Integer carUsetype) {
        this.carUsetype = carUsetype;
    }

    public Integer getCarFirst() {
        return carFirst;
    }

    public void setCarFirst(final Integer carFirst) {
        this.carFirst = carFirst;
    }

    public Integer getCarOriginal() {
        return carOriginal;
    }

    public void setCarOriginal(final Integer carOriginal) {
        this.carOriginal = carOriginal;
    }

    public String getCarEnginevolumename() {
        return carEnginevolumename;
    }

    public void setCarEnginevolumename(final String carEnginevolumename) {
        this.carEnginevolumename = carEnginevolumename;
    }

    public Integer getCarFueltype() {
        return carFueltype;
    }

    public void setCarFueltype(final Integer carFueltype) {
        this.carFueltype = carFueltype;
    }

    public Integer getCarEmissionstandardname() {
        return carEmissionstandardname;
    }

    public void setCarEmissionstandardname(final Integer carEmissionstandardname) {
        this.carEmissionstandardname = carEmissionstandardname;
    }

    public Integer getCarDrivingForm() {
        return carDrivingForm;
    }

    public void setCarDrivingForm(final Integer carDrivingForm) {
        this.carDrivingForm = carDrivingForm;
    }

    public String getOtherConfig() {
        return otherConfig;
    }

    public void setOtherConfig(final String otherConfig) {
        this.otherConfig = otherConfig;
    }

    public Integer getDrivingBook() {
        return drivingBook;
    }

    public void setDrivingBook(final Integer drivingBook) {
        this.drivingBook = drivingBook;
    }

    public Integer getRegistration() {
        return registration;
    }

    public void setRegistration(final Integer registration) {
        this.registration = registration;
    }

    /**
     * The key count is an Integer that may be null; nothing here rejects negative numbers.
     */
    public Integer getKeycount() {
        return keycount;
    }

    public void setKeycount(final Integer keycount) {
        this.keycount = keycount;
    }

    public String getAnnualverification() {
        return annualverification;
    }

    public void setAnnualverification(final String annualverification) {
        this.annualverification = annualverification;
    }

    public String getAutoinsuranceexpiresdate() {
        return autoinsuranceexpiresdate;
    }

    public void setAutoinsuranceexpiresdate(final String autoinsuranceexpiresdate) {
        this.autoinsuranceexpiresdate = autoinsuranceexpiresdate;
    }

    public String getCommercialinsuranceexpiresdate() {
        return commercialinsuranceexpiresdate;
    }

    public void setCommercialinsuranceexpiresdate(final String commercialinsuranceexpiresdate) {
        this.commercialinsuranceexpiresdate = commercialinsuranceexpiresdate;
    }

    public String getCarandboattaxexpirationdate() {
        return carandboattaxexpirationdate;
    }

    public void setCarandboattaxexpirationdate(final String carandboattaxexpirationdate) {
        this.carandboattaxexpirationdate = carandboattaxexpirationdate;
    }

    /**
     * The transfer total is an Integer that may be null; nothing here rejects negative numbers or
     * ties it to lasttransfertime.
     */
    public Integer getCartransfertotal() {
        return cartransfertotal;
    }

    public void setCartransfertotal(final Integer cartransfertotal) {
        this.cartransfertotal = cartransfertotal;
    }

    public String getLasttransfertime() {
        return lasttransfertime;
    }

    public void setLasttransfertime(final String lasttransfertime) {
        this.lasttransfertime = lasttransfertime;
    }

    public Integer getPurchasetax() {
        return purchasetax;
    }

    public void setPurchasetax(final Integer purchasetax) {
        this.purchasetax = purchasetax;
    }

    public Integer getWarranty() {
        return warranty;
    }

    public void setWarranty(final Integer warranty) {
        this.warranty = warranty;
    }

    public Integer getInvoice() {
        return invoice;
    }

    public void setInvoice(final Integer invoice) {
        this.invoice = invoice;
    }

    public Integer getInstructions() {
        return instructions;
    }

    public void setInstructions(final Integer instructions) {
        this.instructions = instructions;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(final String remark) {
        this.remark = remark;
    }

    /**
     * createTime is a string held as the caller sets it; neither this setter nor any other setter
     * here changes updateTime alongside it.
     */
    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(final String createTime) {
        this.createTime = createTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(final String updateTime) {
        this.updateTime = updateTime;
    }

    public Integer getCreateEmployeeId() {
        return createEmployeeId;
    }

    public void setCreateEmployeeId(final Integer createEmployeeId) {
        this.createEmployeeId = createEmployeeId;
    }

    public Integer getFollowupEmployeeId() {
        return followupEmployeeId;
    }

    public void setFollowupEmployeeId(final Integer followupEmployeeId) {
        this.followupEmployeeId = followupEmployeeId;
    }

    public Integer getOrganId() {
        return organId;
    }

    public void setOrganId(final Integer organId) {
        this.organId = organId;
    }

    /**
     * deleteFlag is only stored here; nothing in this class filters or hides a record because of
     * its value.
     */
    public Integer getDeleteFlag() {
        return deleteFlag;
    }

    public void setDeleteFlag(final Integer deleteFlag) {
        this.deleteFlag = deleteFlag;
    }

    /**
     * May return null, so switching on getCheckStatus() throws NullPointerException when unset,
     * because the switch unboxes the value first.
     */
    public Integer getCheckStatus() {
        return checkStatus;
    }

    public void setCheckStatus(final Integer checkStatus) {
        this.checkStatus = checkStatus;
    }

    public String getConfigs() {
        return configs;
    }

    public void setConfigs(final String configs) {
        this.configs = configs;
    }

    public Integer getAuctionStatus() {
        return auctionStatus;
    }

    public void setAuctionStatus(final Integer auctionStatus) {
        this.auctionStatus = auctionStatus;
    }

    /**
     * Unlike getOtherPhotos, this returns null when no list was set, so iterate over it only after
     * a null check.
     */
    public List<CarPicBean> getCarPic() {
        return carPic;
    }

    public void setCarPic(final List<CarPicBean> carPic) {
        this.carPic = carPic;
    }

    public List<DriveLicensePicBean> getDriveLicensePic() {
        return driveLicensePic;
    }

    /**
     * Keeps the caller's list object, so a later clear() by the caller empties the bean's list
     * too.
     */
    public void setDriveLicensePic(final List<DriveLicensePicBean> driveLicensePic) {
        this.driveLicensePic = driveLicensePic;
    }

    /**
     * createEmployeeId and createTime are declared after all the accessors; as plain fields they
     * start as null until a setter runs.
     */
    private Integer createEmployeeId;
    private String createTime; //录入时间


}
