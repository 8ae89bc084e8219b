/*
 * Declares one flat set of public static final String constants and nothing else, with no methods,
 * no mutable state and no call order to respect. Two key and secret settings come first, followed
 * by a long list of values grouped by blank lines and comments into detection, login, evaluation,
 * sales, procurement, auction, inventory, finance, transfer and leads areas. The values come in
 * two shapes: slash-separated paths beginning with detect/, used by the first group, and single
 * camel-case words such as Login or getSaleList, used everywhere else. Other code reads these
 * values by name as Api.SOME_NAME.
 */
package com.cynemex.wincarERP.service.api;

/**
 * No constructor is declared, so Java supplies the implicit public no-argument one, but there is
 * no instance state to create. Every field is static, so callers read Api.NAME directly. The class
 * is not final, so a subclass could inherit these constants and the fields cannot be hidden from
 * it.
 */
public class Api {

    /**
     * A String field that is static, final and set from a literal is a constant expression. Its
     * value is the interned literal, so == against another equal literal holds. It can also serve
     * as a case label in a switch on a String, and joining it with + to another constant still
     * gives a constant.
     */
    public static final String APP_KEY = "YOUR_APP_KEY";
    /**
     * This field is final with a literal initializer, just like APP_KEY. Nothing can reassign it
     * at runtime, so a different value means editing this line. Callers that need both values read
     * the two fields separately, because the class offers no accessor that combines them.
     */
    public static final String APP_SECRET = "YOUR_APP_SECRET";

    /**
     * 用户登录
     */
    public static final String LOGIN = "Login";
    /**
     * 重置密码
     */
    public static final String RETRIEVE = "ResetPassword";
    /* 重置密码验证码
    * */
    public static final String VERIFICATION = "ResetPasswordSendMessage";
    //检测车辆信息
    public static final String GET_NEW_REPORT = "detect/android/getvehicleinformforapp";
    //检测车辆五个部位伤疤点数据
    public static final String GET_DAMAGE_POINT = "detect/android/getvehicleinformforapp";
    //伤疤点id获取状态(轻中重联动)
    public static final String GET_DAMAGE_DES_PART_WG = "detect/android/getdamagedes_wg";
    /**
     * Belongs to the same family as GET_DAMAGE_DES_PART_WG above it: the value is identical up to
     * the final underscore, and only the suffix after getdamagedes_ changes. Since constant names
     * and suffixes line up one to one, adding another variant means adding a field with a new
     * suffix under the same prefix.
     */
    public static final String GET_DAMAGE_DES_PART_NS = "detect/android/getdamagedes_ns";
    /**
     * Third member of the getdamagedes_ family. It shares the detect/android/ prefix, and the text
     * after the underscore is the lower-case form of the last part of the field name. The group
     * comment above GET_DAMAGE_DES_PART_WG covers all four variants.
     */
    public static final String GET_DAMAGE_DES_PART_GJ = "detect/android/getdamagedes_gj";
    /**
     * Last of the four getdamagedes_ variants. It keeps the same prefix and the lower-case suffix
     * rule, so the four values differ only in their final two letters.
     */
    public static final String GET_DAMAGE_DES_PART_JD = "detect/android/getdamagedes_jd";
    //部位
    public static final String GET_DAMAGE_PART_WG = "detect/android/getpart_wg";
    /**
     * Second member of the getpart_ family that starts with GET_DAMAGE_PART_WG. Unlike the
     * getdamagedes_ group, these field names use DAMAGE_PART where the value says only getpart, so
     * search by value when tracing usages.
     */
    public static final String GET_DAMAGE_PART_NS = "detect/android/getpart_ns";
    /**
     * Third getpart_ variant. Like its two siblings it sits under the detect/android/ prefix, and
     * its suffix matches the lower-cased tail of the field name.
     */
    public static final String GET_DAMAGE_PART_GJ = "detect/android/getpart_gj";
    //问题id获取状态(轻中重联动)
    public static final String GET_PART_JD = "detect/ios/getpart_jd";
    /**
     * Its value switches to a different path word, getdamagedetail, from the part and description
     * lookups above. The field name says LIST while the value says detail, so searches should use
     * both the name and the value.
     */
    public static final String GET_DAMAGE_LIST = "detect/android/getdamagedetail";
    /**
     * Starts a run of write operations under detect/android/: save, delete and update of damage
     * entries, then saving vehicle info. Their values share one prefix, so the whole run would
     * have to change together if that prefix changed.
     */
    public static final String SAVE_DAMAGE = "detect/android/savedamage";
    /**
     * Values are all-lowercase in the detect/ group, while the rest of the class mixes upper- and
     * lower-case starts. String equality in Java is case-sensitive, so deletedamageinfo and
     * DeleteDamageInfo would be different values.
     */
    public static final String DELETE_DAMAGE_INFO = "detect/android/deletedamageinfo";
    /**
     * Update counterpart of DELETE_DAMAGE_INFO. It has the same prefix and naming pattern, with
     * only the leading verb of the last path segment changed.
     */
    public static final String UPDATE_DAMAGE_INFO = "detect/android/updatedamageinfo";
    /**
     * Unlike the neighbouring damage values, this one names a vehicle-level save, but it still
     * uses the shared detect/android/ prefix.
     */
    public static final String SAVE_VEHICLE_INFO = "detect/android/savevehicleinfo";
    /**
     * Last constant of the slash-separated group. From here on, every value is a single word with
     * no path separator, so joining code that assumes a slash prefix applies only to the constants
     * above.
     */
    public static final String GET_OUTSIDE_REGION = "detect/android/getblock";
    //iOS/android登陆
    public static final String ANDROID_OR_IOS_LOGIN = "AndroidOrIosLogin";
    //iOS/android登出
    public static final String ANDROID_OR_IOS_LOGIN_OUT = "AndroidOrIosLoginOut";


