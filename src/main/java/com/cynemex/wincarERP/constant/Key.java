/*
 * Collects named int codes and String keys as static fields of one class, with no methods and no
 * logic between them, so each value is read directly as Key.NAME. The int fields share one numeric
 * space, mostly 100 to 187, with a few small values from 10 to 20 and two larger ones, 1561 and
 * 10002. Several numbers appear under more than one name. Status groups further down pair an
 * Integer code with a String label carrying the same name plus _STR, so a code and its text sit
 * side by side. Most fields are final, but the status pairs and a few others are plain static
 * fields that an assignment can change at run time.
 */
package com.cynemex.wincarERP.constant;

/**
 * Declares no constructor, so Java supplies a public no-argument one; every member is static, so
 * an instance adds nothing and fields are reached through the class name.
 */
public class Key {
    /**
     * Final int and String fields with constant initializers are compile-time constants, so their
     * values are copied into the code that reads them; after changing one, the reading classes
     * must be rebuilt to see the new value.
     */
    public static final int CHOOSE_DISTRIBUTOR = 100;
    /**
     * String keys match by exact, case-sensitive text, so read the constant instead of retyping
     * the literal; one character of difference makes a separate key.
     */
    public static final String DISTRIBUTOR = "distributor";

    /**
     * Codes 101 to 111 run in steps of one from here; 101 and 111 come back further down
     * (FLAG_DAMAGE_OUTSIDE_EDIT is 101, FLAG_DAMAGE_INSIDE_EDIT and PROCUREMENT_CLUES are 111), so
     * a branch that tests the number alone treats those names as the same.
     */
    public static final int DISPATCH_ACTIVITY = 101;
    public static final int EVALUATE_TICKET_CAR_PHOTO_ADD = 102;
    public static final int EVALUATE_TICKET_LICENSE_PHOTO_ADD = 103;
    public static final int EVALUATE_TICKET_OTHER_PHOTO_ADD = 104;
    public static final int PURCHASE_CAR_PHOTO_SHOW = 105;
    public static final int PURCHASE_LICENSE_PHOTO_SHOW = 106;
    public static final int PURCHASE_OTHER_PHOTO_SHOW = 107;
    public static final int PURCHASE_MESSAGE_PHOTO_SHOW = 108;
    public static final int PURCHASE_MESSAGE_PHOTO_ADD = 109;
    public static final int PURCHASE_OTHER_PHOTO_ADD = 110;
    public static final int SALE_ORDER_PHOTO_SHOW = 111;

    /**
     * The four damage flags sit at 10 to 13, below the 100-range codes;
     * FLAG_DAMAGE_ELECTROMECHANICAL at 13 has the same value as COMMON_WEB_DAMAGE_DES_WG.
     */
    public static final int FLAG_DAMAGE_OUTSIDE = 10;
    public static final int FLAG_DAMAGE_INSIDE = 11;
    public static final int FLAG_DAMAGE_SKELETON = 12;
    public static final int FLAG_DAMAGE_ELECTROMECHANICAL = 13;

    /**
     * Each edit flag is its base flag times ten plus one: outside 10 gives 10*10+1 = 101, inside
     * 11 gives 111, skeleton 12 gives 121, electromechanical 13 gives 131. A fifth pair built the
     * same way would put base 14 at 141, which PRICE_CENTER_DETAIL already holds.
     */
    public static final int FLAG_DAMAGE_OUTSIDE_EDIT = 101;
    public static final int FLAG_DAMAGE_INSIDE_EDIT = 111;
    public static final int FLAG_DAMAGE_SKELETON_EDIT = 121;
    public static final int FLAG_DAMAGE_ELECTROMECHANICAL_EDIT = 131;

