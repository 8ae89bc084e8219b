/*
 * A plain data holder for one vehicle inspection record: stock identifiers, photo or part-check
 * entries, model and brand codes, registration and insurance details, document flags and audit
 * fields. Callers fill it through the setters and read it back through the getters; no method
 * depends on another and no call order is required. Each String getter turns a null field into "",
 * so a reader never gets null text. The Integer, BigDecimal and Double getters return the stored
 * value unchanged, so an unset numeric field reads as null. Nothing here validates, parses or
 * converts any value.
 */
package com.cynemex.wincarERP.uploadBean;

import java.math.BigDecimal;

/**
 * 车辆检测表
 */
public class CreateAuctionCarCheckBean {
	/**
	 * Text fields start as null. Their setters store whatever is passed, null included, and the
	 * matching getters substitute "" on read, so the stored value and the value read back can
	 * differ.
	 */
	private String inventoryNum;// 库存编号
	private String inventoryDetailNum;// 库存详细编号
	/**
	 * This run of fields up to oneKeyStart holds the per-position photo or check entries. Each is
	 * opaque text: the bean neither checks nor interprets its content, and an unset entry reads
	 * back as "" rather than null.
	 */
	private String rightback; // (%s)车右后45度,(String)
	private String leftfront; // (%s)车左前45度,(String)
	private String engine; // (%s)发动机,(String)
	private String cockpit; // (%s)驾驶舱,(String)
	private String dashboard; // (%s)仪表台,(String)
	private String front; // (%s)前排,(String)
	private String nameplate; // (%s)铭牌,(String)
	private String trunk; // (%s)后备箱,(String)
	private String back; // (%s)后排,(String)
	private String drivingLicense; // (%s)行驶证正本,(String)
	private String copyFront; // (%s)行驶证副本正面,(String)
	private String copyBack; // (%s)行驶证副本反面,(String)
	private String otherPhoto; // (%s)其他配件照片,(String)
	private String beamsAndEngine; // (%s)主副驾驶以及发动机,(String)
	private String brakeAcceleratorPedal; // (%s)刹车、油门踏板,(String)
	private String doorknob; // (%s)车门门把手,(String)
	private String instrumentPanel; // (%s)仪表盘,(String)
	private String leftDoorFunctionKey; // (%s)左前门功能键,(String)
	private String leftDoorTrim; // (%s)左前车门装饰板,(String)
	private String leftRearTailLamp; // (%s)左后尾灯,(String)
	private String mainDriverSeatKey; // (%s)主驾驶座椅按键,(String)
	private String oneKeyStart; // (%s)一键启动,(String)
	
	/**
	 * This second group of part entries follows the same rule: a null stays null in the field and
	 * reads back as "".
	 */
	private String rightFrontHeadlight; // (%s)右前大灯,(String)
	private String safetyBelt; // (%s)安全带,(String)
	private String skyLight; // (%s)天窗,(String)
	private String stallRod; // (%s)档把,(String)
	private String steeringWheel; // (%s)方向盘,(String)
	private String steelRingsTires; // (%s)钢圈轮胎,(String)
	private String tireModel; // (%s)轮胎型号,(String)
	/**
	 * Unlike the position entries, this field carries a free-form note, per its own comment. It is
	 * still plain text with no length or content check.
	 */
	private String otherConfig; // (%s)其它重要配置,备注,(String)
	
