/*
 * Holds the data of one evaluation ticket as a mutable bean. It groups bookkeeping ids, photo
 * fields, vehicle specification and equipment codes, customer details, certificate and insurance
 * data, and inspection and follow-up notes. Values arrive in one of two ways: through the
 * all-fields constructor, which copies each argument into the matching field, or through the
 * no-argument constructor followed by individual setters. Each getter returns its field as stored
 * and each setter overwrites it without checks, so the class enforces no invariants and no call
 * order, and every field except the primitive flag may be null.
 */
package com.cynemex.wincarERP.bean;

/**
 * Fields are plain, non-volatile and unsynchronized. An instance changed by one thread and read by
 * another therefore needs outside synchronization to be seen consistently.
 */
public class EvaluateTicketDaoBean {
    /**
     * Held as a Long wrapper, so it stays null until set. Unboxing it into a long, for example
     * `long x = bean.getId();`, throws NullPointerException while it is unset.
     */
    private Long id;
    /**
     * Stored as a raw Long with no conversion in this class. Whatever unit or epoch the number
     * uses is decided entirely by the code that sets it, and nothing here checks it against the
     * other time fields.
     */
    private Long updateTime;
    /**
     * The only primitive field, so it cannot be null and is false after the no-argument
     * constructor. Its accessors are named getIsUpDate and setIsUpDate, so JavaBeans introspection
     * derives the property name isUpDate from them.
     */
    private boolean isUpDate;
    /**
     * Free text with no format or uniqueness enforced here. Two beans may carry the same value,
     * and an empty string is stored as readily as a real number.
     */
    private String evaNum;
    /**
     * The id and the organ name below are separate fields, and nothing in the bean keeps them
     * consistent. Setting one does not update the other, so callers that change the organization
     * must set both.
     */
    private Integer organId;//组织ID
    private String organ;
    private Integer operaEmployeeId;//经办人ID
    /**
     * Typed String, unlike the other id fields, which are Integer. Code that treats it like its
     * Integer neighbours, by unboxing or comparing numerically, will not compile or will need
     * explicit parsing.
     */
    private String sourceId;//来源
    /**
     * A nullable Integer like the other employee ids. A missing value is null rather than zero, so
     * a check such as `getCreateEmployeeId() == 0` throws when the field is unset.
     */
    private Integer createEmployeeId;
    private Integer organizeEmployeeId;

//评估图片
    private String rightback;
    /**
     * The photo group starting with rightback is made of plain Strings. The bean only holds the
     * text it is given; it does not load, check or resolve anything through these values, and null
     * and empty are both accepted.
     */
    private String leftfront;
    private String engine;
    private String cockpit;
    private String dashboard;
    private String front;
    private String nameplate;
    private String frontwhole;
    private String frontback;
    private String trunk;
    private String back;
    private String spare;
    private String drivingLicense;
    private String copyFront;
    private String copyBack;
    private String otherPhoto;
    //车辆信息
    private Integer modelId;
    private String modelName;
    /**
     * A separate String from modelName. Setting one never fills in the other, so both may be null,
     * equal or different.
     */
    private String intentModelName;
    private Integer brandId;
    private String brandName;
    private Integer seriesId;
    private String seriesName;
    private String carBelong;
    /**
     * Stored as text rather than a number, so any arithmetic on stock needs the caller to parse it
     * first and to handle values that do not parse.
     */
    private String carStock; //库存
    private Integer carLimit;
    private String carEngine; //发动机号
    /**
     * A nullable Double whose unit is not fixed by this class. As a binary floating value, a
     * reading such as 12345.6 may not be represented exactly, and unboxing throws when it is null.
     */
    private Double carMileage;
    /**
     * These date fields are Strings with no parsing. Ordering them compares text, which gives the
     * right order only when every value uses the same zero-padded year-first layout: "2019-3-5"
     * sorts after "2019-10-01" because '3' is greater than '1'.
     */
    private String carProductiondate; //出厂日期
    private String carPlatedate;//上牌日期
    private String carEvaluationTime; //评估时间
    /**
     * This run of Integer codes has no meaning defined in this class. Nothing maps the numbers to
     * labels or rejects out-of-range values, so any int or null is stored as given.
     */
    private Integer carNature;
    private Integer carColourMain;
    private Integer carColourCopy;
    private Integer carInteriorcolor; //内饰颜色
    private Integer carUsetype;
    private Integer carFirst; //是否第一手车
    private Integer carOriginal;
    private Integer carCodetable;
    /**
     * Prices are Double, which cannot hold most decimal fractions exactly. For example, 0.1 + 0.2
     * evaluates to 0.30000000000000004, so totals built from these fields can drift by tiny
     * amounts and should be rounded before display or comparison.
     */
    private Double carFirmPrice;
    private Double carPricenew; //新车价
    /**
     * The only String in this specification run, while the neighbouring intake and fuel fields are
     * Integer codes. It is stored verbatim with no normalisation.
     */
    private String carEnginevolumename;
    private Integer carIntake;
    private Integer carFueltype; //燃油类型
    private Integer carEmissionstandardname; // 排放标准
    private Integer carGearboxtype; //变速箱类型
    private Integer carDrivingForm; //驱动方式
    private Integer carBody; //车身
    /**
     * The equipment fields from here on are nullable Integer codes. Compare them with
     * `Integer.valueOf(1).equals(getCarAbs())` rather than `getCarAbs() == 1`: the latter unboxes
     * and throws NullPointerException when the field was never set.
     */
    private Integer carBabySeat;
    private Integer carSrs;
    private Integer carTpms;
    private Integer carImmobilizer;
    private Integer carKeyless; //无锁匙
    private Integer carLock;
    private Integer carBas;
    private Integer carVsc;
    private Integer carPark; //自动驻车
    private Integer carAbs;
    private Integer carMfw;
    private Integer carDermaSteer;
    private Integer carPsu;
    private Integer carDermaSeat;
    private Integer carSeatHot;  //座椅加热
    private Integer carBackMirror;
    private Integer carPdc;
    private Integer carRvc;
    private Integer carCruiseController;
    private Integer carDrl;
    private Integer carGps;
    private Integer carAirconditione;
    private Integer carPowerSunroof;
    private Integer carPanoramicSunroof;
    /**
     * Free-form text next to the coded equipment fields. The bean does not parse it or cross-check
     * it against the coded flags.
     */
    private String otherConfig;
    //客户信息
    private String customerName;
    /**
     * Held as a String, so leading zeros and a leading plus sign survive. A numeric type would
     * lose them: a number entered as 0755… would become 755….
     */
    private String customerTel;
    private Integer customerSource;
    /**
     * An Integer, whereas the similar customerSourceName further down is a String. The bean keeps
     * the code and any name independently.
     */
    private Integer customerSourcedes;
    /**
     * Level and intent each come as a code plus a display string. The bean never derives one from
     * the other, so code that changes customerLevel must also set customerLevelStr, and likewise
     * for intent.
     */
    private Integer customerLevel;
    private String customerLevelStr;
    private Integer customerIntent;
    private String customerIntentStr;
    /**
     * A nullable Double, subject to the same inexact decimal arithmetic as the car price fields.
     */
    private Double customerPrice;
    /**
     * The agency id and the agency name are a pair the bean does not keep in step; either may be
     * null while the other is set.
     */
    private Integer agencyid;
    private String agency;
    /**
     * Separate from customerSource above. Both are Integer fields and nothing here links them, so
     * they can hold different values at the same time.
     */
    private Integer customerSourceId;
    private String customerSourceName;
    //卡证信息
    private String carVin;
    /**
     * The VIN and plate number are Strings with no length, character or checksum validation.
     * Whitespace and letter case are stored exactly as given.
     */
    private String carPlatenumber;
    /**
     * These certificate fields are Integer codes. keycount is a count, so null (never recorded)
     * and 0 (no keys) are different states that callers must not merge.
     */
    private Integer drivingBook;
    private Integer registration;
    private Integer keycount;
    /**
     * Inspection and insurance expiry dates are Strings, so an expired check requires parsing
     * them. As text they can hold a value that is not a date, and the bean will not reject it.
     */
    private String annualverification;
    private String autoinsuranceexpiresdate;
    private String commercialinsuranceexpiresdate;
    /**
     * A nullable Double amount. Like the other money fields, it is exposed to rounding when added
     * up.
     */
    private Double commercialinsuranceprice; //商业保险金额
    private String carandboattaxexpirationdate;
    /**
     * A nullable Integer count. Null means the count was never set, which differs from 0; with no
     * bounds check, negative values are accepted too.
     */
    private Integer cartransfertotal; //转车次数
    private String lasttransfertime; //上次过户日期
    private Integer purchaseTax; //购置税
    //其它信息
    private Integer regularmaintain;
    private Integer maintenancemanualrecord;
    private Integer warranty;
    private Integer invoice;
    private Integer instructions;
    private Integer permitStatus;
    private Integer changerecord;
    private String remark;
    /**
     * The employee name is kept apart from operaEmployeeId near the top of the class. Changing one
     * leaves the other unchanged.
     */
    private String operaEmployee;
    /**
     * Free text stored verbatim; its length is limited only by what the caller passes.
     */
    private String operaContent;
    /**
     * The inspection-note fields from here through beamsAndEngine are all Strings. They are filled
     * only by the constructor or their setters, with no defaults.
     */
    private String leftDoorTrim;
    private String leftDoorFunctionKey;
    private String brakeAcceleratorPedal;
    private String skyLight;
    private String mainDriverSeatKey;
    private String safetyBelt;
    private String doorknob;
    private String instrumentPanel;
    private String stallRod;
    private String steeringWheel;
    private String oneKeyStart;
    private String spareTank;
    private String leftRearTailLamp;
    private String rearApron;
    private String steelRingsTires;
    private String tireModel;
    private String rightFrontHeadlight;
    private String beamsAndEngine;
    /**
     * Both follow-up times are Strings, so scheduling logic must parse them. The bean does not
     * require one to come before the other.
     */
    private String nextFollowupTime;
    private String followupPlanTime;
    private String providePost;