    /**
     * As array sizes, these counts of 27, 3 and 9 allow indexes 0 to 26, 0 to 2 and 0 to 8;
     * changing a count changes how many slots such an array has.
     */
    public static final int EVALUATE_TICKET_CAR_PHOTO_LENGTH = 27; //车辆照片张数 6 * 3 + 9
    public static final int EVALUATE_TICKET_LICENSE_PHOTO_LENGTH = 3; //行驶证 驾驶证 身份证正反面
    public static final int PURCHASE_MESSAGE_PHOTO_LENGTH = 9; //桩车信息 图片张数 4 * 2 + 1
    /**
     * The outside auction photo codes 112 to 114 continue the photo run that ends at 111, yet the
     * same three numbers are also CHOOSE_CAR_TYPE, CHOOSE_BUSINESS_DEPARTMENT and
     * CHOOSE_EVALUATION below.
     */
    public static final int OUTSIDE_AUCTION_CAR_PHOTO_ADD = 112;
    public static final int OUTSIDE_AUCTION_LICENSE_PHOTO_ADD = 113;
    public static final int OUTSIDE_AUCTION_OTHER_PHOTO_ADD = 114;
    /**
     * PROCUREMENT_CLUES takes 111, the same number as SALE_ORDER_PHOTO_SHOW and
     * FLAG_DAMAGE_INSIDE_EDIT.
     */
    public static final int PROCUREMENT_CLUES = 111;
    /**
     * LEADS_NUMBER and LEADS_NUMBERS differ by one trailing letter in both name and value, so they
     * are two separate keys.
     */
    public static final String LEADS_NUMBER = "leads_number";
    public static final String LEADS_NUMBERS = "leads_numbers";
    public static final String CUSTOMER_LEVEL = "customer_level";
    public static final String INTENTION_LEVEL = "intention_level";
    public static final String SALE_LEADS_TYPE = "sale_leads_type";
    public static final String CUSTOMER_SOURCE = "customer_source";
    public static final String CUSTOMER_INTENT = "customer_intent";

    public static final String VEHICLE_INFORMATION = "vehicle_information";
    public static final String BASIC_INFORMATION = "basic_information";
    public static final int PROCUREMENT_CLUES_DETAILS = 120;
    /**
     * FOLLOW_TYPE_NAME holds the same text as TYPE_NAME, "type_name"; strings that match by
     * content are one key, so these two constants name a single key, not two.
     */
    public static final String FOLLOW_TYPE_NAME = "type_name";
    public static final String CHECK_PROCURE_ENTRUST = "check_procure_entrust";
    public static final String INSPECTION_CONFIRM = "inspection_confirm";
    public static final String PROCEDURES_INFORMATION = "procedures_information";
    public static final String CERTIFICATE_STATUS = "certificate_status";
    public static final String TRANSFER_TRANSACT = "transfer_transact";
    public static final String INFORMATION_REGISTRATION = "information_registration";
    public static final String SCREEN_INTENTION = "screen_intention";
    /**
     * POST_LOGIN is the String "post_to_login" while POST_TO_LOGIN is the int 10002; the names
     * read alike, so check which type a call needs, since a String cannot stand where an int is
     * required.
     */
    public static final String POST_LOGIN = "post_to_login";
    /**
     * 10002 lies far above every other code here, including 1561, so it matches no other field's
     * value.
     */
    public static final int POST_TO_LOGIN = 10002;
    public static final String PROCURE_AUDIT = "procure_audit";
    public static final String PROCURE_ENTRUST = "procure_entrust";
    public static final String CHECK_ID = "check_id";
    /**
     * Key text mixes snake_case, as in "procure_num", with camelCase, as in "auctionNum"; the
     * field's value, not its name, decides the text.
     */
    public static final String AUCTION_NUMBER = "auctionNum";
    public static final String SIGN_CONFIRM = "sign_confirm";
    public static final String PROCURE_NUM = "procure_num";
    public static final String POST = "post";
    public static final String OUTSOURCE_TRANSFER = "outsource_transfer";

    /**
     * These codes are declared out of numeric order; 112 to 114 match the outside auction photo
     * codes above, while 115 to 119 belong to these names alone.
     */
    public static final int CHOOSE_BUSINESS_DEPARTMENT = 113;
    public static final int CHOOSE_CAR_TYPE = 112;
    public static final int CHOOSE_EVALUATION = 114;
    public static final int CHOOSE_FOLLOW = 115;
    public static final int CHOOSE_GET_PROVIDE = 116;
    public static final int NEW_PROCUREMENT_LEADS = 117;
    public static final int UPDATA_PROCUREMENT_LEADS = 118;
    public static final int AUDIT = 119;

    public static final String CHOOSE_ID = "choose_id";
    public static final String CHOOSE_NAME = "choose_name";
    public static final String CHOOSE_SUB_NAME = "choose_sub_name";
    public static final String CHOOSE_SECOND_ID = "choose_second_id";
    public static final String CHOOSE_SECOND_DES = "choose_second_des";

