/*
 * Lists the application's named outcomes, each paired with a numeric code and a Chinese message
 * for the user. The constructor fixes both values per constant, and the instance getters read them
 * back. The static lookup goes the other way, scanning every constant to turn a bare number into
 * its message. Constants are grouped by business area under comment headings, but their numbers
 * are neither sorted nor unique, so a number does not always pick out exactly one constant.
 */
package com.cynemex.wincarERP.dictionaryEnum;

/**
 * 错误码
 **/
public enum ErrorCode {

    /**
     *   通用业务
     */
    FAILED(100000, "未知错误"),
    APIINVALID(100001, "找不到api"),
    KEYWORDNULL(100002, "关键字段为空"),
    EXISTEMPLOYEEHASROLER(100003,"有员工拥有此角色，无法删除该角色"),

    /**
     * 字典管理
     */
    INVALIDDICTIONARYNUM(100101, "字典的编码非法"),
    IGNOREDELETEDICTIONARY(100102, "该字典不可删除"),

    /**
     * Access BASE
     */
    ACCESSKEYINVALID(101001, "请求验证的key非法"),
    ACCESSSIGNINVALID(101002, "请求验证的sign非法"),
    ACCESSHEADERINVALID(101003, "请求头参数不正确"),

    /**
     * 线索管理/跟进
     */
    FOLLOW_FAILED(101501, "您无法跟进改采购线索"),
    PROCUREMENT_LEADS_NOT_SUBMIT(101503, "该客户已有人接待，您不能重复创建"),
    CAN_NOT_DISTRIBUTE(101502, "线索当前状态不能派发"),
    ProcurementLeadsNotFollowUp(101504, "该客户已有人接待，您不能创建跟进"),
    /**
     * 销售管理
     */
    CAN_NOT_CANCELLATION_ORDER(101205, "当前状态不能取消订单"),
    SALE_ORDER_FINANCE_AUDIT(101206, "销售订单财务已审核无法取消"),
    /**
     * Despite the enum's name, this entry and SMSCODESUCCESS carry messages reporting success. The
     * lookup and getters treat them exactly like the failure entries.
     */
    VALIDATEPASS(200040, "验证通过"),
    VALIDATEFAIL(100041, "验证失败"),

    /**
     * 用户中心 104
     */
    ACCOUNTINVALID(104002, "用户名或密码不正确"),
    ACCOUNTHASEXIST(104003, "账号已存在"),
    ACCOUNTNOTEXIST(104004, "账号不存在"),
    TWICEPASSWORDNOTEQUAL(104005, "输入的2次密码不一致"),
    ACCOUNTFORBIDDEN(104006, "账号已被禁用"),
    PASSWORDSHORT(104007, "密码长度太小"),
    PASSWORDLONG(104008, "密码长度太大"),
    VALIDATECODENULL(104009, "验证码为空"),
    VALIDATECODENOTCORRECT(104010, "验证码不正确"),
    VALIDATECODEOVERTIME(104011, "验证码超时失效"),
    /**
     * This code sits outside the 104/105 numbers used by the neighbouring user-centre and SMS
     * entries. A caller cannot tell which group an entry belongs to from the leading digits alone.
     */
    SMSCODESUCCESS(205000, "短信发送成功"),
    SMSCODEEMPTYMESSAGE(105001, "短信内容为空"),
    SMSCODEINVALIDPHONE(105002, "手机号格式不正确"),
    SMSCODEEMPTYPHONE(105003, "手机号为空"),
    SMSCODESENDERROR(105004, "短信发送失败"),

    /**
     * 采购管理
     */
    ONLYFAIL(106001, "该车已存在"),
    FOLLOWUP_PASS_FAIL(106006, "申请成交失败"),
    FOLLOW_UP_PASS_NO_MAKE_PRICE_FAIL(106008, "请先完成定价流程"),
    FOLLOW_UP_PASS_MAKE_PRICE_FAIL(106009, "请先完成定价流程"),
    PROCURE_ORDER_NO_EDIT(106011, "采购订单不可编辑"),
    PROCURE_ORDER_AUDIT_AGAIN(106012, "采购订单已经更新，重新审核"),