	private String spareTank; // (%s)备用油桶,(String)
	private String rearApron; // (%s)后护板,(String)
	/**
	 * The model, brand and series ids are boxed Integers with no default, so they read back as
	 * null until set. The matching names are Strings and read back as "". A caller that needs a
	 * complete id/name pair must check both fields, because an empty name alone does not show
	 * whether the id was set.
	 */
	private Integer modelId; // (%d)车型编录Id,(int32)
	private String modelName; // (%s)车型名称,(String)
	private Integer brandId; // (%d)品牌编录Id,(int32)
	private String brandName; // (%s)品牌名称,(String)
	private Integer seriesId; // (%d)系列编录Id,(int32)
	private String seriesName; // (%s)系列名称,(String)
	private String intentModelName; // (%s)意向车型,(String)
	private String carVin; // (%s)车架号,(String)
	private String carPlatenumber; // (%s)车辆牌照号码,(String)
	private String carBelong; // (%s)车所属地,(String)
	private String carStock; // (%s)车库房编码,(String)
	/**
	 * This field and the other coded Integer fields below (nature, colours, use type, origin,
	 * fuel, emission, drive) store bare codes. The mapping from code to meaning lives outside this
	 * bean, and the setters accept any value, including negatives and null.
	 */
	private Integer carLimit; // (%d)限牌城市,(int32)
	private String carEngine; // (%s)车发动机型号,(String)
	/**
	 * Mileage and the two prices use BigDecimal, which keeps decimal values exact, for example
	 * 12.5 stays 12.5. These getters return null when unset, so arithmetic on the result needs a
	 * null check first.
	 */
	private BigDecimal carMileage; // (%f)里程,(float64)
	/**
	 * Production, plate and evaluation dates are kept as raw strings, not date types. Any text is
	 * accepted, and comparisons on them are string comparisons, not date comparisons.
	 */
	private String carProductiondate; // (%s)车生产日期,(String)
	private String carPlatedate; // (%s)车上牌日期,精确到月,(String)
	private String carEvaluationTime; // (%s)评估时间,(String)
	private Integer carNature; // (%d)性质,(int32)
	private Integer carColourMain; // (%d)本色,(int32)
	private Integer carColourCopy; // (%d)副色,(int32)
	private Integer carInteriorcolor; // (%d)内饰,(int32)
	private Integer carUsetype; // (%d)用途,(int32)
	private Integer carFirst; // (%d),(int32)
	private Integer carOriginal; // (%d)原厂类型,(int32)
	private Integer carCodetable; // (%d)产地,(int32)
	private BigDecimal carFirmPrice; // (%f)指导价(新车),(float64)
	private BigDecimal carPricenew; // (%f)评估价(新车),(float64)
	private String carEnginevolumename; // (%s)排量,(String)
	private Integer carFueltype; // (%d)燃料,(int32)
	private Integer carEmissionstandardname; // (%d)排放,(int32)
	private Integer carDrivingForm; // (%d)驱动,(int32)
	private String remark; // (%s)备注信息,(String)
	/**
	 * These document and key-count fields are boxed Integers whose getters return null when unset.
	 * Assigning a getter result to a primitive int unboxes it and throws NullPointerException in
	 * that case.
	 */
	private Integer drivingBook; // (%d)行驶证,(int32)
	private Integer registration; // (%d)登记证,(int32)
	private Integer keycount; // (%d)车钥匙,(int32)
	/**
	 * The expected month format in this and the other expiry/transfer comments is not enforced.
	 * The setter stores any string, and the getter only maps null to "".
	 */
	private String annualverification; // (%s)年审到期,格式:2012年09月,(String)
	private String autoinsuranceexpiresdate; // (%s)交强险到期日,格式:2012年09月,(String)
	private String commercialinsuranceexpiresdate; // (%s)商业险到期日,格式:2012年09月,(String)
	/**
	 * This price is a Double, unlike the BigDecimal prices above, so it is binary floating point.
	 * A value such as 0.1 is stored approximately, and sums of such values can show rounding drift
	 * that the BigDecimal fields would not.
	 */
	private Double commercialinsuranceprice; // (%f)商业险金额,(float64)
	private String carandboattaxexpirationdate; // (%s)车船税到期日,格式:2012年09月,(String)
	private Integer cartransfertotal; // (%d)过户次数,(int32)
	private String lasttransfertime; // (%s)最后过户时间,格式:2012年09月,(String)
	private Integer purchasetax; // (%d)购置税,(int32)
	private Integer regularmaintain; // (%d)定期保养,(int32)
	private Integer maintenancemanualrecord; // (%d)保养手册记录,(int32)
	private Integer warranty; // (%d)质保,(int32)
	private Integer invoice; // (%d)发票,(int32)
	private Integer instructions; // (%d)说明书,(int32)
	private Integer permitStatus; // (%d)许可证,(int32)
	private Integer changerecord; // (%d)换件记录,(int32)
	/**
	 * The create and update times are Strings, so their getters return "" when unset. The employee
	 * and organ ids below are Integers and return null when unset.
	 */
	private String createTime; // (%s),(String)
	private String updateTime; // (%s),(String)
	private Integer createEmployeeId; // (%d),(int32)
	private Integer operaEmployeeId; // (%d),(int32)
	private Integer followupEmployeeId; // (%d),(int32)
	private Integer organId; // (%d),(int32)
	/**
	 * Only 0 and 1 are meaningful per the field's own comment, but the setter stores any Integer
	 * and the getter returns null when unset, not 0. Code that treats "not deleted" as deleteFlag
	 * == 0 will therefore exclude records whose flag was never set.
	 */
	private Integer deleteFlag; // (%d)是否被删除,值有0和1,0代表正常数据,1代表被删除的数据,(int32)
	/**
	 * This field has no type marker like the others, but it follows the same String rule: null is
	 * stored as given and read back as "".
	 */
	private String configs; // 配置,(String)