    public static final String PROVIDE = "provide";
    public static final String PROVINCE = "province";
    public static final String NETWORK_SELECT = "network_select";
    public static final String CITY = "city";
    public static final String TRANSFER_NUMBER = "transfer_number";
    public static final String INTAKE_METHOD = "intake_method";
    public static final String TRANSFER_MODE = "transfer_mode";
    public static final String TRANSFER_TYPE = "transfer_type";
    public static final String TRANSFER_ADMINISTRATION = "transfer_administration";
    public static final String TRANSMISSION = "transmission";
    public static final String EMISSION_STANDARD = "emission_standard";
    public static final String DRIVE_LICENSE = "drive_license";
    public static final String DRIVE_FORM = "drive_form";
    public static final String BODY_FORM = "body_form";
    public static final String OIL_SUPPLY_SYSTEM = "oil_supply_system";
    public static final String EVALUATE_FAILED = "evaluate_failed";
    public static final String REGISTRATION_DATE = "registration_date";
    public static final String MONTH = "month";
    public static final String APPARENT_MILEAGE = "apparent_mileage";
    public static final String PURCHASE_TAX = "purchase_tax";
    /**
     * Read this field instead of building the key from its name: its text is "insuranceum", which
     * does not follow the field name letter for letter.
     */
    public static final String INSURANC_NUM = "insuranceum";
    public static final String VIOLATION_SITUATION  = "violation_situation";
    public static final String BODY_COLOR_MAIN  = "body_color_main";
    public static final String BODY_COLOR_VICE  = "body_color_vice";
    public static final String INTERIOR_COLOR  = "interior_color";
    public static final String CAR_KEY  = "car_key";
    public static final String CHANGE_LOG  = "change_log";

    /**
     * A non-final static Integer is not a compile-time constant: readers get its current value,
     * and an assignment anywhere changes it for every later reader.
     */
    public static Integer CHECK_DEFAULT_STATUS = 0;
    public static final String STATUS = "status";

    public static final String IS_LOGIN = "is_login";
    public static final String PREPARATION_NUMBER = "preparationNumber";
    public static final String CAR_BELONG = "car_belong";
    public static final String DAMAGE_TYPE = "damage_type";
    public static final String DAMAGE_DES = "damage_des";
    public static final String ESTIMATE_COST = "estimate_cost";
    public static final String CAR_PREPARATION_ITEM = "car_preparation_item";
    public static final String TYPE_ID = "type_id";
    public static final String TYPE_NAME = "type_name";
    public static final String CHECK_STATUS = "check_status";
    public static final String CHOOSE_COUNT = "choose_count";
    public static final String DAMAGE_DES_IMG = "damage_des_img";
    /**
     * The check result pair uses 1 for agree and -1 for disagree; the rebate and fee check pairs
     * further down use the same two numbers, so the number by itself does not say which workflow
     * it belongs to.
     */
    public static Integer CAR_PREPARATION_CHECK_STATUS_AGREE = 1;
    public static Integer CAR_PREPARATION_CHECK_STATUS_DISAGREE = -1;

    /**
     * The preparation status codes run -1 to 4 without gaps, so mapping a code to its _STR label
     * takes one case for each of the six values -1, 0, 1, 2, 3 and 4.
     */
    public static Integer CAR_PREPARATION_STATUS_CANCELED = -1;
    public static String CAR_PREPARATION_STATUS_CANCELED_STR = "已取消";
    /**
     * Values -1 to 4 lie inside the range Integer.valueOf caches, -128 to 127, so autoboxed copies
     * are the same objects; equals compares by value at any size.
     */
    public static Integer CAR_PREPARATION_STATUS_APPLY = 0;
    public static String CAR_PREPARATION_STATUS_APPLY_STR = "已申请";
    public static Integer CAR_PREPARATION_STATUS_APPROVED = 1;
    public static String CAR_PREPARATION_STATUS_APPROVED_STR = "审核中";
    public static Integer CAR_PREPARATION_STATUS_REJECT = 2;
    public static String CAR_PREPARATION_STATUS_REJECT_STR = "已驳回";
    public static Integer CAR_PREPARATION_STATUS_IN = 3;
    public static String CAR_PREPARATION_STATUS_IN_STR = "整备中";
    public static Integer CAR_PREPARATION_STATUS_OVER = 4;
    public static String CAR_PREPARATION_STATUS_OVER_STR = "整备完成";
    public static final String FEE_NUMBER = "feeNumber";
    public static final String FEE_NAME = "fee_name";

