/*
 * Gathers int codes that name selection dialogs and screen actions, grouped loosely by the
 * comments beside them. Each value is a compile-time constant, so code that compares against it
 * gets the number inlined, and changing a value here means rebuilding those callers. Codes are not
 * unique: five pairs share a value, and a switch on these codes cannot tell either member of such
 * a pair apart. Newer variants reuse an older code with one digit appended, which puts them above
 * the 1000–1124 range used by the rest.
 */
package com.cynemex.wincarERP;

public class GlobalChoose {
    /**
     * 10181 is 1018 (CHOOSE_CHANGE_LOG) with a 1 appended. The codes below follow the same numeric
     * rule, for example 10131 from 1013, although the paired names differ.
     */
    public static final int CHOOSE_CHANGE_LOG_NEW = 10181;//选择操作记录列表   新的
    public static final int CHOOSE_SELECT_MAINTENANCE = 10131;//维护维修 选择维护   新的
    public static final int CHOOSE_SELECT_REGULAR = 10121;//维护维修 定期  新的
    public static final int CHOOSE_SELECT_CAR = 10141;//维护维修 选择车辆型号  新的
    public static final int CHOOSE_SELECT_MANUAL_NEW = 10161;//选择手续  新的
    public static final int CHOOSE_SELECT_CAR_INVOICE_NEW = 10151;//选择发票  新的
    /**
     * 10152 takes the next last digit after 10151, so the two invoice codes built on base 1015
     * stay distinct.
     */
    public static final int CHOOSE_SELECT_CAR_INVOICE_NEW_NEW = 10152;//选择发票  新的

    /**
     * 7 弹框
     */
    public static final int CHOOSE_CUSTOMER_SOURCE = 1000; //客户来源 总
    public static final int CHOOSE_USER_NATURE = 1001; //用车性质
    public static final int CHOOSE_BODY_COLOR_MAIN = 1002;//车身颜色 主
    public static final int CHOOSE_BODY_COLOR_VICE = 1003;// 车身颜色 副
    public static final int CHOOSE_INTERIOR_COLOR = 1004;//内饰颜色
    public static final int CHOOSE_USE_NATURE = 1005;//使用性质
    public static final int CHOOSE_SELECT_FIRST_CAR = 1006; //类别 初次上牌类型
    public static final int CHOOSE_SELECT_ORIGINAL_CAR = 1007;//类别 ，原始上牌类型 ：
    public static final int CHOOSE_SELECT_CHANGE_TABLE = 1008;//类别 ，变更类型
    public static final int CHOOSE_DRIVE_LICENSE = 1009;//挂靠形式    行驶证
    /**
     * 1011 is declared before 1010. Declaration order has no effect on the values.
     */
    public static final int CHOOSE_PURCHASE_TAX = 1011; //挂靠形式    购置税
    public static final int CHOOSE_SELECT_REGISTRATION_LICENSE = 1010; //挂靠形式    登记证
    public static final int CHOOSE_SELECT_MAINTENANCE_RECODE = 1013;//选择保养记录
    public static final int CHOOSE_SELECT_REGULAR_MAINTENANCE = 1012;//选择定期保养
    public static final int CHOOSE_SELECT_CAR_WARRANTY = 1014;//车辆三包动作
    public static final int CHOOSE_SELECT_CAR_INVOICE = 1015;//选择发票
    public static final int CHOOSE_SELECT_MANUAL = 1016;//选择手续
    public static final int CHOOSE_CERTIFICATE_STATUS = 1017;//车证状态
    public static final int CHOOSE_CHANGE_LOG = 1018;//选择操作记录列表
    public static final int CHOOSE_INTAKE_METHOD = 1019;//保养检测项目进气方式
    public static final int CHOOSE_OIL_SUPPLY_SYSTEM = 1020;//保养检测项目供油系统
    public static final int CHOOSE_EMISSION_STANDARD = 1021;//保养检测项目排放标准
    public static final int CHOOSE_TRANSMISSION = 1022;//保养检测项目变速箱

