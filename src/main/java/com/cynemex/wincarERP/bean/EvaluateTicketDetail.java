/*
 * Holds every detail of one vehicle evaluation ticket as a mutable, serializable data object:
 * identifiers and follow-up state, lead source and customer data, the vehicle's specification and
 * equipment flags, paperwork and insurance dates, and lists of photo entries. Values go in only
 * through the setters and come out through the getters. No method computes one field from another.
 * The only getter that changes what it returns is getFollowupPlanTime, which turns null into an
 * empty string. The two static nested classes give each photo a description and a URL, the lists
 * hold them by reference, and toString renders every field in an order that differs from the
 * declarations.
 */
package com.cynemex.wincarERP.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * 评估单详情
 */
public class EvaluateTicketDetail implements Serializable {

    /**
     * Kept as text, so leading zeros or letters in the number survive; nothing here checks its
     * format, and it is the first value toString writes.
     */
    private String sourceId;//估价单编号

    /**
     * A null means no follow-up person has been assigned; the class sets no default, so every
     * boxed field starts as null until its setter runs.
     */
    private Integer followupEmployeeId;//经销商跟进人或者平台跟进人
    /**
     * Held as raw text with no parsing or format check. The only normalisation in the class is in
     * getFollowupPlanTime, which returns an empty string in place of null, while toString still
     * prints null.
     */
    private String followupPlanTime;//跟进提醒时间
    /**
     * Because the field is boxed it has a third state, null, besides the two coded values. A
     * caller that unboxes it into an int, for example in a switch or an arithmetic test, throws
     * NullPointerException when it was never set, so check for null or use
     * Integer.valueOf(-1).equals(value).
     */
    private Integer overTime;//是否超时 0 是未超时，-1时已超时

    /**
     * Free text rather than a numeric code, so the allowed values are whatever the code that fills
     * the object supplies; comparisons on it are case sensitive and need equals, not ==.
     */
    private String followUpStatus;//跟进状态
    private String leadFollowUpPosition;//一线跟进人职位


    /**
     * The valuation result is stored as a String while the other money fields are numeric, so any
     * sum or comparison with maxPrice or customerPrice has to parse it first and handle text that
     * is not a number.
     */
    private String pricePrice;//估价结果
    /**
     * A boxed Double holds binary floating point, so a value such as 0.1 is not held exactly and
     * adding amounts can leave small rounding tails; null must be checked before unboxing.
     */
    private Double maxPrice;//总价
    private Integer leadsSource;//线索来源方法id
    /**
     * This description and the code in leadsSourceDesc below are separate fields. The class never
     * derives one from the other, so whoever sets the code must also set the matching text or the
     * two will disagree.
     */
    private String leadsSourceDescStr;//评估来源描述
    private Integer leadsSourceDesc;//评估来源doc