    /**
     * These cancellation codes, 106002 to 106005, are declared after 106011 and 106012.
     * Declaration order, not numeric order, is what values() follows, so it is the order the
     * static lookup scans.
     */
    PAY_MENTCANCLE_FAIL(106002, "取消采购订单付款中失败"),
    AUDITCANCLE_FAIL(106003, "取消采购订单审核中失败"),
    PAY_ALLCANCLE_FAIL(106004, "取消采购订单已付全款失败"),
    CANCLE_CANCLE_FAIL(106005, "取消采购订单已取消失败"),

    PROCURE_SUBMIT_AUDIT_FAIL(106007,"评估工单提交审核失败"),
    FOLLOWUP_PASS_TIME_FAIL(106010,"评估工单跟进成交时间原因失败"),
    NO_REPEAT_APPLY(106013, "跟进已保存，请勿重复提交"),
    EDIT_PROCURE_FIRST(106014, "请先编辑工单后再提交审核"),
    NO_REPEATED_AUDIT(106015, "财务已审核，请勿重复审核"),
    ALREADY_FOLLOW_UP(106016, "该工单已经跟进,不能编辑"),
    CAN_NOT_FIND_CAR(106017, "未找到匹配车型"),
    /**
     * 定价中心 107
     */
    ALREADY_NOTICE_EVALUATION(107001, "该车已经通知定价"),
    ALREADY_PAID(107101, "已付款，不能取消"),
    PREPARATION_CANCEL(107102, "整备已取消"),
    PREPAREDNESS_ALREADY_EXISTS(107103, "整备已存在"),
    PREPARATION_CHANGE(107104, "整备信息已修改"),
    PREPARATION_AUDIT(107105, "整备已审核，不能编辑"),
    CAR_NOT_CHECK_CAN_NOT_IN(107109, "该车还未验车，不能入库"),
    CAR_CHECK_REPEAT_CREATE(107110, "该车辆已经创建验车，不可重复创建"),
    CAR_FEE_EXISTED(107201, "费用申请已存在"),
    REVOCATION(107301, "该车无法申请撤销退车"),
    CAR_REBATE_CREATE_REJECT(107302, "车辆无法申请退车"),
    NOT_MEET_PURCHASE_CAR(107304, "不满足采购退车的条件"),
    NOT_MEET_SALE_CAR(107305, "不满足销售退车的条件"),
    NOT_MEET_ALLOCATION_CAR(107306, "不满足调拨退车的条件"),
    HAVE_WITHDRAWAL_DOCUMENTS(107307, "该车已申请退车"),
    NEED_GENERAL_EXAMINATION_FIRST(107309, "需要先完成总经理审核"),
    NEED_FINANCIAL_RECEIPTS_FIRST(107310, "采购退车出库需要先完成财务收款"),
    CAN_NOT_RETURN_CAR_OUT(107311, "当前状态不能调拨退车出库"),
    CAN_NOT_RETURN_CAR_IN(107312, "当前状态不能调拨退车入库"),
    CAR_NOT_SHARE(107111, "车辆状态不能共享"),
    CAR_HAS_SHARE(107112, "车辆已共享"),
    /**
     * The constant names in this enum mix upper-snake and camel case. Callers refer to each one by
     * its exact name as declared, so renaming one means updating every reference to it.
     */
    CarHasCancel(107113, "车辆已取消共享"),

    /**
     * 调拨中心 108xx
     */
    TRANSFER_AUDIT(108101, "当前状态不能审核"),
    TRANSFER_IS_AUDIT(108102, "已审核"),
    CAN_NOT_OUTSIDE(108103, "当前状态不能出库"),
    TRANSFER_INSIDE(108104, "当前状态不能入库"),
    CAN_NOT_CANCEL(108105, "当前状态不能撤销"),
    APPLICATION_TRANSFER(108106, "该车已申请调拨"),