    /**
     * 1023–1026 continue the same run of codes after the blank line.
     */
    public static final int CHOOSE_DRIVE_FORM = 1023;//驱动形式
    public static final int CHOOSE_BODY_FORM = 1024;//车身形式
    public static final int CHOOSE_CAR_KEY = 1025;//车钥匙
    public static final int CHOOSE_TRANSFER_NUMBER = 1026; //过户次数

    /**
     * 8 带跳转
     **/
    public static final int CHOOSE_NETWORK_SELECT = 1027; //网点选择
    public static final int CHOOSE_SCREEN_INTENTION = 1028;//门店客户意向
    /**
     * 10281 is 1028 with a 1 appended, so it never equals CHOOSE_SCREEN_INTENTION.
     */
    public static final int CHOOSE_SCREEN_INTENTION_WITH_NOT_LIMIT = 10281;//门店客户意向 不填写时间限制 新的
    public static final int CHOOSE_FOLLOW_TYPE = 1029;//选择跟进方式
    public static final int CHOOSE_GET_POSITION = 1030;  //获取position 地址弹框
    public static final int CHOOSE_PROCUREMENT_ASCRIPTION = 1031; //采购员归属 问替换采购 添加采购 都是1031
    public static final int CHOOSE_CUSTOMER_LEVEL = 1032; //选择意向等级
    public static final int CHOOSE_CUSTOMER_INTENT = 1033; //选择客户意向
    public static final int CHOOSE_VEHICLE_CONFIGURATION = 1034;//车辆配置
    public static final int CHOOSE_EVALUATE_FOLLOW_TYPE = 1035;//评估跟进方式
    public static final int CHOOSE_EVALUATE_FAILED = 1036;//评估失败原因
    public static final int CHOOSE_ACQUISITION_TYPE = 1037; //添加买车信息页面 "收购方式"
    public static final int CHOOSE_FAILED_REASON = 1038;//流失原因
    public static final int CHOOSE_CAR_MILLAGE = 1039;//添加买车信息页面 "车辆里程"
    public static final int CHOOSE_SALE_LEADS_TYPE = 1040;//销售线索来源
    public static final int CHOOSE_SALE_FOLLOWUP_STATUS = 1041;//销售跟进状态
    public static final int CHOOSE_SALE_FOLLOWUP_RESULT_STATUS = 1042;//销售跟进成功失败流失
    public static final int CHOOSE_SELECT_SALER = 1043;//选择销售顾问
    public static final int CHOOSE_ARRIVE_CHARGE = 1044;// 是否到场费
    public static final int CHOOSE_CAR_PREPARATION_ITEM = 1045;//整备单选择整备项目
    /**
     * 1046 is skipped here; ADD_CAR_PREPARATION_ITEM further down takes it.
     */
    public static final int CHOOSE_GET_EMPLOYEE = 1047;//获取员工信息
    public static final int CHOOSE_OTHER_EMPLOYEE = 1048;//获取他人员工信息
    /**
     * Equal to CHOOSE_OTHER_EMPLOYEE (1048). One switch cannot hold both as case labels, and code
     * that receives 1048 cannot tell which of the two was meant.
     */
    public static final int CHOOSE_DEFAULT_TYPE = 1048; //添加整备项目 弹框选择 工序诶小方 违章项目 返修项目
    /**
     * 1049 is also the value of ADD_FEE_ITEM.
     */
    public static final int CHOOSE_DEFAULT_PROBLEM_TYPE = 1049;//他添加  违章项目 返修项目时 选择的问题类型
    public static final int CHOOSE_PRICE_TYPE = 1050;//选择报价方式
    public static final int CHOOSE_PRICE_ITEM = 1051;//选择节点
    public static final int IMPROVE_BASIC_INFORMATION = 1052;//完善信息里选择 基础信息
    public static final int IMPROVE_VEHICLE_INFORMATION = 1053;//完善信息里选择 车辆信息
    public static final int IMPROVE_PROCEDURES_INFORMATION = 1054;//完善信息里选择 手续信息
    public static final int CHOOSE_VIOLATION_SITUATION = 1055;//违章情况
    public static final int APPLY_PREPARATION = 1056;//申请返工
    public static final int UPDATE_PREPARATION = 1057;//维修项目修改
    public static final int CAR_BODY_CHANGE_COLOR = 1058;//车身变更颜色
    /**
     * Shares 1058 with CAR_BODY_CHANGE_COLOR on the line above.
     */
    public static final int APPLY_TRANSFER = 1058;//申请过户
    /**
     * 1059 is also the value of VEHICLE_TOOL at the end of the class.
     */
    public static final int TRANSFER_OUT_LIBRARY = 1059;//过户出库接收信息
    public static final int TRANSFER_IN_LIBRARY = 1060;//  过户接收入库信息
    public static final int APPLY_COST = 1061;//申请跨期
    public static final int APPLY_REBATE = 1062;//申请返利
    public static final int CHOOSE_DRIVE_CHOOSE = 1063;//选择扶牌形式
    //过户 挂靠形式选择 使用新的
    public static final int CHOOSE_REGISTER_CHOOSE_NEW = 1117;  //选择牌照形式
    /**
     * 10631 is CHOOSE_DRIVE_CHOOSE (1063) with a 1 appended.
     */
    public static final int CHOOSE_DRIVE_CHOOSE_NEW = 10631;  //选择行驶证