    //获取erp字典
    public static final String GET_ERP_DICTIONARY = "GetDictionaryCode";
    //获取估值字典
    public static final String GET_EVAL_DICTIONARY = "GetEvalDictionaryCode";
    //获取登录用户所属省份所在城市
    public static final String GET_CITY = "getCity";

    //修改密码
    public static final String CHANGE_PASSWORD = "ChangePassword";

    //查询用户ORGAN_ID  orgtype 0l1联盟 1 集团 2 大区 4 片区 3 城市
    public static final String GET_EMPLOYEE_ORGAN_OPERA = "GetEmployeeOrganOpera";
    //查询员工基本信息
    public static final String EMPLOYEE_BASE_INFO = "EmployeeBaseInfo";
    //查询省
    public static final String GET_PROVINCE = "getProvince";
    //查询职位
    public static final String GET_POSITION = "GetPosition";
    //查询意向等级
    public static final String GET_INTENTION_LEVEL = "GetIntentionLevel";
    //查询员工信息
    public static final String GET_USER_INFO = "getUserInfo";
    //查询员工菜单列表
    public static final String GET_EMPLOYEE_MENU_LIST = "GetEmployeeMenuList";
    //新建估值
    public static final String CREATE_EVALUATE = "createEvaluate";
    //获取估值信息
    public static final String GET_EVALUATION = "GetEvaluation";
    //查询员工列表
    public static final String GET_USER_INFO_LIST = "getUserInfoList";
    //获取估值列表
    public static final String GET_EVALUATE_LIST = "getEvaluateList";
    //扫码获得车输信息
    public static final String SCAN_CAR_VIN = "ScanCarVin";
    //获取品牌
    public static final String GET_CAR_BRAND = "GetAllBrand";
    //获取车型
    public static final String GET_CAR_TYPE = "GetSeries";
    //获取款式
    public static final String GET_CAR_MODEL = "GetModel";
    //新建估值询价
    public static final String CREATE_EVALUATE_BY_LEADS = "createEvaluateByLeads";
    //获取供应商
    public static final String GET_PROVIDE = "GetProvide";
    //获取经销商
    public static final String GET_DEALER = "GetDealer";
    //获取全部经销商
    public static final String GET_DEALER_ALL = "GetDealerAll";
    //获取片区
    public static final String GET_DIVISION = "GetDivision";
    //获取全部片区
    public static final String GET_DIVISION_ALL = "GetDivisionAll";
    //新建估值审核
    public static final String CREATE_EVALUATE_CHECK = "createEvaluateCheck";
    //创建跟进单
    public static final String CREATE_EVAL_FOLLOWUP = "createEvalFollowUp";
    //获取估值跟进列表
    public static final String SELECT_EVAL_FOLLOWUP = "SelectEvalFollowup";
    //获取估值跟进单审核入口
    public static final String CREATE_EVAL_FOLLOWUP_CHECK = "CreateEvalFollowupCheck";
    //更新估值
    public static final String UPDATE_EVALUATE = "updateEvaluate";
    //获取跟进负责人
    public static final String GET_FOLLOW_UP_USER = "getFollowUpUser";
    //估值分配
    public static final String SELECT_EVAL_DISPATCH_LIST = "SelectEvalDispatchList";
    //估值分配确定
    public static final String EVAL_DISPATCH_CONFIRM = "EvalDispatchConfirm";
    //获取我申请的估值
    public static final String GET_MY_APPLY_BY_EVAL = "getMyApplyByEval";
    //获取我审核的估值
    public static final String GET_MY_AUDIT_BY_EVAL = "getMyAuditByEval";
    //获取组织员工
    public static final String GET_ORGAN_EMPLOYEE = "GetOrganEmployee";
    //改变Vin码查询车款状态
    public static final String GET_MODEL_BY_VIN = "getModelByVin";
    //根据申请单查询申请记录
    public static final String GET_AUDIT_OPERA = "getAuditOpera";
    //上传照片
    public static final String CREATE_EVALUATE_BY_CARANDPHOTO = "createEvaluateByCarAndPhoto";
    //上传文件
    public static final String UPLOAD_FILE = "uploadfile";
    //根据估值编号获取估值信息
    public static final String GET_EVALUATE_DETAIL = "getEvaluate";
    //查看图片
    public static final String GET_PIC = "getPic";
    //查询估值来源数量
    public static final String GET_EVALUATE_LEADS_SOURCE_NUM = "getEvaluateLeadsSourceNum";
    //查询估值跟进数量
    public static final String GET_EVALUATE_FOLLOW_UP_NUM = "getEvaluateFollowUpNum";
    //根据车辆编号获取估值信息
    public static final String GET_EVALUATE_BY_CAR_NUM = "getEvaluateByCarNum";
    //根据组织ID和申请类型获取员工
    public static final String GET_EMPLOYEE_BY_ORGAN = "getEvalEmployeeByOrgan";

