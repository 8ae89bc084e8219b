package com.cynemex.wincarERP.dictionaryEnum;

/**
 * Each constant carries the key of one dictionary list. For example,
 * FOLLOWUP_PURCHASE.getModelName() is passed to DictionaryController.getInstance().getDictionary()
 * to resolve numeric codes to display values. Changing a key string changes which list is fetched,
 * while renaming a constant does not.
 */
public enum DictionaryEnum {
    INTENTION_LEVEL("intention_level"),//意向度
    FOLLOWUP_STATUS("followup_status"),//跟进状态
    FOLLOWUP_RESULT_STATUS("followup_result_status"),//跟进结果状态
    LEADS_SOURCE_DESC("leads_source_desc"),//线索来源描述
    SALE_ORDER_FEE("sale_order_fee"),//-售后费用项目
    FOLLOWUP_PURCHASE("followup_purchase"),//询价类型
    EVAL_FOLLOWUP_STATUS("eval_followup_status"),//评估跟进状态
    LEADS_SOURCE("leads_source"),  //来源
    CUSTOMER_INTENT("customer_intent"), //客户意向度
    PURCHASETAX("purchasetax"), //购置税
    PERMIT_STATUS("permit_status"),//行驶证状态
    CHANGERECORD("changerecord"),//过户记录
    ASSESS_STATUS("assess_status"),//机动车鉴定评估证明
    AUDIT_STATUS("audit_status"),//车辆审核状态
    CAR_NATURE("car_nature"),//使用性质
    CAR_COLOUR_MAIN("car_colour_main"), //车身颜色
    CAR_COLOUR_COPY("car_colour_copy"),//导出车身颜色对照码
    CAR_INTERIORCOLOR("car_interiorcolor"),//内饰颜色
    CAR_USETYPE("car_usetype"),//使用类型
    CAR_ENGINEVOLUMENAME("car_enginevolumename"),//排量
    CAR_INTAKE("car_intake"),//进气形式
    CAR_FUELTYPE("car_fueltype"),//燃料种类
    CAR_EMISSIONSTANDARDNAME("car_emissionstandardname"),//排放标准
    CAR_GEARBOXTYPE("car_gearboxtype"),//变速箱类型
      CAR_DRIVING_FORM("car_driving_form"),//驱动形式
    CAR_BODY("car_body"),//车身类型
    CAR_BABY_SEAT("car_baby_seat"),//儿童座椅接口
    CAR_SRS("car_srs"),//安全气囊
    CAR_TPMS("car_tpms"),//TPMS胎压监测
    CAR_IMMOBILIZER("car_immobilizer"),//电子防盗
    CAR_KEYLESS("car_keyless"),//无钥匙启动
    CAR_LOCK("car_lock"),//中控锁
    CAR_BAS("car_bas"),//刹车辅助
    CAR_VSC("car_vsc"),//车身稳定控制
    CAR_PARK("car_park"),//驻车系统
    CAR_ABS("car_abs"),//防抱死刹车ABS
    CAR_MFW("car_mfw"),//多功能方向盘
    CAR_DERMA_STEER("car_derma_steer"),//皮质方向盘
    CAR_PSU("car_psu"),//前排座椅调整方式
    CAR_DERMA_SEAT("car_derma_seat"),//皮革座椅
    CAR_SEAT_HOT("car_seat_hot"),//座椅加热
    CAR_BACK_MIRROR("car_back_mirror"),//后视镜功能
    CAR_PDC("car_pdc"),//倒车雷达
    CAR_RVC("car_rvc"),//倒车影像
    CAR_CRUISE_CONTROLLER("car_cruise_controller"),//定速巡航
    CAR_DRL("car_drl"),//日间行车灯
    CAR_GPS("car_gps"),//导航系统
    CAR_AIRCONDITIONE("car_airconditione"),//空调类型
    CAR_POWER_SUNROOF("car_power_sunroof"),//电动天窗
    CAR_PANORAMIC_SUNROOF("car_panoramic_sunroof"),//全景天窗