    private String carVin;//车架号
    private String carPlatenumber;//车牌号
    private String customerName;//客户姓名
    private String customerPhone;//客户手机号
    /**
     * customerIntent and customerIntentStr, like customerLevel and customerLevelStr just below,
     * pair a code with its display text; both must be set together because no setter updates its
     * partner.
     */
    private Integer customerIntent;//级别
    private String customerIntentStr;//级别描述
    private Integer customerLevel;//意向车型
    private String customerLevelStr;//评估意向车型
    /**
     * BigDecimal keeps the decimal scale, so 2.0 and 2.00 are unequal under equals but equal under
     * compareTo; use compareTo when testing a price.
     */
    private BigDecimal customerPrice;//客户心理价
    /**
     * organ and organId form a name and id pair, as do leadsProvider with leadsProviderId,
     * positionName with positionId and priceAppraiserName with priceAppraiser; each pair is stored
     * independently and nothing keeps them matched.
     */
    private String organ;//组织名称
    private Integer organId;//组织id
    private Integer leadsProviderId;//线索提供人ID
    private String leadsProvider;//线索提供人
    private String positionName;//创建线索时，用户角色
    private Integer positionId;//创建线索时，用户角色id
    private String priceAppraiserName;//评估师名称
    private Integer priceAppraiser;//评估师ID
    /**
     * The status codes are text, so a check must compare with the strings "0" or "1"; comparing
     * this String with an Integer through equals always yields false.
     */
    private String reportStatus;//报告状态，0 未生成报告，1 估价报告
    /**
     * createTime, nextFollowUpTime and the other time fields are plain strings, so ordering them
     * with compareTo is chronological only if every writer uses the same zero-padded pattern.
     */
    private String createTime;//评估时间
    private String assessStatus;//评估状态
    private String nextFollowUpTime;//下次跟进时间
    /**
     * leadFollowUp holds a name and leadFollowUpId the matching id; leadFollowUpPosition above is
     * a third, separate field for the same follow-up role.
     */
    private String leadFollowUp;//一线跟进人名称
    private Integer leadFollowUpId;//一线跟进人ID
    private String evaNum;//评估单号
    private Integer modelId;//车辆ID
    private String carBelong;//归属地
    private String carStock;//是否车商自有
    /**
     * Boxed Integer, so it can be 0, 1, null or any other int; this class does not restrict it to
     * the two coded values.
     */
    private Integer carLimit;//限拍0限拍1
    private String carEngine;//引擎
    /**
     * Mileage is a BigDecimal, so fractional distances are exact, but arithmetic must go through
     * its methods such as add and compareTo rather than operators.
     */
    private BigDecimal carMileage;//公里
    private String carProductiondate;//生产日期
    private String carPlatedate;//上牌日期
    private String carEvaluationTime;//评估时间
    private Integer carNature;//车辆性质
    /**
     * The colour code here and its name in carColourMainName are set separately; carColourCopy and
     * carInteriorcolor have only codes, with no name field in this class.
     */
    private Integer carColourMain;//车辆主色
    private String carColourMainName;//车辆主色名称
    private Integer carColourCopy;//车辆副色
    private Integer carInteriorcolor;//内饰颜色
    private Integer carUsetype;//车辆用途
    private Integer carFirst;//首保
    private Integer carOriginal;//原厂0非原厂1
    private Integer carCodetable;//车跟牌0否1是
    /**
     * Both reference prices are BigDecimal, like customerPrice, so they can be compared with each
     * other through compareTo without conversion; maxPrice, being a Double, would need
     * BigDecimal.valueOf first.
     */
    private BigDecimal carFirmPrice;//厂商指导价
    private BigDecimal carPricenew;//新车裸车价
    private String modelName;//车型名称
    private String intentModelName;//意向款型名称
    /**
     * brandId with brandName and seriesId with seriesName, like modelId and modelName above, each
     * store an id and a name that nothing here keeps consistent.
     */
    private Integer brandId;//品牌ID
    private String brandName;//品牌名
    private Integer seriesId;//车系ID
    private String seriesName;//车系名
    private String updateTime;//最后修改时间
    private Integer createEmployeeId;//创建用户ID
    private Integer operaEmployeeId;//操作用户ID
    private Integer organizeEmployeeId;//组织下用户ID
    /**
     * A nullable Integer with no range check; the class gives it no default, and only its getter
     * and toString read it.
     */
    private Integer deleteFlag;
    /**
     * The displacement is text, while the intake, fuel, emission, gearbox, drive and body fields
     * that follow are integer codes whose meanings are not defined in this class.
     */
    private String carEnginevolumename;//排量
    private Integer carIntake;//进气方式
    private Integer carFueltype;//燃油形式
    private Integer carEmissionstandardname;//排放标准
    private Integer carGearboxtype;//变速箱类型
    private Integer carDrivingForm;//驱动方式
    private Integer carBody;//车身结构
    /**
     * Each equipment field from here to carPanoramicSunroof is a boxed Integer flag. Nothing
     * rejects values outside its two codes, and an unset flag stays null rather than 0, so null
     * must be handled apart from the 0 code.
     */
    private Integer carBabySeat;//儿童座椅0不支持1支持
    private Integer carSrs;//安全气囊0无1有
    private Integer carTpms;//胎压检测装置0无1有
    private Integer carImmobilizer;//防盗警报器0无1有
    private Integer carKeyless;//无钥匙进入0无1有
    private Integer carLock;//中控锁0无1有
    private Integer carBas;//制动辅助0无1有
    private Integer carVsc;//车身稳定控制0无1有
    private Integer carPark;//自动泊车入位0无1有
    private Integer carAbs;//防抱死0无1有
    private Integer carMfw;//多功能方向盘0无1有
    private Integer carDermaSteer;//真皮方向盘0无1有
    private Integer carPsu;//拨片式换挡0无1有
    private Integer carDermaSeat;//真皮座椅0无1有
    private Integer carSeatHot;//座椅加热0无1有
    private Integer carBackMirror;//内后视镜0无1有
    private Integer carPdc;//倒车报警系统0无1有
    private Integer carRvc;//倒车影像0无1有
    private Integer carCruiseController;//巡航0无1有
    private Integer carDrl;//日间行车灯0无1有
    private Integer carGps;//GPS导航0无1有
    private Integer carAirconditione;//空调0无1有
    private Integer carPowerSunroof;//电动天窗0无1有
    private Integer carPanoramicSunroof;//全景天窗0无1有
    /**
     * Free-form text for equipment not covered by the flags above; no length or content check is
     * done here.
     */
    private String otherConfig;//其它配置
    private Integer drivingBook;//行驶证
    private Integer registration;//登记证
    /**
     * The value is a coded flag, not a literal count: 1 stands for two keys, so a caller wanting
     * the number of keys must map the code rather than show it directly.
     */
    private Integer keycount;//车钥匙0不2把，1是2把（把数）
    /**
     * The annual inspection, insurance and tax expiry dates are strings, so any expiry check has
     * to parse them with the format their writer used.
     */
    private String annualverification;//车辆年检日期
    private String autoinsuranceexpiresdate;//交强险过期时间
    private String commercialinsuranceexpiresdate;//商业险过期时间
    /**
     * Stored as a BigDecimal that may be null, so a null check is needed before calling compareTo
     * or add on it.
     */
    private BigDecimal commercialinsuranceprice;//商业险费用
    private String carandboattaxexpirationdate;//车船税过期时间
    /**
     * Boxed count with no lower bound enforced; a negative or null value is kept as given.
     */
    private Integer cartransfertotal;//过户次数
    private String lasttransfertime;//最后过户时间
    /**
     * purchaseTax through changerecord are paperwork flags coded 0 and 1, held as boxed Integers
     * that may also be null.
     */
    private Integer purchaseTax;//购置税0无1有
    private Integer regularmaintain;//定期保养0无1有
    private Integer maintenancemanualrecord;//保养手册记录0不全1全
    private Integer warranty;//质保0无1有
    private Integer invoice;//发票0无1有
    private Integer instructions;//说明书0无1有
    private Integer permitStatus;//批文0无1有
    private Integer changerecord;//换证记录0不全1全
    private String remark;//备注
    /**
     * Each list is stored by reference. The setters keep the caller's list object, so later
     * changes through either reference are seen by both, and the field is null until set. For this
     * object to serialize, the list assigned must itself be a serializable implementation such as
     * ArrayList, since List does not extend Serializable.
     */
    private List<CarPicBean> carPic;
    /**
     * Uses the same CarPicBean element type as carPic, so entries of description and URL can move
     * between the two lists.
     */
    private List<CarPicBean> procurePhoto;
    /**
     * Its elements are DriveLicensePicBean, which has the same two fields as CarPicBean but is a
     * separate type, so a list of one cannot be assigned to a field of the other.
     */
    private List<DriveLicensePicBean> driveLicensePic;
    /**
     * Unlike the other photo lists, entries here are bare strings with no description attached.
     */
    private List<String> otherPhoto;
    private String carNum;
    private Integer cityId;
    /**
     * The valuation and report times are text with no format check; nothing links them to
     * reportStatus, so a report time may be set while the status still reads 0.
     */
    private String priceTime;//估价时间
    private String reportTime;//报告时间