    //获取销售列表
    public static final String GET_SALE_LIST = "getSaleList";
    //获取车源关联单号
    public static final String GET_INVENTORY_LINKED_NUMBERS = "GetInventoryLinkedNumbers";
    //销售任务分配人员列表
    public static final String GET_SALE_EMPLOYEE_BY_ORGAN = "getSaleEmployeeByOrgan";
    //新建销售任务
    public static final String CREATE_SALE = "createSale";
    //销售分配列表
    public static final String SELECT_SALE_DISPATCH_LIST = "selectSaleDispatchList";
    //销售分配确定
    public static final String SALE_DISPATCH_CONFIRM = "saleDispatchConfirm";
    //获取我申请的销售任务
    public static final String GET_MY_APPLY_BY_SALE = "getMyApplyBySale";
    //获取我审核的销售任务
    public static final String GET_MY_AUDIT_BY_SALE = "getMyAuditBySale";
    //修改销售任务
    public static final String UPDATE_SALE = "updateSale";
    //新建销售跟进
    public static final String CREATE_SALE_FOLLOW_UP = "createSaleFollowUp";
    //创建销售单审核入口
    public static final String CREATE_SALE_FOLLOWUP_CHECK = "createSaleFollowupCheck";
    //获取销售信息
    public static final String GET_SALE = "getSale";
    //获取销售定价数据
    public static final String GET_SALE_INFO = "getSaleInfo";
    //更新销售定价
    public static final String UPDATE_SALE_PRICE = "updateSalePrice";
    //销售定价详细数据判断是否可以修改
    public static final String GET_SALE_PRICE = "getSalePrice";
    //添加对应车型车况
    public static final String CREATE_INVENTORY_REPORT = "createInventoryReport";
    //查询该销售任务下所有车辆
    public static final String GET_SALE_CAR = "getSaleCarList";
    //更新销售订单
    public static final String UPDATE_SALE_ORDER = "updateSaleOrder";
    //查询此条定价信息
    public static final String GET_PROCURE_PRICE = "getProcurePrice";
    //获取销售定价列表
    public static final String GET_SALE_PRICE_LIST = "getSalePriceList";
    //动态更新盘库信息
    public static final String UPDATE_INVENTORY_REPORT = "updateInventoryReport";
    //获取车辆定价操作日志
    public static final String GET_SALE_PRICE_OPERA_LIST = "getSalePriceOperaList";
    //更新采购委托
    public static final String UPDATE_PROCURE_ENTRUST = "updateProcureEntrust";

    //获得采购电商列表
    public static final String GET_PROCURE_ORDER_LIST = "getProcureOrderList";
    //查询采购订单的详情信息
    public static final String GET_PROCURE_INFO = "getProcureInfo";
    //获取我申请的采购单
    public static final String GET_MY_APPLY_BY_PROCURE = "getMyApplyByProcure";
    //获取我审核的采购单
    public static final String GET_MY_AUDIT_BY_PROCURE = "getMyAuditByProcure";

    //新建采购单(在售)
    public static final String CREATE_PROCURE_AUDIT = "createProcureAudit";
    //获取采购单审核信息
    public static final String GET_PROCURE_AUDIT = "getProcureAudit";

    //更将在售车辆信息
    public static final String UPDATE_PROCURE_ORDER = "updateProcureOrder";
    //更将在售车辆信息提交审核
    public static final String UPDATE_PROCURE_ORDER_SUBMIT = "updateProcureOrderSubmit";
    //获取在售车辆信息
    public static final String GET_PROCURE_ORDER = "getProcureOrder";

    //新建采购定价
    public static final String CREATE_PROCURE_PRICE = "createProcurePrice";
    //查询在售采购定价
    public static final String GET_PROCURE_PRICE_LIST = "getProcurePriceList";
    //查询该条在售车辆跟踪操作记录
    public static final String SELECT_PROCURE_ORDER_OPERATE_LOG = "selectProcureOrderOperateLog";
    //取消提车
    public static final String CANCEL_CAR_PREPARATION = "CancelCarPreparation";

    //新建采购委托信息
    public static final String CREATE_PROCURE_ENTRUST = "createProcureEntrust";
    //更新采购定价
    public static final String UPDATE_PROCURE_PRICE = "updateProcurePrice";

    //确认已提车
    public static final String CONFIRM_CAR_PREPARATION = "ConfirmCarPreparation";
    //确认已支付
    public static final String COMPLETE_CAR_CHECK = "completeCarCheck";
    //查询在售车源审核操作记录
    public static final String GET_PROCURE_PRICE_OPERA_LIST = "getProcurePriceOperaList";