    /**
     * The parameters follow the field declaration order, and each is assigned to the field of the
     * same name. Long runs of neighbouring parameters share a type, such as the photo Strings or
     * the equipment Integers, so swapping two arguments still compiles and silently stores each
     * value in the other's field. Adding a field means updating the declaration, this parameter
     * list and the assignment block together.
     */
    public EvaluateTicketDaoBean(Long id, Long updateTime, boolean isUpDate, String evaNum, Integer organId, String organ, Integer operaEmployeeId, String sourceId, Integer createEmployeeId, Integer organizeEmployeeId, String rightback, String leftfront, String engine, String cockpit, String dashboard, String front, String nameplate, String frontwhole, String frontback, String trunk, String back, String spare, String drivingLicense, String copyFront, String copyBack, String otherPhoto, Integer modelId, String modelName, String intentModelName, Integer brandId, String brandName, Integer seriesId, String seriesName, String carBelong, String carStock, Integer carLimit, String carEngine, Double carMileage, String carProductiondate, String carPlatedate, String carEvaluationTime, Integer carNature, Integer carColourMain, Integer carColourCopy, Integer carInteriorcolor, Integer carUsetype, Integer carFirst, Integer carOriginal, Integer carCodetable, Double carFirmPrice, Double carPricenew, String carEnginevolumename, Integer carIntake, Integer carFueltype, Integer carEmissionstandardname, Integer carGearboxtype, Integer carDrivingForm, Integer carBody, Integer carBabySeat, Integer carSrs, Integer carTpms, Integer carImmobilizer, Integer carKeyless, Integer carLock, Integer carBas, Integer carVsc, Integer carPark, Integer carAbs, Integer carMfw, Integer carDermaSteer, Integer carPsu, Integer carDermaSeat, Integer carSeatHot, Integer carBackMirror, Integer carPdc, Integer carRvc, Integer carCruiseController, Integer carDrl, Integer carGps, Integer carAirconditione, Integer carPowerSunroof, Integer carPanoramicSunroof, String otherConfig, String customerName, String customerTel, Integer customerSource, Integer customerSourcedes, Integer customerLevel, String customerLevelStr, Integer customerIntent, String customerIntentStr, Double customerPrice, Integer agencyid, String agency, Integer customerSourceId, String customerSourceName, String carVin, String carPlatenumber, Integer drivingBook, Integer registration, Integer keycount, String annualverification, String autoinsuranceexpiresdate, String commercialinsuranceexpiresdate, Double commercialinsuranceprice, String carandboattaxexpirationdate, Integer cartransfertotal, String lasttransfertime, Integer purchaseTax, Integer regularmaintain, Integer maintenancemanualrecord, Integer warranty, Integer invoice, Integer instructions, Integer permitStatus, Integer changerecord, String remark, String operaEmployee, String operaContent, String leftDoorTrim, String leftDoorFunctionKey, String brakeAcceleratorPedal, String skyLight, String mainDriverSeatKey, String safetyBelt, String doorknob, String instrumentPanel, String stallRod, String steeringWheel, String oneKeyStart, String spareTank, String leftRearTailLamp, String rearApron, String steelRingsTires, String tireModel, String rightFrontHeadlight, String beamsAndEngine, String nextFollowupTime, String followupPlanTime, String providePost) {
        // Every field type is String, a numeric wrapper or boolean, all immutable. Copying the
        // references here therefore lets no caller alter the bean's state through the arguments
        // afterwards.
        this.id = id;
        this.updateTime = updateTime;
        // The parameter is a primitive boolean, so a caller passing a null Boolean gets a
        // NullPointerException from unboxing before this constructor runs.
        this.isUpDate = isUpDate;
        this.evaNum = evaNum;
        this.organId = organId;
        this.organ = organ;
        this.operaEmployeeId = operaEmployeeId;
        this.sourceId = sourceId;
        this.createEmployeeId = createEmployeeId;
        this.organizeEmployeeId = organizeEmployeeId;
        this.rightback = rightback;
        this.leftfront = leftfront;
        this.engine = engine;
        this.cockpit = cockpit;
        this.dashboard = dashboard;
        this.front = front;
        this.nameplate = nameplate;
        this.frontwhole = frontwhole;
        this.frontback = frontback;
        this.trunk = trunk;
        this.back = back;
        this.spare = spare;
        this.drivingLicense = drivingLicense;
        this.copyFront = copyFront;
        this.copyBack = copyBack;
        this.otherPhoto = otherPhoto;
        this.modelId = modelId;
        this.modelName = modelName;
        this.intentModelName = intentModelName;
        this.brandId = brandId;
        this.brandName = brandName;
        this.seriesId = seriesId;
        this.seriesName = seriesName;
        this.carBelong = carBelong;
        this.carStock = carStock;
        this.carLimit = carLimit;
        this.carEngine = carEngine;
        this.carMileage = carMileage;
        this.carProductiondate = carProductiondate;
        this.carPlatedate = carPlatedate;
        this.carEvaluationTime = carEvaluationTime;
        this.carNature = carNature;
        this.carColourMain = carColourMain;
        this.carColourCopy = carColourCopy;
        this.carInteriorcolor = carInteriorcolor;
        this.carUsetype = carUsetype;
        this.carFirst = carFirst;
        this.carOriginal = carOriginal;
        this.carCodetable = carCodetable;
        this.carFirmPrice = carFirmPrice;
        this.carPricenew = carPricenew;
        this.carEnginevolumename = carEnginevolumename;
        this.carIntake = carIntake;
        this.carFueltype = carFueltype;
        this.carEmissionstandardname = carEmissionstandardname;
        this.carGearboxtype = carGearboxtype;
        this.carDrivingForm = carDrivingForm;
        this.carBody = carBody;
        this.carBabySeat = carBabySeat;
        this.carSrs = carSrs;
        this.carTpms = carTpms;
        this.carImmobilizer = carImmobilizer;
        this.carKeyless = carKeyless;
        this.carLock = carLock;
        this.carBas = carBas;
        this.carVsc = carVsc;
        this.carPark = carPark;
        this.carAbs = carAbs;
        this.carMfw = carMfw;
        this.carDermaSteer = carDermaSteer;
        this.carPsu = carPsu;
        this.carDermaSeat = carDermaSeat;
        this.carSeatHot = carSeatHot;
        this.carBackMirror = carBackMirror;
        this.carPdc = carPdc;
        this.carRvc = carRvc;
        this.carCruiseController = carCruiseController;
        this.carDrl = carDrl;
        this.carGps = carGps;
        this.carAirconditione = carAirconditione;
        this.carPowerSunroof = carPowerSunroof;
        this.carPanoramicSunroof = carPanoramicSunroof;
        this.otherConfig = otherConfig;
        this.customerName = customerName;
        this.customerTel = customerTel;
        this.customerSource = customerSource;
        this.customerSourcedes = customerSourcedes;
        this.customerLevel = customerLevel;
        this.customerLevelStr = customerLevelStr;
        this.customerIntent = customerIntent;
        this.customerIntentStr = customerIntentStr;
        this.customerPrice = customerPrice;
        this.agencyid = agencyid;
        this.agency = agency;
        this.customerSourceId = customerSourceId;
        this.customerSourceName = customerSourceName;
        this.carVin = carVin;
        this.carPlatenumber = carPlatenumber;
        this.drivingBook = drivingBook;
        this.registration = registration;
        this.keycount = keycount;
        this.annualverification = annualverification;
        this.autoinsuranceexpiresdate = autoinsuranceexpiresdate;
        this.commercialinsuranceexpiresdate = commercialinsuranceexpiresdate;
        this.commercialinsuranceprice = commercialinsuranceprice;
        this.carandboattaxexpirationdate = carandboattaxexpirationdate;
        this.cartransfertotal = cartransfertotal;
        this.lasttransfertime = lasttransfertime;
        this.purchaseTax = purchaseTax;
        this.regularmaintain = regularmaintain;
        this.maintenancemanualrecord = maintenancemanualrecord;
        this.warranty = warranty;
        this.invoice = invoice;
        this.instructions = instructions;
        this.permitStatus = permitStatus;
        this.changerecord = changerecord;
        this.remark = remark;
        this.operaEmployee = operaEmployee;
        this.operaContent = operaContent;
        this.leftDoorTrim = leftDoorTrim;
        this.leftDoorFunctionKey = leftDoorFunctionKey;
        this.brakeAcceleratorPedal = brakeAcceleratorPedal;
        this.skyLight = skyLight;
        this.mainDriverSeatKey = mainDriverSeatKey;
        this.safetyBelt = safetyBelt;
        this.doorknob = doorknob;
        this.instrumentPanel = instrumentPanel;
        this.stallRod = stallRod;
        this.steeringWheel = steeringWheel;
        this.oneKeyStart = oneKeyStart;
        this.spareTank = spareTank;
        this.leftRearTailLamp = leftRearTailLamp;
        this.rearApron = rearApron;
        this.steelRingsTires = steelRingsTires;
        this.tireModel = tireModel;
        this.rightFrontHeadlight = rightFrontHeadlight;
        this.beamsAndEngine = beamsAndEngine;
        this.nextFollowupTime = nextFollowupTime;
        this.followupPlanTime = followupPlanTime;
        this.providePost = providePost;
    }

