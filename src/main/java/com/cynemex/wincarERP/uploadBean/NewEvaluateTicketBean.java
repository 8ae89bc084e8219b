/*
 * Holds one evaluation record as a mutable JavaBean with vehicle, photo, customer, document and
 * inspection fields, all private and exposed through public getter and setter pairs. Apart from
 * toString, each method touches a single field, so callers may fill the bean in any order. Nothing
 * here validates, converts or cross-checks values, so an id and its matching name or label can
 * disagree. Some String getters turn a null field into an empty string while the rest return the
 * field unchanged. toString prints a fixed subset of the fields, reading the fields directly
 * rather than through the getters.
 */
package com.cynemex.wincarERP.uploadBean;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * No constructor is declared, so the implicit no-argument constructor leaves every reference field
 * null and isUpDate false until a setter runs. All field types are String, Integer, BigDecimal or
 * boolean, which the standard library makes serializable, so Java serialization can write an
 * instance whole.
 */
public class NewEvaluateTicketBean implements Serializable {

    /**
     * organId and organ are set independently; changing one never updates the other, so a caller
     * that changes the organisation must set both to keep them matching.
     */
    private Integer organId;//机构
    private String organ;//机构中文
    /**
     * createEmployeeId, organizeEmployeeId and operaEmployeeId are three separate ids with no link
     * between them; any of them may be null when its setter was never called.
     */
    private Integer createEmployeeId;//评估师ID
    private Integer organizeEmployeeId;//组织人ID
    /**
     * rightback through otherPhoto are plain Strings whose getters return the stored value as-is,
     * so unlike the inspection fields further down they can hand back null to a caller.
     */
    private String rightback;
    private String leftfront;
    /**
     * engine holds a String here, separate from carEngine below; the two are not tied together by
     * any code in this class.
     */
    private String engine; //发动机
    private String cockpit;
    private String dashboard;
    private String front; //正前
    private String nameplate; //铭牌
    private String frontwhole;
    private String frontback;
    private String trunk; //后备箱
    private String back; //正后
    private String spare;
    /**
     * drivingLicense, copyFront and copyBack are three independent Strings; nothing requires all
     * three to be set together.
     */
    private String drivingLicense; //行驶证主
    private String copyFront; //行驶证副
    private String copyBack; //行驶证背
    /**
     * otherPhoto is a single String; this class does no splitting, trimming or format checking of
     * its content.
     */
    private String otherPhoto; // 评估图片
    /**
     * carBelong is free text rather than a numeric code, unlike most of the vehicle attributes
     * that follow.
     */
    private String carBelong;      //车辆归属
    /**
     * modelId/modelName, brandId/brandName and seriesId/seriesName are stored as separate pairs;
     * setting an id leaves the matching name unchanged, so both halves must be set to stay
     * consistent.
     */
    private Integer modelId;       //车辆车型id
    private String modelName;      //车辆名字拼接
    private Integer brandId;       //车辆品牌id
    private String brandName;      //车辆品牌名称
    private Integer seriesId;      //车辆车系id
    private String seriesName;      //车辆车系名称
    private String carStock;       //车辆库存名称
    private Integer carLimit;
    private String carEngine;
    /**
     * BigDecimal is immutable, so sharing the reference passed to the setter cannot let the caller
     * change the stored mileage afterwards.
     */
    private BigDecimal carMileage;    //车辆表显里程
    /**
     * Dates and times in this bean are kept as Strings with no parsing, so whatever format the
     * caller supplies is what the getter and toString return.
     */
    private String carProductiondate;      //车辆出厂日期
    private String carPlatedate;   //车辆初登日
    private String carEvaluationTime;    //评估时间
    /**
     * carNature through carUsetype are Integer codes whose meanings are not defined in this class;
     * a null means the value was never set, and unboxing it to int would throw
     * NullPointerException.
     */
    private Integer carNature;     //车辆性质
    private Integer carColourMain; //车身颜色-主色id
    private Integer carColourCopy; //车身颜色-辅色id
    private Integer carInteriorcolor;  //内饰颜色
    private Integer carUsetype;    //车辆使用性质
    /**
     * evaNum has a getter and setter but is not part of the toString output.
     */
    private String evaNum;         //评估单编号
    private Integer operaEmployeeId;    //操作人ID
    /**
     * sourceId is a String while the other ids are Integer; it is the first field toString prints.
     */
    private String sourceId;
    /**
     * carFirst, carOriginal and carCodetable are Integers with no range check; any value,
     * including null, is accepted.
     */
    private Integer carFirst;
    private Integer carOriginal;
    private Integer carCodetable;
    /**
     * Both prices are nullable BigDecimals; a null means unset, which is distinct from a zero
     * price.
     */
    private BigDecimal carFirmPrice;  //车辆厂商指导价
    private BigDecimal carPricenew;   //车辆新车价格
    /**
     * carEnginevolumename is a String, yet toString prints it without the quotes it puts around
     * the other String fields.
     */
    private String carEnginevolumename;      //排量
    private Integer carIntake;     //进气形式
    private Integer carFueltype;   //燃料
    private Integer carEmissionstandardname;      //排放标准
    private Integer carGearboxtype;   //变速箱类型
    private Integer carDrivingForm;   //驱动形式
    /**
     * carBody through carPanoramicSunroof are Integer values, one per equipment item; the setters
     * accept any Integer, including null, with no mapping to true or false.
     */
    private Integer carBody;//车身
    private Integer carBabySeat;//儿童座椅
    private Integer carSrs;//安全气囊
    private Integer carTpms;//胎压
    private Integer carImmobilizer;//防盗系统
    private Integer carKeyless;//无钥匙启动
    private Integer carLock;//中控锁
    private Integer carBas;//刹车辅助
    private Integer carVsc;//车身稳定控制
    private Integer carPark;
    private Integer carAbs;//ABS防抱死
    private Integer carMfw;//多功能转向
    private Integer carDermaSteer;//真皮方向盘
    private Integer carPsu;//电动座椅
    private Integer carDermaSeat;// 真皮坐椅
    private Integer carSeatHot;//座椅加热
    private Integer carBackMirror;//后视镜
    private Integer carPdc;//雷达
    private Integer carRvc;//倒车影像
    private Integer carCruiseController;//定速巡航
    private Integer carDrl;//昼间行车系统
    private Integer carGps;//GPS导航
    private Integer carAirconditione;//空调系统
    private Integer carPowerSunroof;//电动天窗
    private Integer carPanoramicSunroof;//全景天窗
    /**
     * otherConfig is free text, stored and returned unchanged.
     */
    private String otherConfig;    //其他配置
    private String customerName;   //客户名字
    /**
     * Keeping customerTel as a String preserves leading zeros, spaces and plus signs that a
     * numeric type would lose.
     */
    private String customerTel;   //客户电话
    private Integer customerSource;   //客户来源类型
    /**
     * customerSourcedes is typed Integer, so any value it holds is a code rather than text.
     */
    private Integer customerSourcedes;   //客户来源类型描述
    private Integer customerLevel;   //客户级别
    private Integer customerIntent;   //客户意向
    /**
     * customerPrice is a nullable BigDecimal; null and zero are distinct states.
     */
    private BigDecimal customerPrice;   //客户预算
    /**
     * agencyid and the String agency declared further down are independent fields; setting one
     * does not fill in the other.
     */
    private Integer agencyid;//客户代理机构
    private Integer customerSourceId;   //客户来源id
    /**
     * carVin and carPlatenumber are stored exactly as given, with no length or character checks.
     */
    private String carVin; //车架号
    private String carPlatenumber;   //车牌号
    /**
     * drivingBook and registration are Integer values; a null means not recorded and differs from
     * any numeric value.
     */
    private Integer drivingBook;   //行驶证
    private Integer registration;   //登记证
    /**
     * keycount is an Integer, so null (not recorded) and 0 (no keys) are different values, and
     * unboxing a null count throws NullPointerException.
     */
    private Integer keycount;   //钥匙数量
    /**
     * The inspection, insurance and tax dates that follow are Strings, so comparing or sorting
     * them depends on the format each caller used.
     */
    private String annualverification;   //年审日期
    private String autoinsuranceexpiresdate;   //车险过期时间
    private String commercialinsuranceexpiresdate;   //商业险过期时间
    /**
     * commercialinsuranceprice is a nullable BigDecimal, kept separate from the expiry date above
     * it.
     */
    private BigDecimal commercialinsuranceprice;   //商业险金额
    private String carandboattaxexpirationdate;   //车船税过期时间
    /**
     * cartransfertotal is a count held as a nullable Integer; lasttransfertime is its matching
     * date as text, and nothing checks that a zero count comes with an empty date.
     */
    private Integer cartransfertotal;   //过户总数
    private String lasttransfertime;   //上次过户时间
    /**
     * purchaseTax through changerecord are Integer values with no range check; permitStatus sits
     * among them with the same nullable handling.
     */
    private Integer purchaseTax;   //购置是否完税
    private Integer regularmaintain;   //定期保养
    private Integer maintenancemanualrecord;   //维修保养记录
    private Integer warranty;   //保修卡
    private Integer invoice;   //购车发票
    private Integer instructions;   //使用说明书
    private Integer permitStatus;
    private Integer changerecord;   //车辆过户记录
    /**
     * remark, operaEmployee and operaContent are plain Strings; operaEmployee is not derived from
     * operaEmployeeId, so the name and id can drift apart.
     */
    private String remark;   //备注
    private String operaEmployee;   //操作人姓名
    private String operaContent;   //操作内容