    //查询审批列表
    public static final String GET_AUCTING_MANUAL_OPERA_BY_EMPLOYEE_ID = "getAuctingManualOperaByEmployeeId";
    //创建拍卖审核
    public static final String CREATE_AUCTION_CAR_CHECK = "createAuctionCarCheck";
    //获取拍卖审核信息
    public static final String GET_AUCTION_CAR_CHECK = "getAuctionCarCheck";
    //根据员工id和组织查询最高报价
    public static final String GET_HIGHEST_BID_BY_EMPLOYEE_AND_ORGAN = "getHighestBidByEmployeeAndOrgan";
    //更新拍卖信息
    public static final String UPDATE_AUCTION_CAR_CHECK = "updateAuctionCarCheck";
    //完成拍卖操作
    public static final String FINISH_AUCTION_CAR_CHECK = "finishAuctionCarCheck";
    //查询附件信息
    public static final String GET_CAR_PIC = "getCarPic";
    //查询可参与的拍卖列表
    public static final String GET_ALLOWED_AUCTION_LIST = "GetAllowedAuctionList";
    //查询已参与的拍卖列表
    public static final String GET_HAS_AUCTION_LIST = "GetHasAuctionList";
    //查询参与中的拍卖列表
    public static final String GET_JOIN_AUCTION_LIST = "GetJoinAuctionList";
    //查询拍卖中的车辆列表
    public static final String GET_IN_AUCTION_LIST = "GetInAuctionList";
    //查询拍卖详情
    public static final String GET_DETAIL_AUCTION_CAR = "GetDetailAuctionCar";
    //查询简单拍卖详情
    public static final String GET_SIMPLE_AUCTION_CAR = "GetSimpleAuctionCar";
    //根据拍卖id最高报价
    public static final String GET_AUCTION_USER_PRICE = "getAuctionUserPrice";
    //拍卖出价
    public static final String CREATE_AUCTION_USER_PRICE = "createAuctionUserPrice";
    //设置提醒
    public static final String CREATE_AUCTION_BID_PRICE = "CreateAuctionBidPrice";
    //获取拍卖转单信息
    public static final String GET_AUCTION_TO_TRANSFER = "GetAuctionToTransfer";
    //拍卖车辆生成提车单
    public static final String CREATE_AUCTION_CAR_SALE_ORDER = "createAuctionCarSaleOrder";
    //拍卖车辆转单
    public static final String CREATE_AUCTION_CAR_TRANSFER_PUBLIC = "CreateAuctionCarTransferPublic";

    //比率价格
    public static final String RATE_PRICE = "ratePrice";


    //新建采购跟进
    public static final String CREATE_PROCUREMENT_LEADS = "CreateProcurementLeads";
    //采购跟进列表
    public static final String SELECT_PROCUREMENT_LEADS_LIST = "SelectProcurementLeadsList";
    //分配列表
    public static final String SELECT_PROCUREMENT_LEADS_DISPATCH = "SelectProcurementLeadsDispatch";
    //筛选分配提交单条编辑
    public static final String UPDATE_PROCUREMENT_LEADS = "UpdateProcurementLeads";

    /**
     * 获取采购委托信息
     */
    public static final String GET_PROCURE_ENTRUST = "getProcureEntrust";

    /**
     * 自动分配
     */
    public static final String DISPATCH_SALE_LEADS = "DispatchSaleLeads";
    /**
     * 分配页面已选数据
     */
    public static final String SELECT_PROCUREMENT_LEADS_DETAIL = "SelectProcurementLeadsDetail";
    /**
     * 分配页面提交数据
     */
    public static final String PROCUREMENT_LEADS_DISPATCH_CONFIRM = "ProcurementLeadsDispatchConfirm";

    /**
     * 分配确认提交
     */
    public static final String PROCUREMENT_LEADS_CONDITION_HANDLER = "ProcurementLeadsCondition";
    /**
     * 新建采购跟进记录
     */
    public static final String CREATE_PROCUREMENT_LEADS_FOLLOWUP = "CreateProcurementLeadsFollowup";
    /**
     * 采购跟进列表
     */
    public static final String SELECT_PROCUREMENT_LEADS_FOLLOWUP = "SelectProcurementLeadsFollowup";
    /**
     * 变更销售方式页面
     */
    public static final String GET_INVENTORY_SALE_MODE_CHANGE = "getInventorySaleModeChange";
    /**
     * 变更销售方式详情
     */
    public static final String GET_INVENTORY_SALE_MODE_CHANGE_INFO = "getInventorySaleModeChangeInfo";
    /**
     * 添加操作跟进
     */
    public static final String CREATE_LEADS_FOLLOWUP_CHECK = "CreateLeadsFollowupCheck";
    /**
     * 撤回申请
     */
    public static final String CANCLE_PROCURE_ORDER = "cancleProcureOrder";

    /**
     * Carries no comment of its own. Its value follows the same Select... capitalised pattern as
     * the other inventory list lookups further down, such as SELECT_INVENTORY_LIST and
     * SELECT_INVENTORY_SELF_CHECK_LIST.
     */
    public static final String SELECT_INVENTORY_CHECK_LIST = "SelectInventoryCheckList";
    /**
     * 申请列表转单电商
     */
    public static final String CREATE_INVENTORY_SALE_MODE_CHANGE = "createInventorySaleModeChange";
    /**
     * 取消申请
     */
    public static final String CANCEL_INVENTORY_FACTORY_CERTIFICATION = "CancelInventoryFactoryCertification";
    /**
     * 更新厂家认证
     */
    public static final String UPDATE_INVENTORY_FACTORY_CERTIFICATION = "UpdateInventoryFactoryCertification";

    /**
     * 转大拍
     */
    public static final String UPDATE_INVENTORY_CAR_CERTIFICATION = "UpdateInventoryCarCertification";

