/*
 * Maps EvaluateTicketDaoBean objects to rows of one SQLite table through greenDAO, one column per
 * entity field, 140 in all, keyed by an auto-increment _id. Writes go through bindValues, which
 * fills statement parameters in column order; reads go through the two readEntity methods, which
 * take the same columns back from a cursor by offset. Properties, the CREATE TABLE text,
 * bindValues and both readEntity methods all share one order: a field's Property ordinal is its
 * column position and its cursor offset, and that ordinal plus one is its bind index. After an
 * insert, updateKeyAfterInsert writes the new row id back into the entity.
 */
package com.cynemex.wincarERP.greendao.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.cynemex.wincarERP.bean.EvaluateTicketDaoBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "EVALUATE_TICKET_DAO_BEAN".
*/
public class EvaluateTicketDaoBeanDao extends AbstractDao<EvaluateTicketDaoBean, Long> {

    /**
     * Same table name that createTable and dropTable spell out as literals of their own, so a
     * rename has to change all three together.
     */
    public static final String TABLENAME = "EVALUATE_TICKET_DAO_BEAN";

    /**
     * Properties of entity EvaluateTicketDaoBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinal 0 and the one primary key (the fourth argument is true); it maps to the column
         * "_id" rather than ID, and readKey and the first argument built in readEntity both read
         * it at cursor offset+0.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Long, bound with bindLong at parameter 2 and read with getLong; its INTEGER column is
         * left NULL when the entity's value is null.
         */
        public final static Property UpdateTime = new Property(1, Long.class, "updateTime", false, "UPDATE_TIME");
        /**
         * The one primitive property: boolean.class rather than a boxed type, so its column is
         * declared INTEGER NOT NULL and bindValues writes 1 or 0 for it, never NULL.
         */
        public final static Property IsUpDate = new Property(2, boolean.class, "isUpDate", false, "IS_UP_DATE");
        /**
         * From here each property's ordinal runs 3, 4, 5 and onward without gaps; EvaNum at
         * ordinal 3 sits in column 3, is bound at parameter 4 and is read at offset+3.
         */
        public final static Property EvaNum = new Property(3, String.class, "evaNum", false, "EVA_NUM");
        /**
         * Integer properties such as OrganId become INTEGER columns, are written with bindLong
         * after widening to long and are read back with getInt.
         */
        public final static Property OrganId = new Property(4, Integer.class, "organId", false, "ORGAN_ID");
        public final static Property Organ = new Property(5, String.class, "organ", false, "ORGAN");
        public final static Property OperaEmployeeId = new Property(6, Integer.class, "operaEmployeeId", false, "OPERA_EMPLOYEE_ID");
        public final static Property SourceId = new Property(7, String.class, "sourceId", false, "SOURCE_ID");
        public final static Property CreateEmployeeId = new Property(8, Integer.class, "createEmployeeId", false, "CREATE_EMPLOYEE_ID");
        public final static Property OrganizeEmployeeId = new Property(9, Integer.class, "organizeEmployeeId", false, "ORGANIZE_EMPLOYEE_ID");
        /**
         * Ordinals 10 to 25 are sixteen String properties, each stored as TEXT, bound with
         * bindString and read with getString.
         */
        public final static Property Rightback = new Property(10, String.class, "rightback", false, "RIGHTBACK");
        public final static Property Leftfront = new Property(11, String.class, "leftfront", false, "LEFTFRONT");
        public final static Property Engine = new Property(12, String.class, "engine", false, "ENGINE");
        public final static Property Cockpit = new Property(13, String.class, "cockpit", false, "COCKPIT");
        public final static Property Dashboard = new Property(14, String.class, "dashboard", false, "DASHBOARD");
        public final static Property Front = new Property(15, String.class, "front", false, "FRONT");
        public final static Property Nameplate = new Property(16, String.class, "nameplate", false, "NAMEPLATE");
        public final static Property Frontwhole = new Property(17, String.class, "frontwhole", false, "FRONTWHOLE");
        public final static Property Frontback = new Property(18, String.class, "frontback", false, "FRONTBACK");
        public final static Property Trunk = new Property(19, String.class, "trunk", false, "TRUNK");
        public final static Property Back = new Property(20, String.class, "back", false, "BACK");
        public final static Property Spare = new Property(21, String.class, "spare", false, "SPARE");
        public final static Property DrivingLicense = new Property(22, String.class, "drivingLicense", false, "DRIVING_LICENSE");
        public final static Property CopyFront = new Property(23, String.class, "copyFront", false, "COPY_FRONT");
        public final static Property CopyBack = new Property(24, String.class, "copyBack", false, "COPY_BACK");
        public final static Property OtherPhoto = new Property(25, String.class, "otherPhoto", false, "OTHER_PHOTO");
        /**
         * ModelId (26) to SeriesName (32) alternate Integer ids and String names; each is its own
         * column, so nothing in this class keeps an id and its name consistent.
         */
        public final static Property ModelId = new Property(26, Integer.class, "modelId", false, "MODEL_ID");
        public final static Property ModelName = new Property(27, String.class, "modelName", false, "MODEL_NAME");
        public final static Property IntentModelName = new Property(28, String.class, "intentModelName", false, "INTENT_MODEL_NAME");
        public final static Property BrandId = new Property(29, Integer.class, "brandId", false, "BRAND_ID");
        public final static Property BrandName = new Property(30, String.class, "brandName", false, "BRAND_NAME");
        public final static Property SeriesId = new Property(31, Integer.class, "seriesId", false, "SERIES_ID");
        public final static Property SeriesName = new Property(32, String.class, "seriesName", false, "SERIES_NAME");
        /**
         * CarBelong and CarStock are TEXT, CarLimit is Integer and CarEngine is TEXT: the
         * property's Java type alone decides the column type and which bind and get calls are
         * used.
         */
        public final static Property CarBelong = new Property(33, String.class, "carBelong", false, "CAR_BELONG");
        public final static Property CarStock = new Property(34, String.class, "carStock", false, "CAR_STOCK");
        public final static Property CarLimit = new Property(35, Integer.class, "carLimit", false, "CAR_LIMIT");
        public final static Property CarEngine = new Property(36, String.class, "carEngine", false, "CAR_ENGINE");
        /**
         * CarMileage is the first Double property: REAL column, bindDouble at parameter 38,
         * getDouble at offset+37.
         */
        public final static Property CarMileage = new Property(37, Double.class, "carMileage", false, "CAR_MILEAGE");
        public final static Property CarProductiondate = new Property(38, String.class, "carProductiondate", false, "CAR_PRODUCTIONDATE");
        public final static Property CarPlatedate = new Property(39, String.class, "carPlatedate", false, "CAR_PLATEDATE");
        public final static Property CarEvaluationTime = new Property(40, String.class, "carEvaluationTime", false, "CAR_EVALUATION_TIME");
        /**
         * Ordinals 41 to 48 are Integer codes; this class defines only how they are stored, not
         * what the numbers mean.
         */
        public final static Property CarNature = new Property(41, Integer.class, "carNature", false, "CAR_NATURE");
        public final static Property CarColourMain = new Property(42, Integer.class, "carColourMain", false, "CAR_COLOUR_MAIN");
        public final static Property CarColourCopy = new Property(43, Integer.class, "carColourCopy", false, "CAR_COLOUR_COPY");
        public final static Property CarInteriorcolor = new Property(44, Integer.class, "carInteriorcolor", false, "CAR_INTERIORCOLOR");
        public final static Property CarUsetype = new Property(45, Integer.class, "carUsetype", false, "CAR_USETYPE");
        public final static Property CarFirst = new Property(46, Integer.class, "carFirst", false, "CAR_FIRST");
        public final static Property CarOriginal = new Property(47, Integer.class, "carOriginal", false, "CAR_ORIGINAL");
        public final static Property CarCodetable = new Property(48, Integer.class, "carCodetable", false, "CAR_CODETABLE");
        /**
         * CarFirmPrice (49) and CarPricenew (50) are Double, stored in REAL columns and bound at
         * parameters 50 and 51.
         */
        public final static Property CarFirmPrice = new Property(49, Double.class, "carFirmPrice", false, "CAR_FIRM_PRICE");
        public final static Property CarPricenew = new Property(50, Double.class, "carPricenew", false, "CAR_PRICENEW");
        public final static Property CarEnginevolumename = new Property(51, String.class, "carEnginevolumename", false, "CAR_ENGINEVOLUMENAME");
        /**
         * CarIntake to CarDrivingForm, ordinals 52 to 56, are Integer columns.
         */
        public final static Property CarIntake = new Property(52, Integer.class, "carIntake", false, "CAR_INTAKE");
        public final static Property CarFueltype = new Property(53, Integer.class, "carFueltype", false, "CAR_FUELTYPE");
        /**
         * CarEmissionstandardname is an Integer property despite its name, so it is stored as
         * INTEGER and read with getInt.
         */
        public final static Property CarEmissionstandardname = new Property(54, Integer.class, "carEmissionstandardname", false, "CAR_EMISSIONSTANDARDNAME");
        public final static Property CarGearboxtype = new Property(55, Integer.class, "carGearboxtype", false, "CAR_GEARBOXTYPE");
        public final static Property CarDrivingForm = new Property(56, Integer.class, "carDrivingForm", false, "CAR_DRIVING_FORM");
        public final static Property CarBody = new Property(57, Integer.class, "carBody", false, "CAR_BODY");
        public final static Property CarBabySeat = new Property(58, Integer.class, "carBabySeat", false, "CAR_BABY_SEAT");
        /**
         * Ordinals 58 to 81 are twenty-four Integer properties, one nullable INTEGER column each.
         */
        public final static Property CarSrs = new Property(59, Integer.class, "carSrs", false, "CAR_SRS");
        public final static Property CarTpms = new Property(60, Integer.class, "carTpms", false, "CAR_TPMS");
        public final static Property CarImmobilizer = new Property(61, Integer.class, "carImmobilizer", false, "CAR_IMMOBILIZER");
        public final static Property CarKeyless = new Property(62, Integer.class, "carKeyless", false, "CAR_KEYLESS");
        public final static Property CarLock = new Property(63, Integer.class, "carLock", false, "CAR_LOCK");
        public final static Property CarBas = new Property(64, Integer.class, "carBas", false, "CAR_BAS");
        public final static Property CarVsc = new Property(65, Integer.class, "carVsc", false, "CAR_VSC");
        public final static Property CarPark = new Property(66, Integer.class, "carPark", false, "CAR_PARK");
        public final static Property CarAbs = new Property(67, Integer.class, "carAbs", false, "CAR_ABS");
        public final static Property CarMfw = new Property(68, Integer.class, "carMfw", false, "CAR_MFW");
        public final static Property CarDermaSteer = new Property(69, Integer.class, "carDermaSteer", false, "CAR_DERMA_STEER");
        public final static Property CarPsu = new Property(70, Integer.class, "carPsu", false, "CAR_PSU");
        public final static Property CarDermaSeat = new Property(71, Integer.class, "carDermaSeat", false, "CAR_DERMA_SEAT");
        public final static Property CarSeatHot = new Property(72, Integer.class, "carSeatHot", false, "CAR_SEAT_HOT");
        public final static Property CarBackMirror = new Property(73, Integer.class, "carBackMirror", false, "CAR_BACK_MIRROR");
        public final static Property CarPdc = new Property(74, Integer.class, "carPdc", false, "CAR_PDC");
        public final static Property CarRvc = new Property(75, Integer.class, "carRvc", false, "CAR_RVC");
        public final static Property CarCruiseController = new Property(76, Integer.class, "carCruiseController", false, "CAR_CRUISE_CONTROLLER");
        public final static Property CarDrl = new Property(77, Integer.class, "carDrl", false, "CAR_DRL");
        public final static Property CarGps = new Property(78, Integer.class, "carGps", false, "CAR_GPS");
        public final static Property CarAirconditione = new Property(79, Integer.class, "carAirconditione", false, "CAR_AIRCONDITIONE");
        public final static Property CarPowerSunroof = new Property(80, Integer.class, "carPowerSunroof", false, "CAR_POWER_SUNROOF");
        public final static Property CarPanoramicSunroof = new Property(81, Integer.class, "carPanoramicSunroof", false, "CAR_PANORAMIC_SUNROOF");
        /**
         * OtherConfig (82) is free text in a TEXT column.
         */
        public final static Property OtherConfig = new Property(82, String.class, "otherConfig", false, "OTHER_CONFIG");
        /**
         * Customer fields start at ordinal 83: name and phone as TEXT, codes as INTEGER;
         * CustomerLevel (87) with CustomerLevelStr (88), and CustomerIntent (89) with
         * CustomerIntentStr (90), each store a code and a string side by side with no link
         * enforced between them.
         */
        public final static Property CustomerName = new Property(83, String.class, "customerName", false, "CUSTOMER_NAME");
        public final static Property CustomerTel = new Property(84, String.class, "customerTel", false, "CUSTOMER_TEL");
        public final static Property CustomerSource = new Property(85, Integer.class, "customerSource", false, "CUSTOMER_SOURCE");
        public final static Property CustomerSourcedes = new Property(86, Integer.class, "customerSourcedes", false, "CUSTOMER_SOURCEDES");
        public final static Property CustomerLevel = new Property(87, Integer.class, "customerLevel", false, "CUSTOMER_LEVEL");
        public final static Property CustomerLevelStr = new Property(88, String.class, "customerLevelStr", false, "CUSTOMER_LEVEL_STR");
        public final static Property CustomerIntent = new Property(89, Integer.class, "customerIntent", false, "CUSTOMER_INTENT");
        public final static Property CustomerIntentStr = new Property(90, String.class, "customerIntentStr", false, "CUSTOMER_INTENT_STR");
        /**
         * CustomerPrice (91) is one of five Double properties, with CarMileage, CarFirmPrice,
         * CarPricenew and Commercialinsuranceprice; all five use REAL columns and bindDouble.
         */
        public final static Property CustomerPrice = new Property(91, Double.class, "customerPrice", false, "CUSTOMER_PRICE");
        /**
         * Agencyid and CustomerSourceId are Integer ids stored next to the String names Agency and
         * CustomerSourceName, with no foreign key declared in createTable.
         */
        public final static Property Agencyid = new Property(92, Integer.class, "agencyid", false, "AGENCYID");
        public final static Property Agency = new Property(93, String.class, "agency", false, "AGENCY");
        public final static Property CustomerSourceId = new Property(94, Integer.class, "customerSourceId", false, "CUSTOMER_SOURCE_ID");
        public final static Property CustomerSourceName = new Property(95, String.class, "customerSourceName", false, "CUSTOMER_SOURCE_NAME");
        /**
         * CarVin at ordinal 96 lands in column 96, bind parameter 97 and cursor offset+96;
         * createTable declares no UNIQUE constraint on it, so several rows may share a VIN.
         */
        public final static Property CarVin = new Property(96, String.class, "carVin", false, "CAR_VIN");
        public final static Property CarPlatenumber = new Property(97, String.class, "carPlatenumber", false, "CAR_PLATENUMBER");
        /**
         * DrivingBook, Registration and Keycount are Integer, so a stored 0 stays distinct from an
         * unknown value, which is NULL.
         */
        public final static Property DrivingBook = new Property(98, Integer.class, "drivingBook", false, "DRIVING_BOOK");
        public final static Property Registration = new Property(99, Integer.class, "registration", false, "REGISTRATION");
        public final static Property Keycount = new Property(100, Integer.class, "keycount", false, "KEYCOUNT");
        /**
         * Dates such as Annualverification (101) are kept as TEXT, so the table stores whatever
         * string the entity carries, and sorting on these columns compares strings, not times.
         */
        public final static Property Annualverification = new Property(101, String.class, "annualverification", false, "ANNUALVERIFICATION");
        public final static Property Autoinsuranceexpiresdate = new Property(102, String.class, "autoinsuranceexpiresdate", false, "AUTOINSURANCEEXPIRESDATE");
        public final static Property Commercialinsuranceexpiresdate = new Property(103, String.class, "commercialinsuranceexpiresdate", false, "COMMERCIALINSURANCEEXPIRESDATE");
        /**
         * Commercialinsuranceprice (104) is the last Double property.
         */
        public final static Property Commercialinsuranceprice = new Property(104, Double.class, "commercialinsuranceprice", false, "COMMERCIALINSURANCEPRICE");
        public final static Property Carandboattaxexpirationdate = new Property(105, String.class, "carandboattaxexpirationdate", false, "CARANDBOATTAXEXPIRATIONDATE");
        /**
         * Cartransfertotal is an Integer count, while Lasttransfertime next to it is TEXT.
         */
        public final static Property Cartransfertotal = new Property(106, Integer.class, "cartransfertotal", false, "CARTRANSFERTOTAL");
        public final static Property Lasttransfertime = new Property(107, String.class, "lasttransfertime", false, "LASTTRANSFERTIME");
        /**
         * PurchaseTax through Changerecord, ordinals 108 to 115, are Integer columns.
         */
        public final static Property PurchaseTax = new Property(108, Integer.class, "purchaseTax", false, "PURCHASE_TAX");
        public final static Property Regularmaintain = new Property(109, Integer.class, "regularmaintain", false, "REGULARMAINTAIN");
        public final static Property Maintenancemanualrecord = new Property(110, Integer.class, "maintenancemanualrecord", false, "MAINTENANCEMANUALRECORD");
        public final static Property Warranty = new Property(111, Integer.class, "warranty", false, "WARRANTY");
        public final static Property Invoice = new Property(112, Integer.class, "invoice", false, "INVOICE");
        public final static Property Instructions = new Property(113, Integer.class, "instructions", false, "INSTRUCTIONS");
        public final static Property PermitStatus = new Property(114, Integer.class, "permitStatus", false, "PERMIT_STATUS");
        public final static Property Changerecord = new Property(115, Integer.class, "changerecord", false, "CHANGERECORD");
        /**
         * Remark, OperaEmployee and OperaContent, ordinals 116 to 118, are TEXT.
         */
        public final static Property Remark = new Property(116, String.class, "remark", false, "REMARK");
        public final static Property OperaEmployee = new Property(117, String.class, "operaEmployee", false, "OPERA_EMPLOYEE");
        public final static Property OperaContent = new Property(118, String.class, "operaContent", false, "OPERA_CONTENT");
        /**
         * Ordinals 119 to 136 are eighteen String properties stored as TEXT.
         */
        public final static Property LeftDoorTrim = new Property(119, String.class, "leftDoorTrim", false, "LEFT_DOOR_TRIM");
        public final static Property LeftDoorFunctionKey = new Property(120, String.class, "leftDoorFunctionKey", false, "LEFT_DOOR_FUNCTION_KEY");
        public final static Property BrakeAcceleratorPedal = new Property(121, String.class, "brakeAcceleratorPedal", false, "BRAKE_ACCELERATOR_PEDAL");
        public final static Property SkyLight = new Property(122, String.class, "skyLight", false, "SKY_LIGHT");
        public final static Property MainDriverSeatKey = new Property(123, String.class, "mainDriverSeatKey", false, "MAIN_DRIVER_SEAT_KEY");
        public final static Property SafetyBelt = new Property(124, String.class, "safetyBelt", false, "SAFETY_BELT");
        public final static Property Doorknob = new Property(125, String.class, "doorknob", false, "DOORKNOB");
        public final static Property InstrumentPanel = new Property(126, String.class, "instrumentPanel", false, "INSTRUMENT_PANEL");
        public final static Property StallRod = new Property(127, String.class, "stallRod", false, "STALL_ROD");
        public final static Property SteeringWheel = new Property(128, String.class, "steeringWheel", false, "STEERING_WHEEL");
        public final static Property OneKeyStart = new Property(129, String.class, "oneKeyStart", false, "ONE_KEY_START");
        public final static Property SpareTank = new Property(130, String.class, "spareTank", false, "SPARE_TANK");
        public final static Property LeftRearTailLamp = new Property(131, String.class, "leftRearTailLamp", false, "LEFT_REAR_TAIL_LAMP");
        public final static Property RearApron = new Property(132, String.class, "rearApron", false, "REAR_APRON");
        public final static Property SteelRingsTires = new Property(133, String.class, "steelRingsTires", false, "STEEL_RINGS_TIRES");
        public final static Property TireModel = new Property(134, String.class, "tireModel", false, "TIRE_MODEL");
        public final static Property RightFrontHeadlight = new Property(135, String.class, "rightFrontHeadlight", false, "RIGHT_FRONT_HEADLIGHT");
        public final static Property BeamsAndEngine = new Property(136, String.class, "beamsAndEngine", false, "BEAMS_AND_ENGINE");
        /**
         * NextFollowupTime and FollowupPlanTime are TEXT like the other time fields.
         */
        public final static Property NextFollowupTime = new Property(137, String.class, "nextFollowupTime", false, "NEXT_FOLLOWUP_TIME");
        public final static Property FollowupPlanTime = new Property(138, String.class, "followupPlanTime", false, "FOLLOWUP_PLAN_TIME");
        /**
         * ProvidePost has the highest ordinal, 139, so the entity has 140 properties; a new
         * property would take ordinal 140, bind parameter 141 and cursor offset+140, and would
         * also need a column at the end of createTable and an extra argument at the end of the
         * readEntity constructor call.
         */
        public final static Property ProvidePost = new Property(139, String.class, "providePost", false, "PROVIDE_POST");
    }


    /**
     * Builds the DAO from a DaoConfig alone, with no session attached; the greenDAO base class
     * takes the table and column setup from that config.
     */
    public EvaluateTicketDaoBeanDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Used when the DAO belongs to a DaoSession; the session goes to the base class together with
     * the config.
     */
    public EvaluateTicketDaoBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // True yields "IF NOT EXISTS " with a trailing space so the quoted table name stays a
        // separate token; false yields an empty prefix and a plain CREATE TABLE, which fails if
        // the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here matches Property ordinals 0 to 139 and every name is double-quoted.
        // _id is INTEGER PRIMARY KEY AUTOINCREMENT, so SQLite assigns it when the inserted value
        // is NULL and does not reuse an id handed out before, even after deletes. IS_UP_DATE is
        // the one NOT NULL column. Long, Integer and boolean map to INTEGER, Double to REAL and
        // String to TEXT.
        db.execSQL("CREATE TABLE " + constraint + "\"EVALUATE_TICKET_DAO_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"UPDATE_TIME\" INTEGER," + // 1: updateTime
                "\"IS_UP_DATE\" INTEGER NOT NULL ," + // 2: isUpDate
                "\"EVA_NUM\" TEXT," + // 3: evaNum
                "\"ORGAN_ID\" INTEGER," + // 4: organId
                "\"ORGAN\" TEXT," + // 5: organ
                "\"OPERA_EMPLOYEE_ID\" INTEGER," + // 6: operaEmployeeId
                "\"SOURCE_ID\" TEXT," + // 7: sourceId
                "\"CREATE_EMPLOYEE_ID\" INTEGER," + // 8: createEmployeeId
                "\"ORGANIZE_EMPLOYEE_ID\" INTEGER," + // 9: organizeEmployeeId
                "\"RIGHTBACK\" TEXT," + // 10: rightback
                "\"LEFTFRONT\" TEXT," + // 11: leftfront
                "\"ENGINE\" TEXT," + // 12: engine
                "\"COCKPIT\" TEXT," + // 13: cockpit
                "\"DASHBOARD\" TEXT," + // 14: dashboard
                "\"FRONT\" TEXT," + // 15: front
                "\"NAMEPLATE\" TEXT," + // 16: nameplate
                "\"FRONTWHOLE\" TEXT," + // 17: frontwhole
                "\"FRONTBACK\" TEXT," + // 18: frontback
                "\"TRUNK\" TEXT," + // 19: trunk
                "\"BACK\" TEXT," + // 20: back
                "\"SPARE\" TEXT," + // 21: spare
                "\"DRIVING_LICENSE\" TEXT," + // 22: drivingLicense
                "\"COPY_FRONT\" TEXT," + // 23: copyFront
                "\"COPY_BACK\" TEXT," + // 24: copyBack
                "\"OTHER_PHOTO\" TEXT," + // 25: otherPhoto
                "\"MODEL_ID\" INTEGER," + // 26: modelId
                "\"MODEL_NAME\" TEXT," + // 27: modelName
                "\"INTENT_MODEL_NAME\" TEXT," + // 28: intentModelName
                "\"BRAND_ID\" INTEGER," + // 29: brandId
                "\"BRAND_NAME\" TEXT," + // 30: brandName
                "\"SERIES_ID\" INTEGER," + // 31: seriesId
                "\"SERIES_NAME\" TEXT," + // 32: seriesName
                "\"CAR_BELONG\" TEXT," + // 33: carBelong
                "\"CAR_STOCK\" TEXT," + // 34: carStock
                "\"CAR_LIMIT\" INTEGER," + // 35: carLimit
                "\"CAR_ENGINE\" TEXT," + // 36: carEngine
                "\"CAR_MILEAGE\" REAL," + // 37: carMileage
                "\"CAR_PRODUCTIONDATE\" TEXT," + // 38: carProductiondate
                "\"CAR_PLATEDATE\" TEXT," + // 39: carPlatedate
                "\"CAR_EVALUATION_TIME\" TEXT," + // 40: carEvaluationTime
                "\"CAR_NATURE\" INTEGER," + // 41: carNature
                "\"CAR_COLOUR_MAIN\" INTEGER," + // 42: carColourMain
                "\"CAR_COLOUR_COPY\" INTEGER," + // 43: carColourCopy
                "\"CAR_INTERIORCOLOR\" INTEGER," + // 44: carInteriorcolor
                "\"CAR_USETYPE\" INTEGER," + // 45: carUsetype
                "\"CAR_FIRST\" INTEGER," + // 46: carFirst
                "\"CAR_ORIGINAL\" INTEGER," + // 47: carOriginal
                "\"CAR_CODETABLE\" INTEGER," + // 48: carCodetable
                "\"CAR_FIRM_PRICE\" REAL," + // 49: carFirmPrice
                "\"CAR_PRICENEW\" REAL," + // 50: carPricenew
                "\"CAR_ENGINEVOLUMENAME\" TEXT," + // 51: carEnginevolumename
                "\"CAR_INTAKE\" INTEGER," + // 52: carIntake
                "\"CAR_FUELTYPE\" INTEGER," + // 53: carFueltype
                "\"CAR_EMISSIONSTANDARDNAME\" INTEGER," + // 54: carEmissionstandardname
                "\"CAR_GEARBOXTYPE\" INTEGER," + // 55: carGearboxtype
                "\"CAR_DRIVING_FORM\" INTEGER," + // 56: carDrivingForm
                "\"CAR_BODY\" INTEGER," + // 57: carBody
                "\"CAR_BABY_SEAT\" INTEGER," + // 58: carBabySeat
                "\"CAR_SRS\" INTEGER," + // 59: carSrs
                "\"CAR_TPMS\" INTEGER," + // 60: carTpms
                "\"CAR_IMMOBILIZER\" INTEGER," + // 61: carImmobilizer
                "\"CAR_KEYLESS\" INTEGER," + // 62: carKeyless
                "\"CAR_LOCK\" INTEGER," + // 63: carLock
                "\"CAR_BAS\" INTEGER," + // 64: carBas
                "\"CAR_VSC\" INTEGER," + // 65: carVsc
                "\"CAR_PARK\" INTEGER," + // 66: carPark
                "\"CAR_ABS\" INTEGER," + // 67: carAbs
                "\"CAR_MFW\" INTEGER," + // 68: carMfw
                "\"CAR_DERMA_STEER\" INTEGER," + // 69: carDermaSteer
                "\"CAR_PSU\" INTEGER," + // 70: carPsu
                "\"CAR_DERMA_SEAT\" INTEGER," + // 71: carDermaSeat
                "\"CAR_SEAT_HOT\" INTEGER," + // 72: carSeatHot
                "\"CAR_BACK_MIRROR\" INTEGER," + // 73: carBackMirror
                "\"CAR_PDC\" INTEGER," + // 74: carPdc
                "\"CAR_RVC\" INTEGER," + // 75: carRvc
                "\"CAR_CRUISE_CONTROLLER\" INTEGER," + // 76: carCruiseController
                "\"CAR_DRL\" INTEGER," + // 77: carDrl
                "\"CAR_GPS\" INTEGER," + // 78: carGps
                "\"CAR_AIRCONDITIONE\" INTEGER," + // 79: carAirconditione
                "\"CAR_POWER_SUNROOF\" INTEGER," + // 80: carPowerSunroof
                "\"CAR_PANORAMIC_SUNROOF\" INTEGER," + // 81: carPanoramicSunroof
                "\"OTHER_CONFIG\" TEXT," + // 82: otherConfig
                "\"CUSTOMER_NAME\" TEXT," + // 83: customerName
                "\"CUSTOMER_TEL\" TEXT," + // 84: customerTel
                "\"CUSTOMER_SOURCE\" INTEGER," + // 85: customerSource
                "\"CUSTOMER_SOURCEDES\" INTEGER," + // 86: customerSourcedes
                "\"CUSTOMER_LEVEL\" INTEGER," + // 87: customerLevel
                "\"CUSTOMER_LEVEL_STR\" TEXT," + // 88: customerLevelStr
                "\"CUSTOMER_INTENT\" INTEGER," + // 89: customerIntent
                "\"CUSTOMER_INTENT_STR\" TEXT," + // 90: customerIntentStr
                "\"CUSTOMER_PRICE\" REAL," + // 91: customerPrice
                "\"AGENCYID\" INTEGER," + // 92: agencyid
                "\"AGENCY\" TEXT," + // 93: agency
                "\"CUSTOMER_SOURCE_ID\" INTEGER," + // 94: customerSourceId
                "\"CUSTOMER_SOURCE_NAME\" TEXT," + // 95: customerSourceName
                "\"CAR_VIN\" TEXT," + // 96: carVin
                "\"CAR_PLATENUMBER\" TEXT," + // 97: carPlatenumber
                "\"DRIVING_BOOK\" INTEGER," + // 98: drivingBook
                "\"REGISTRATION\" INTEGER," + // 99: registration
                "\"KEYCOUNT\" INTEGER," + // 100: keycount
                "\"ANNUALVERIFICATION\" TEXT," + // 101: annualverification
                "\"AUTOINSURANCEEXPIRESDATE\" TEXT," + // 102: autoinsuranceexpiresdate
                "\"COMMERCIALINSURANCEEXPIRESDATE\" TEXT," + // 103: commercialinsuranceexpiresdate
                "\"COMMERCIALINSURANCEPRICE\" REAL," + // 104: commercialinsuranceprice
                "\"CARANDBOATTAXEXPIRATIONDATE\" TEXT," + // 105: carandboattaxexpirationdate
                "\"CARTRANSFERTOTAL\" INTEGER," + // 106: cartransfertotal
                "\"LASTTRANSFERTIME\" TEXT," + // 107: lasttransfertime
                "\"PURCHASE_TAX\" INTEGER," + // 108: purchaseTax
                "\"REGULARMAINTAIN\" INTEGER," + // 109: regularmaintain
                "\"MAINTENANCEMANUALRECORD\" INTEGER," + // 110: maintenancemanualrecord
                "\"WARRANTY\" INTEGER," + // 111: warranty
                "\"INVOICE\" INTEGER," + // 112: invoice
                "\"INSTRUCTIONS\" INTEGER," + // 113: instructions
                "\"PERMIT_STATUS\" INTEGER," + // 114: permitStatus
                "\"CHANGERECORD\" INTEGER," + // 115: changerecord
                "\"REMARK\" TEXT," + // 116: remark
                "\"OPERA_EMPLOYEE\" TEXT," + // 117: operaEmployee
                "\"OPERA_CONTENT\" TEXT," + // 118: operaContent
                "\"LEFT_DOOR_TRIM\" TEXT," + // 119: leftDoorTrim
                "\"LEFT_DOOR_FUNCTION_KEY\" TEXT," + // 120: leftDoorFunctionKey
                "\"BRAKE_ACCELERATOR_PEDAL\" TEXT," + // 121: brakeAcceleratorPedal
                "\"SKY_LIGHT\" TEXT," + // 122: skyLight
                "\"MAIN_DRIVER_SEAT_KEY\" TEXT," + // 123: mainDriverSeatKey
                "\"SAFETY_BELT\" TEXT," + // 124: safetyBelt
                "\"DOORKNOB\" TEXT," + // 125: doorknob
                "\"INSTRUMENT_PANEL\" TEXT," + // 126: instrumentPanel
                "\"STALL_ROD\" TEXT," + // 127: stallRod
                "\"STEERING_WHEEL\" TEXT," + // 128: steeringWheel
                "\"ONE_KEY_START\" TEXT," + // 129: oneKeyStart
                "\"SPARE_TANK\" TEXT," + // 130: spareTank
                "\"LEFT_REAR_TAIL_LAMP\" TEXT," + // 131: leftRearTailLamp
                "\"REAR_APRON\" TEXT," + // 132: rearApron
                "\"STEEL_RINGS_TIRES\" TEXT," + // 133: steelRingsTires
                "\"TIRE_MODEL\" TEXT," + // 134: tireModel
                "\"RIGHT_FRONT_HEADLIGHT\" TEXT," + // 135: rightFrontHeadlight
                "\"BEAMS_AND_ENGINE\" TEXT," + // 136: beamsAndEngine
                "\"NEXT_FOLLOWUP_TIME\" TEXT," + // 137: nextFollowupTime
                "\"FOLLOWUP_PLAN_TIME\" TEXT," + // 138: followupPlanTime
                "\"PROVIDE_POST\" TEXT);"); // 139: providePost
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false the DROP fails on a database that lacks the table;
        // DaoMaster.dropAllTables passes its caller's flag straight through, and DevOpenHelper
        // calls it with true.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"EVALUATE_TICKET_DAO_BEAN\"";
        db.execSQL(sql);
    }

    /**
     * Fills one insert or update statement from the entity: parameter n gets the property with
     * ordinal n-1, Strings through bindString, Long and Integer through bindLong, Double through
     * bindDouble and the boolean as 1 or 0. A null field is skipped, which leaves its parameter
     * NULL because the method starts by clearing all bindings.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, EvaluateTicketDaoBean entity) {
        // The statement object may be reused for many entities; without resetting every parameter
        // to NULL first, a field that is null on this entity would keep the previous entity's
        // value in its column.
        stmt.clearBindings();
 
        // A null id leaves parameter 1 NULL, so on insert SQLite generates the key and
        // updateKeyAfterInsert copies it back; a non-null id is written as the row key as given.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        // Bound only when present, so an entity without an update time stores NULL rather than 0.
        Long updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindLong(2, updateTime);
        }
        // The property is declared as boolean.class, so parameter 3 gets 1 for true and 0 for
        // false with no null branch, which satisfies the NOT NULL on IS_UP_DATE.
        stmt.bindLong(3, entity.getIsUpDate() ? 1L: 0L);
 
        // String fields follow this pattern: bound as text at ordinal plus one, so evaNum, ordinal
        // 3, goes to parameter 4.
        String evaNum = entity.getEvaNum();
        if (evaNum != null) {
            stmt.bindString(4, evaNum);
        }
 
        // The Integer is unboxed and widened to long for bindLong; an organId of 12 is stored as
        // INTEGER 12 in ORGAN_ID through parameter 5.
        Integer organId = entity.getOrganId();
        if (organId != null) {
            stmt.bindLong(5, organId);
        }
 
        String organ = entity.getOrgan();
        if (organ != null) {
            stmt.bindString(6, organ);
        }
 
        Integer operaEmployeeId = entity.getOperaEmployeeId();
        if (operaEmployeeId != null) {
            stmt.bindLong(7, operaEmployeeId);
        }
 
        String sourceId = entity.getSourceId();
        if (sourceId != null) {
            stmt.bindString(8, sourceId);
        }
 
        Integer createEmployeeId = entity.getCreateEmployeeId();
        if (createEmployeeId != null) {
            stmt.bindLong(9, createEmployeeId);
        }
 
        Integer organizeEmployeeId = entity.getOrganizeEmployeeId();
        if (organizeEmployeeId != null) {
            stmt.bindLong(10, organizeEmployeeId);
        }
 
        // The sixteen text fields from rightback (parameter 11) to otherPhoto (parameter 26) are
        // each bound only when non-null; an empty string is not null, so it is stored as empty
        // TEXT, not NULL.
        String rightback = entity.getRightback();
        if (rightback != null) {
            stmt.bindString(11, rightback);
        }
 
        String leftfront = entity.getLeftfront();
        if (leftfront != null) {
            stmt.bindString(12, leftfront);
        }
 
        String engine = entity.getEngine();
        if (engine != null) {
            stmt.bindString(13, engine);
        }
 
        String cockpit = entity.getCockpit();
        if (cockpit != null) {
            stmt.bindString(14, cockpit);
        }
 
        String dashboard = entity.getDashboard();
        if (dashboard != null) {
            stmt.bindString(15, dashboard);
        }
 
        String front = entity.getFront();
        if (front != null) {
            stmt.bindString(16, front);
        }
 
        String nameplate = entity.getNameplate();
        if (nameplate != null) {
            stmt.bindString(17, nameplate);
        }
 
        String frontwhole = entity.getFrontwhole();
        if (frontwhole != null) {
            stmt.bindString(18, frontwhole);
        }
 
        String frontback = entity.getFrontback();
        if (frontback != null) {
            stmt.bindString(19, frontback);
        }
 
        String trunk = entity.getTrunk();
        if (trunk != null) {
            stmt.bindString(20, trunk);
        }
 
        String back = entity.getBack();
        if (back != null) {
            stmt.bindString(21, back);
        }
 
        String spare = entity.getSpare();
        if (spare != null) {
            stmt.bindString(22, spare);
        }
 
        String drivingLicense = entity.getDrivingLicense();
        if (drivingLicense != null) {
            stmt.bindString(23, drivingLicense);
        }
 
        String copyFront = entity.getCopyFront();
        if (copyFront != null) {
            stmt.bindString(24, copyFront);
        }
 
        String copyBack = entity.getCopyBack();
        if (copyBack != null) {
            stmt.bindString(25, copyBack);
        }
 
        String otherPhoto = entity.getOtherPhoto();
        if (otherPhoto != null) {
            stmt.bindString(26, otherPhoto);
        }
 
        // modelId, brandId and seriesId are bound independently of modelName, brandName and
        // seriesName, so a row can hold an id with a null name or the reverse.
        Integer modelId = entity.getModelId();
        if (modelId != null) {
            stmt.bindLong(27, modelId);
        }
 
        String modelName = entity.getModelName();
        if (modelName != null) {
            stmt.bindString(28, modelName);
        }
 
        String intentModelName = entity.getIntentModelName();
        if (intentModelName != null) {
            stmt.bindString(29, intentModelName);
        }
 
        Integer brandId = entity.getBrandId();
        if (brandId != null) {
            stmt.bindLong(30, brandId);
        }
 
        String brandName = entity.getBrandName();
        if (brandName != null) {
            stmt.bindString(31, brandName);
        }
 
        Integer seriesId = entity.getSeriesId();
        if (seriesId != null) {
            stmt.bindLong(32, seriesId);
        }
 
        String seriesName = entity.getSeriesName();
        if (seriesName != null) {
            stmt.bindString(33, seriesName);
        }
 
        String carBelong = entity.getCarBelong();
        if (carBelong != null) {
            stmt.bindString(34, carBelong);
        }
 
        String carStock = entity.getCarStock();
        if (carStock != null) {
            stmt.bindString(35, carStock);
        }
 
        // carLimit, ordinal 35, goes to parameter 36 as an integer between the two text fields
        // carStock and carEngine.
        Integer carLimit = entity.getCarLimit();
        if (carLimit != null) {
            stmt.bindLong(36, carLimit);
        }
 
        String carEngine = entity.getCarEngine();
        if (carEngine != null) {
            stmt.bindString(37, carEngine);
        }
 
        // carMileage, ordinal 37, goes to parameter 38 through bindDouble; a mileage of 12.5 is
        // stored as the REAL 12.5, while null leaves CAR_MILEAGE NULL.
        Double carMileage = entity.getCarMileage();
        if (carMileage != null) {
            stmt.bindDouble(38, carMileage);
        }
 
        String carProductiondate = entity.getCarProductiondate();
        if (carProductiondate != null) {
            stmt.bindString(39, carProductiondate);
        }
 
        String carPlatedate = entity.getCarPlatedate();
        if (carPlatedate != null) {
            stmt.bindString(40, carPlatedate);
        }
 
        String carEvaluationTime = entity.getCarEvaluationTime();
        if (carEvaluationTime != null) {
            stmt.bindString(41, carEvaluationTime);
        }
 
        // carNature through carCodetable fill parameters 42 to 49, each as an integer or left
        // NULL.
        Integer carNature = entity.getCarNature();
        if (carNature != null) {
            stmt.bindLong(42, carNature);
        }
 
        Integer carColourMain = entity.getCarColourMain();
        if (carColourMain != null) {
            stmt.bindLong(43, carColourMain);
        }
 
        Integer carColourCopy = entity.getCarColourCopy();
        if (carColourCopy != null) {
            stmt.bindLong(44, carColourCopy);
        }
 
        Integer carInteriorcolor = entity.getCarInteriorcolor();
        if (carInteriorcolor != null) {
            stmt.bindLong(45, carInteriorcolor);
        }
 
        Integer carUsetype = entity.getCarUsetype();
        if (carUsetype != null) {
            stmt.bindLong(46, carUsetype);
        }
 
        Integer carFirst = entity.getCarFirst();
        if (carFirst != null) {
            stmt.bindLong(47, carFirst);
        }
 
        Integer carOriginal = entity.getCarOriginal();
        if (carOriginal != null) {
            stmt.bindLong(48, carOriginal);
        }
 
        Integer carCodetable = entity.getCarCodetable();
        if (carCodetable != null) {
            stmt.bindLong(49, carCodetable);
        }
 
        // carFirmPrice and carPricenew go to parameters 50 and 51 as doubles, so like every Double
        // here they keep binary floating-point precision rather than exact decimal amounts.
        Double carFirmPrice = entity.getCarFirmPrice();
        if (carFirmPrice != null) {
            stmt.bindDouble(50, carFirmPrice);
        }
 
        Double carPricenew = entity.getCarPricenew();
        if (carPricenew != null) {
            stmt.bindDouble(51, carPricenew);
        }
 
        String carEnginevolumename = entity.getCarEnginevolumename();
        if (carEnginevolumename != null) {
            stmt.bindString(52, carEnginevolumename);
        }
 
        Integer carIntake = entity.getCarIntake();
        if (carIntake != null) {
            stmt.bindLong(53, carIntake);
        }
 
        // carFueltype and carEmissionstandardname are parameters 54 and 55; both are Integer, so
        // both go through bindLong.
        Integer carFueltype = entity.getCarFueltype();
        if (carFueltype != null) {
            stmt.bindLong(54, carFueltype);
        }
 
        Integer carEmissionstandardname = entity.getCarEmissionstandardname();
        if (carEmissionstandardname != null) {
            stmt.bindLong(55, carEmissionstandardname);
        }
 
        Integer carGearboxtype = entity.getCarGearboxtype();
        if (carGearboxtype != null) {
            stmt.bindLong(56, carGearboxtype);
        }
 
        Integer carDrivingForm = entity.getCarDrivingForm();
        if (carDrivingForm != null) {
            stmt.bindLong(57, carDrivingForm);
        }
 
        Integer carBody = entity.getCarBody();
        if (carBody != null) {
            stmt.bindLong(58, carBody);
        }
 
        // From carBabySeat (parameter 59) to carPanoramicSunroof (parameter 82) each Integer is
        // written as its long value when present; 0 and NULL stay distinct in the table because
        // only a null skips the bind.
        Integer carBabySeat = entity.getCarBabySeat();
        if (carBabySeat != null) {
            stmt.bindLong(59, carBabySeat);
        }
 
        Integer carSrs = entity.getCarSrs();
        if (carSrs != null) {
            stmt.bindLong(60, carSrs);
        }
 
        Integer carTpms = entity.getCarTpms();
        if (carTpms != null) {
            stmt.bindLong(61, carTpms);
        }
 
        Integer carImmobilizer = entity.getCarImmobilizer();
        if (carImmobilizer != null) {
            stmt.bindLong(62, carImmobilizer);
        }
 
        Integer carKeyless = entity.getCarKeyless();
        if (carKeyless != null) {
            stmt.bindLong(63, carKeyless);
        }
 
        Integer carLock = entity.getCarLock();
        if (carLock != null) {
            stmt.bindLong(64, carLock);
        }
 
        Integer carBas = entity.getCarBas();
        if (carBas != null) {
            stmt.bindLong(65, carBas);
        }
 
        Integer carVsc = entity.getCarVsc();
        if (carVsc != null) {
            stmt.bindLong(66, carVsc);
        }
 
        Integer carPark = entity.getCarPark();
        if (carPark != null) {
            stmt.bindLong(67, carPark);
        }
 
        Integer carAbs = entity.getCarAbs();
        if (carAbs != null) {
            stmt.bindLong(68, carAbs);
        }
 
        Integer carMfw = entity.getCarMfw();
        if (carMfw != null) {
            stmt.bindLong(69, carMfw);
        }
 
        Integer carDermaSteer = entity.getCarDermaSteer();
        if (carDermaSteer != null) {
            stmt.bindLong(70, carDermaSteer);
        }
 
        Integer carPsu = entity.getCarPsu();
        if (carPsu != null) {
            stmt.bindLong(71, carPsu);
        }
 
        Integer carDermaSeat = entity.getCarDermaSeat();
        if (carDermaSeat != null) {
            stmt.bindLong(72, carDermaSeat);
        }
 
        Integer carSeatHot = entity.getCarSeatHot();
        if (carSeatHot != null) {
            stmt.bindLong(73, carSeatHot);
        }
 
        Integer carBackMirror = entity.getCarBackMirror();
        if (carBackMirror != null) {
            stmt.bindLong(74, carBackMirror);
        }
 
        Integer carPdc = entity.getCarPdc();
        if (carPdc != null) {
            stmt.bindLong(75, carPdc);
        }
 
        Integer carRvc = entity.getCarRvc();
        if (carRvc != null) {
            stmt.bindLong(76, carRvc);
        }
 
        Integer carCruiseController = entity.getCarCruiseController();
        if (carCruiseController != null) {
            stmt.bindLong(77, carCruiseController);
        }
 
        Integer carDrl = entity.getCarDrl();
        if (carDrl != null) {
            stmt.bindLong(78, carDrl);
        }
 
        Integer carGps = entity.getCarGps();
        if (carGps != null) {
            stmt.bindLong(79, carGps);
        }
 
        Integer carAirconditione = entity.getCarAirconditione();
        if (carAirconditione != null) {
            stmt.bindLong(80, carAirconditione);
        }
 
        Integer carPowerSunroof = entity.getCarPowerSunroof();
        if (carPowerSunroof != null) {
            stmt.bindLong(81, carPowerSunroof);
        }
 
        Integer carPanoramicSunroof = entity.getCarPanoramicSunroof();
        if (carPanoramicSunroof != null) {
            stmt.bindLong(82, carPanoramicSunroof);
        }
 
        // otherConfig, ordinal 82, is parameter 83, the first text parameter after the run of
        // integers.
        String otherConfig = entity.getOtherConfig();
        if (otherConfig != null) {
            stmt.bindString(83, otherConfig);
        }
 
        // Customer name and phone are text parameters 84 and 85; no format is checked here, so any
        // string is stored as given.
        String customerName = entity.getCustomerName();
        if (customerName != null) {
            stmt.bindString(84, customerName);
        }
 
        String customerTel = entity.getCustomerTel();
        if (customerTel != null) {
            stmt.bindString(85, customerTel);
        }
 
        // customerSource and customerSourcedes are integer parameters 86 and 87.
        Integer customerSource = entity.getCustomerSource();
        if (customerSource != null) {
            stmt.bindLong(86, customerSource);
        }
 
        Integer customerSourcedes = entity.getCustomerSourcedes();
        if (customerSourcedes != null) {
            stmt.bindLong(87, customerSourcedes);
        }
 
        // customerLevel (parameter 88) and customerLevelStr (parameter 89) are bound separately,
        // so one can be stored while the other stays NULL; customerIntent and customerIntentStr at
        // 90 and 91 work the same way.
        Integer customerLevel = entity.getCustomerLevel();
        if (customerLevel != null) {
            stmt.bindLong(88, customerLevel);
        }
 
        String customerLevelStr = entity.getCustomerLevelStr();
        if (customerLevelStr != null) {
            stmt.bindString(89, customerLevelStr);
        }
 
        Integer customerIntent = entity.getCustomerIntent();
        if (customerIntent != null) {
            stmt.bindLong(90, customerIntent);
        }
 
        String customerIntentStr = entity.getCustomerIntentStr();
        if (customerIntentStr != null) {
            stmt.bindString(91, customerIntentStr);
        }
 
        // customerPrice uses bindDouble at parameter 92, like the other four Double fields.
        Double customerPrice = entity.getCustomerPrice();
        if (customerPrice != null) {
            stmt.bindDouble(92, customerPrice);
        }
 
        // agencyid and agency are parameters 93 and 94, an integer and a string stored side by
        // side.
        Integer agencyid = entity.getAgencyid();
        if (agencyid != null) {
            stmt.bindLong(93, agencyid);
        }
 
        String agency = entity.getAgency();
        if (agency != null) {
            stmt.bindString(94, agency);
        }
 
        Integer customerSourceId = entity.getCustomerSourceId();
        if (customerSourceId != null) {
            stmt.bindLong(95, customerSourceId);
        }
 
        String customerSourceName = entity.getCustomerSourceName();
        if (customerSourceName != null) {
            stmt.bindString(96, customerSourceName);
        }
 
        // carVin at parameter 97 and carPlatenumber at 98 are stored exactly as the entity holds
        // them, with no trimming or case change.
        String carVin = entity.getCarVin();
        if (carVin != null) {
            stmt.bindString(97, carVin);
        }
 
        String carPlatenumber = entity.getCarPlatenumber();
        if (carPlatenumber != null) {
            stmt.bindString(98, carPlatenumber);
        }
 
        // drivingBook, registration and keycount fill parameters 99 to 101; a keycount of 2 is
        // written as INTEGER 2 and a missing count as NULL, not 0.
        Integer drivingBook = entity.getDrivingBook();
        if (drivingBook != null) {
            stmt.bindLong(99, drivingBook);
        }
 
        Integer registration = entity.getRegistration();
        if (registration != null) {
            stmt.bindLong(100, registration);
        }
 
        Integer keycount = entity.getKeycount();
        if (keycount != null) {
            stmt.bindLong(101, keycount);
        }
 
        // Date fields from annualverification at parameter 102 onward are bound as plain strings.
        String annualverification = entity.getAnnualverification();
        if (annualverification != null) {
            stmt.bindString(102, annualverification);
        }
 
        String autoinsuranceexpiresdate = entity.getAutoinsuranceexpiresdate();
        if (autoinsuranceexpiresdate != null) {
            stmt.bindString(103, autoinsuranceexpiresdate);
        }
 
        String commercialinsuranceexpiresdate = entity.getCommercialinsuranceexpiresdate();
        if (commercialinsuranceexpiresdate != null) {
            stmt.bindString(104, commercialinsuranceexpiresdate);
        }
 
        // commercialinsuranceprice is the last Double, bound at parameter 105.
        Double commercialinsuranceprice = entity.getCommercialinsuranceprice();
        if (commercialinsuranceprice != null) {
            stmt.bindDouble(105, commercialinsuranceprice);
        }
 
        String carandboattaxexpirationdate = entity.getCarandboattaxexpirationdate();
        if (carandboattaxexpirationdate != null) {
            stmt.bindString(106, carandboattaxexpirationdate);
        }
 
        // cartransfertotal (parameter 107) is an integer, while lasttransfertime right after it
        // (parameter 108) is text.
        Integer cartransfertotal = entity.getCartransfertotal();
        if (cartransfertotal != null) {
            stmt.bindLong(107, cartransfertotal);
        }
 
        String lasttransfertime = entity.getLasttransfertime();
        if (lasttransfertime != null) {
            stmt.bindString(108, lasttransfertime);
        }
 
        // purchaseTax through changerecord fill parameters 109 to 116 as integers.
        Integer purchaseTax = entity.getPurchaseTax();
        if (purchaseTax != null) {
            stmt.bindLong(109, purchaseTax);
        }
 
        Integer regularmaintain = entity.getRegularmaintain();
        if (regularmaintain != null) {
            stmt.bindLong(110, regularmaintain);
        }
 
        Integer maintenancemanualrecord = entity.getMaintenancemanualrecord();
        if (maintenancemanualrecord != null) {
            stmt.bindLong(111, maintenancemanualrecord);
        }
 
        Integer warranty = entity.getWarranty();
        if (warranty != null) {
            stmt.bindLong(112, warranty);
        }
 
        Integer invoice = entity.getInvoice();
        if (invoice != null) {
            stmt.bindLong(113, invoice);
        }
 
        Integer instructions = entity.getInstructions();
        if (instructions != null) {
            stmt.bindLong(114, instructions);
        }
 
        Integer permitStatus = entity.getPermitStatus();
        if (permitStatus != null) {
            stmt.bindLong(115, permitStatus);
        }
 
        Integer changerecord = entity.getChangerecord();
        if (changerecord != null) {
            stmt.bindLong(116, changerecord);
        }
 
        // remark, operaEmployee and operaContent are text parameters 117 to 119.
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(117, remark);
        }
 
        String operaEmployee = entity.getOperaEmployee();
        if (operaEmployee != null) {
            stmt.bindString(118, operaEmployee);
        }
 
        String operaContent = entity.getOperaContent();
        if (operaContent != null) {
            stmt.bindString(119, operaContent);
        }
 
        // The eighteen text fields from leftDoorTrim (parameter 120) to beamsAndEngine (parameter
        // 137) are bound in the same order as their columns appear in createTable.
        String leftDoorTrim = entity.getLeftDoorTrim();
        if (leftDoorTrim != null) {
            stmt.bindString(120, leftDoorTrim);
        }
 
        String leftDoorFunctionKey = entity.getLeftDoorFunctionKey();
        if (leftDoorFunctionKey != null) {
            stmt.bindString(121, leftDoorFunctionKey);
        }
 
        String brakeAcceleratorPedal = entity.getBrakeAcceleratorPedal();
        if (brakeAcceleratorPedal != null) {
            stmt.bindString(122, brakeAcceleratorPedal);
        }
 
        String skyLight = entity.getSkyLight();
        if (skyLight != null) {
            stmt.bindString(123, skyLight);
        }
 
        String mainDriverSeatKey = entity.getMainDriverSeatKey();
        if (mainDriverSeatKey != null) {
            stmt.bindString(124, mainDriverSeatKey);
        }
 
        String safetyBelt = entity.getSafetyBelt();
        if (safetyBelt != null) {
            stmt.bindString(125, safetyBelt);
        }
 
        String doorknob = entity.getDoorknob();
        if (doorknob != null) {
            stmt.bindString(126, doorknob);
        }
 
        String instrumentPanel = entity.getInstrumentPanel();
        if (instrumentPanel != null) {
            stmt.bindString(127, instrumentPanel);
        }
 
        String stallRod = entity.getStallRod();
        if (stallRod != null) {
            stmt.bindString(128, stallRod);
        }
 
        String steeringWheel = entity.getSteeringWheel();
        if (steeringWheel != null) {
            stmt.bindString(129, steeringWheel);
        }
 
        String oneKeyStart = entity.getOneKeyStart();
        if (oneKeyStart != null) {
            stmt.bindString(130, oneKeyStart);
        }
 
        String spareTank = entity.getSpareTank();
        if (spareTank != null) {
            stmt.bindString(131, spareTank);
        }
 
        String leftRearTailLamp = entity.getLeftRearTailLamp();
        if (leftRearTailLamp != null) {
            stmt.bindString(132, leftRearTailLamp);
        }
 
        String rearApron = entity.getRearApron();
        if (rearApron != null) {
            stmt.bindString(133, rearApron);
        }
 
        String steelRingsTires = entity.getSteelRingsTires();
        if (steelRingsTires != null) {
            stmt.bindString(134, steelRingsTires);
        }
 
        String tireModel = entity.getTireModel();
        if (tireModel != null) {
            stmt.bindString(135, tireModel);
        }
 
        String rightFrontHeadlight = entity.getRightFrontHeadlight();
        if (rightFrontHeadlight != null) {
            stmt.bindString(136, rightFrontHeadlight);
        }
 
        String beamsAndEngine = entity.getBeamsAndEngine();
        if (beamsAndEngine != null) {
            stmt.bindString(137, beamsAndEngine);
        }
 
        // nextFollowupTime and followupPlanTime are parameters 138 and 139.
        String nextFollowupTime = entity.getNextFollowupTime();
        if (nextFollowupTime != null) {
            stmt.bindString(138, nextFollowupTime);
        }
 
        String followupPlanTime = entity.getFollowupPlanTime();
        if (followupPlanTime != null) {
            stmt.bindString(139, followupPlanTime);
        }
 
        // providePost, ordinal 139, is parameter 140, the last one; this numbering assumes the
        // statement names all 140 columns in ordinal order.
        String providePost = entity.getProvidePost();
        if (providePost != null) {
            stmt.bindString(140, providePost);
        }
    }

    /**
     * Overload for the platform's SQLiteStatement: wraps it in greenDAO's
     * StandardDatabaseStatement and reuses the main bindValues, so the binding order is kept in
     * one place.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, EvaluateTicketDaoBean entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    /**
     * Reads just the primary key from the first column of this entity's range in the cursor.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // isNull is checked first so a NULL key comes back as null rather than whatever getLong
        // returns for NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * Builds a new entity from the current cursor row; offset is the column where this table's 140
     * columns begin, so with offset 5 the id comes from column 5 and carVin from column 101.
     */
    @Override
    public EvaluateTicketDaoBean readEntity(Cursor cursor, int offset) {
        // The 140 constructor arguments go in ordinal order and must stay in step with the
        // entity's constructor parameters. Every column except offset+2 is tested with isNull
        // first so NULL becomes null rather than 0; isUpDate is read as a short and any non-zero
        // value becomes true.
        EvaluateTicketDaoBean entity = new EvaluateTicketDaoBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // updateTime
            cursor.getShort(offset + 2) != 0, // isUpDate
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // evaNum
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // organId
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // organ
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // operaEmployeeId
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // sourceId
            cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8), // createEmployeeId
            cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9), // organizeEmployeeId
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // rightback
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // leftfront
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // engine
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // cockpit
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // dashboard
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // front
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // nameplate
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // frontwhole
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // frontback
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // trunk
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // back
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // spare
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // drivingLicense
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // copyFront
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // copyBack
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // otherPhoto
            cursor.isNull(offset + 26) ? null : cursor.getInt(offset + 26), // modelId
            cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // modelName
            cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // intentModelName
            cursor.isNull(offset + 29) ? null : cursor.getInt(offset + 29), // brandId
            cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30), // brandName
            cursor.isNull(offset + 31) ? null : cursor.getInt(offset + 31), // seriesId
            cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32), // seriesName
            cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33), // carBelong
            cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34), // carStock
            cursor.isNull(offset + 35) ? null : cursor.getInt(offset + 35), // carLimit
            cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36), // carEngine
            cursor.isNull(offset + 37) ? null : cursor.getDouble(offset + 37), // carMileage
            cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38), // carProductiondate
            cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39), // carPlatedate
            cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40), // carEvaluationTime
            cursor.isNull(offset + 41) ? null : cursor.getInt(offset + 41), // carNature
            cursor.isNull(offset + 42) ? null : cursor.getInt(offset + 42), // carColourMain
            cursor.isNull(offset + 43) ? null : cursor.getInt(offset + 43), // carColourCopy
            cursor.isNull(offset + 44) ? null : cursor.getInt(offset + 44), // carInteriorcolor
            cursor.isNull(offset + 45) ? null : cursor.getInt(offset + 45), // carUsetype
            cursor.isNull(offset + 46) ? null : cursor.getInt(offset + 46), // carFirst
            cursor.isNull(offset + 47) ? null : cursor.getInt(offset + 47), // carOriginal
            cursor.isNull(offset + 48) ? null : cursor.getInt(offset + 48), // carCodetable
            cursor.isNull(offset + 49) ? null : cursor.getDouble(offset + 49), // carFirmPrice
            cursor.isNull(offset + 50) ? null : cursor.getDouble(offset + 50), // carPricenew
            cursor.isNull(offset + 51) ? null : cursor.getString(offset + 51), // carEnginevolumename
            cursor.isNull(offset + 52) ? null : cursor.getInt(offset + 52), // carIntake
            cursor.isNull(offset + 53) ? null : cursor.getInt(offset + 53), // carFueltype
            cursor.isNull(offset + 54) ? null : cursor.getInt(offset + 54), // carEmissionstandardname
            cursor.isNull(offset + 55) ? null : cursor.getInt(offset + 55), // carGearboxtype
            cursor.isNull(offset + 56) ? null : cursor.getInt(offset + 56), // carDrivingForm
            cursor.isNull(offset + 57) ? null : cursor.getInt(offset + 57), // carBody
            cursor.isNull(offset + 58) ? null : cursor.getInt(offset + 58), // carBabySeat
            cursor.isNull(offset + 59) ? null : cursor.getInt(offset + 59), // carSrs
            cursor.isNull(offset + 60) ? null : cursor.getInt(offset + 60), // carTpms
            cursor.isNull(offset + 61) ? null : cursor.getInt(offset + 61), // carImmobilizer
            cursor.isNull(offset + 62) ? null : cursor.getInt(offset + 62), // carKeyless
            cursor.isNull(offset + 63) ? null : cursor.getInt(offset + 63), // carLock
            cursor.isNull(offset + 64) ? null : cursor.getInt(offset + 64), // carBas
            cursor.isNull(offset + 65) ? null : cursor.getInt(offset + 65), // carVsc
            cursor.isNull(offset + 66) ? null : cursor.getInt(offset + 66), // carPark
            cursor.isNull(offset + 67) ? null : cursor.getInt(offset + 67), // carAbs
            cursor.isNull(offset + 68) ? null : cursor.getInt(offset + 68), // carMfw
            cursor.isNull(offset + 69) ? null : cursor.getInt(offset + 69), // carDermaSteer
            cursor.isNull(offset + 70) ? null : cursor.getInt(offset + 70), // carPsu
            cursor.isNull(offset + 71) ? null : cursor.getInt(offset + 71), // carDermaSeat
            cursor.isNull(offset + 72) ? null : cursor.getInt(offset + 72), // carSeatHot
            cursor.isNull(offset + 73) ? null : cursor.getInt(offset + 73), // carBackMirror
            cursor.isNull(offset + 74) ? null : cursor.getInt(offset + 74), // carPdc
            cursor.isNull(offset + 75) ? null : cursor.getInt(offset + 75), // carRvc
            cursor.isNull(offset + 76) ? null : cursor.getInt(offset + 76), // carCruiseController
            cursor.isNull(offset + 77) ? null : cursor.getInt(offset + 77), // carDrl
            cursor.isNull(offset + 78) ? null : cursor.getInt(offset + 78), // carGps
            cursor.isNull(offset + 79) ? null : cursor.getInt(offset + 79), // carAirconditione
            cursor.isNull(offset + 80) ? null : cursor.getInt(offset + 80), // carPowerSunroof
            cursor.isNull(offset + 81) ? null : cursor.getInt(offset + 81), // carPanoramicSunroof
            cursor.isNull(offset + 82) ? null : cursor.getString(offset + 82), // otherConfig
            cursor.isNull(offset + 83) ? null : cursor.getString(offset + 83), // customerName
            cursor.isNull(offset + 84) ? null : cursor.getString(offset + 84), // customerTel
            cursor.isNull(offset + 85) ? null : cursor.getInt(offset + 85), // customerSource
            cursor.isNull(offset + 86) ? null : cursor.getInt(offset + 86), // customerSourcedes
            cursor.isNull(offset + 87) ? null : cursor.getInt(offset + 87), // customerLevel
            cursor.isNull(offset + 88) ? null : cursor.getString(offset + 88), // customerLevelStr
            cursor.isNull(offset + 89) ? null : cursor.getInt(offset + 89), // customerIntent
            cursor.isNull(offset + 90) ? null : cursor.getString(offset + 90), // customerIntentStr
            cursor.isNull(offset + 91) ? null : cursor.getDouble(offset + 91), // customerPrice
            cursor.isNull(offset + 92) ? null : cursor.getInt(offset + 92), // agencyid
            cursor.isNull(offset + 93) ? null : cursor.getString(offset + 93), // agency
            cursor.isNull(offset + 94) ? null : cursor.getInt(offset + 94), // customerSourceId
            cursor.isNull(offset + 95) ? null : cursor.getString(offset + 95), // customerSourceName
            cursor.isNull(offset + 96) ? null : cursor.getString(offset + 96), // carVin
            cursor.isNull(offset + 97) ? null : cursor.getString(offset + 97), // carPlatenumber
            cursor.isNull(offset + 98) ? null : cursor.getInt(offset + 98), // drivingBook
            cursor.isNull(offset + 99) ? null : cursor.getInt(offset + 99), // registration
            cursor.isNull(offset + 100) ? null : cursor.getInt(offset + 100), // keycount
            cursor.isNull(offset + 101) ? null : cursor.getString(offset + 101), // annualverification
            cursor.isNull(offset + 102) ? null : cursor.getString(offset + 102), // autoinsuranceexpiresdate
            cursor.isNull(offset + 103) ? null : cursor.getString(offset + 103), // commercialinsuranceexpiresdate
            cursor.isNull(offset + 104) ? null : cursor.getDouble(offset + 104), // commercialinsuranceprice
            cursor.isNull(offset + 105) ? null : cursor.getString(offset + 105), // carandboattaxexpirationdate
            cursor.isNull(offset + 106) ? null : cursor.getInt(offset + 106), // cartransfertotal
            cursor.isNull(offset + 107) ? null : cursor.getString(offset + 107), // lasttransfertime
            cursor.isNull(offset + 108) ? null : cursor.getInt(offset + 108), // purchaseTax
            cursor.isNull(offset + 109) ? null : cursor.getInt(offset + 109), // regularmaintain
            cursor.isNull(offset + 110) ? null : cursor.getInt(offset + 110), // maintenancemanualrecord
            cursor.isNull(offset + 111) ? null : cursor.getInt(offset + 111), // warranty
            cursor.isNull(offset + 112) ? null : cursor.getInt(offset + 112), // invoice
            cursor.isNull(offset + 113) ? null : cursor.getInt(offset + 113), // instructions
            cursor.isNull(offset + 114) ? null : cursor.getInt(offset + 114), // permitStatus
            cursor.isNull(offset + 115) ? null : cursor.getInt(offset + 115), // changerecord
            cursor.isNull(offset + 116) ? null : cursor.getString(offset + 116), // remark
            cursor.isNull(offset + 117) ? null : cursor.getString(offset + 117), // operaEmployee
            cursor.isNull(offset + 118) ? null : cursor.getString(offset + 118), // operaContent
            cursor.isNull(offset + 119) ? null : cursor.getString(offset + 119), // leftDoorTrim
            cursor.isNull(offset + 120) ? null : cursor.getString(offset + 120), // leftDoorFunctionKey
            cursor.isNull(offset + 121) ? null : cursor.getString(offset + 121), // brakeAcceleratorPedal
            cursor.isNull(offset + 122) ? null : cursor.getString(offset + 122), // skyLight
            cursor.isNull(offset + 123) ? null : cursor.getString(offset + 123), // mainDriverSeatKey
            cursor.isNull(offset + 124) ? null : cursor.getString(offset + 124), // safetyBelt
            cursor.isNull(offset + 125) ? null : cursor.getString(offset + 125), // doorknob
            cursor.isNull(offset + 126) ? null : cursor.getString(offset + 126), // instrumentPanel
            cursor.isNull(offset + 127) ? null : cursor.getString(offset + 127), // stallRod
            cursor.isNull(offset + 128) ? null : cursor.getString(offset + 128), // steeringWheel
            cursor.isNull(offset + 129) ? null : cursor.getString(offset + 129), // oneKeyStart
            cursor.isNull(offset + 130) ? null : cursor.getString(offset + 130), // spareTank
            cursor.isNull(offset + 131) ? null : cursor.getString(offset + 131), // leftRearTailLamp
            cursor.isNull(offset + 132) ? null : cursor.getString(offset + 132), // rearApron
            cursor.isNull(offset + 133) ? null : cursor.getString(offset + 133), // steelRingsTires
            cursor.isNull(offset + 134) ? null : cursor.getString(offset + 134), // tireModel
            cursor.isNull(offset + 135) ? null : cursor.getString(offset + 135), // rightFrontHeadlight
            cursor.isNull(offset + 136) ? null : cursor.getString(offset + 136), // beamsAndEngine
            cursor.isNull(offset + 137) ? null : cursor.getString(offset + 137), // nextFollowupTime
            cursor.isNull(offset + 138) ? null : cursor.getString(offset + 138), // followupPlanTime
            cursor.isNull(offset + 139) ? null : cursor.getString(offset + 139) // providePost
        );
        // Returns the newly built object; this method keeps no reference to it.
        return entity;
    }
     
    /**
     * Overwrites the fields of an existing entity from the cursor row instead of creating one,
     * using the same offsets as the constructor-based readEntity; all 140 setters run, including
     * with null, so no earlier value survives.
     */
    @Override
    public void readEntity(Cursor cursor, EvaluateTicketDaoBean entity, int offset) {
        // The id is re-read too, so after this call the entity carries whatever key the row has.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        // updateTime becomes null when the column is NULL, replacing any value the entity held
        // before.
        entity.setUpdateTime(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        // No isNull check here: bindValues writes 1 or 0 into this NOT NULL column, so a stored 1
        // reads back as true and 0 as false.
        entity.setIsUpDate(cursor.getShort(offset + 2) != 0);
        entity.setEvaNum(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        // Integer columns are read with getInt after the NULL test; values written by bindValues
        // came from an Integer, so they fit an int on the way back.
        entity.setOrganId(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setOrgan(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setOperaEmployeeId(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setSourceId(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setCreateEmployeeId(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
        entity.setOrganizeEmployeeId(cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9));
        // The text fields from offset+10 to offset+25 are read with getString in the same order
        // they are bound.
        entity.setRightback(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setLeftfront(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setEngine(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setCockpit(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setDashboard(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setFront(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setNameplate(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setFrontwhole(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setFrontback(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setTrunk(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setBack(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setSpare(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setDrivingLicense(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setCopyFront(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setCopyBack(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setOtherPhoto(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        // modelId at offset+26 is set independently of modelName at offset+27.
        entity.setModelId(cursor.isNull(offset + 26) ? null : cursor.getInt(offset + 26));
        entity.setModelName(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        entity.setIntentModelName(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        entity.setBrandId(cursor.isNull(offset + 29) ? null : cursor.getInt(offset + 29));
        entity.setBrandName(cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30));
        entity.setSeriesId(cursor.isNull(offset + 31) ? null : cursor.getInt(offset + 31));
        entity.setSeriesName(cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32));
        entity.setCarBelong(cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33));
        entity.setCarStock(cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34));
        entity.setCarLimit(cursor.isNull(offset + 35) ? null : cursor.getInt(offset + 35));
        entity.setCarEngine(cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36));
        // carMileage is read with getDouble from offset+37, the same position the constructor path
        // uses.
        entity.setCarMileage(cursor.isNull(offset + 37) ? null : cursor.getDouble(offset + 37));
        entity.setCarProductiondate(cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38));
        entity.setCarPlatedate(cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39));
        entity.setCarEvaluationTime(cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40));
        entity.setCarNature(cursor.isNull(offset + 41) ? null : cursor.getInt(offset + 41));
        entity.setCarColourMain(cursor.isNull(offset + 42) ? null : cursor.getInt(offset + 42));
        entity.setCarColourCopy(cursor.isNull(offset + 43) ? null : cursor.getInt(offset + 43));
        entity.setCarInteriorcolor(cursor.isNull(offset + 44) ? null : cursor.getInt(offset + 44));
        entity.setCarUsetype(cursor.isNull(offset + 45) ? null : cursor.getInt(offset + 45));
        entity.setCarFirst(cursor.isNull(offset + 46) ? null : cursor.getInt(offset + 46));
        entity.setCarOriginal(cursor.isNull(offset + 47) ? null : cursor.getInt(offset + 47));
        entity.setCarCodetable(cursor.isNull(offset + 48) ? null : cursor.getInt(offset + 48));
        // carFirmPrice and carPricenew come back as doubles from offsets 49 and 50, matching bind
        // parameters 50 and 51.
        entity.setCarFirmPrice(cursor.isNull(offset + 49) ? null : cursor.getDouble(offset + 49));
        entity.setCarPricenew(cursor.isNull(offset + 50) ? null : cursor.getDouble(offset + 50));
        entity.setCarEnginevolumename(cursor.isNull(offset + 51) ? null : cursor.getString(offset + 51));
        entity.setCarIntake(cursor.isNull(offset + 52) ? null : cursor.getInt(offset + 52));
        entity.setCarFueltype(cursor.isNull(offset + 53) ? null : cursor.getInt(offset + 53));
        entity.setCarEmissionstandardname(cursor.isNull(offset + 54) ? null : cursor.getInt(offset + 54));
        entity.setCarGearboxtype(cursor.isNull(offset + 55) ? null : cursor.getInt(offset + 55));
        entity.setCarDrivingForm(cursor.isNull(offset + 56) ? null : cursor.getInt(offset + 56));
        entity.setCarBody(cursor.isNull(offset + 57) ? null : cursor.getInt(offset + 57));
        entity.setCarBabySeat(cursor.isNull(offset + 58) ? null : cursor.getInt(offset + 58));
        entity.setCarSrs(cursor.isNull(offset + 59) ? null : cursor.getInt(offset + 59));
        entity.setCarTpms(cursor.isNull(offset + 60) ? null : cursor.getInt(offset + 60));
        entity.setCarImmobilizer(cursor.isNull(offset + 61) ? null : cursor.getInt(offset + 61));
        entity.setCarKeyless(cursor.isNull(offset + 62) ? null : cursor.getInt(offset + 62));
        entity.setCarLock(cursor.isNull(offset + 63) ? null : cursor.getInt(offset + 63));
        entity.setCarBas(cursor.isNull(offset + 64) ? null : cursor.getInt(offset + 64));
        entity.setCarVsc(cursor.isNull(offset + 65) ? null : cursor.getInt(offset + 65));
        entity.setCarPark(cursor.isNull(offset + 66) ? null : cursor.getInt(offset + 66));
        entity.setCarAbs(cursor.isNull(offset + 67) ? null : cursor.getInt(offset + 67));
        entity.setCarMfw(cursor.isNull(offset + 68) ? null : cursor.getInt(offset + 68));
        entity.setCarDermaSteer(cursor.isNull(offset + 69) ? null : cursor.getInt(offset + 69));
        entity.setCarPsu(cursor.isNull(offset + 70) ? null : cursor.getInt(offset + 70));
        entity.setCarDermaSeat(cursor.isNull(offset + 71) ? null : cursor.getInt(offset + 71));
        entity.setCarSeatHot(cursor.isNull(offset + 72) ? null : cursor.getInt(offset + 72));
        entity.setCarBackMirror(cursor.isNull(offset + 73) ? null : cursor.getInt(offset + 73));
        entity.setCarPdc(cursor.isNull(offset + 74) ? null : cursor.getInt(offset + 74));
        entity.setCarRvc(cursor.isNull(offset + 75) ? null : cursor.getInt(offset + 75));
        entity.setCarCruiseController(cursor.isNull(offset + 76) ? null : cursor.getInt(offset + 76));
        entity.setCarDrl(cursor.isNull(offset + 77) ? null : cursor.getInt(offset + 77));
        entity.setCarGps(cursor.isNull(offset + 78) ? null : cursor.getInt(offset + 78));
        entity.setCarAirconditione(cursor.isNull(offset + 79) ? null : cursor.getInt(offset + 79));
        entity.setCarPowerSunroof(cursor.isNull(offset + 80) ? null : cursor.getInt(offset + 80));
        entity.setCarPanoramicSunroof(cursor.isNull(offset + 81) ? null : cursor.getInt(offset + 81));
        entity.setOtherConfig(cursor.isNull(offset + 82) ? null : cursor.getString(offset + 82));
        entity.setCustomerName(cursor.isNull(offset + 83) ? null : cursor.getString(offset + 83));
        entity.setCustomerTel(cursor.isNull(offset + 84) ? null : cursor.getString(offset + 84));
        entity.setCustomerSource(cursor.isNull(offset + 85) ? null : cursor.getInt(offset + 85));
        entity.setCustomerSourcedes(cursor.isNull(offset + 86) ? null : cursor.getInt(offset + 86));
        entity.setCustomerLevel(cursor.isNull(offset + 87) ? null : cursor.getInt(offset + 87));
        entity.setCustomerLevelStr(cursor.isNull(offset + 88) ? null : cursor.getString(offset + 88));
        entity.setCustomerIntent(cursor.isNull(offset + 89) ? null : cursor.getInt(offset + 89));
        entity.setCustomerIntentStr(cursor.isNull(offset + 90) ? null : cursor.getString(offset + 90));
        // customerPrice at offset+91 is read with getDouble, like the other Double fields.
        entity.setCustomerPrice(cursor.isNull(offset + 91) ? null : cursor.getDouble(offset + 91));
        entity.setAgencyid(cursor.isNull(offset + 92) ? null : cursor.getInt(offset + 92));
        entity.setAgency(cursor.isNull(offset + 93) ? null : cursor.getString(offset + 93));
        entity.setCustomerSourceId(cursor.isNull(offset + 94) ? null : cursor.getInt(offset + 94));
        entity.setCustomerSourceName(cursor.isNull(offset + 95) ? null : cursor.getString(offset + 95));
        // carVin is set from offset+96, matching bind parameter 97 on the write side.
        entity.setCarVin(cursor.isNull(offset + 96) ? null : cursor.getString(offset + 96));
        entity.setCarPlatenumber(cursor.isNull(offset + 97) ? null : cursor.getString(offset + 97));
        entity.setDrivingBook(cursor.isNull(offset + 98) ? null : cursor.getInt(offset + 98));
        entity.setRegistration(cursor.isNull(offset + 99) ? null : cursor.getInt(offset + 99));
        // keycount at offset+100 becomes null for a NULL column, so a missing count stays distinct
        // from 0.
        entity.setKeycount(cursor.isNull(offset + 100) ? null : cursor.getInt(offset + 100));
        entity.setAnnualverification(cursor.isNull(offset + 101) ? null : cursor.getString(offset + 101));
        entity.setAutoinsuranceexpiresdate(cursor.isNull(offset + 102) ? null : cursor.getString(offset + 102));
        entity.setCommercialinsuranceexpiresdate(cursor.isNull(offset + 103) ? null : cursor.getString(offset + 103));
        // commercialinsuranceprice at offset+104 is the last getDouble call.
        entity.setCommercialinsuranceprice(cursor.isNull(offset + 104) ? null : cursor.getDouble(offset + 104));
        entity.setCarandboattaxexpirationdate(cursor.isNull(offset + 105) ? null : cursor.getString(offset + 105));
        entity.setCartransfertotal(cursor.isNull(offset + 106) ? null : cursor.getInt(offset + 106));
        entity.setLasttransfertime(cursor.isNull(offset + 107) ? null : cursor.getString(offset + 107));
        entity.setPurchaseTax(cursor.isNull(offset + 108) ? null : cursor.getInt(offset + 108));
        entity.setRegularmaintain(cursor.isNull(offset + 109) ? null : cursor.getInt(offset + 109));
        entity.setMaintenancemanualrecord(cursor.isNull(offset + 110) ? null : cursor.getInt(offset + 110));
        entity.setWarranty(cursor.isNull(offset + 111) ? null : cursor.getInt(offset + 111));
        entity.setInvoice(cursor.isNull(offset + 112) ? null : cursor.getInt(offset + 112));
        entity.setInstructions(cursor.isNull(offset + 113) ? null : cursor.getInt(offset + 113));
        entity.setPermitStatus(cursor.isNull(offset + 114) ? null : cursor.getInt(offset + 114));
        // changerecord at offset+115 is the last Integer field; the remaining setters all read
        // text.
        entity.setChangerecord(cursor.isNull(offset + 115) ? null : cursor.getInt(offset + 115));
        entity.setRemark(cursor.isNull(offset + 116) ? null : cursor.getString(offset + 116));
        entity.setOperaEmployee(cursor.isNull(offset + 117) ? null : cursor.getString(offset + 117));
        entity.setOperaContent(cursor.isNull(offset + 118) ? null : cursor.getString(offset + 118));
        // The text fields from leftDoorTrim at offset+119 to beamsAndEngine at offset+136 are
        // restored in column order.
        entity.setLeftDoorTrim(cursor.isNull(offset + 119) ? null : cursor.getString(offset + 119));
        entity.setLeftDoorFunctionKey(cursor.isNull(offset + 120) ? null : cursor.getString(offset + 120));
        entity.setBrakeAcceleratorPedal(cursor.isNull(offset + 121) ? null : cursor.getString(offset + 121));
        entity.setSkyLight(cursor.isNull(offset + 122) ? null : cursor.getString(offset + 122));
        entity.setMainDriverSeatKey(cursor.isNull(offset + 123) ? null : cursor.getString(offset + 123));
        entity.setSafetyBelt(cursor.isNull(offset + 124) ? null : cursor.getString(offset + 124));
        entity.setDoorknob(cursor.isNull(offset + 125) ? null : cursor.getString(offset + 125));
        entity.setInstrumentPanel(cursor.isNull(offset + 126) ? null : cursor.getString(offset + 126));
        entity.setStallRod(cursor.isNull(offset + 127) ? null : cursor.getString(offset + 127));
        entity.setSteeringWheel(cursor.isNull(offset + 128) ? null : cursor.getString(offset + 128));
        entity.setOneKeyStart(cursor.isNull(offset + 129) ? null : cursor.getString(offset + 129));
        entity.setSpareTank(cursor.isNull(offset + 130) ? null : cursor.getString(offset + 130));
        entity.setLeftRearTailLamp(cursor.isNull(offset + 131) ? null : cursor.getString(offset + 131));
        entity.setRearApron(cursor.isNull(offset + 132) ? null : cursor.getString(offset + 132));
        entity.setSteelRingsTires(cursor.isNull(offset + 133) ? null : cursor.getString(offset + 133));
        entity.setTireModel(cursor.isNull(offset + 134) ? null : cursor.getString(offset + 134));
        entity.setRightFrontHeadlight(cursor.isNull(offset + 135) ? null : cursor.getString(offset + 135));
        entity.setBeamsAndEngine(cursor.isNull(offset + 136) ? null : cursor.getString(offset + 136));
        entity.setNextFollowupTime(cursor.isNull(offset + 137) ? null : cursor.getString(offset + 137));
        entity.setFollowupPlanTime(cursor.isNull(offset + 138) ? null : cursor.getString(offset + 138));
        // providePost at offset+139 is the last column; a new property must follow it here as well
        // as in the constructor call, bindValues and createTable.
        entity.setProvidePost(cursor.isNull(offset + 139) ? null : cursor.getString(offset + 139));
     }
    
    /**
     * Called after an insert with the new SQLite row id; because _id is an INTEGER PRIMARY KEY,
     * that row id is the _id value, so it is stored on the entity and returned boxed as the key.
     * An entity inserted with a null id into a table whose largest id so far, past or present, is
     * 41 gets 42.
     */
    @Override
    protected final Long updateKeyAfterInsert(EvaluateTicketDaoBean entity, long rowId) {
        // Writing the id back lets later updates and deletes of this same object find its row.
        entity.setId(rowId);
        return rowId;
    }
    
    /**
     * Accepts a null entity and returns null for it; otherwise returns the id field, which stays
     * null until the entity is inserted or given an id.
     */
    @Override
    public Long getKey(EvaluateTicketDaoBean entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Unlike getKey, this dereferences the entity, so it needs a non-null argument.
     */
    @Override
    public boolean hasKey(EvaluateTicketDaoBean entity) {
        // True once an id is set, for example after updateKeyAfterInsert has run.
        return entity.getId() != null;
    }

    /**
     * Fixed answer to the greenDAO base class that this entity type can be updated; readEntity
     * with an existing entity and updateKeyAfterInsert both change entities in place through their
     * setters.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