	/**
	 * A String getter of the shared pattern, returning "" for null. For example, after
	 * setInventoryNum(null), or if the setter is never called, this returns ""; after
	 * setInventoryNum("A1") it returns "A1".
	 */
	public String getInventoryNum() {
		return inventoryNum==null?"":inventoryNum;
	}
	public void setInventoryNum(String inventoryNum) {
		this.inventoryNum = inventoryNum;
	}
	public String getInventoryDetailNum() {
		return inventoryDetailNum==null?"":inventoryDetailNum;
	}
	public void setInventoryDetailNum(String inventoryDetailNum) {
		this.inventoryDetailNum = inventoryDetailNum;
	}
	/**
	 * The carNum accessors come before the field they use, which is declared just below. Java
	 * resolves instance fields anywhere in the class body, so this order has no effect.
	 */
	public String getCarNum() {
		return carNum==null?"":carNum;
	}
	public void setCarNum(String carNum) {
		this.carNum = carNum;
	}
	/**
	 * The only field declared after any method. It is a String and follows the same null-to-""
	 * rule as the others.
	 */
	private String carNum;
	/**
	 * Setting a value to "" and never setting it look the same through this getter, since both
	 * read back as "". The raw null is visible only inside the class.
	 */
	public String getRightback() {
		return rightback==null?"":rightback;
	}
	public void setRightback(String rightback) {
		this.rightback = rightback;
	}
	public String getLeftfront() {
		return leftfront==null?"":leftfront;
	}
	public void setLeftfront(String leftfront) {
		this.leftfront = leftfront;
	}
	public String getEngine() {
		return engine==null?"":engine;
	}
	public void setEngine(String engine) {
		this.engine = engine;
	}
	public String getCockpit() {
		return cockpit==null?"":cockpit;
	}
	public void setCockpit(String cockpit) {
		this.cockpit = cockpit;
	}
	public String getDashboard() {
		return dashboard==null?"":dashboard;
	}
	public void setDashboard(String dashboard) {
		this.dashboard = dashboard;
	}
	public String getFront() {
		return front==null?"":front;
	}
	public void setFront(String front) {
		this.front = front;
	}
	public String getNameplate() {
		return nameplate==null?"":nameplate;
	}
	public void setNameplate(String nameplate) {
		this.nameplate = nameplate;
	}
	public String getTrunk() {
		return trunk==null?"":trunk;
	}
	public void setTrunk(String trunk) {
		this.trunk = trunk;
	}
	public String getBack() {
		return back==null?"":back;
	}
	public void setBack(String back) {
		this.back = back;
	}
	public String getDrivingLicense() {
		return drivingLicense==null?"":drivingLicense;
	}
	public void setDrivingLicense(String drivingLicense) {
		this.drivingLicense = drivingLicense;
	}
	public String getCopyFront() {
		return copyFront==null?"":copyFront;
	}
	public void setCopyFront(String copyFront) {
		this.copyFront = copyFront;
	}
	public String getCopyBack() {
		return copyBack==null?"":copyBack;
	}
	public void setCopyBack(String copyBack) {
		this.copyBack = copyBack;
	}
	public String getOtherPhoto() {
		return otherPhoto==null?"":otherPhoto;
	}
	public void setOtherPhoto(String otherPhoto) {
		this.otherPhoto = otherPhoto;
	}
	public String getBeamsAndEngine() {
		return beamsAndEngine==null?"":beamsAndEngine;
	}
	public void setBeamsAndEngine(String beamsAndEngine) {
		this.beamsAndEngine = beamsAndEngine;
	}
	public String getBrakeAcceleratorPedal() {
		return brakeAcceleratorPedal==null?"":brakeAcceleratorPedal;
	}
	public void setBrakeAcceleratorPedal(String brakeAcceleratorPedal) {
		this.brakeAcceleratorPedal = brakeAcceleratorPedal;
	}
	public String getDoorknob() {
		return doorknob==null?"":doorknob;
	}
	public void setDoorknob(String doorknob) {
		this.doorknob = doorknob;
	}
	public String getInstrumentPanel() {
		return instrumentPanel==null?"":instrumentPanel;
	}
	public void setInstrumentPanel(String instrumentPanel) {
		this.instrumentPanel = instrumentPanel;
	}
	public String getLeftDoorFunctionKey() {
		return leftDoorFunctionKey==null?"":leftDoorFunctionKey;
	}
	public void setLeftDoorFunctionKey(String leftDoorFunctionKey) {
		this.leftDoorFunctionKey = leftDoorFunctionKey;
	}
	public String getLeftDoorTrim() {
		return leftDoorTrim==null?"":leftDoorTrim;
	}
	public void setLeftDoorTrim(String leftDoorTrim) {
		this.leftDoorTrim = leftDoorTrim;
	}
	public String getLeftRearTailLamp() {
		return leftRearTailLamp==null?"":leftRearTailLamp;
	}
	public void setLeftRearTailLamp(String leftRearTailLamp) {
		this.leftRearTailLamp = leftRearTailLamp;
	}
	public String getMainDriverSeatKey() {
		return mainDriverSeatKey==null?"":mainDriverSeatKey;
	}
	public void setMainDriverSeatKey(String mainDriverSeatKey) {
		this.mainDriverSeatKey = mainDriverSeatKey;
	}
	public String getOneKeyStart() {
		return oneKeyStart==null?"":oneKeyStart;
	}
	public void setOneKeyStart(String oneKeyStart) {
		this.oneKeyStart = oneKeyStart;
	}
	
