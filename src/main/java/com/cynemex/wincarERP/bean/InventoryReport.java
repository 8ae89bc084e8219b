/*
 * Carries one report record as a flat, mutable bag of values: vehicle identity and specification,
 * procurement and sale prices, customer contact, paperwork flags, and the ids of the creating and
 * operating employees. Each private field has a plain getter and setter that store and return the
 * value unchanged, with no validation, defaulting or derived values, so whatever a caller sets is
 * exactly what later readers get. Every field is a wrapper or reference type, so an unset field
 * reads as null rather than zero. The only behaviour beyond access is toString, which renders most
 * of the fields as one text line.
 */
package com.cynemex.wincarERP.bean;

import java.io.Serializable;
import java.math.BigDecimal;

    /**
     * No constructor is declared, so Java supplies a public no-argument one and a new instance
     * starts with every field null; state is then filled in through setters in any order, since no
     * setter reads or changes another field. Serializable is implemented without an explicit
     * serialVersionUID, so the JVM derives one from the class structure; adding, removing or
     * retyping a field changes it, and previously serialized instances then fail to deserialize.
     * equals and hashCode are not overridden, so two reports holding identical values are still
     * unequal and count as separate keys in hash-based collections.
     */
    public class InventoryReport implements Serializable{
        private String inventoryDetailNum;//库存编号
        private String followupPurchase;//初次/跟进理由
        private String carNum;//车辆编号
        private String evaNum;//鉴估编号
        private String followupReplaceModelName;//跟进替代车型
        /**
         * Held as BigDecimal while the neighbouring prices saleLimitPrice and saleDisplayPrice are
         * Double, so arithmetic across them needs an explicit conversion such as
         * BigDecimal.valueOf(double) or doubleValue(), and the Double side carries its binary
         * rounding into the result.
         */
        private BigDecimal followupBuyPrice;
        private Double saleLimitPrice;//展厅保留价
        /**
         * Plain text stored as given; no link is kept between this name and the numeric employee
         * ids declared at the end of the class.
         */
        private String procureOperateName;
        private String leadsProviderName;//来源渠道
        /**
         * customerName and customerPhone are plain strings with no format check, and both are
         * written verbatim by toString, so any line that prints a report contains them.
         */
        private String customerName;
        private String customerPhone;
        /**
         * BigDecimal keeps the scale it was built with, so a subsidy set from new
         * BigDecimal("1.50") prints as 1.50 in toString; equals treats 1.5 and 1.50 as different
         * values, while compareTo returns 0 for them.
         */
        private BigDecimal followupReplaceSubsidy;
        /**
         * Dates and times in this class, this one included, are kept as raw strings; nothing here
         * parses them, so their format is whatever the caller passes, and sorting them as strings
         * only matches time order when every value uses the same fixed-width pattern.
         */
        private String purchaseDate;
        /**
         * Double uses binary floating point, so a sum like 0.1 + 0.2 gives 0.30000000000000004;
         * totals built from this price can differ in the last digits from the same sum done with
         * BigDecimal.
         */
        private Double saleDisplayPrice;
        private String departmentName;
        /**
         * organName is text and organId further down is a number; the class never keeps the two in
         * step, so a report can carry a name and an id that refer to different things if callers
         * set them that way.
         */
        private String organName;
        private String position;
        private String entrustAddress;
        /**
         * Separate from inventoryDetailNum; setting one never updates the other, so both have to
         * be filled if a reader relies on both.
         */
        private String inventoryNum;
        private String modelName;
        private String brandName;
        /**
         * Stored as given, with no length, character or uniqueness check.
         */
        private String carVin;
        private String carPlatenumber;
        private String carBelong;
        private String carLimit;
        private String carStock;
        private String carProductiondate;
        private String carPlatedate;
        private String procureOrderTime;
        /**
         * This field and the Integer fields after it down to carPanoramicSunroof hold numeric
         * codes whose meanings are not defined in this class; each setter accepts any Integer,
         * negative or null, and toString prints the raw number.
         */
        private Integer carNature;
        private Integer carColourMain;
        private Integer carColourCopy;
        private Integer carInteriorcolor;
        private Integer carCodetable;
        /**
         * Unlike the surrounding specification fields this one is a String, so toString wraps it
         * in single quotes and it cannot be compared directly with the Integer codes around it.
         */
        private String carEnginevolumename;
        private Integer carIntake;
        private Integer carFueltype;
        private Integer carEmissionstandardname;
        private Integer carGearboxtype;
        private Integer carDrivingForm;
        private Integer carBody;
        private Integer carBabySeat;
        private Integer carSrs;
        private Integer carTpms;
        private Integer carImmobilizer;
        private Integer carKeyless;
        private Integer carLock;
        private Integer carBas;
        private Integer carVsc;
        private Integer carPark;
        private Integer carAbs;
        private Integer carMfw;
        private Integer carDermaSteer;
        private Integer carPsu;
        private Integer carDermaSeat;
        private Integer carSeatHot;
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
         * Free text, stored as given; nothing checks it against the Integer option codes declared
         * above it.
         */
        private String otherConfig;
       /**
        * As a boxed Integer this count distinguishes null, never set, from 0; code that unboxes it
        * to int throws NullPointerException when it is null.
        */
       private Integer keycount;
       private String annualverification;
       /**
        * Independent of the Integer field autoinsuranceexpires declared further down, and likewise
        * commercialinsuranceexpiresdate of commercialinsuranceexpires; each pair is set separately
        * and the class never derives one from the other, so a report can carry either without its
        * partner.
        */
       private String autoinsuranceexpiresdate;
       private String commercialinsuranceexpiresdate;
       /**
        * purchaseTax and the later purchasetax differ only in letter case but are separate fields
        * with separate accessors, getPurchaseTax and getPurchasetax, and JavaBeans introspection
        * sees two properties; a value written through one is not visible through the other.
        */
       private Integer purchaseTax;
      private String remark;
       /**
        * Kept as a String, unlike the numeric ids at the end of the class, so toString prints it
        * quoted.
        */
       private String checkId;
      private String carNumDetect;
      private String inventorySeat;
      private Integer reducePoint;
      /**
       * Stored as Double, so a fine set as 200 prints as 200.0 in toString; no check keeps it
       * non-negative.
       */
      private Double illegalFine;
      private Integer illegalStatus;
      private Integer carColourChange;
      private Integer carUsetype;
      private Integer carFirst;
      private Integer carOriginal;
      private String carEngine;
      /**
       * Double, so fractional mileage is kept; toString uses Double.toString, which switches to
       * exponent form at ten million and above, printing 12345678.0 as 1.2345678E7.
       */
      private Double carMileage;
      private String vehicleTools;
      /**
       * This and the fields below through loanCar are Integer, except commercialinsuranceprice and
       * the two strings carandboattaxexpirationdate and lasttransfertime; their numeric codes are
       * not defined in this class and are stored exactly as set.
       */
      private Integer drivingBook;
      private Integer registration;
      private Integer certificateUpgrade;
      private Integer idCard;
      private Integer annualTaxCertificate;
      private Integer yearAudit;
      /**
       * Integer counterpart of the string autoinsuranceexpiresdate; each has its own setter and
       * neither is derived from the other.
       */
      private Integer autoinsuranceexpires;
      private Integer commercialinsuranceexpires;
      /**
       * Double, while followupBuyPrice and followupReplaceSubsidy are BigDecimal; a null here
       * throws NullPointerException once unboxed into double arithmetic.
       */
      private Double commercialinsuranceprice;
      /**
       * A boxed count, so null (never set) and 0 are different states that callers must tell
       * apart.
       */
      private Integer cartransfertotal;
      private Integer carandboattaxexpirationprove;
      private String carandboattaxexpirationdate;
      private String lasttransfertime;
      /**
       * The lower-case partner of purchaseTax: independent of it, read by getPurchasetax and
       * printed as purchasetax= in toString after the earlier purchaseTax= entry.
       */
      private Integer purchasetax;
      private Integer dutyFreeCar;
      private Integer purchasetaxprove;
      private Integer regularmaintain;
      private Integer maintenancemanualrecord;
      private Integer warranty;
      private Integer invoice;
      private Integer instructions;
      private Integer permitStatus;
      private Integer changerecord;
      private Integer loanCar;
      /**
       * modelId and the four fields after it are the only fields toString leaves out, so their
       * values never show in that text; their accessors also come first in the class instead of
       * following declaration order.
       */
      private  Integer modelId;
      private Integer nameplate;
      /**
       * Plain numeric ids; nothing here looks them up or checks that they exist, so any Integer,
       * including null or a negative number, is kept.
       */
      private Integer createEmployeeId;
      private Integer organId;
      private Integer operateEmployeeId;

    /**
     * Like every getter here, returns the stored reference as is, null if unset; since every field
     * type used is immutable (String, Integer, Double, BigDecimal), callers cannot change the
     * report through a returned value.
     */
    public Integer getModelId() {
        return modelId;
    }

    /**
     * Like every setter here, stores the argument without checking it, so null, zero or negative
     * values are accepted and overwrite any earlier value.
     */
    public void setModelId(Integer modelId) {
        this.modelId = modelId;
    }

    public Integer getNameplate() {
        return nameplate;
    }

    public void setNameplate(Integer nameplate) {
        this.nameplate = nameplate;
    }

    public Integer getCreateEmployeeId() {
        return createEmployeeId;
    }

    public void setCreateEmployeeId(Integer createEmployeeId) {
        this.createEmployeeId = createEmployeeId;
    }

    public Integer getOrganId() {
        return organId;
    }

    public void setOrganId(Integer organId) {
        this.organId = organId;
    }

    public Integer getOperateEmployeeId() {
        return operateEmployeeId;
    }

    public void setOperateEmployeeId(Integer operateEmployeeId) {
        this.operateEmployeeId = operateEmployeeId;
    }

    /**
     * Reads back exactly what setInventoryDetailNum stored; no trimming or case change happens on
     * either side.
     */
    public String getInventoryDetailNum() {
        return inventoryDetailNum;
    }

    public void setInventoryDetailNum(String inventoryDetailNum) {
        this.inventoryDetailNum = inventoryDetailNum;
    }

    public String getFollowupPurchase() {
        return followupPurchase;
    }

    public void setFollowupPurchase(String followupPurchase) {
        this.followupPurchase = followupPurchase;
    }

    public String getCarNum() {
        return carNum;
    }

    public void setCarNum(String carNum) {
        this.carNum = carNum;
    }

    public String getEvaNum() {
        return evaNum;
    }

    public void setEvaNum(String evaNum) {
        this.evaNum = evaNum;
    }

    public String getFollowupReplaceModelName() {
        return followupReplaceModelName;
    }

    public void setFollowupReplaceModelName(String followupReplaceModelName) {
        this.followupReplaceModelName = followupReplaceModelName;
    }

    /**
     * Returns the same BigDecimal instance that was set; because BigDecimal is immutable, handing
     * it to the caller cannot alter this report.
     */
    public BigDecimal getFollowupBuyPrice() {
        return followupBuyPrice;
    }

    public void setFollowupBuyPrice(BigDecimal followupBuyPrice) {
        this.followupBuyPrice = followupBuyPrice;
    }

    /**
     * Returns a boxed Double that is null until set; assigning it to a primitive double unboxes it
     * and throws NullPointerException in that case.
     */
    public Double getSaleLimitPrice() {
        return saleLimitPrice;
    }

    public void setSaleLimitPrice(Double saleLimitPrice) {
        this.saleLimitPrice = saleLimitPrice;
    }

    public String getProcureOperateName() {
        return procureOperateName;
    }

    public void setProcureOperateName(String procureOperateName) {
        this.procureOperateName = procureOperateName;
    }

    public String getLeadsProviderName() {
        return leadsProviderName;
    }

    public void setLeadsProviderName(String leadsProviderName) {
        this.leadsProviderName = leadsProviderName;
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

    public BigDecimal getFollowupReplaceSubsidy() {
        return followupReplaceSubsidy;
    }

    /**
     * Keeps the exact value and scale passed in; no rounding or scale normalisation happens, so
     * 100 and 100.00 stay distinct under equals.
     */
    public void setFollowupReplaceSubsidy(BigDecimal followupReplaceSubsidy) {
        this.followupReplaceSubsidy = followupReplaceSubsidy;
    }

    public String getPurchaseDate() {
        return purchaseDate;
    }

    /**
     * Stores the raw string; an empty or malformed date is kept the same as a well-formed one.
     */
    public void setPurchaseDate(String purchaseDate) {
        this.purchaseDate = purchaseDate;
    }

    public Double getSaleDisplayPrice() {
        return saleDisplayPrice;
    }

    public void setSaleDisplayPrice(Double saleDisplayPrice) {
        this.saleDisplayPrice = saleDisplayPrice;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public String getOrganName() {
        return organName;
    }

    public void setOrganName(String organName) {
        this.organName = organName;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getEntrustAddress() {
        return entrustAddress;
    }

    public void setEntrustAddress(String entrustAddress) {
        this.entrustAddress = entrustAddress;
    }

    public String getInventoryNum() {
        return inventoryNum;
    }

    public void setInventoryNum(String inventoryNum) {
        this.inventoryNum = inventoryNum;
    }

    public String getModelName() {
        return modelName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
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

    public String getCarLimit() {
        return carLimit;
    }

    public void setCarLimit(String carLimit) {
        this.carLimit = carLimit;
    }

    public String getCarStock() {
        return carStock;
    }

    public void setCarStock(String carStock) {
        this.carStock = carStock;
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

    public String getProcureOrderTime() {
        return procureOrderTime;
    }

    public void setProcureOrderTime(String procureOrderTime) {
        this.procureOrderTime = procureOrderTime;
    }

    public Integer getCarNature() {
        return carNature;
    }

    public void setCarNature(Integer carNature) {
        this.carNature = carNature;
    }

    /**
     * Returns the raw colour code; mapping it to a name has to happen outside this class.
     */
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

    public Integer getCarCodetable() {
        return carCodetable;
    }

    public void setCarCodetable(Integer carCodetable) {
        this.carCodetable = carCodetable;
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

    /**
     * Null means the count was never set and 0 means it was set to zero; callers that need an int
     * must handle null first.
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

    /**
     * Reads the camel-case field purchaseTax only; getPurchasetax further down reads the
     * lower-case field, and the two may hold different values.
     */
    public Integer getPurchaseTax() {
        return purchaseTax;
    }

    public void setPurchaseTax(Integer purchaseTax) {
        this.purchaseTax = purchaseTax;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getCheckId() {
        return checkId;
    }

    public void setCheckId(String checkId) {
        this.checkId = checkId;
    }

    public String getCarNumDetect() {
        return carNumDetect;
    }

    public void setCarNumDetect(String carNumDetect) {
        this.carNumDetect = carNumDetect;
    }

    public String getInventorySeat() {
        return inventorySeat;
    }

    public void setInventorySeat(String inventorySeat) {
        this.inventorySeat = inventorySeat;
    }

    public Integer getReducePoint() {
        return reducePoint;
    }

    public void setReducePoint(Integer reducePoint) {
        this.reducePoint = reducePoint;
    }

    public Double getIllegalFine() {
        return illegalFine;
    }

    public void setIllegalFine(Double illegalFine) {
        this.illegalFine = illegalFine;
    }

    public Integer getIllegalStatus() {
        return illegalStatus;
    }

    public void setIllegalStatus(Integer illegalStatus) {
        this.illegalStatus = illegalStatus;
    }

    public Integer getCarColourChange() {
        return carColourChange;
    }

    public void setCarColourChange(Integer carColourChange) {
        this.carColourChange = carColourChange;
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

    public String getCarEngine() {
        return carEngine;
    }

    public void setCarEngine(String carEngine) {
        this.carEngine = carEngine;
    }

    /**
     * Returns the boxed mileage or null; the number is whatever the setter received, with no unit
     * conversion.
     */
    public Double getCarMileage() {
        return carMileage;
    }

    public void setCarMileage(Double carMileage) {
        this.carMileage = carMileage;
    }

    public String getVehicleTools() {
        return vehicleTools;
    }

    public void setVehicleTools(String vehicleTools) {
        this.vehicleTools = vehicleTools;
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

    public Integer getCertificateUpgrade() {
        return certificateUpgrade;
    }

    public void setCertificateUpgrade(Integer certificateUpgrade) {
        this.certificateUpgrade = certificateUpgrade;
    }

    public Integer getIdCard() {
        return idCard;
    }

    public void setIdCard(Integer idCard) {
        this.idCard = idCard;
    }

    public Integer getAnnualTaxCertificate() {
        return annualTaxCertificate;
    }

    public void setAnnualTaxCertificate(Integer annualTaxCertificate) {
        this.annualTaxCertificate = annualTaxCertificate;
    }

    public Integer getYearAudit() {
        return yearAudit;
    }

    public void setYearAudit(Integer yearAudit) {
        this.yearAudit = yearAudit;
    }

    public Integer getAutoinsuranceexpires() {
        return autoinsuranceexpires;
    }

    public void setAutoinsuranceexpires(Integer autoinsuranceexpires) {
        this.autoinsuranceexpires = autoinsuranceexpires;
    }

    public Integer getCommercialinsuranceexpires() {
        return commercialinsuranceexpires;
    }

    public void setCommercialinsuranceexpires(Integer commercialinsuranceexpires) {
        this.commercialinsuranceexpires = commercialinsuranceexpires;
    }

    public Double getCommercialinsuranceprice() {
        return commercialinsuranceprice;
    }

    public void setCommercialinsuranceprice(Double commercialinsuranceprice) {
        this.commercialinsuranceprice = commercialinsuranceprice;
    }

    public Integer getCartransfertotal() {
        return cartransfertotal;
    }

    public void setCartransfertotal(Integer cartransfertotal) {
        this.cartransfertotal = cartransfertotal;
    }

    public Integer getCarandboattaxexpirationprove() {
        return carandboattaxexpirationprove;
    }

    public void setCarandboattaxexpirationprove(Integer carandboattaxexpirationprove) {
        this.carandboattaxexpirationprove = carandboattaxexpirationprove;
    }

    public String getCarandboattaxexpirationdate() {
        return carandboattaxexpirationdate;
    }

    public void setCarandboattaxexpirationdate(String carandboattaxexpirationdate) {
        this.carandboattaxexpirationdate = carandboattaxexpirationdate;
    }

    public String getLasttransfertime() {
        return lasttransfertime;
    }

    public void setLasttransfertime(String lasttransfertime) {
        this.lasttransfertime = lasttransfertime;
    }

    /**
     * Counterpart of getPurchaseTax for the lower-case field; changing one through its setter
     * leaves the other unchanged.
     */
    public Integer getPurchasetax() {
        return purchasetax;
    }

    public void setPurchasetax(Integer purchasetax) {
        this.purchasetax = purchasetax;
    }

    public Integer getDutyFreeCar() {
        return dutyFreeCar;
    }

    public void setDutyFreeCar(Integer dutyFreeCar) {
        this.dutyFreeCar = dutyFreeCar;
    }

    public Integer getPurchasetaxprove() {
        return purchasetaxprove;
    }

    public void setPurchasetaxprove(Integer purchasetaxprove) {
        this.purchasetaxprove = purchasetaxprove;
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
     * loanCar is the last field that toString prints; the five fields declared after it do not
     * appear there.
     */
    public Integer getLoanCar() {
        return loanCar;
    }

    public void setLoanCar(Integer loanCar) {
        this.loanCar = loanCar;
    }

    /**
     * Builds a single line listing every field from inventoryDetailNum through loanCar in
     * declaration order, each as name=value separated by commas; modelId, nameplate,
     * createEmployeeId, organId and operateEmployeeId are not included, so a new field appears
     * here only if it is added to this chain by hand.
     */
    @Override
    public String toString() {
        // String concatenation turns a null reference into the text null, and String-typed values
        // are wrapped in single quotes, so an unset carNum prints carNum='null' while an unset
        // saleLimitPrice prints saleLimitPrice=null. Numbers use their own toString: a
        // saleLimitPrice of 12.5 prints 12.5, and a BigDecimal followupBuyPrice built from "3.00"
        // prints 3.00. Quotes or commas inside a value are copied as they are.
        return "InventoryReport{" +
                "inventoryDetailNum='" + inventoryDetailNum + '\'' +
                ", followupPurchase='" + followupPurchase + '\'' +
                ", carNum='" + carNum + '\'' +
                ", evaNum='" + evaNum + '\'' +
                ", followupReplaceModelName='" + followupReplaceModelName + '\'' +
                ", followupBuyPrice=" + followupBuyPrice +
                ", saleLimitPrice=" + saleLimitPrice +
                ", procureOperateName='" + procureOperateName + '\'' +
                ", leadsProviderName='" + leadsProviderName + '\'' +
                ", customerName='" + customerName + '\'' +
                ", customerPhone='" + customerPhone + '\'' +
                ", followupReplaceSubsidy=" + followupReplaceSubsidy +
                ", purchaseDate='" + purchaseDate + '\'' +
                ", saleDisplayPrice=" + saleDisplayPrice +
                ", departmentName='" + departmentName + '\'' +
                ", organName='" + organName + '\'' +
                ", position='" + position + '\'' +
                ", entrustAddress='" + entrustAddress + '\'' +
                ", inventoryNum='" + inventoryNum + '\'' +
                ", modelName='" + modelName + '\'' +
                ", brandName='" + brandName + '\'' +
                ", carVin='" + carVin + '\'' +
                ", carPlatenumber='" + carPlatenumber + '\'' +
                ", carBelong='" + carBelong + '\'' +
                ", carLimit='" + carLimit + '\'' +
                ", carStock='" + carStock + '\'' +
                ", carProductiondate='" + carProductiondate + '\'' +
                ", carPlatedate='" + carPlatedate + '\'' +
                ", procureOrderTime='" + procureOrderTime + '\'' +
                ", carNature=" + carNature +
                ", carColourMain=" + carColourMain +
                ", carColourCopy=" + carColourCopy +
                ", carInteriorcolor=" + carInteriorcolor +
                ", carCodetable='" + carCodetable + '\'' +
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
                ", keycount=" + keycount +
                ", annualverification='" + annualverification + '\'' +
                ", autoinsuranceexpiresdate='" + autoinsuranceexpiresdate + '\'' +
                ", commercialinsuranceexpiresdate='" + commercialinsuranceexpiresdate + '\'' +
                ", purchaseTax=" + purchaseTax +
                ", remark='" + remark + '\'' +
                ", checkId='" + checkId + '\'' +
                ", carNumDetect='" + carNumDetect + '\'' +
                ", inventorySeat='" + inventorySeat + '\'' +
                ", reducePoint=" + reducePoint +
                ", illegalFine=" + illegalFine +
                ", illegalStatus=" + illegalStatus +
                ", carColourChange=" + carColourChange +
                ", carUsetype=" + carUsetype +
                ", carFirst=" + carFirst +
                ", carOriginal=" + carOriginal +
                ", carEngine='" + carEngine + '\'' +
                ", carMileage=" + carMileage +
                ", vehicleTools='" + vehicleTools + '\'' +
                ", drivingBook=" + drivingBook +
                ", registration=" + registration +
                ", certificateUpgrade=" + certificateUpgrade +
                ", idCard=" + idCard +
                ", annualTaxCertificate=" + annualTaxCertificate +
                ", yearAudit=" + yearAudit +
                ", autoinsuranceexpires=" + autoinsuranceexpires +
                ", commercialinsuranceexpires=" + commercialinsuranceexpires +
                ", commercialinsuranceprice=" + commercialinsuranceprice +
                ", cartransfertotal=" + cartransfertotal +
                ", carandboattaxexpirationprove=" + carandboattaxexpirationprove +
                ", carandboattaxexpirationdate='" + carandboattaxexpirationdate + '\'' +
                ", lasttransfertime='" + lasttransfertime + '\'' +
                ", purchasetax=" + purchasetax +
                ", dutyFreeCar=" + dutyFreeCar +
                ", purchasetaxprove=" + purchasetaxprove +
                ", regularmaintain=" + regularmaintain +
                ", maintenancemanualrecord=" + maintenancemanualrecord +
                ", warranty=" + warranty +
                ", invoice=" + invoice +
                ", instructions=" + instructions +
                ", permitStatus=" + permitStatus +
                ", changerecord=" + changerecord +
                ", loanCar=" + loanCar +
                '}';
    }
}