    /**
     * Returns the boxed value as stored, null included; unlike getFollowupPlanTime it substitutes
     * no default.
     */
    public Integer getOverTime() {
        return overTime;
    }

    public void setOverTime(Integer overTime) {
        this.overTime = overTime;
    }

    /**
     * The only getter that rewrites its field: a null plan time comes back as an empty string, so
     * callers can test isEmpty without a null check, but they cannot tell an unset value from one
     * set to empty text through this method.
     */
    public String getFollowupPlanTime() {
        // The field itself is not changed here, so toString and serialization still carry null
        // after this returns an empty string.
        if (null == followupPlanTime){
            return "";
        }
        return followupPlanTime;
    }

    /**
     * Stores whatever is passed, null included, with no trimming or format check; the null becomes
     * an empty string only on the way out through the getter.
     */
    public void setFollowupPlanTime(String followupPlanTime) {
        this.followupPlanTime = followupPlanTime;
    }

    public String getIntentModelName() {
        return intentModelName;
    }

    public void setIntentModelName(String intentModelName) {
        this.intentModelName = intentModelName;
    }

    public String getSourceId() {
        return sourceId;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    public Integer getCityId() {
        return cityId;
    }

    public void setCityId(Integer cityId) {
        this.cityId = cityId;
    }

    public String getPriceTime() {
        return priceTime;
    }

    public void setPriceTime(String priceTime) {
        this.priceTime = priceTime;
    }

    public String getReportTime() {
        return reportTime;
    }

    public void setReportTime(String reportTime) {
        this.reportTime = reportTime;
    }

    /**
     * Returns the boxed Double directly; assigning it to a double local unboxes it and throws
     * NullPointerException when no price was set.
     */
    public Double getMaxPrice() {
        return maxPrice;
    }

    public void setMaxPrice(Double maxPrice) {
        this.maxPrice = maxPrice;
    }

    public String getCarColourMainName() {
        return carColourMainName;
    }

    public void setCarColourMainName(String carColourMainName) {
        this.carColourMainName = carColourMainName;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing photos through the result
     * changes this object's list.
     */
    public List<CarPicBean> getProcurePhoto() {
        return procurePhoto;
    }

    /**
     * Keeps the passed list by reference; passing null clears the field.
     */
    public void setProcurePhoto(List<CarPicBean> procurePhoto) {
        this.procurePhoto = procurePhoto;
    }

    public String getCarNum() {
        return carNum;
    }

    public void setCarNum(String carNum) {
        this.carNum = carNum;
    }

    public String getFollowUpStatus() {
        return followUpStatus;
    }

    public void setFollowUpStatus(String followUpStatus) {
        this.followUpStatus = followUpStatus;
    }

    public String getLeadFollowUpPosition() {
        return leadFollowUpPosition;
    }

    public void setLeadFollowUpPosition(String leadFollowUpPosition) {
        this.leadFollowUpPosition = leadFollowUpPosition;
    }

    /**
     * Returns the valuation as stored text; a caller summing it with maxPrice would first need
     * Double.parseDouble or new BigDecimal on this string.
     */
    public String getPricePrice() {
        return pricePrice;
    }

    public void setPricePrice(String pricePrice) {
        this.pricePrice = pricePrice;
    }

    public Integer getLeadsSource() {
        return leadsSource;
    }

    public void setLeadsSource(Integer leadsSource) {
        this.leadsSource = leadsSource;
    }

    public String getLeadsSourceDescStr() {
        return leadsSourceDescStr;
    }

    public void setLeadsSourceDescStr(String leadsSourceDescStr) {
        this.leadsSourceDescStr = leadsSourceDescStr;
    }

    public Integer getLeadsSourceDesc() {
        return leadsSourceDesc;
    }

    public void setLeadsSourceDesc(Integer leadsSourceDesc) {
        this.leadsSourceDesc = leadsSourceDesc;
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

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getCustomerPhone() {
        return customerPhone;
    }

    public void setCustomerPhone(String customerPhone) {
        this.customerPhone = customerPhone;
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

    /**
     * Callers comparing this with carFirmPrice or carPricenew should use compareTo, because equals
     * treats 100.0 and 100.00 as different.
     */
    public BigDecimal getCustomerPrice() {
        return customerPrice;
    }

    public void setCustomerPrice(BigDecimal customerPrice) {
        this.customerPrice = customerPrice;
    }

    public String getOrgan() {
        return organ;
    }

    public void setOrgan(String organ) {
        this.organ = organ;
    }

    public Integer getOrganId() {
        return organId;
    }

    public void setOrganId(Integer organId) {
        this.organId = organId;
    }

    public Integer getLeadsProviderId() {
        return leadsProviderId;
    }

    public void setLeadsProviderId(Integer leadsProviderId) {
        this.leadsProviderId = leadsProviderId;
    }

    public String getLeadsProvider() {
        return leadsProvider;
    }

    public void setLeadsProvider(String leadsProvider) {
        this.leadsProvider = leadsProvider;
    }

    public String getPositionName() {
        return positionName;
    }

    public void setPositionName(String positionName) {
        this.positionName = positionName;
    }

    public Integer getPositionId() {
        return positionId;
    }

    public void setPositionId(Integer positionId) {
        this.positionId = positionId;
    }

    public String getPriceAppraiserName() {
        return priceAppraiserName;
    }

    public void setPriceAppraiserName(String priceAppraiserName) {
        this.priceAppraiserName = priceAppraiserName;
    }

    public Integer getPriceAppraiser() {
        return priceAppraiser;
    }

    public void setPriceAppraiser(Integer priceAppraiser) {
        this.priceAppraiser = priceAppraiser;
    }

    /**
     * Returns the text code; test it with "1".equals(getReportStatus()) so that a null status
     * gives false instead of throwing.
     */
    public String getReportStatus() {
        return reportStatus;
    }

    public void setReportStatus(String reportStatus) {
        this.reportStatus = reportStatus;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getAssessStatus() {
        return assessStatus;
    }

    public void setAssessStatus(String assessStatus) {
        this.assessStatus = assessStatus;
    }

    public String getNextFollowUpTime() {
        return nextFollowUpTime;
    }

    public void setNextFollowUpTime(String nextFollowUpTime) {
        this.nextFollowUpTime = nextFollowUpTime;
    }

    public String getLeadFollowUp() {
        return leadFollowUp;
    }

    public void setLeadFollowUp(String leadFollowUp) {
        this.leadFollowUp = leadFollowUp;
    }

    public Integer getLeadFollowUpId() {
        return leadFollowUpId;
    }

    public void setLeadFollowUpId(Integer leadFollowUpId) {
        this.leadFollowUpId = leadFollowUpId;
    }

    public String getEvaNum() {
        return evaNum;
    }

    public void setEvaNum(String evaNum) {
        this.evaNum = evaNum;
    }

    public Integer getModelId() {
        return modelId;
    }

    public void setModelId(Integer modelId) {
        this.modelId = modelId;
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
     * Returns the BigDecimal as stored; BigDecimal is immutable, so a caller cannot change the
     * mileage through the returned value.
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

    public Integer getOperaEmployeeId() {
        return operaEmployeeId;
    }

    public void setOperaEmployeeId(Integer operaEmployeeId) {
        this.operaEmployeeId = operaEmployeeId;
    }

    public Integer getFollowupEmployeeId() {
        return followupEmployeeId;
    }

    public void setFollowupEmployeeId(Integer followupEmployeeId) {
        this.followupEmployeeId = followupEmployeeId;
    }

    public Integer getOrganizeEmployeeId() {
        return organizeEmployeeId;
    }

    public void setOrganizeEmployeeId(Integer organizeEmployeeId) {
        this.organizeEmployeeId = organizeEmployeeId;
    }

    public Integer getDeleteFlag() {
        return deleteFlag;
    }

    public void setDeleteFlag(Integer deleteFlag) {
        this.deleteFlag = deleteFlag;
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

    /**
     * Returns the stored count unchanged; no method here checks it against lasttransfertime, so a
     * count of 0 can sit beside a recorded last transfer time.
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

    /**
     * Returns the live list; the CarPicBean objects inside are mutable, so setting a URL on one
     * changes it for every holder of the list.
     */
    public List<CarPicBean> getCarPic() {
        return carPic;
    }

    /**
     * The argument becomes this object's list, so a caller that keeps modifying its own reference
     * afterwards also changes this ticket.
     */
    public void setCarPic(List<CarPicBean> carPic) {
        this.carPic = carPic;
    }

    /**
     * Returns the stored list, or null if it was never set; iterate only after a null check.
     */
    public List<DriveLicensePicBean> getDriveLicensePic() {
        return driveLicensePic;
    }

    public void setDriveLicensePic(List<DriveLicensePicBean> driveLicensePic) {
        this.driveLicensePic = driveLicensePic;
    }

    /**
     * Returns the list of photo strings by reference, null until setOtherPhoto runs.
     */
    public List<String> getOtherPhoto() {
        return otherPhoto;
    }

    public void setOtherPhoto(List<String> otherPhoto) {
        this.otherPhoto = otherPhoto;
    }

    /**
     * Builds one line holding every field, with strings wrapped in single quotes and numbers,
     * BigDecimals and lists left bare. A null string prints as 'null' inside the quotes, which
     * cannot be told apart from the literal text null, while a null number prints as null without
     * quotes.
     */
    @Override
    public String toString() {
        // Field order differs from declaration order: sourceId leads, priceTime and reportTime
        // come before the lists, and carNum, cityId, followupPlanTime and overTime are appended
        // last. followupPlanTime is read from the field, so an unset value shows as null here even
        // though getFollowupPlanTime would return an empty string. List elements print through
        // their own toString; CarPicBean and DriveLicensePicBean do not override it, so each
        // appears as its class name and hash code, not its description or URL.
        return "EvaluateTicketDetail{" +
                "sourceId='" + sourceId + '\'' +
                ", followUpStatus='" + followUpStatus + '\'' +
                ", leadFollowUpPosition='" + leadFollowUpPosition + '\'' +
                ", pricePrice='" + pricePrice + '\'' +
                ", maxPrice=" + maxPrice +
                ", leadsSource=" + leadsSource +
                ", leadsSourceDescStr='" + leadsSourceDescStr + '\'' +
                ", leadsSourceDesc=" + leadsSourceDesc +
                ", carVin='" + carVin + '\'' +
                ", carPlatenumber='" + carPlatenumber + '\'' +
                ", customerName='" + customerName + '\'' +
                ", customerPhone='" + customerPhone + '\'' +
                ", customerIntent=" + customerIntent +
                ", customerIntentStr='" + customerIntentStr + '\'' +
                ", customerLevel=" + customerLevel +
                ", customerLevelStr='" + customerLevelStr + '\'' +
                ", customerPrice=" + customerPrice +
                ", organ='" + organ + '\'' +
                ", organId=" + organId +
                ", leadsProviderId=" + leadsProviderId +
                ", leadsProvider='" + leadsProvider + '\'' +
                ", positionName='" + positionName + '\'' +
                ", positionId=" + positionId +
                ", priceAppraiserName='" + priceAppraiserName + '\'' +
                ", priceAppraiser=" + priceAppraiser +
                ", reportStatus='" + reportStatus + '\'' +
                ", createTime='" + createTime + '\'' +
                ", assessStatus='" + assessStatus + '\'' +
                ", nextFollowUpTime='" + nextFollowUpTime + '\'' +
                ", leadFollowUp='" + leadFollowUp + '\'' +
                ", leadFollowUpId=" + leadFollowUpId +
                ", evaNum='" + evaNum + '\'' +
                ", modelId=" + modelId +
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
                ", carColourMainName='" + carColourMainName + '\'' +
                ", carColourCopy=" + carColourCopy +
                ", carInteriorcolor=" + carInteriorcolor +
                ", carUsetype=" + carUsetype +
                ", carFirst=" + carFirst +
                ", carOriginal=" + carOriginal +
                ", carCodetable=" + carCodetable +
                ", carFirmPrice=" + carFirmPrice +
                ", carPricenew=" + carPricenew +
                ", modelName='" + modelName + '\'' +
                ", intentModelName='" + intentModelName + '\'' +
                ", brandId=" + brandId +
                ", brandName='" + brandName + '\'' +
                ", seriesId=" + seriesId +
                ", seriesName='" + seriesName + '\'' +
                ", updateTime='" + updateTime + '\'' +
                ", createEmployeeId=" + createEmployeeId +
                ", operaEmployeeId=" + operaEmployeeId +
                ", followupEmployeeId=" + followupEmployeeId +
                ", organizeEmployeeId=" + organizeEmployeeId +
                ", deleteFlag=" + deleteFlag +
                ", carEnginevolumename='" + carEnginevolumename + '\'' +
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
                ", priceTime='" + priceTime + '\'' +
                ", reportTime='" + reportTime + '\'' +
                ", carPic=" + carPic +
                ", procurePhoto=" + procurePhoto +
                ", driveLicensePic=" + driveLicensePic +
                ", otherPhoto=" + otherPhoto +
                ", carNum='" + carNum + '\'' +
                ", cityId=" + cityId +
                ", followupPlanTime='" + followupPlanTime + '\'' +
                ", overTime=" + overTime +
                '}';
    }

    /**
     * A static nested photo entry, so it can be created without an EvaluateTicketDetail instance;
     * both fields are nullable strings. It implements Serializable itself, which the outer object
     * needs because serializing a list serializes each element.
     */
    public static class CarPicBean implements Serializable{

        private String desc;
        /**
         * The URL is stored as plain text; nothing here checks that it is well formed or
         * reachable.
         */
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
     * Same shape as CarPicBean, a description and a URL, but a distinct type used only by
     * driveLicensePic, so values must be copied field by field to move between the two kinds.
     */
    public static class DriveLicensePicBean implements Serializable{

        private String desc;
        /**
         * Like the URL in CarPicBean, kept as unvalidated text.
         */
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

}