    NO_SPECIAL_SALE_APPLY(108307, "当前状态不能申请特殊销售"),
    CAR_HAS_LEND(108205, "该车辆已申请"),
    CAR_LEND_NOT_CHECK(108201, "当前状态不能审批"),
    CAR_LEND_NOT(108202, "当前状态不能外借"),
    CAR_NOT_RECOVER(108203, "当前状态不能收回"),
    CAR_LEND_NOT_CANCEL(108204, "当前状态外借不能取消"),
    MANAGERAGREE(108301, "经理已经同意，不能重复同意"),
    MANAGE_REFUSE(108302, "经理已经拒绝，不可集团审核"),
    NO_MANAGE_AUDIT(108303, "经理还未同意，不可集团审核"),
    GROUPAGREE(108304, "集团已经同意，不能重复同意"),
    NO_SPECIAL_SALE(108305, "暂无特殊销售数据"),
    ALREADY_REQUIRE(108306, "已经申请特殊销售"),
    CLIQUE_REFUSE(108309, "总经理已经拒绝，不可集团审核"),
    NO_CLIQUE_AUDIT(108310, "总经理还未同意，不可集团审核"),
    GROUP_ACCEPT(108311, "集团已经同意，不能重复同意"),
    NOT_ALLOWED_BID_SELF(108501, "不能出价自己组织的车辆"),
    NOT_IN_AUCTION_STATUS(108502, "该车不在可拍卖状态"),
    AUCTION_HIGHEST_BID_CHANGED(108503, "已经有新的出价"),
    AUCTION_BID_FAILED(108504, "出价失败"),
    ALREADY_AUCTION(108510, "车辆已经在竞拍中"),


    NO_AUCTION_CAR_CHECK( 108513,"车辆未发拍复检"),
    /**
     *  调拨申请-特殊销售
     */
    NO_SPECIAL_SALE_ACCEPT(108308, "库存状态已改变，特殊销售不能核准"),




    /**
     * 拍卖管理
     */
    ALREADY_IN_OUT_SIDE_AUCTION( 108512,"车辆已在外部竞拍中"),
    ALREADY_OUT_IN_SIDE_AUCTION( 108612,"车辆已在内部竞拍中"),

    Out_Side_Auction_Cancle_Fail( 108613,"外拍撤销失败"),
    /**
     * 过户管理 109
     */
    PURCHASE_TRANSFER_FAIL(109001, "采购过户已经申请"),
    SALE_TRANSFER_FAIL(109002, "销售过户已经申请"),
    TRANSFER_CANCLE_FAIL(109003, "过户不可取消"),

    /***
     * 销售管理
     */
    ALREADY_AUDITED(101301,"跟进已审核，无法再次审核"),
    SALE_MODE_AUDIT_CHANGE(101305,"跟进已审核，无法再次审核"),

    NO_ALLOWED_EDIT(101101, "已经跟进，不能修改"),
    NO_CARE_CAR(101102, "请先选择关注车辆"),
    CAN_NOT_SELECT_CAR(101103, "该车辆状态改变，不可出售"),
    NO_SALE_PRICE(101104, "车辆未销售定价，无法成交"),
    CAN_NOT_MAKE_SALE_PRICE(101105, "车辆库存状态改变，不能销售定价"),
    CanNotFollowUpSuccessBySaleMode(101106, "销售方式转换审核中，销售工单不能跟进成功"),
    CanNotFollowUpSuccessByAuction(101107, "没有进行过外拍的批售工单不能跟进成功"),
    CanNotFollowUpSuccessByAuctionIng(101108, "车辆拍卖中或拍卖成交，不能跟进成功"),
    CanNotFollowUpSuccessByCustomer(101109, "该客户已有人接待，您不能创建跟进"),
    ORDER_SUCCESS(101201, "订单已收款，无法取消"),
    SALE_ORDER_NO_APPLY_AUDIT(101202, "订单审核中，不能提交审核"),
    SALE_ORDER_AUDIT_AGAIN(101204, "销售订单已经更新，请重新审核"),
    SALE_MODE_ACCEPT(101401, "审核已同意，不能再次申请"),
    SALE_MODE_AUDITING(101302, "申请审核中，不能再次申请"),
    CreateInventorySaleModeAudit(101303,"车辆已经完成特殊销售，不能继续转换销售方式"),
    NO_SALES_MODE_CONVERSION(101304,"暂无销售方式转换"),

    SaleModeErrorInventoryStatus(101306,"库存状态不可销售方式转换"),
    SaleModeErrorAuctionCar(101307,"车辆拍卖中不可销售方式转换"),