    public static final int CHOOSE_REGISTER_CHOOSE = 1064;  //初登
    public static final int CHOOSE_DOCUMENT = 1065;  //选择档案
    public static final int CHOOSE_ID_CARD = 1066;  //选择身份证
    public static final int CHOOSE_PROVE = 1067;  //选择证明
    public static final int CHOOSE_ANNUAL_REVIEW = 1068; //选择年审方式
    public static final int CHOOSE_TRAFFIC = 1069;
    public static final int CHOOSE_BUSINESS = 1070; //选择业务类型

    public static final int CHOOSE_CAR_BOAT = 1071; //选择车船税
    public static final int CHOOSE_DUTY_FREE = 1072; //选择免税证明
    public static final int CHOOSE_DUTY_PAID_PROVE = 1073;
    public static final int CHOOSE_FULL_PROCEDURE = 1074;
    public static final int CHOOSE_NAME_PLATE = 1075;
    public static final int CHOOSE_IS_FIRST = 1076;//选择是否是初次上牌
    public static final int CHOOSE_IS_ORIGINAL = 1077;//选择是否需要原始上牌
    public static final int CHOOSE_TRANSFER_MODE = 1078;//过户方式
    public static final int CHOOSE_TRANSFER_ADMINISTRATION = 1079;//是否外协过户
    public static final int CHOOSE_OUTSOURCE_TRANSFER = 1080;//外协过户
    public static final int RESERVATION_TRANSFER = 1081;//合并预约信息
    public static final int TRANSFER_DATA_ENTRY = 1082;//过户资料录入
    /**
     * Shares 1082 with TRANSFER_DATA_ENTRY on the line above.
     */
    public static final int CHOOSE_SALE_TYPE = 1082;//选择销售类型
    public static final int CHOOSE_SIGN_CONFIRM = 1083;//合伙人确认和礼品确认
    public static final int CHOOSE_INSPECTION_CONFIRM = 1084;//检查表确认，逆检表确认，上游经理为销售类型审批、上游经理审批为下游评估审批、零售主管为下游评估复议审批、超级经理为行业价 全部使用这个
    public static final int CHOOSE_EVALUATE_ASCRIPTION = 1085;//选择评估师归属
    public static final int CHOOSE_SEAL_LEADER_ASCRIPTION = 1086;//封签组长归属
    public static final int CHOOSE_RETAIL_LEADER_ASCRIPTION = 1087;//零售组长归属
    public static final int CHOOSE_SALE_FOLLOWUP_STATUS_SELECT = 1088;//销售跟进状态选择
    public static final int CHOOSE_FOLLOWUP_STATUS_SALE = 1089;
    public static final int CHOOSE_TRANSFER_TRANSACT = 1090;//选择过户方式
    public static final int CHOOSE_SALE_CHANNEL = 1091;//销售渠道
    public static final int CHOOSE_SALE_LOAN = 1092;//选择是否贷款
    public static final int CHOOSE_EXTENSION_INSURANCE = 1093; //延展险
    public static final int CHOOSE_SALE_INSURANCE = 1094; //销售保险
    public static final int CHOOSE_SALE_ADORNMENT = 1095;//销售装潢
    public static final int ADD_DERIVATIVE = 1096; //添加衍生品
    public static final int CHOOSE_DERIVATIVE_ITEM = 1097;//选择衍生品
    /**
     * 1046 fills the gap between CHOOSE_CAR_PREPARATION_ITEM (1045) and CHOOSE_GET_EMPLOYEE
     * (1047).
     */
    public static final int ADD_CAR_PREPARATION_ITEM = 1046;//整备单添加整备项目
    /**
     * Equal to CHOOSE_DEFAULT_PROBLEM_TYPE (1049).
     */
    public static final int ADD_FEE_ITEM = 1049;//整备单添加费用项目
    public static final int EDIT_USED_SALE_ORDER = 1098;//销售修改衍生品 合伙人修改衍生品 相同
    public static final int CANCEL_USED_SALE_ORDER = 1099;//二手车取消此单
    public static final int REFRESH_INSIDE = 1100;//是否刷新接车单
    public static final int REFRESH_OUTSIDE = 1108;//是否刷新接车单外侧页面
    /**
     * From 1100 upward the values are assigned out of file order. Every code from 1100 to 1124 is
     * used exactly once.
     */
    public static final int SCAN_DRIVE_LICENSE = 1111;
    //以下四项采购合伙人都在用
    public static final int CHOOSE_TRANSFER_MANAGE_DEALER = 1116;//订单管理选择过户外协
    public static final int CHOOSE_APPLY_TRANSFER_DEALER = 1115;//申请过户选择过户外协
    public static final int REFRESH_CAR_ACCEPTANCE = 1114;//采购合伙人接车单管理添加购车信息后回调跳转添加购车信息页面
    public static final int PRICE_ORGAN = 1121;//选择评估机构
    public static final int SHOW_AUCTION_CONFIGURE_MESSAGE = 1124;//查看车辆完善信息
    public static final int EDIT_AUCTION_CONFIGURE_MESSAGE = 1122;//编辑车辆完善信息
    public static final int AUCTION_RECHECK = 1123;//凭证复验原因