    /**
     * //在库待认证车辆
     */
    public static final String SELECT_INVENTORY_LIST = "SelectInventoryList";
    /**
     * //申请记录
     */
    public static final String SELECT_INVENTORY_SHARED_LIST = "SelectInventorySharedList";
    /**
     * //在场待认证
     */
    public static final String SELECT_INVENTORY_SELF_CHECK_LIST = "SelectInventorySelfCheckList";
    /**
     * //去除寄售车辆
     */
    public static final String UPDATE_INVENTORY_CANCEL_CAR_SHARE = "UpdateInventoryCancelCarShare";
    /**
     * //寄售车辆入库车辆
     */
    public static final String UPDATE_INVENTORY_CAR_SHARE = "UpdateInventoryCarShare";
    /**
     * //申请列表
     */
    public static final String SELECT_CAR_REBATE_LIST = "SelectCarRebateList";
    /**
     * Has no comment of its own. It sits beside SELECT_CAR_REBATE_LIST, whose comment marks the
     * application list. This value adds Check to the same Select...Rebate... shape, and field name
     * and value match word for word.
     */
    public static final String SELECT_REBATE_CHECK_LIST = "SelectRebateCheckList";
    /**
     * Differs from SELECT_REBATE_CHECK_LIST only by the word Self, the same Self/non-Self split
     * seen in SELECT_INVENTORY_SELF_CHECK_LIST versus SELECT_INVENTORY_CHECK_LIST.
     */
    public static final String SELECT_REBATE_SELF_CHECK_LIST = "SelectRebateSelfCheckList";
    /**
     * 删除
     */
    public static final String DELETE_SALE_ORDER_FEE = "deleteSaleOrderFee";
    /**
     * 根据盘库单号获取转对外拍卖信息
     */
    public static final String SELECT_OUTSIDE_AUCTION_LIST = "SelectOutsideAuctionList";
    /**
     * 根据车源编号获取车源详情的表头信息
     */
    public static final String SELECT_INVENTORY_DETAIL = "SelectInventoryDetail";
    /**
     * 库存车源详情车辆费用明细
     */
    public static final String SELECT_INVENTORY_CAR_FEE_DETAIL = "SelectInventoryCarFeeDetail";
    /**
     * 盘库车源详情车辆诚意金明细/

     */
    public static final String SELECT_CAR_RECORD_FINANCE_RECEIVE = "SelectCarRecordFinanceReceive";
    /**
     * 盘库车源详情车辆支付尾款明细
     */
    public static final String SELECT_CAR_RECORD_FINANCE_PAY = "SelectCarRecordFinancePay";
    /**
     * 库存车源详情中，车辆信息核对情况明细
     */
    public static final String SELECT_CAR_RECORD_EDIT_LOG = "SelectCarRecordEditLog";
    /**
     * 库存车源详情中，车辆提车明细
     */
    public static final String SELECT_CAR_RECORD_SALE_ORDER = "SelectCarRecordSaleOrder";
    /**
     * 盘库车源详情中，车辆拍卖明细
     */
    public static final String SELECT_CAR_RECORD_AUCTION = "SelectCarRecordAuction";
    /**
     * /盘库车源详情对外拍卖记录
     */
    public static final String SELECT_CAR_RECORD_AUCTION_OUTSIDE = "SelectCarRecordAuctionOutside";
    /**
     * 盘库车源详情转单明细
     */
    public static final String SELECT_CAR_RECORD_TRANSFER_PUBLIC = "SelectCarRecordTransferPublic";
    /**
     * 盘库车源详情锁车明细
     */
    public static final String SELECT_CAR_RECORD_LIST = "SelectCarRecordList";
    /**
     * 库存车源详情锁车明细
     */
    public static final String SELECT_INVENTORY_CAR_LEND_DETAIL = "SelectInventoryCarLendDetail";
    /**
     * 库存车源详情转单明细
     */
    public static final String SELECT_INVENTORY_CAR_TRANSFER_PUBLIC_DETAIL = "SelectInventoryCarTransferPublicDetail";
    /**
     * 查询创建转单信息
     */
    public static final String SELECT_CREATE_INVENTORY_CAR_TRANSFER_PUBLIC_DETAIL = "SelectCreateInventoryCarTransferPublicDetail";
    /**
     * 销售跟进列表
     */
    public static final String SELECT_SALE_FOLLOW_UP_LIST = "selectSaleFollowupList";
    /**
     * 获取提车委托信息
     */
    public static final String GET_SALE_ORDER_ENTRUST_INFO = "getSaleOrderEntrustInfo";
    /**
     * 根据车辆编号获取所有操作协议
     */
    public static final String GET_SALE_ORDER_OPERATE_LIST = "getSaleOrderOperateList";
    /**
     * 新建提车委托
     */
    public static final String CREATE_SALE_ORDER_ENTRUST = "createSaleOrderEntrust";
    /**
     * 创建提车委托提交接口
     */
    public static final String UPDATE_SALE_ORDER_ENTRUST = "updateSaleOrderEntrust";
    /**
     * 已审核提车委托
     */
    public static final String CREATE_SALE_ORDER_CHECK = "createSaleOrderCheck";
    /**
     * 销售操作费用
     */
    public static final String CREATE_SALE_ORDER_FEE = "createSaleOrderFee";
    /**
     * 销售订单信息
     */
    public static final String GET_SALE_ORDER_INFO = "getSaleOrderInfo";
    /**
     * 销售订单列表
     */
    public static final String GET_SALE_ORDER_LIST = "getSaleOrderList";
    /**
     * 获取我申请的销售订单
     */
    public static final String GET_MY_APPLY_BY_SALE_ORDER = "getMyApplyBySaleOrder";
    /**
     * 获取我审核的销售订单
     */
    public static final String GET_MY_AUDIT_BY_SALE_ORDER = "getMyAuditBySaleOrder";
    /**
     * 领导对提车申请单的审核（含退回）
     */
    public static final String UPDATE_SALE_ORDER_MANAGE_CHECK = "updateSaleOrderManageCheck";
    /**
     * 团长对提车申请单的审核（含退回）
     */
    public static final String UPDATE_SALE_ORDER_GROUP_CHECK = "updateSaleOrderGroupCheck";
    /**
     * 大区长/集团老板对提车申请单的审核（含退回）
     */
    public static final String UPDATE_SALE_ORDER_CLIQUE_CHECK = "updateSaleOrderCliqueCheck";
    /**
     * 根据特批种类ID获取特批信息
     */
    public static final String GET_SPECIAL_SALES_APPLY_INFO = "getSpecialSalesApplyInfo";
    /**
     * 新建特批申请
     */
    public static final String CREATE_SPECIAL_SALES = "createSpecialSales";
    /**
     * 销售特批记录
     */
    public static final String GET_SPECIAL_SALES = "getSpecialSales";
    /**
     * 领导对特批申请单的审核（含退回）
     */
    public static final String UPDATE_SPECIAL_SALES_BY_MANAGER = "updateSpecialSalesByManager";