    /**
     * PAGE_SIZE and SHOW_WORD_LENGTH are plain counts, 10 and 4, final and inlined where read.
     */
    public static final int PAGE_SIZE = 10;
    public static final int SHOW_WORD_LENGTH = 4;
    public static final String USER_NATURE = "user_nature";
    public static final String ORGAN_ID = "organ_id";
    public static final String ACQUISITION_TYPE = "acquisition_type";
    public static final String ASCRIPTION = "ascription";
    public static final String FOLLOWUP_EMPLOYEE_ID = "followupEmployeeId";
    /**
     * The field name begins PER_NOT_ALLOW while the value reads "pre_allow_location"; the three
     * PER_ fields share the "pre_" prefix in their values.
     */
    public static final String PER_NOT_ALLOW_LOCATION = "pre_allow_location";
    public static final String PER_LOCATION_CITY = "pre_location_city";
    public static final String PER_LOCATION_PROVINCE = "pre_location_province";

    public static final String ACCEPT = "accept";
    public static final String ASSESS_CAR_STYLE_ID = "assess_car_style_id";
    public static final String ADD_IMAGE_LIST = "add_image_list";
    public static final String PROMPT = "prompt";
    public static final String ADD_OTHER_IMAGE_LIST = "add_other_image_list";

    /**
     * FILE_SELECT_CODE at 140 sits in the run from 137 to 149 formed with the blocks around it,
     * where each number is used once.
     */
    public static final int FILE_SELECT_CODE = 140 ;
    //详情
    public static final int PRICE_CENTER_DETAIL = 141;
    public static final int CHOOSE_PROVINCE_CITY = 142;
    public static final int EVALUATE_TICKET_DETAILS = 143;
    public static final int WHETHER_ACCEPT = 144;

    /**
     * This block counts down one per line from 139 to 121; three of these numbers, 121, 131 and
     * 136, also appear under other names, and a new code placed here must avoid 120 and 140, held
     * by PROCUREMENT_CLUES_DETAILS and FILE_SELECT_CODE.
     */
    public static final int PRICE_CENTER_TO_CAR_REPORT = 139;
    public static final int CAR_REPORT_EDIT = 138;
    public static final int CAR_REPORT = 137;
    public static final int PRICE_CENTER_FOLLOW = 136; //询价列表-跟进  评估列表-跟进
    public static final int USED_CAR_ORDER_EDIT = 135; //二手车销售单编辑
    public static final int PURCHASE_EXAMINATION_APPROVAL = 134; //收购审批
    public static final int PURCHASE_CAR_ENTRUSTMENT = 133;  //收车委托
    public static final int PURCHASE_ORDER_DETAILS = 132;  //收购单详情列表
    public static final int SEAL_LEADER_FOLLOW = 131;
    public static final int SEAL_LEADER_AUDIT = 130;
    public static final int EDIT_PURCHASE_ORDER = 129; //编辑-收购单信息
    public static final int NEW_SEAL_LEADER = 128; //创建-收购线索信息
    public static final int SEAL_LEADER_DETAIL = 127; //收购线索明细
    public static final int UPDATE_SEAL_LEADER = 126; //收购线索信息变更
    public static final int PROCUREMENT_DISPATCH = 125; //收购线索分配
    public static final int EVALUATE_DISPATCH = 124; //评估单分配
    public static final int EVALUATE_AUDIT = 123; //评估单审核
    public static final int CAR_STOCKPILE = 122; //车辆备库
    public static final int NEW_EVALUATE_TICKET = 121; //创建评估单