    //车辆评估车辆评估审批刷新价格列表
    public static final int REFRESH_SALES_PRICE = 1112;

    /**
     * 1109 belongs to this name alone.
     */
    public static final int CHOOSE_OUTSIDE_SITE = 1109;
    //车辆评估扫码VIN码
    public static final int SCAN_VIN = 1110;

    //刷新二手车销售列表
    public static final int REFRESH_USED_SALE_ORDER = 1113;

    //任场评估审批中的提交跟进按钮的核实方案
    public static final int APPROVED_SALE_TYPE = 1103;

    //采购合伙人获取电子合同审批通过 上游经理到上游总经理
    public static final int APPROVED_BORROW = 1104;
    /**
     * 11041 is APPROVED_BORROW (1104) with a 1 appended, keeping the general-manager step apart
     * from the first approval.
     */
    public static final int APPROVED_BORROW_GENERAL = 11041;

    /**
     * 1101, 1102, 1118, 1106 and 1105 cover the preparation approval and return steps, and all
     * five are distinct.
     */
    public static final int MANAGER_APPROVED_PREPARATION = 1101;
    //评估组长取车钥匙并点击准备整备
    public static final int LEAD_APPROVED_PREPARATION = 1102;
    public static final int APPROVED_PREPARATION_CONFIRM = 1118;
    //评估组长退回接车单
    public static final int LEAD_APPROVED_RETURN = 1106;
    //经理退回
    public static final int MANAGER_APPROVED_RETURN = 1105;

    //零售总经理审批通过刷新主页
    public static final int APPROVED_SALE_TYPE_GENERAL_MANAGER = 1119;
    /**
     * 1119 and 1120 are adjacent codes, and neither is shared with another name.
     */
    public static final int APPROVED_SALE_TYPE_GROUP = 1120;



    //编辑接车单外侧颜色
    public static final int EDIT_SALE_ORDER = 1107;


    /**
     * Equal to TRANSFER_OUT_LIBRARY (1059).
     */
    public static final int VEHICLE_TOOL = 1059;
}