    /**
     * 团长对特批申请单的审核（含退回）
     */
    public static final String UPDATE_SPECIAL_SALES_BY_GROUP = "updateSpecialSalesByGroup";
    /**
     * 大区长/集团老板对特批申请单的审核（含退回）
     */
    public static final String UPDATE_SPECIAL_SALES_BY_CLIQUE = "updateSpecialSalesByClique";
    //消息数目
    public static final String SELECT_NEWS_LIST = "SelectNewsListSum";
    //阅读消息后查询参数、
    public static final String CHECK_NEWS_TO_READ = "CheckNewsToRead";

    //首页数据
    /**
     * 采购跟进数量
     */
    public static final String GET_PROCURE_LEADS_SOURCE_NUM = "getProcureLeadsSourceNum";
    /**
     * 销售跟进数量
     */
    public static final String GET_SALE_FOLLOW_UP_NUM = "getSaleFollowUpNum";
    /**
     * 库存车辆数
     */
    public static final String GET_INVENTORY_BRAND_NUM = "getInventoryBrandNum";
    /**
     * 销售意向数量
     */
    public static final String GET_SALE_LEADS_SOURCE_NUM = "getSaleLeadsSourceNum";
    /**
     * 销售成交意向数量
     */
    public static final String GET_SALE_LEADS_SOURCE_SUCCESS_NUM = "getSaleLeadsSourceSuccessNum";
    /**
     * 今日到达
     */
    public static final String GET_PAY_MONEY = "getPayMoney";
    /**
     * 已收到款
     */
    public static final String GET_ALREADY_MONEY = "getAlreadyMoney";
    /**
     * 转单列表
     */
    public static final String SELECT_INVENTORY_CAR_TRANSFER_PUBLIC_LIST = "SelectInventoryCarTransferPublicList";
    /**
     * 待转单申请
     */
    public static final String UPDATE_INVENTORY_CAR_TRANSFER_PUBLIC_CHECK = "UpdateInventoryCarTransferPublicCheck";
    /**
     * 待转单申请审核列表
     */
    public static final String UPDATE_INVENTORY_CAR_TRANSFER_PUBLIC_GROUP_CHECK = "UpdateInventoryCarTransferPublicGroupCheck";
    /**
     * 转单申请详情
     */
    public static final String UPDATE_INVENTORY_CAR_TRANSFER_PUBLIC_IN_LIBRARY = "UpdateInventoryCarTransferPublicInLibrary";
    /**
     * 转单出库
     */
    public static final String UPDATE_INVENTORY_CAR_TRANSFER_PUBLIC_OUT_LIBRARY = "UpdateInventoryCarTransferPublicOutLibrary";
    /**
     * Has no comment of its own and belongs to the lend group with CANCEL_INVENTORY_CAR_LEND and
     * SELECT_INVENTORY_CAR_LEND_DETAIL. The field name is the upper-snake form of its value, so
     * either one finds the other.
     */
    public static final String UPDATE_INVENTORY_CAR_LEND_CHECK = "UpdateInventoryCarLendCheck";
    /**
     * Differs from UPDATE_INVENTORY_CAR_LEND_CHECK only by the inserted word Manage. The sale
     * order and special sales constants use a similar split, with separate manager, group and
     * clique check values.
     */
    public static final String UPDATE_INVENTORY_CAR_LEND_MANAGE_CHECK = "UpdateInventoryCarLendManageCheck";
    //取消锁车
    public static final String CANCEL_INVENTORY_CAR_LEND = "CancelInventoryCarLend";
    //取消转单
    public static final String CANCEL_INVENTORY_CAR_TRANSFER_PUBLIC = "CancelInventoryCarTransferPublic";

    //车辆定价平均库龄等

    /**
     * 平均库龄
     */
    public static final String GET_AVG_STORAGE_TIME = "getAvgStorageTime";

    /**
     * 周转率
     */
    public static final String GET_TURNOVER_RATE = "getTurnoverRate";
    /**
     * 车辆利润
     */
    public static final String GET_ALL_CAR_PROFIT = "getAllCarProfit";
    /**
     * 费用利润
     */
    public static final String GET_ALL_CAR_FEE_PROFIT = "getAllCarFeeProfit";
    /**
     * 总占比
     */
    public static final String GET_ALL_INVENTORY_STATUS_IN_NUM = "getAllInventoryStatusInNum";