    public static final String EVALUATE_FOLLOW_TYPE = "evaluate_follow_type"; //评估或询价跟进的特定
    public static final String IS_CHECK = "is_check"; //评估单，收购线索创建的时候的判断直接分配还是保存
    public static final String SELECT_VEHICLE = "select_vehicle";
    public static final String EVALUATION = "evaluation";
    public static final String BRAND_ID = "brand_id";
    public static final String BRAND_NAME = "brand_name";
    public static final String PRICE_ORGAN_LIST = "price_organ_list";
    public static final String SELECT_CHANGE_TABLE = "select_change_table";
    public static final String PRICE_ITEM = "price_item";
    public static final String FOLLOW_STATUS = "follow_status";
    public static final String SALE_FOLLOWUP_STATUS = "sale_followup_status";
    public static final String SALE_FOLLOWUP_RESULT_STATUS = "sale_followup_result_status";
    public static final String DERIVATIVE_ITEM = "derivative_item"; //衍生项
    public static final String PRICE_TYPE = "price_type"; //询价类型
    public static final String PRICE_TYPE_ID = "price_type_id"; //询价id
    public static final String PRICE_ITEM_ID = "price_item_id"; //询价项id
    public static final String INCOME_PRICE = "income_price"; //收购价
    public static final String FOLLOWUP_BUY_PRICE = "followup_Buy_Price";
    public static final String PRINCIPAL = "principal"; //负责人
    public static final String APPLY_NUM = "apply_num";
    public static final String CAR_INFORMATION_DETAIL = "car_information_detail";
    public static final String SELECT_VEHICLE_DETAIL = "select_vehicle_detail";
    //特殊销售申请单中的竞买单
    public static final String AUCTION_CAR_CHECK = "auction_car_check";
    //评估单创建
    public static final String IMAGE_DETAILS_LIST = "image_details_list"; //静态的各种图片所在的位置
    public static final String PURCHASE_ORDER = "purchase_order";     //收购单，查看预定
    public static final String PURCHASE_ORDER_PIC = "purchase_order_pic";     //收购单，图片

    /**
     * EVALUATE_REPORT differs from the other keys: its value "_el" starts with an underscore and
     * has no word before it.
     */
    public static final String EVALUATE_REPORT = "_el";


    /**
     * 169 fills the gap between INSIDE_SEND at 168 and SELL_PRICE_DETAILS at 170.
     */
    public static final int CAR_INFORMATION_DETAIL_KEY = 169;

    public static final String IMAGE_DETAILS_POSITION = "image_details_position";
    public static final String POSITION = "position";
    public static final String TITLE = "title";
    /**
     * ZERO is the String "0", not the int 0; comparing it with a number needs a conversion first,
     * such as Integer.parseInt on the string or String.valueOf on the number.
     */
    public static final String ZERO = "0";

    public static final String CAR_NUMBER = "carNumber";
    public static final String CAR_ID = "car_id";
    public static final String EMPLOYEE_ID = "employee_id";
    public static final String GET_EMPLOYEE = "employee";
    //车源号
    public static final String SALE_NUMBER = "sale_number";
    //评估单记录编号
    public static final String ENTRUST_NUM = "entrust_num";
    public static final String EVALUATE_TICKET = "evaluate_ticket";
    public static final String EVALUATE_TICKET_ID = "evaluate_ticket_id";
    public static final String EVA_NUM = "eva_num";
    public static final String ARRIVE_CHARGE = "arrive_charge";
    public static final String BUSINESS_DEPARTMENT = "business_department";
    public static final String SALE_INSURANCE = "sale_insurance";
    public static final String SALE_LOAN = "sale_loan";
    public static final String SALE_ADORNMENT = "sale_adornment";
    public static final String SALE_ORDER_DETAIL = "sale_order_detail";
    public static final String EXTENSION_INSURANCE = "extension_insurance";

    /**
     * SEAL_DISPATCH uses 136, the same number as PRICE_CENTER_FOLLOW.
     */
    public static final int SEAL_DISPATCH = 136;//线索分配直接变更教练
    public static final int RETURN_DETAIL = 167;
    public static final int SELL_PRICE_DETAILS = 170;//专车销售单详情
    /**
     * Codes 167 to 187 follow one another without gaps across this and later blocks, with each
     * number used once.
     */
    public static final int EVALUATE_TICKET_LOCAL_DATA = 171;
    public static final int EVALUATE_TICKET_CREATE = 172;
    public static final int EVALUATE_TICKET_EDIT = 173;
    public static final int EVALUATE_TICKET_CUSTOMER_INFORMATION_UPDATE = 174;
    public static final int EVALUATE_TICKET_CAR_INFORMATION_UPDATE = 175;
    public static final int EVALUATE_TICKET_UPDATE_DAO = 176;
    public static final int EVALUATE_TICKET_UPDATE_DAO_SINGLE = 177;


    public static final int APPLY_LOAN = 145;