    /**
     * These display strings are absent from toString; their getters return an empty string for
     * null, except getIntentModelName, which returns the field unchanged.
     */
    private String customerLevelStr;
    private String customerIntentStr;
    private String intentModelName;
    private String customerSourceName;
    private String followupPlanTime;
    private String nextFollowupTime;
    private String providePost;

    /**
     * Each inspection-point String from here to leftDoorTrim has a getter that swaps null for an
     * empty string, so a caller can concatenate or render the value without a null check; toString
     * does not print any of them.
     */
    private String doorknob;    //门把手
    private String instrumentPanel;    //仪表盘
    private String stallRod;    //档杆
    private String steeringWheel;    //方向盘
    private String oneKeyStart;    //一键启动
    private String spareTank;    //备胎篓
    private String leftRearTailLamp;    //左后尾灯
    private String rearApron;    //后围护板
    private String steelRingsTires;    //钢圈轮胎
    private String tireModel;    //轮胎型号

    private String beamsAndEngine;    //梁架及发动机
    private String rightFrontHeadlight;    //右前大灯
    private String safetyBelt;    //安全带
    private String mainDriverSeatKey;    //主驾驶座椅按键
    private String skyLight;    //天窗
    private String brakeAcceleratorPedal;    //刹车加速器踏板
    private String leftDoorFunctionKey;    //左门功能键
    private String leftDoorTrim;    //左门内饰板
    /**
     * agency is the text counterpart of agencyid; its getter returns an empty string when null,
     * and toString leaves it out.
     */
    private String agency;//拉新机构