	public String getRightFrontHeadlight() {
		return rightFrontHeadlight==null?"":rightFrontHeadlight;
	}
	public void setRightFrontHeadlight(String rightFrontHeadlight) {
		this.rightFrontHeadlight = rightFrontHeadlight;
	}
	public String getSafetyBelt() {
		return safetyBelt==null?"":safetyBelt;
	}
	public void setSafetyBelt(String safetyBelt) {
		this.safetyBelt = safetyBelt;
	}
	public String getSkyLight() {
		return skyLight==null?"":skyLight;
	}
	public void setSkyLight(String skyLight) {
		this.skyLight = skyLight;
	}
	public String getStallRod() {
		return stallRod==null?"":stallRod;
	}
	public void setStallRod(String stallRod) {
		this.stallRod = stallRod;
	}
	
	/**
	 * The steel-rings accessors appear before steeringWheel here, the reverse of the field order.
	 * Accessor order is independent of field order and changes nothing.
	 */
	public String getSteelRingsTires() {
		return steelRingsTires==null?"":steelRingsTires;
	}
	public void setSteelRingsTires(String steelRingsTires) {
		this.steelRingsTires = steelRingsTires;
	}
	public String getSteeringWheel() {
		return steeringWheel==null?"":steeringWheel;
	}
	public void setSteeringWheel(String steeringWheel) {
		this.steeringWheel = steeringWheel;
	}
	public String getTireModel() {
		return tireModel==null?"":tireModel;
	}
	public void setTireModel(String tireModel) {
		this.tireModel = tireModel;
	}
	