    public static final String SALE_CHANNEL = "sale_channel";
    public static final String REBATE_NUMBER = "rebate_number";


    public static final int SALES_MODE_CONVERSION = 146;
    public static final int SELL_PRICE_FOLLOW = 148;

    //年月
    public static final String YEAR = "year";
    public static final String TIME = "time";

    public static final int COMMON_WEB_ASSESS_MORE = 147; //评估更大的梯状图
    public static final int PROVINCE_CITY = 149;


    /**
     * Codes 150 to 166 run without gaps across this and the next blocks, each used once;
     * SPECIAL_GENERAL_MANAGER is the one field among them outside that run.
     */
    public static final int CHOOSE_FOLLOW_CAR = 150;
    public static final int RETAIL_ORDER_AUDIT = 151;
    public static final int EXAMINATION = 152;
    public static final int RETAIL_DISPATCH = 153;

    public static final int MY_EXAMINE = 154;
    public static final int MY_APPLY = 155;
    public static final int SPECIAL_SALE_MANAGER = 156;
    public static final int SPECIAL_SALE_GROUP = 157;

    public static final int TRANSFER_EXAMINE = 158;
    /**
     * 1561 is SPECIAL_SALE_MANAGER's 156 times ten plus one, the same base*10+1 pattern as the
     * damage edit flags (13 gives 131).
     */
    public static final int SPECIAL_GENERAL_MANAGER = 1561;
    public static final int CHANGE_PASSWORD = 159;
    /**
     * SP_USER_PASS_WORD and SP_USER_PHONE have camelCase values, "userPassWord" and "userPhone",
     * unlike most keys here.
     */
    public static final String SP_USER_PASS_WORD = "userPassWord";
    public static final String SP_USER_PHONE = "userPhone";
    public static final int CLIENT_REVIEW = 160;
    public static final int PROCUREMENT_ATTRIBUTION = 161;
    public static final int SALES_ATTRIBUTION = 162;
    public static final int CAR_ACCEPTANCE_DETECTION = 163;
    public static final int APPLY_SPECIAL_SALES = 164;
    public static final int TRANSFER_DETAILS = 165;
    public static final int TRANSFER_MANAGEMENT = 166;
    public static final int INSIDE_SEND = 168;
    /**
     * Damage description codes run 13 to 16 and degree codes 17 to 20; for the same suffix the
     * degree code is the damage code plus 4, e.g. WG 13 + 4 = 17, NS 14 + 4 = 18, JD 16 + 4 = 20.
     * NS is declared before WG although its number is higher.
     */
    public static final int COMMON_WEB_DAMAGE_DES_NS = 14;
    public static final int COMMON_WEB_DAMAGE_DES_WG = 13;
    public static final int COMMON_WEB_DAMAGE_DES_GJ = 15;
    public static final int COMMON_WEB_DAMAGE_DES_JD = 16;
    public static final int COMMON_WEB_DEGREE_DES_WG = 17;
    public static final int COMMON_WEB_DEGREE_DES_NS = 18;
    public static final int COMMON_WEB_DEGREE_DES_GJ = 19;
    public static final int COMMON_WEB_DEGREE_DES_JD = 20;

    /**
     * BANNER_TIME is ten times TIME_INTERVAL (5000 / 500 = 10); neither field states a unit.
     */
    public static final int BANNER_TIME = 5000;
    public static final String NEWS_TYPE = "news_type";

    public static final String USE_NATURE = "use_nature";

    public static final String SALE_ORDER_NUMBER = "saleOrderNum";

    public static final String CAR_LEND_NUMBER = "carLendNum";
    public static final String CAR_TRANSFER_NUMBER = "carTransferNum";

    public static final int TIME_INTERVAL = 500;

    /**
     * Receive statuses use 0 to 3, the same four numbers as the pay statuses below; the labels
     * differ, so a code must be read together with the group it came from.
     */
    public static Integer RECEIVE_STATUS_WAIT = 0;
    public static String RECEIVE_STATUS_WAIT_STR = "待收款";
    public static Integer RECEIVE_STATUS_IN = 1;
    public static String RECEIVE_STATUS_IN_STR = "收款中";
    public static Integer RECEIVE_STATUS_PART = 2;
    public static String RECEIVE_STATUS_PART_STR = "部分收款";
    public static Integer RECEIVE_STATUS_ALL = 3;
    public static String RECEIVE_STATUS_ALL_STR = "已收全款";