    /**
     * 收付款管理
     */
    CAN_NOT_FINISH_RECEIVE(109901,"实际收款小于应收金额，不能选择已完成收款"),
    CAN_NOT_RECEIVE_MONEY(109903,"当前状态不能收款"),
    CAN_NOT_FINISH_PAY(109902,"实际付款大于应付金额，不能选择已完成付款"),
    CAN_NOT_PAY_MONEY(109904,"当前状态不能付款"),
    CAN_NOT_OVER_PROPORTION(109905,"采购付款不能超过固定比例"),
    CAN_NOT_COST_APPLY(109906,"该费用已申请费用调整，暂时无法处理！"),
    /**
     * 图片上传
     **/

    PICTURE_FORMAT_ERROR(20001, "图片格式错误"),
    PICTURE_IS_TOO_BIG(20002, "图片太大"),
    IMAGE_UPLOAD_FAILURE(20003, "图片上传失败"),
    PICTURE_IS_EMPTY(20004, "图片为空"),
    /**
     * This reuses 108105, already declared by CAN_NOT_CANCEL with the same message. A numeric
     * lookup of 108105 stops at CAN_NOT_CANCEL because it is declared first; both constants still
     * compare unequal as enum values.
     */
    TRANSFER_CANCEL(108105, "当前状态不能撤销"),

    /**
     * 40003 is only five digits, unlike the six-digit business codes. A consumer that checks code
     * length to pick a category would sort it with the picture-upload entries rather than with the
     * business areas.
     */
    PICTURE_NETWORK_ANOMALY(40003,"网络异常" ),

    /**
     * 评估报告接口工单问题
     */
    QUERYING_CODE(2001,"报告查询中"),
    SUCCESS_NO_DATA_CODE(2002,"查询成功无数据"),
    //接口问题code
    CALLBACK_URL_ERROR(4000,"回调地址错误"),
    SIGNATURE_ERROR(4001,"签名错误"),
    REPORT_GENERATION_FAILED(4002,"报告生成失败"),
    USER_NO_AUTHORIZED(4003,"用户未授权"),
    NO_SUPPORT(4004,"不支持这个品牌"),
    INVALID_ORDER_NUMBER(4005,"无效订单号"),
    INVALID_VIN(4006,"无效vin号"),
    INVALID_CHEPAIHAO(4007,"无效车牌号"),
    INVALID_ENGINE_NO(4008,"无效发动机号"),
    NO_ORDER(4009,"客户未订购套餐或已失效"),
    NO_PACKAGE_WORK(4010,"客户套餐未生效"),
    PACKAGE_IS_EXPIRED(4011,"客户套餐已过期"),
    PACKAGE_HAS_RUN_OUT(4012,"客户套餐已用完"),
    VIN_NO_SUPPORT_QUERY(4013,"该车架号不支持查询"),
    PROVIDE_ENGINE_NO(4014,"该品牌需提供发动机号"),
    //其他
    SERVICE_EXCEPECTION(5000,"服务异常"),
    DATA_MAINTENANCE(5001,"数据维护中"),
    IP_NOT_IN_WHITELIST(5002,"IP尚未添加白名单"),
    PARAMETER_TRANSFER_ERROR(5003,"参数传递错误"),
    BRAND_IN_MAINTENANCE(5004,"该品牌所属的厂商维护中"),
    /**
     * This semicolon ends the constant list. Any new outcome goes before it, with a comma after
     * the entry that precedes it.
     */
    OPERATION_FAILED(9000,"操作失败");


    /**
     * Set once by the constructor, and no method here reassigns it. The value per constant is
     * therefore constant for the life of the program.
     */
    private int errorCode;
    private String errorMessage;

    /**
     * Enum constructors are implicitly private, so this runs once for each constant when the enum
     * class initialises. Nothing outside the enum can create further pairs.
     */
    ErrorCode(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    /**
     * Returns the number this constant was declared with, for example 104002 for ACCOUNTINVALID.
     */
    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    /**
     * Walks values() in declaration order and returns the first message whose code equals the
     * argument. For example, 104004 yields the ACCOUNTNOTEXIST message. Each call allocates a
     * fresh array and takes time linear in the number of constants.
     */
    public static String getErrorMessage(int errorCode) {
        for (ErrorCode status : ErrorCode.values()) {
            if (status.getErrorCode() == errorCode)
                return status.getErrorMessage();
        }
        // Reached when no constant has the given code, such as 0 or any number that was never
        // declared. Callers must handle a null result, since it is not converted to a default
        // message.
        return null;
    }
}