    /**
     * Leaves every reference field null and isUpDate false. Code that reads a value before setting
     * it gets null and must handle it. Java reflection can create the bean through this
     * constructor and then fill it through the setters.
     */
    public EvaluateTicketDaoBean() {
    }

    /**
     * Returns the stored reference directly, which is null on a bean made by the no-argument
     * constructor until setId is called.
     */
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Long updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * Returns the primitive, so unlike the other getters it never yields null.
     */
    public boolean getIsUpDate() {
        return isUpDate;
    }

    /**
     * The parameter is named upDate, so the bare field name on the left is unambiguous. If the
     * parameter were renamed isUpDate, this line would assign the parameter to itself and leave
     * the field unchanged.
     */
    public void setIsUpDate(boolean upDate) {
        isUpDate = upDate;
    }

    public String getEvaNum() {
        return evaNum;
    }

    public void setEvaNum(String evaNum) {
        this.evaNum = evaNum;
    }

    public Integer getOrganId() {
        return organId;
    }

    public void setOrganId(Integer organId) {
        this.organId = organId;
    }

    public String getOrgan() {
        return organ;
    }

    public void setOrgan(String organ) {
        this.organ = organ;
    }

    public Integer getOperaEmployeeId() {
        return operaEmployeeId;
    }

    public void setOperaEmployeeId(Integer operaEmployeeId) {
        this.operaEmployeeId = operaEmployeeId;
    }