    /**
     * A primitive boolean defaults to false, so a new bean reports isUpDate() false until
     * setUpDate(true) is called. JavaBeans introspection derives the property name upDate from the
     * isUpDate/setUpDate accessor pair, not from the field name.
     */
    private boolean isUpDate;

    /**
     * Returns an empty string when organ is null, so after setOrgan(null) the getter yields an
     * empty string, not null; the field itself still holds null, and code that reads the field
     * directly sees null.
     */
    public String getOrgan() {
        return organ == null ? "" : organ;
    }

    /**
     * Stores the argument as given, including null or an empty string; the null-to-empty swap
     * happens only on read.
     */
    public void setOrgan(String organ) {
        this.organ = organ;
    }

    /**
     * Same null-to-empty rule as getOrgan: a null level label reads back as an empty string.
     */
    public String getCustomerLevelStr() {
        return customerLevelStr == null ? "" : customerLevelStr;
    }

    public void setCustomerLevelStr(String customerLevelStr) {
        this.customerLevelStr = customerLevelStr;
    }

    public String getCustomerIntentStr() {
        return customerIntentStr == null ? "" : customerIntentStr;
    }

    public void setCustomerIntentStr(String customerIntentStr) {
        this.customerIntentStr = customerIntentStr;
    }

    /**
     * A null agency reads back as an empty string, but agencyid is untouched and may still hold an
     * id.
     */
    public String getAgency() {
        return agency == null ? "" : agency;
    }

    public void setAgency(String agency) {
        this.agency = agency;
    }

    /**
     * customerSourceName is independent of customerSource and customerSourceId; setting either
     * code does not fill this name.
     */
    public String getCustomerSourceName() {
        return customerSourceName == null ? "" : customerSourceName;
    }