	/**
	 * The numeric getters return the stored Integer as is. Unlike the String getters there is no
	 * fallback, so null passes straight through to the caller.
	 */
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
		return brandName==null?"":brandName;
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
		return seriesName==null?"":seriesName;
	}
	public void setSeriesName(String seriesName) {
		this.seriesName = seriesName;
	}
	public String getModelName() {
		return modelName==null?"":modelName;
	}
	public void setModelName(String modelName) {
		this.modelName = modelName;
	}
	public String getIntentModelName() {
		return intentModelName==null?"":intentModelName;
	}
	public void setIntentModelName(String intentModelName) {
		this.intentModelName = intentModelName;
	}
	public String getCarVin() {
		return carVin==null?"":carVin;
	}
	public void setCarVin(String carVin) {
		this.carVin = carVin;
	}
	public String getCarPlatenumber() {
		return carPlatenumber==null?"":carPlatenumber;
	}
	public void setCarPlatenumber(String carPlatenumber) {
		this.carPlatenumber = carPlatenumber;
	}
	public String getCarBelong() {
		return carBelong==null?"":carBelong;
	}
	public void setCarBelong(String carBelong) {
		this.carBelong = carBelong;
	}
	public String getCarStock() {
		return carStock==null?"":carStock;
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
		return carEngine==null?"":carEngine;
	}
	public void setCarEngine(String carEngine) {
		this.carEngine = carEngine;
	}
	/**
	 * Returns the stored BigDecimal reference. BigDecimal is immutable, so callers cannot change
	 * the bean's value through it, but the result may be null.
	 */
	public BigDecimal getCarMileage() {
		return carMileage;
	}
	public void setCarMileage(BigDecimal carMileage) {
		this.carMileage = carMileage;
	}
	public String getCarProductiondate() {
		return carProductiondate==null?"":carProductiondate;
	}
	public void setCarProductiondate(String carProductiondate) {
		this.carProductiondate = carProductiondate;
	}
	public String getCarPlatedate() {
		return carPlatedate==null?"":carPlatedate;
	}
	public void setCarPlatedate(String carPlatedate) {
		this.carPlatedate = carPlatedate;
	}
	public String getCarEvaluationTime() {
		return carEvaluationTime==null?"":carEvaluationTime;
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
	 * Returns null when unset. Comparing two prices therefore needs a null check before calling
	 * compareTo, which would otherwise throw NullPointerException.
	 */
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
		return carEnginevolumename==null?"":carEnginevolumename;
	}
	public void setCarEnginevolumename(String carEnginevolumename) {
		this.carEnginevolumename = carEnginevolumename;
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
	public Integer getCarDrivingForm() {
		return carDrivingForm;
	}
	public void setCarDrivingForm(Integer carDrivingForm) {
		this.carDrivingForm = carDrivingForm;
	}
	/**
	 * otherConfig's accessors sit among the numeric ones but follow the String rule: a null field
	 * reads as "".
	 */
	public String getOtherConfig() {
		return otherConfig==null?"":otherConfig;
	}
	public void setOtherConfig(String otherConfig) {
		this.otherConfig = otherConfig;
	}
	/**
	 * These document-flag accessors store and return the raw Integer. Values like 0 and 1 are not
	 * checked, and an unset flag reads as null rather than 0.
	 */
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
		return annualverification==null?"":annualverification;
	}
	public void setAnnualverification(String annualverification) {
		this.annualverification = annualverification;
	}
	public String getAutoinsuranceexpiresdate() {
		return autoinsuranceexpiresdate==null?"":autoinsuranceexpiresdate;
	}
	public void setAutoinsuranceexpiresdate(String autoinsuranceexpiresdate) {
		this.autoinsuranceexpiresdate = autoinsuranceexpiresdate;
	}
	public String getCommercialinsuranceexpiresdate() {
		return commercialinsuranceexpiresdate==null?"":commercialinsuranceexpiresdate;
	}
	public void setCommercialinsuranceexpiresdate(String commercialinsuranceexpiresdate) {
		this.commercialinsuranceexpiresdate = commercialinsuranceexpiresdate;
	}
	/**
	 * The getter returns a boxed Double, null when unset. Unboxing it to a primitive double
	 * without a check throws NullPointerException.
	 */
	public Double getCommercialinsuranceprice() {
		return commercialinsuranceprice;
	}
	public void setCommercialinsuranceprice(Double commercialinsuranceprice) {
		this.commercialinsuranceprice = commercialinsuranceprice;
	}
	public String getCarandboattaxexpirationdate() {
		return carandboattaxexpirationdate==null?"":carandboattaxexpirationdate;
	}
	public void setCarandboattaxexpirationdate(String carandboattaxexpirationdate) {
		this.carandboattaxexpirationdate = carandboattaxexpirationdate;
	}
	/**
	 * The transfer count is stored as given. Negative counts are not rejected, and an unset count
	 * reads as null rather than 0.
	 */
	public Integer getCartransfertotal() {
		return cartransfertotal;
	}
	public void setCartransfertotal(Integer cartransfertotal) {
		this.cartransfertotal = cartransfertotal;
	}
	public String getLasttransfertime() {
		return lasttransfertime==null?"":lasttransfertime;
	}
	public void setLasttransfertime(String lasttransfertime) {
		this.lasttransfertime = lasttransfertime;
	}
	public Integer getPurchasetax() {
		return purchasetax;
	}
	public void setPurchasetax(Integer purchasetax) {
		this.purchasetax = purchasetax;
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
	 * The remark getter maps null to "", like the other text getters.
	 */
	public String getRemark() {
		return remark==null?"":remark;
	}
	public void setRemark(String remark) {
		this.remark = remark;
	}
	public String getCreateTime() {
		return createTime==null?"":createTime;
	}
	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}
	public String getUpdateTime() {
		return updateTime==null?"":updateTime;
	}
	public void setUpdateTime(String updateTime) {
		this.updateTime = updateTime;
	}
	/**
	 * The employee and organ ids pass through unchanged. Null means unset, and no check ties them
	 * to existing records.
	 */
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
	public Integer getOrganId() {
		return organId;
	}
	public void setOrganId(Integer organId) {
		this.organId = organId;
	}
	/**
	 * Returns null until setDeleteFlag is called; there is no default of 0.
	 */
	public Integer getDeleteFlag() {
		return deleteFlag;
	}
	public void setDeleteFlag(Integer deleteFlag) {
		this.deleteFlag = deleteFlag;
	}
	/**
	 * Like the other String getters, this never returns null, so callers can use string methods on
	 * the result without a null check.
	 */
	public String getConfigs() {
		return configs==null?"":configs;
	}
	public void setConfigs(String configs) {
		this.configs = configs;
	}
	/**
	 * spareTank and rearApron are declared with the part entries but their accessors come last.
	 * They follow the same rule: the setter stores the value as given and the getter maps null to
	 * "".
	 */
	public String getSpareTank() {
		return spareTank==null?"":spareTank;
	}
	public void setSpareTank(String spareTank) {
		this.spareTank = spareTank;
	}
	public String getRearApron() {
		return rearApron==null?"":rearApron;
	}
	public void setRearApron(String rearApron) {
		this.rearApron = rearApron;
	}
	
}