    //审核状态
    public static Integer CAR_REBATE_CHECK_STATUS_AGREE = 1;

    public static Integer CAR_REBATE_CHECK_STATUS_DISAGREE = -1;

    //审核状态
    public static Integer CAR_REBATE_STATUS_CANCELED = -1;
    public static String CAR_REBATE_STATUS_CANCELED_STR = "已取消";
    public static Integer CAR_REBATE_STATUS_APPLY = 0;
    public static String CAR_REBATE_STATUS_APPLY_STR = "未处理";
    public static Integer CAR_REBATE_STATUS_MANAGER_AGREE = 1;
    public static String CAR_REBATE_STATUS_MANAGER_AGREE_STR = "经理已通过";
    public static Integer CAR_REBATE_STATUS_MANAGER_REJECT = 2;
    public static String CAR_REBATE_STATUS_MANAGER_REJECT_STR = "经理已驳回";
    public static Integer CAR_REBATE_STATUS_GENERAL_MANAGER_AGREE = 3;
    public static String CAR_REBATE_STATUS_GENERAL_MANAGER_AGREE_STR = "总经理已通过";
    public static Integer CAR_REBATE_STATUS_GENERAL_MANAGER_REJECT = 4;
    public static String CAR_REBATE_STATUS_GENERAL_MANAGER_REJECT_STR = "总经理已驳回";

    /**
     * Sale models start at 1, so 0 has no name or label in this group.
     */
    public static Integer SALE_MODEL_WHOLE =1;
    public static String SALE_MODEL_WHOLE_STR = "批售";
    public static Integer SALE_MODEL_SINGLE =2;
    public static String SALE_MODEL_SINGLE_STR = "零售";
    public static Integer SALE_MODEL_INSIDE =3;
    public static String SALE_MODEL_INSIDE_STR = "内部销售";
    public static Integer SALE_MODEL_SPECIAL =4;
    public static String SALE_MODEL_SPECIAL_STR = "特殊销售";

    //车辆库存状态
    public static int INVENTORY_STATUS_WAY = 1;
    public static String INVENTORY_STATUS_WAY_STR = "在途";
    public static Integer INVENTORY_STATUS_IN = 4;
    public static String INVENTORY_STATUS_IN_STR = "在库";
    public static Integer INVENTORY_STATUS_TRANSFER = 5;
    public static String INVENTORY_STATUS_TRANSFER_STR = "调拨出库";
    public static Integer INVENTORY_STATUS_SELLED_OUT = 6;
    public static String INVENTORY_STATUS_SELLED_OUT_STR = "销售出库";
    public static Integer INVENTORY_STATUS_LEND = 7;
    public static String INVENTORY_STATUS_LEND_STR = "外借";
    public static Integer INVENTORY_STATUS_SELLED = 8;
    public static String INVENTORY_STATUS_SELLED_STR = "已销售";
    public static Integer INVENTORY_STATUS_RESERVED = 9;
    public static String INVENTORY_STATUS_RESERVED_STR = "已预定";
    public static Integer INVENTORY_STATUS_REBATE = 10;
    public static String INVENTORY_STATUS_REBATE_STR = "退车";

    //外拍的状态
    public static Integer OUTSIDE_AUCTION_STATUS_WAIT = 0;
    public static String OUTSIDE_AUCTION_STATUS_WAIT_STR = "未外拍";
    public static Integer OUTSIDE_AUCTION_STATUS_IN = 1;
    public static String OUTSIDE_AUCTION_STATUS_IN_STR = "外拍中";
    public static Integer OUTSIDE_AUCTION_STATUS_SUCCESS = 2;
    public static String OUTSIDE_AUCTION_STATUS_SUCCESS_STR = "成交";
    public static Integer OUTSIDE_AUCTION_STATUS_FAIL = 3;
    public static String OUTSIDE_AUCTION_STATUS_FAIL_STR = "流拍";

    //内拍状态
    public static Integer INSIDE_AUCTION_STATUS_WAIT = 0;
    public static String INSIDE_AUCTION_STATUS_WAIT_STR = "未内拍";
    public static Integer INSIDE_AUCTION_STATUS_IN = 1;
    public static String INSIDE_AUCTION_STATUS_IN_STR = "内拍中";
    public static Integer INSIDE_AUCTION_STATUS_SUCCESS = 2;
    public static String INSIDE_AUCTION_STATUS_SUCCESS_STR = "成交";
    public static Integer INSIDE_AUCTION_STATUS_FAIL = 3;
    public static String INSIDE_AUCTION_STATUS_FAIL_STR = "流拍";