    public void setCustomerSourceName(String customerSourceName) {
        this.customerSourceName = customerSourceName;
    }

    public String getProvidePost() {
        return providePost == null ? "" : providePost;
    }

    public void setProvidePost(String providePost) {
        this.providePost = providePost;
    }

    /**
     * The follow-up times are Strings returned unparsed; a null reads back as an empty string.
     */
    public String getNextFollowupTime() {
        return nextFollowupTime == null ? "" : nextFollowupTime;
    }

    public void setNextFollowupTime(String nextFollowupTime) {
        this.nextFollowupTime = nextFollowupTime;
    }

    public String getFollowupPlanTime() {
        return followupPlanTime == null ? "" : followupPlanTime;
    }

    public void setFollowupPlanTime(String followupPlanTime) {
        this.followupPlanTime = followupPlanTime;
    }

    /**
     * From here to getBeamsAndEngine, each getter follows the same pattern: a null field is
     * returned as an empty string and any other value is returned unchanged.
     */
    public String getLeftDoorTrim() {
        return leftDoorTrim == null ? "" : leftDoorTrim;
    }

    public void setLeftDoorTrim(String leftDoorTrim) {
        this.leftDoorTrim = leftDoorTrim;
    }

    public String getLeftDoorFunctionKey() {
        return leftDoorFunctionKey == null ? "" : leftDoorFunctionKey;
    }

    public void setLeftDoorFunctionKey(String leftDoorFunctionKey) {
        this.leftDoorFunctionKey = leftDoorFunctionKey;
    }

    public String getBrakeAcceleratorPedal() {
        return brakeAcceleratorPedal == null ? "" : brakeAcceleratorPedal;
    }

    public void setBrakeAcceleratorPedal(String brakeAcceleratorPedal) {
        this.brakeAcceleratorPedal = brakeAcceleratorPedal;
    }

    public String getSkyLight() {
        return skyLight == null ? "" : skyLight;
    }

    public void setSkyLight(String skyLight) {
        this.skyLight = skyLight;
    }

    public String getMainDriverSeatKey() {
        return mainDriverSeatKey == null ? "" : mainDriverSeatKey;
    }

    public void setMainDriverSeatKey(String mainDriverSeatKey) {
        this.mainDriverSeatKey = mainDriverSeatKey;
    }

    public String getSafetyBelt() {
        return safetyBelt == null ? "" : safetyBelt;
    }

    public void setSafetyBelt(String safetyBelt) {
        this.safetyBelt = safetyBelt;
    }

    public String getDoorknob() {
        return doorknob == null ? "" : doorknob;
    }

    public void setDoorknob(String doorknob) {
        this.doorknob = doorknob;
    }

    public String getInstrumentPanel() {
        return instrumentPanel == null ? "" : instrumentPanel;
    }

    public void setInstrumentPanel(String instrumentPanel) {
        this.instrumentPanel = instrumentPanel;
    }

    public String getStallRod() {
        return stallRod == null ? "" : stallRod;
    }

    public void setStallRod(String stallRod) {
        this.stallRod = stallRod;
    }

    /**
     * A value of "" and a null field both read back as an empty string, so callers cannot tell an
     * explicitly blank entry from one that was never set.
     */
    public String getSteeringWheel() {
        return steeringWheel == null ? "" : steeringWheel;
    }

    public void setSteeringWheel(String steeringWheel) {
        this.steeringWheel = steeringWheel;
    }

    public String getOneKeyStart() {
        return oneKeyStart == null ? "" : oneKeyStart;
    }

    public void setOneKeyStart(String oneKeyStart) {
        this.oneKeyStart = oneKeyStart;
    }

    public String getSpareTank() {
        return spareTank == null ? "" : spareTank;
    }

    public void setSpareTank(String spareTank) {
        this.spareTank = spareTank;
    }

    public String getLeftRearTailLamp() {
        return leftRearTailLamp == null ? "" : leftRearTailLamp;
    }

    public void setLeftRearTailLamp(String leftRearTailLamp) {
        this.leftRearTailLamp = leftRearTailLamp;
    }

    public String getRearApron() {
        return rearApron == null ? "" : rearApron;
    }