    /**
     * //查询成本单车辆信息
     */
    public static final String GET_FINANCE_COST_APPLY_CAR_LIST = "getFinanceCostApplyCarList";

    /**
     * //查询成本单列表
     */
    public static final String GET_FINANCE_COST_APPLY_LIST = "getFinanceCostApplyList";

    /**
     * //查询成本单
     */
    public static final String GET_FINANCE_COST_APPLY = "getFinanceCostApply";

    /**
     * //新建成本单
     */
    public static final String CREATE_FINANCE_COST_APPLY = "createFinanceCostApply";

    /**
     * //查询成本单历史数据
     */
    public static final String GET_FINANCE_COST_APPLY_HISTORY = "getFinanceCostApplyHistory";


    /**
     * //查询成本单车辆信息详情
     */
    public static final String GET_FINANCE_COST_APPLY_ITEMS = "getFinanceCostApplyItems";

    /**
     * //修改车辆信息
     */
    public static final String UPDATE_FINANCE_COST_APPLY_BY_GENERAL_MANAGE = "updateFinanceCostApplyByGeneralManage";
    /**
     * Pairs with UPDATE_FINANCE_COST_APPLY_BY_GENERAL_MANAGE above it, and the two values differ
     * only by the word General. The comment above that field, about editing vehicle info, is the
     * only description shown for either.
     */
    public static final String UPDATE_FINANCE_COST_APPLY_BY_MANAGE = "updateFinanceCostApplyByManage";

    /**
     * //保存车辆信息、提交提车单
     */
    public static final String UPDATE_FINANCE_COST_APPLY = "updateFinanceCostApply";

    /**
     * //车型库龄，成本，周转率
     */
    public static final String GET_FINANCE_STORAGE_AGE = "getFinanceStorageAge";

    /**
     * //维修保养报告
     */
    public static final String GET_MAINTENANCE_REPORT = "getMaintenanceReport";
    /**
     * Follows GET_MAINTENANCE_REPORT and appends Info to its value. The insurance and inventory
     * report groups below repeat this pattern of a base report value plus Info and History
     * variants.
     */
    public static final String GET_MAINTENANCE_REPORT_INFO = "getMaintenanceReportInfo";
    /**
     * The History variant places History before Report, giving getMaintenanceHistoryReport rather
     * than getMaintenanceReportHistory. Code that builds these values from parts would need to
     * follow that word order.
     */
    public static final String GET_MAINTENANCE_HISTORY_REPORT = "getMaintenanceHistoryReport";

    /**
     * //车险查询
     */
    public static final String GET_INSURANCE_REPORT = "getInsuranceReport";
    /**
     * Mirrors GET_MAINTENANCE_HISTORY_REPORT for the insurance group, with History again placed
     * before Report in both the name and the value.
     */
    public static final String GET_INSURANCE_HISTORY_REPORT = "getInsuranceHistoryReport";
    /**
     * The field name and its value match character for character, including the digit between Rep
     * and ort. Any code that compares against this value must use exactly the same text.
     */
    public static final String GET_INSURANCE_REP7ORT_INFO = "getInsuranceRep7ortInfo";


    /**
     * //盘库车源详情
     */
    public static final String GET_INVENTORY_REPORT = "getInventoryReport";
    /**
     * Completes the report-plus-Info pattern for GET_INVENTORY_REPORT. Unlike the maintenance and
     * insurance groups, this group has no History variant.
     */
    public static final String GET_INVENTORY_REPORT_INFO = "getInventoryReportInfo";