    //报销审核状态
    public static Integer CAR_FEE_CHECK_STATUS_AGREE = 1;
    public static Integer CAR_FEE_CHECK_STATUS_DISAGREE = -1;

    //报销状态
    public static Integer CAR_FEE_STATUS_APPLY = 0;
    public static String CAR_FEE_STATUS_APPLY_STR = "已申请";
    public static Integer CAR_FEE_STATUS_APPROVED = 1;
    public static String CAR_FEE_STATUS_APPROVED_STR = "审核通过";
    public static Integer CAR_FEE_STATUS_REJECT = 2;
    public static String CAR_FEE_STATUS_REJECT_STR = "已驳回";

    //付款状态
    public static Integer PAY_STATUS_WAIT = 0;
    public static String PAY_STATUS_WAIT_STR = "待付款";
    public static Integer PAY_STATUS_IN = 1;
    public static String PAY_STATUS_IN_STR = "付款中";
    public static Integer PAY_STATUS_PART = 2;
    public static String PAY_STATUS_PART_STR = "部分付款";
    public static Integer PAY_STATUS_ALL = 3;
    public static String PAY_STATUS_ALL_STR = "已付全款";

    /**
     * INVENTORY_NUM ("inventory_num") and INVENTORY_NUMBER ("inventoryNum") are different keys
     * despite the similar names.
     */
    public static final String SELECT_ORIGINAL_CAR = "select_original_car"; //原车详情
    public static final String INVENTORY_NUM = "inventory_num"; //车辆库存号
    public static final String SELECT_REGISTRATION_LICENSE = "select_registration_license"; //行驶证
    public static final String SELECT_FIRST_CAR = "select_first_car";//首次询价单
    public static final String SELECT_MAINTENANCE_RECODE = "select_maintenance_recode";//维保情况检查表
    public static final String SELECT_REGULAR_MAINTENANCE = "select_regular_maintenance";//定期保养检查表
    public static final String SELECT_MANUAL = "select_manual";//使用手册
    public static final String SELECT_SALER = "select_saler";//销售顾问
    public static final String INVENTORY_NUMBER = "inventoryNum";
    public static final String INVENTORY_DETAIL_NUM = "inventoryDetailNum";//车辆明细单号
    public static final String MAINTENANCE_CORD_NUM = "maintenance_cord_num";//维修保养单号
    public static final String SALE_ORDER_PHOTO = "sale_order_photo";
    public static final String SELECT_CAR_WARRANTY = "select_car_warranty";//质保书
    public static final String SELECT_CAR_INVOICE = "select_car_invoice";//发票
    public static final String CAR_MODE = "car_mode"; //车辆型号
    public static final String CAR_MILLAGE = "car_millage";//行驶里程

    /**
     * TOGETHER codes 178 to 181 list inside before outside, while the damage flags at 10 to 13
     * list outside first; skeleton and electromechanical keep the same relative place in both.
     */
    public static final int TOGETHER_INSIDE = 178;
    public static final int TOGETHER_OUTSIDE = 179;
    public static final int TOGETHER_SKELETON = 180;
    public static final int TOGETHER_ELECTROMECHANICAL = 181;

    public static final int FLAG_CHECK_EDIT_REPORT = 182; //调检查修改打开调车单

    public static final String IMAGE_DES_LIST = "image_des_list";
    /**
     * The cost adjustment codes 183 to 187 close the run; the only ints above 187 are 1561 and
     * 10002, so 188 is the next free number after it.
     */
    public static final int FLAG_CREATE_COST_ADJUSTMENT = 183;//成本调整
    public static final int FLAG_EDIT_COST_ADJUSTMENT = 184;//成本调整编辑
    public static final int FLAG_MANAGER_EXAMINE_COST_ADJUSTMENT = 185;//成本调整经理审核
    public static final int FLAG_GENERAL_MANAGER_EXAMINE_COST_ADJUSTMENT = 186;//成本调整总经理审核

    public static final int COST_ADJUSTMENT_PURCHASE_ORDER = 187;//新增采购订单

}