    public void setRearApron(String rearApron) {
        this.rearApron = rearApron;
    }

    public String getSteelRingsTires() {
        return steelRingsTires == null ? "" : steelRingsTires;
    }

    public void setSteelRingsTires(String steelRingsTires) {
        this.steelRingsTires = steelRingsTires;
    }

    /**
     * tireModel is free text; the getter only replaces null and does no trimming or normalisation.
     */
    public String getTireModel() {
        return tireModel == null ? "" : tireModel;
    }

    public void setTireModel(String tireModel) {
        this.tireModel = tireModel;
    }

    public String getRightFrontHeadlight() {
        return rightFrontHeadlight == null ? "" : rightFrontHeadlight;
    }

    public void setRightFrontHeadlight(String rightFrontHeadlight) {
        this.rightFrontHeadlight = rightFrontHeadlight;
    }

    public String getBeamsAndEngine() {
        return beamsAndEngine == null ? "" : beamsAndEngine;
    }

    public void setBeamsAndEngine(String beamsAndEngine) {
        this.beamsAndEngine = beamsAndEngine;
    }

    /**
     * Named isUpDate rather than getUpDate because the property is a primitive boolean, which the
     * JavaBeans convention allows to use the is prefix.
     */
    public boolean isUpDate() {
        return isUpDate;
    }

    /**
     * The parameter name differs from the field name, so the assignment needs no this qualifier.
     */
    public void setUpDate(boolean upDate) {
        isUpDate = upDate;
    }

    /**
     * Unlike the display-string getters around it, this one returns null when intentModelName was
     * never set.
     */
    public String getIntentModelName() {
        return intentModelName;
    }

    public void setIntentModelName(String intentModelName) {
        this.intentModelName = intentModelName;
    }

    /**
     * Returns the wrapper Integer, so callers get null when the id was never set.
     */
    public Integer getOrganId() {
        return organId;
    }

    public void setOrganId(Integer organId) {
        this.organId = organId;
    }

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