    /**
     * Returns a String, not an Integer, in keeping with the field's declared type.
     */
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
     * The photo getters return exactly what was stored, null if never set. They never substitute a
     * default or an empty string.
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

    public String getIntentModelName() {
        return intentModelName;
    }

    public void setIntentModelName(String intentModelName) {
        this.intentModelName = intentModelName;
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

    /**
     * Returns the text stored for the car, with no trimming or case change.
     */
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
     * May return null. Auto-unboxing into a double, as in `double m = getCarMileage();`, throws
     * when mileage was never set.
     */
    public Double getCarMileage() {
        return carMileage;
    }

    public void setCarMileage(Double carMileage) {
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

    /**
     * Returns the raw String. Callers needing a time value must parse it and decide what to do
     * when it is null or malformed.
     */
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

    /**
     * Returns the stored Double or null. Callers adding it to other prices should check for null
     * and round the result.
     */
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

    /**
     * Equipment getters return Integer objects. Comparing two of them with == compares references:
     * Integer.valueOf caches -128 to 127, so two 100s compare equal but two 1000s may not, which
     * is why equals is needed.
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
     * Returns the name exactly as stored, with no trimming.
     */
    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    /**
     * Returns the number as text, including any spaces or separators the caller stored.
     */
    public String getCustomerTel() {
        return customerTel;
    }

    public void setCustomerTel(String customerTel) {
        this.customerTel = customerTel;
    }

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

    public String getCustomerLevelStr() {
        return customerLevelStr;
    }

    public void setCustomerLevelStr(String customerLevelStr) {
        this.customerLevelStr = customerLevelStr;
    }

    public Integer getCustomerIntent() {
        return customerIntent;
    }

    public void setCustomerIntent(Integer customerIntent) {
        this.customerIntent = customerIntent;
    }

    public String getCustomerIntentStr() {
        return customerIntentStr;
    }

    public void setCustomerIntentStr(String customerIntentStr) {
        this.customerIntentStr = customerIntentStr;
    }

    public Double getCustomerPrice() {
        return customerPrice;
    }

    public void setCustomerPrice(Double customerPrice) {
        this.customerPrice = customerPrice;
    }

    /**
     * Returns the agency id alone; the matching name must be read separately through getAgency.
     */
    public Integer getAgencyid() {
        return agencyid;
    }

    public void setAgencyid(Integer agencyid) {
        this.agencyid = agencyid;
    }

    public String getAgency() {
        return agency;
    }

    public void setAgency(String agency) {
        this.agency = agency;
    }

    public Integer getCustomerSourceId() {
        return customerSourceId;
    }

    public void setCustomerSourceId(Integer customerSourceId) {
        this.customerSourceId = customerSourceId;
    }

    public String getCustomerSourceName() {
        return customerSourceName;
    }

    public void setCustomerSourceName(String customerSourceName) {
        this.customerSourceName = customerSourceName;
    }

    /**
     * Returns the VIN as stored, with no normalisation of letter case or whitespace.
     */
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
     * A null result means no count was recorded; it is not the same as zero keys.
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

    public Double getCommercialinsuranceprice() {
        return commercialinsuranceprice;
    }

    public void setCommercialinsuranceprice(Double commercialinsuranceprice) {
        this.commercialinsuranceprice = commercialinsuranceprice;
    }

    public String getCarandboattaxexpirationdate() {
        return carandboattaxexpirationdate;
    }

    public void setCarandboattaxexpirationdate(String carandboattaxexpirationdate) {
        this.carandboattaxexpirationdate = carandboattaxexpirationdate;
    }

    /**
     * Returns null when the transfer count was never set, which callers should not read as zero
     * transfers.
     */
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

    /**
     * Returns the purchase tax as an Integer code or null. Like the other flags, unboxing it into
     * an int fails when it is null.
     */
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

    /**
     * Returns the free-text remark unchanged, or null.
     */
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

    /**
     * Returns the operation content text verbatim.
     */
    public String getOperaContent() {
        return operaContent;
    }

    public void setOperaContent(String operaContent) {
        this.operaContent = operaContent;
    }

    /**
     * The inspection-note getters from here on return each String as stored, or null when it was
     * never set.
     */
    public String getLeftDoorTrim() {
        return leftDoorTrim;
    }

    public void setLeftDoorTrim(String leftDoorTrim) {
        this.leftDoorTrim = leftDoorTrim;
    }

    public String getLeftDoorFunctionKey() {
        return leftDoorFunctionKey;
    }

    public void setLeftDoorFunctionKey(String leftDoorFunctionKey) {
        this.leftDoorFunctionKey = leftDoorFunctionKey;
    }

    public String getBrakeAcceleratorPedal() {
        return brakeAcceleratorPedal;
    }

    public void setBrakeAcceleratorPedal(String brakeAcceleratorPedal) {
        this.brakeAcceleratorPedal = brakeAcceleratorPedal;
    }

    public String getSkyLight() {
        return skyLight;
    }

    public void setSkyLight(String skyLight) {
        this.skyLight = skyLight;
    }

    public String getMainDriverSeatKey() {
        return mainDriverSeatKey;
    }

    public void setMainDriverSeatKey(String mainDriverSeatKey) {
        this.mainDriverSeatKey = mainDriverSeatKey;
    }

    public String getSafetyBelt() {
        return safetyBelt;
    }

    public void setSafetyBelt(String safetyBelt) {
        this.safetyBelt = safetyBelt;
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

    public String getStallRod() {
        return stallRod;
    }

    public void setStallRod(String stallRod) {
        this.stallRod = stallRod;
    }

    public String getSteeringWheel() {
        return steeringWheel;
    }

    public void setSteeringWheel(String steeringWheel) {
        this.steeringWheel = steeringWheel;
    }

    public String getOneKeyStart() {
        return oneKeyStart;
    }

    public void setOneKeyStart(String oneKeyStart) {
        this.oneKeyStart = oneKeyStart;
    }

    public String getSpareTank() {
        return spareTank;
    }

    public void setSpareTank(String spareTank) {
        this.spareTank = spareTank;
    }

    public String getLeftRearTailLamp() {
        return leftRearTailLamp;
    }

    public void setLeftRearTailLamp(String leftRearTailLamp) {
        this.leftRearTailLamp = leftRearTailLamp;
    }

    public String getRearApron() {
        return rearApron;
    }

    public void setRearApron(String rearApron) {
        this.rearApron = rearApron;
    }

    public String getSteelRingsTires() {
        return steelRingsTires;
    }

    public void setSteelRingsTires(String steelRingsTires) {
        this.steelRingsTires = steelRingsTires;
    }

    public String getTireModel() {
        return tireModel;
    }

    public void setTireModel(String tireModel) {
        this.tireModel = tireModel;
    }

    public String getRightFrontHeadlight() {
        return rightFrontHeadlight;
    }

    public void setRightFrontHeadlight(String rightFrontHeadlight) {
        this.rightFrontHeadlight = rightFrontHeadlight;
    }

    public String getBeamsAndEngine() {
        return beamsAndEngine;
    }

    public void setBeamsAndEngine(String beamsAndEngine) {
        this.beamsAndEngine = beamsAndEngine;
    }

    /**
     * Returns the raw text; comparing it with followupPlanTime as text is meaningful only when
     * both use the same year-first layout.
     */
    public String getNextFollowupTime() {
        return nextFollowupTime;
    }

    public void setNextFollowupTime(String nextFollowupTime) {
        this.nextFollowupTime = nextFollowupTime;
    }

    /**
     * Independent of nextFollowupTime; setting one does not change or check the other.
     */
    public String getFollowupPlanTime() {
        return followupPlanTime;
    }

    public void setFollowupPlanTime(String followupPlanTime) {
        this.followupPlanTime = followupPlanTime;
    }

    public String getProvidePost() {
        return providePost;
    }

    /**
     * The last setter, like every other one here, overwrites the field with no validation, and
     * null is accepted.
     */
    public void setProvidePost(String providePost) {
        this.providePost = providePost;
    }
}