    //根据车源的数量获取评估报告中级别，比率
    public static final String GET_CAR_BELONG = "getCarBelong";
    /**
     * The field name is the upper-snake form of the value. The value starts with an upper-case
     * letter, unlike GET_CAR_BELONG just above it, so a case-sensitive match must keep that
     * capital.
     */
    public static final String CHE300_AJAX_MODEL_DETAIL = "Che300AjaxModelDetail";
    //创建理赔申请
    public static final String CREATE_CAR_REBATE = "CreateCarRebate";
    //保存（未提交）
    public static final String CREATE_INVENTORY_SALE_MODE_AUDIT = "createInventorySaleModeAudit";
    //查询数组
    public static final String SELECT_CAR_REBATE_TYPE = "SelectCarRebateType";
    //查询理赔详情
    public static final String SELECT_CAR_REBATE_DETAIL = "SelectCarRebateDetail";
    //总经理审核理赔
    public static final String CHECK_GENERAL_MANAGER_CAR_REBATE = "CheckGeneralManagerCarRebate";
    //总监审核理赔
    public static final String CHECK_MANAGER_CAR_REBATE = "CheckManagerCarRebate";
    //修改理赔申请
    public static final String UPDATE_REBATE_CAR_INVENTORY_STATUS = "UpdateRebateCarInventoryStatus";
    //转落地作废
    public static final String CANCEL_CAR_REBATE = "CancelCarRebate";
    //添加费用申请
    public static final String CREATE_CAR_FEE = "CreateCarFee";
    //查询提车申请详情
    public static final String SELECT_CAR_PREPARATION_DETAIL = "SelectCarPreparationDetail";
    //提车申请审核记录
    public static final String SELECT_CAR_PREPARATION_OPERA = "SelectCarPreparationOpera";
    //补充提车申请
    public static final String UPDATE_CAR_PREPARATION = "UpdateCarPreparation";
    //总经理审核提车申请
    public static final String CHECK_GENERAL_MANAGER_CAR_PREPARATION = "CheckGeneralManagerCarPreparation";
    //总监审核提车申请
    public static final String CHECK_MANAGER_CAR_PREPARATION = "CheckManagerCarPreparation";
    //查询erp版本
    public static final String SELECT_ERP_VERSION = "SelectErpVersion";
    //查询站点信息
    public static final String SELECT_YCW_SITE_INFO = "SelectYcwSiteInfo";
    //添加提车申请
    public static final String CREATE_CAR_PREPARATION = "CreateCarPreparation";
    //取消认证
    public static final String CANCEL_INVENTORY_CAR_CERTIFICATION = "CancelInventoryCarCertification";
    //申请锁住车辆
    public static final String CREATE_INVENTORY_CAR_LEND_DETAIL = "CreateInventoryCarLendDetail";
    //申请转单
    public static final String CREATE_INVENTORY_CAR_TRANSFER_PUBLIC_DETAIL = "CreateInventoryCarTransferPublicDetail";
    //更新车辆图片
    public static final String UPDATE_CAR_PHOTO = "updateCarPhoto";
    //新建拍卖车辆
    public static final String CREATE_AUCTION_CAR = "CreateAuctionCar";
    //取消拍卖出价
    public static final String CANCLE_AUCTION_CAR_OUT_SIDE = "cancleAuctionCarOutside";
    /**
     * Sits in the auction and sale order area next to CANCLE_AUCTION_CAR_OUT_SIDE and shares its
     * Cancle spelling in both name and value. The CANCEL_ constants elsewhere use a different
     * spelling, so searching for one spelling will not find the other.
     */
    public static final String CANCLE_SALE_ORDER = "cancleSaleOrder";
    //提车审核完成应该先查询审核次数
    public static final String GET_NEWEST_SALE_ORDER_CHECK = "getNewestSaleOrderCheck";
    //转为完成状态
    public static final String CANCLE_TRANSFER_PRIVATE = "cancleTransferPrivate";
    //新建过户
    public static final String CREATE_CAR_TRANSFER_PRIVATE = "createCarTransferPrivate";
    //获取过户信息
    public static final String GET_CAR_TRANSFER_PRIVATE_INFO = "getCarTransferPrivateInfo";
    //过户列表
    public static final String GET_TRANSFER_PRIVATE_LIST = "getTransferPrivateList";
    //新建过户资料录入
    public static final String CREATE_CAR_TRANSFER_DATA_INPUT = "createCarTransferDataInput";
    //获取过户资料录入信息
    public static final String GET_CAR_TRANSFER_DATA_INPUT_INFO = "getCarTransferDataInputInfo";
    //待入库转入库
    public static final String UPDATE_INVENTORY_CAR_IN = "UpdateInventoryCarIn";
    //车辆出库
    public static final String UPDATE_INVENTORY_CAR_OUT = "UpdateInventoryCarOut";
    //记录图片数据
    public static final String CREATE_AUCTION_CAR_OUTSIDE = "CreateAuctionCarOutside";
    /**
     * The Select counterpart of CREATE_AUCTION_CAR_OUTSIDE just above it. Its value is the same
     * apart from the leading verb, with Create replaced by Select.
     */
    public static final String SELECT_AUCTION_CAR_OUTSIDE = "SelectAuctionCarOutside";
    /**
     * Uses the same Outside suffix as SELECT_AUCTION_CAR_OUTSIDE. The field name spells OUTSIDE as
     * one word here, while CANCLE_AUCTION_CAR_OUT_SIDE splits it into two.
     */
    public static final String SELECT_AUCTION_BID_DETAIL_OUTSIDE = "SelectAuctionBidDetailOutside";

    //定向投放
    public static final String CREATE_SALE_LEADS = "CreateSaleLeads";
    //提交基本信息
    public static final String UPDATE_SALE_LEADS = "UpdateSaleLeads";
    //查询定向投放
    public static final String SELECT_SALE_LEADS_LIST = "SelectSaleLeadsList";
    //查询定向投放详情
    public static final String SELECT_SALE_LEADS_DETAIL = "SelectSaleLeadsDetail";
    //查询定向投放人员
    public static final String SELECT_SALE_LEADS_EMPLOYEE = "SelectSaleLeadsEmployee";
    //查询定向投放跟进
    public static final String SELECT_SALE_LEADS_FOLLOWUP = "SelectSaleLeadsFollowup";
    //查询销售人员
    public static final String SELECT_SALER = "SelectSaler";
    //更新失败状态
    public static final String CREATE_SALE_LEADS_FOLLOWUP = "CreateSaleLeadsFollowup";
    /**
     * Extends CREATE_SALE_LEADS_FOLLOWUP above it by the word Check. The procurement side has a
     * comparable value in CreateLeadsFollowupCheck, but that one has no Sale prefix.
     */
    public static final String CREATE_SALE_LEADS_FOLLOWUP_CHECK = "CreateSaleLeadsFollowupCheck";
    /**
     * Part of the SaleLeads group of create, update and select values that ends the leads section.
     * It parallels SELECT_PROCUREMENT_LEADS_DISPATCH on the procurement side, with SaleLeads in
     * place of ProcurementLeads.
     */
    public static final String SELECT_SALE_LEADS_DISPATCH = "SelectSaleLeadsDispatch";

    //客户拜访 -> 创建拜访
    public static final String CREATE_CUSTOMER_VISIT = "createCustomerVisit";
}