    public String getSourceId() {
        return sourceId;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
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

    /**
     * From here onward the getters return their fields unchanged, so a String getter may return
     * null where the earlier group would return an empty string.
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

    /**
     * modelId is read back unchanged; no lookup ties it to modelName.
     */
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
     * Returns the same BigDecimal reference that was stored, which is harmless because BigDecimal
     * values cannot be modified.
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

    public String getCarEnginevolumename() {
        return carEnginevolumename;
    }

    public void setCarEnginevolumename(String carEnginevolumename) {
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

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getCustomerTel() {
        return customerTel;
    }

    public void setCustomerTel(String customerTel) {
        this.customerTel = customerTel;
    }

    /**
     * customerSource, customerSourcedes and customerSourceId are three separate Integers; nothing
     * here derives one from another.
     */
    public Integer getCustomerSource() {
        return customerSource;
    }

    public void setCustomerSource(Integer customerSource) {
        this.customerSource = customerSource;
    }

    public Integer getCustomerSourcedes() {
        return customerSourcedes;
    }

    public void setCustomerSourcedes(Integer customerSourcedes) {
        this.customerSourcedes = customerSourcedes;
    }

    public Integer getCustomerLevel() {
        return customerLevel;
    }

    public void setCustomerLevel(Integer customerLevel) {
        this.customerLevel = customerLevel;
    }

    public Integer getCustomerIntent() {
        return customerIntent;
    }

    public void setCustomerIntent(Integer customerIntent) {
        this.customerIntent = customerIntent;
    }

    public BigDecimal getCustomerPrice() {
        return customerPrice;
    }

    public void setCustomerPrice(BigDecimal customerPrice) {
        this.customerPrice = customerPrice;
    }

    public Integer getAgencyid() {
        return agencyid;
    }

    public void setAgencyid(Integer agencyid) {
        this.agencyid = agencyid;
    }

    public Integer getCustomerSourceId() {
        return customerSourceId;
    }

    public void setCustomerSourceId(Integer customerSourceId) {
        this.customerSourceId = customerSourceId;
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

    public Integer getDrivingBook() {
        return drivingBook;
    }

    public void setDrivingBook(Integer drivingBook) {
        this.drivingBook = drivingBook;
    }

    public Integer getRegistration() {
        return registration;
    }

    public void setRegistration(Integer registration) {
        this.registration = registration;
    }

    /**
     * Returns the Integer as stored; assigning the result to an int when nothing was set throws
     * NullPointerException.
     */
    public Integer getKeycount() {
        return keycount;
    }

    public void setKeycount(Integer keycount) {
        this.keycount = keycount;
    }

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

    public BigDecimal getCommercialinsuranceprice() {
        return commercialinsuranceprice;
    }

    public void setCommercialinsuranceprice(BigDecimal commercialinsuranceprice) {
        this.commercialinsuranceprice = commercialinsuranceprice;
    }

    public String getCarandboattaxexpirationdate() {
        return carandboattaxexpirationdate;
    }

    public void setCarandboattaxexpirationdate(String carandboattaxexpirationdate) {
        this.carandboattaxexpirationdate = carandboattaxexpirationdate;
    }

    public Integer getCartransfertotal() {
        return cartransfertotal;
    }

    public void setCartransfertotal(Integer cartransfertotal) {
        this.cartransfertotal = cartransfertotal;
    }

    public String getLasttransfertime() {
        return lasttransfertime;
    }

    public void setLasttransfertime(String lasttransfertime) {
        this.lasttransfertime = lasttransfertime;
    }

    public Integer getPurchaseTax() {
        return purchaseTax;
    }

    public void setPurchaseTax(Integer purchaseTax) {
        this.purchaseTax = purchaseTax;
    }

    public Integer getRegularmaintain() {
        return regularmaintain;
    }

    public void setRegularmaintain(Integer regularmaintain) {
        this.regularmaintain = regularmaintain;
    }

    public Integer getMaintenancemanualrecord() {
        return maintenancemanualrecord;
    }

    public void setMaintenancemanualrecord(Integer maintenancemanualrecord) {
        this.maintenancemanualrecord = maintenancemanualrecord;
    }

    public Integer getWarranty() {
        return warranty;
    }

    public void setWarranty(Integer warranty) {
        this.warranty = warranty;
    }

    public Integer getInvoice() {
        return invoice;
    }

    public void setInvoice(Integer invoice) {
        this.invoice = invoice;
    }

    public Integer getInstructions() {
        return instructions;
    }

    public void setInstructions(Integer instructions) {
        this.instructions = instructions;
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

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getOperaEmployee() {
        return operaEmployee;
    }

    public void setOperaEmployee(String operaEmployee) {
        this.operaEmployee = operaEmployee;
    }

    public String getOperaContent() {
        return operaContent;
    }

    public void setOperaContent(String operaContent) {
        this.operaContent = operaContent;
    }

    /**
     * Reads fields directly, so fields whose getters would return an empty string print as the
     * text null here. BigDecimal values print through BigDecimal.toString, so a mileage created
     * with new BigDecimal("1E+5") appears as carMileage=1E+5.
     */
    @Override
    public String toString() {
        // Prints sourceId first, then the ids, photos, vehicle, customer and document fields up to
        // operaContent; organId, organ, evaNum, operaEmployeeId, the display strings, every
        // inspection-point field, agency and isUpDate are not included. String fields are wrapped
        // in single quotes except carEnginevolumename, and numeric fields are printed bare.
        return "NewEvaluateTicketBean{" +
                "sourceId='" + sourceId + '\'' +
                ", createEmployeeId=" + createEmployeeId +
                ", organizeEmployeeId=" + organizeEmployeeId +
                ", rightback='" + rightback + '\'' +
                ", leftfront='" + leftfront + '\'' +
                ", engine='" + engine + '\'' +
                ", cockpit='" + cockpit + '\'' +
                ", dashboard='" + dashboard + '\'' +
                ", front='" + front + '\'' +
                ", nameplate='" + nameplate + '\'' +
                ", frontwhole='" + frontwhole + '\'' +
                ", frontback='" + frontback + '\'' +
                ", trunk='" + trunk + '\'' +
                ", back='" + back + '\'' +
                ", spare='" + spare + '\'' +
                ", drivingLicense='" + drivingLicense + '\'' +
                ", copyFront='" + copyFront + '\'' +
                ", copyBack='" + copyBack + '\'' +
                ", otherPhoto='" + otherPhoto + '\'' +
                ", modelId=" + modelId +
                ", modelName='" + modelName + '\'' +
                ", brandId=" + brandId +
                ", brandName='" + brandName + '\'' +
                ", seriesId=" + seriesId +
                ", seriesName='" + seriesName + '\'' +
                ", carBelong='" + carBelong + '\'' +
                ", carStock='" + carStock + '\'' +
                ", carLimit=" + carLimit +
                ", carEngine='" + carEngine + '\'' +
                ", carMileage=" + carMileage +
                ", carProductiondate='" + carProductiondate + '\'' +
                ", carPlatedate='" + carPlatedate + '\'' +
                ", carEvaluationTime='" + carEvaluationTime + '\'' +
                ", carNature=" + carNature +
                ", carColourMain=" + carColourMain +
                ", carColourCopy=" + carColourCopy +
                ", carInteriorcolor=" + carInteriorcolor +
                ", carUsetype=" + carUsetype +
                ", carFirst=" + carFirst +
                ", carOriginal=" + carOriginal +
                ", carCodetable=" + carCodetable +
                ", carFirmPrice=" + carFirmPrice +
                ", carPricenew=" + carPricenew +
                ", carEnginevolumename=" + carEnginevolumename +
                ", carIntake=" + carIntake +
                ", carFueltype=" + carFueltype +
                ", carEmissionstandardname=" + carEmissionstandardname +
                ", carGearboxtype=" + carGearboxtype +
                ", carDrivingForm=" + carDrivingForm +
                ", carBody=" + carBody +
                ", carBabySeat=" + carBabySeat +
                ", carSrs=" + carSrs +
                ", carTpms=" + carTpms +
                ", carImmobilizer=" + carImmobilizer +
                ", carKeyless=" + carKeyless +
                ", carLock=" + carLock +
                ", carBas=" + carBas +
                ", carVsc=" + carVsc +
                ", carPark=" + carPark +
                ", carAbs=" + carAbs +
                ", carMfw=" + carMfw +
                ", carDermaSteer=" + carDermaSteer +
                ", carPsu=" + carPsu +
                ", carDermaSeat=" + carDermaSeat +
                ", carSeatHot=" + carSeatHot +
                ", carBackMirror=" + carBackMirror +
                ", carPdc=" + carPdc +
                ", carRvc=" + carRvc +
                ", carCruiseController=" + carCruiseController +
                ", carDrl=" + carDrl +
                ", carGps=" + carGps +
                ", carAirconditione=" + carAirconditione +
                ", carPowerSunroof=" + carPowerSunroof +
                ", carPanoramicSunroof=" + carPanoramicSunroof +
                ", otherConfig='" + otherConfig + '\'' +
                ", customerName='" + customerName + '\'' +
                ", customerTel='" + customerTel + '\'' +
                ", customerSource=" + customerSource +
                ", customerSourcedes=" + customerSourcedes +
                ", customerLevel=" + customerLevel +
                ", customerIntent=" + customerIntent +
                ", customerPrice=" + customerPrice +
                ", agencyid=" + agencyid +
                ", customerSourceId=" + customerSourceId +
                ", carVin='" + carVin + '\'' +
                ", carPlatenumber='" + carPlatenumber + '\'' +
                ", drivingBook=" + drivingBook +
                ", registration=" + registration +
                ", keycount=" + keycount +
                ", annualverification='" + annualverification + '\'' +
                ", autoinsuranceexpiresdate='" + autoinsuranceexpiresdate + '\'' +
                ", commercialinsuranceexpiresdate='" + commercialinsuranceexpiresdate + '\'' +
                ", commercialinsuranceprice=" + commercialinsuranceprice +
                ", carandboattaxexpirationdate='" + carandboattaxexpirationdate + '\'' +
                ", cartransfertotal=" + cartransfertotal +
                ", lasttransfertime='" + lasttransfertime + '\'' +
                ", purchaseTax=" + purchaseTax +
                ", regularmaintain=" + regularmaintain +
                ", maintenancemanualrecord=" + maintenancemanualrecord +
                ", warranty=" + warranty +
                ", invoice=" + invoice +
                ", instructions=" + instructions +
                ", permitStatus=" + permitStatus +
                ", changerecord=" + changerecord +
                ", remark='" + remark + '\'' +
                ", operaEmployee='" + operaEmployee + '\'' +
                ", operaContent='" + operaContent + '\'' +
                '}';
    }
}