    EVAL_SELECT_FOLLOWUP_STATUS("eval_select_followup_status"),//评估跟进详细状态
    PROCURE_STATUS("procure_status"),//采购状态
    REPLACEMENT_PURCHASE("replacement_purchase"),//换购
    THE_CAUSE_OF_DEFEAT("the_cause_of_defeat"),//战败原因
    PRICE_FACTOR("price_factor"),//价格因素
    DIRECT_ACQUISITION("direct_acquisition"),//直接获取
    NEW_CAR("new_car"),//新车
    CONSIGNMENT("consignment"),//寄售
    LEASE("lease"),//租赁
    FOLLOWUP_LOSE_REASON("followup_lose_reason"),//跟进战败原因
    PROCURE_OPERA_MODEL("procure_opera_model"),//采购运营模式

    CAR_MILLAGE("car_millage"), //公里数

    SALE_LEADS_TYPE("sale_leads_type"), //销售线索类型
    SALE_FOLLOWUP_STATUS("sale_followup_status"),//销售详细状态
    CAR_PREPARATION_ITEM("car_preparation_item"),//-车辆准备工作项
    SALE_FOLLOWUP_RESULT_STATUS("sale_followup_result_status"),//销售跟进结果
    REBATE_TYPE("rebate_type"),//返利类型
    DEFAULT_TYPE("default_type"),//违约方
    ILLEGAL_STATUS("illegal_status"),//违章状态

    DEFAULT_PROBLEM_TYPE("default_problem_type"),//违约类型

    CAR_TRANSFER_MODE("car_transfer_mode"),//车辆转移方式
    FEE_TYPE("fee_type"), // 费用类型
    /**
     * The key here is "finance_apply_type", not "finance_fee_type". Lookups use the string, not
     * the constant name.
     */
    FINANCE_FEE_TYPE("finance_apply_type"), // 费用类型FinanceFeeType

    PURCHASE_FEE_TYPE("purchase_fee_type"), //采购费用项目

    PREPARE_FEE_TYPE("prepare_fee_type"), //整备费用项目

    SALES_FEE_TYPE("sales_fee_type"), //销售费用项目

    DERIVATIVE_FEE_TYPE("derivative_fee_type"), //衍生费用项目

    LIMIT_CITY("limit_city"), //限行城市
    CERTIFICATE_TYPE("certificate_type"), //证件类型
    CAR_PERFECT_INFO("car_perfect_info"),//完善信息
    CAR_ADMINISTRATIVE_OFFICE("car_administrative_office"),//行政部门
    NEED("need"), //《收款记录-收款情况说明、打款记录-打款情况说明》
    PAY_MENT("pay_ment"),
    PAY_FEE_TYPE("pay_fee_type"),
    RECEIVE_MENT("receive_ment"),
    RECEIVE_FEE_TYPE("receive_fee_type"),
    VEHICLE_TOOLS("vehicle_tools"), //随车工具
    SALE_FOLLOWUP_STATUS_SELECT("sale_followup_status_select"), //销售跟进详细状态
    SALE_ORDER_STATUS("sale_order_status"), //销售工单状态
    SALE_WAY("sale_way"),

    FINAL_SALE_MODE("final_sale_mode"),
    RECEIVE_STATUS("receive_status"),
    SALE_LOAN("sale_loan"),
    FOLLOWUP_STATUS_SALE("followup_status_sale"),//销售跟进状态
    /**
     * This is the last constant, and the semicolon below ends the list. A new constant added here
     * needs a comma after this one.
     */
    FINANCE_APPLY_STATUS("finance_apply_status")//融资方式字典名称
    ;

    /**
     * Set once in the constructor and only read afterwards.
     */
    private String modelName;


    DictionaryEnum(String modelName) {
        this.modelName = modelName;
    }

    /**
     * Returns the key string expected by the dictionary lookup.
     */
    public String getModelName() {
        return modelName;
    }
}
