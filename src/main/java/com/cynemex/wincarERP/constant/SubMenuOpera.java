/*
 * Second-level menu and action codes as String constants, each value naming an area by its prefix
 * (auction, inventory, sale, purchase, price, finance, customer) followed by the action. Compared
 * with String.equals, as SubMenuController.containPermission compares operation codes, a match is
 * exact and case-sensitive, so holding one code says nothing about another that shares its prefix.
 * Blank lines split the constants into groups by prefix, though a few groups hold codes with
 * another prefix.
 */
package com.cynemex.wincarERP.constant;

public class SubMenuOpera {
    /**
     * Unlike the three auction_out_yingche_ codes below, this value starts with the action word,
     * so a search by that prefix misses it.
     */
    public static final String CANCLE_AUCTION_OUT_YINGCHE = "cancle_auction_out_yingche";
    /**
     * Has no auction_inside_ or auction_out_ prefix, so it stands apart from both auction groups.
     */
    public static final String AUCTION_CAR_CHECK = "auction_car_check";//(二级)查看

    /**
     * These four values use camel case carArchives, while MenuOpera.CAR_ARCHIVES is all lowercase,
     * so a case-sensitive prefix test against the menu code fails.
     */
    public static final String CARARCHIVES_AUCTION_SALE_LIST = "carArchives_auction_sale_list";//线上下过单列表
    public static final String CARARCHIVES_FINANCE_FEE_LIST = "carArchives_finance_fee_list";
    public static final String CARARCHIVES_DETAIL = "carArchives_detail";//车辆档案详情
    public static final String CARARCHIVES_CAR_EDIT_LIST = "carArchives_car_edit_list";//留档车辆编辑列表

    /**
     * Five codes sharing the auction_inside_ prefix.
     */
    public static final String AUCTION_INSIDE_AUCTING_MANUAL = "auction_inside_aucting_manual";//(二级)正在拍卖
    public static final String AUCTION_INSIDE_RESULT = "auction_inside_result";//(二级)拍得的车
    public static final String AUCTION_INSIDE_SEND_AUCTION = "auction_inside_send_auction";//(二级)发起竞拍
    public static final String AUCTION_INSIDE_ALLOCATE = "auction_inside_allocate";//二级
    public static final String AUCTION_INSIDE_JOIN_DETAIL = "auction_inside_join_detail";//(二级)待拍车详情

    /**
     * Three codes sharing the auction_out_yingche_ prefix; the cancel code for the same area is
     * the separately prefixed one at the top.
     */
    public static final String AUCTION_OUT_YINGCHE_SEND = "auction_out_yingche_send";//(二级)发送给赢车派
    public static final String AUCTION_OUT_YINGCHE_SEND_LOG = "auction_out_yingche_send_log";//(二级)赢车派收车日志
    public static final String AUCTION_OUT_YINGCHE_SALE_ORDER = "auction_out_yingche_sale_order";

    /**
     * Five inventory_transfer_ codes, three of them under inventory_transfer_order_ for cancel,
     * sale and purchase.
     */
    public static final String INVENTORY_TRANSFER_ORDER_CANCEL = "inventory_transfer_order_cancel";
    public static final String INVENTORY_TRANSFER_ORDER_SALE = "inventory_transfer_order_sale";
    public static final String INVENTORY_TRANSFER_ORDER_PURCHASE = "inventory_transfer_order_purchase";
    public static final String INVENTORY_TRANSFER_DETAIL = "inventory_transfer_detail";
    public static final String INVENTORY_TRANSFER_FILE_INPUT = "inventory_transfer_file_input";

    /**
     * Three distinct check codes, one per approver level; owning one grants none of the others
     * under an exact comparison.
     */
    public static final String INVENTORY_SPECIAL_SALE_GROUP_CHECK = "inventory_special_sale_group_check";
    public static final String INVENTORY_SPECIAL_SALE_MANAGER_CHECK = "inventory_special_sale_manager_check";
    public static final String INVENTORY_SPECIAL_SALE_TOP_MANAGER_CHECK = "inventory_special_sale_top_manager_check";

    /**
     * Its value begins with MenuOpera.INVENTORY_SHARE's value plus an underscore.
     */
    public static final String INVENTORY_SHARE_CANCEL = "inventory_share_cancel";
    /**
     * Seven inventory_allocate_ codes covering approval, cancel, print, detail, in, out and group
     * audit.
     */
    public static final String INVENTORY_ALLOCATE_APPROVE = "inventory_allocate_approve";//调拨商品审批
    public static final String INVENTORY_ALLOCATE_CANCEL = "inventory_allocate_cancel";//调拨商品作废
    public static final String INVENTORY_ALLOCATE_PRINT = "inventory_allocate_print";//调拨打印出库单
    public static final String INVENTORY_ALLOCATE_DETAIL = "inventory_allocate_detail";//二级
    public static final String INVENTORY_ALLOCATE_IN = "inventory_allocate_in";//商品调入 二级
    public static final String INVENTORY_ALLOCATE_OUT = "inventory_allocate_out";//商品调出
    public static final String INVENTORY_ALLOCATE_GROUP_AUDIT = "inventory_allocate_group_audit";//小组长审批

    /**
     * Six inventory_lend_out_ codes; the two print codes differ only by the back_ segment.
     */
    public static final String INVENTORY_LEND_OUT_CANCEL = "inventory_lend_out_cancel";//(二级)借出单作废
    public static final String INVENTORY_LEND_OUT_APPROVE = "inventory_lend_out_approve";//借出单审批
    public static final String INVENTORY_LEND_OUT_MANAGE_APPROVE = "inventory_lend_out_manage_approve";//经营部总经理审批
    public static final String INVENTORY_LEND_OUT_DETAIL = "inventory_lend_out_detail";//借出单详情
    public static final String INVENTORY_LEND_OUT_PRINT = "inventory_lend_out_print";//借出单打印出库单
    public static final String INVENTORY_LEND_OUT_BACK_PRINT= "inventory_lend_out_back_print";//借出单归还打印入库单

    /**
     * Six inventory_return_ codes; this prefix differs from MenuOpera.RETURN_CAR's return_car, so
     * the two cannot be matched by prefix.
     */
    public static final String INVENTORY_RETURN_CANCEL = "inventory_return_cancel";//(二级)退回作废
    public static final String INVENTORY_RETURN_DETAIL = "inventory_return_detail";//二级
    public static final String INVENTORY_RETURN_CAR_IN = "inventory_return_car_in";//退回调入
    public static final String INVENTORY_RETURN_CAR_OUT = "inventory_return_car_out";//退回调出
    public static final String INVENTORY_RETURN_MANAGER_CHECK = "inventory_return_manager_check";
    public static final String INVENTORY_RETURN_SHOP_OWNER_CHECK = "inventory_return_shop_owner_check";

    /**
     * Four inventory_change_ codes: approve, detail, group approve and top manage approve.
     */
    public static final String INVENTORY_CHANGE_APPROVE = "inventory_change_approve";//变更审批
    public static final String INVENTORY_CHANGE_DETAIL = "inventory_change_detail";//二级
    public static final String INVENTORY_CHANGE_GROUP_APPROVE= "inventory_change_group_approve";//变更小组长审批
    public static final String INVENTORY_CHANGE_TOP_MANAGE_APPROVE = "inventory_change_top_manage_approve";//变更PM审批

    /**
     * Seven inventory_setup_ codes, including separate leader and manager approve codes.
     */
    public static final String INVENTORY_SETUP_CANCEL = "inventory_setup_cancel";//装置过单作废
    public static final String INVENTORY_SETUP_CONFIRM = "inventory_setup_confirm";//装置过单确认
    public static final String INVENTORY_SETUP_EDIT = "inventory_setup_edit";//装置过单编辑
    public static final String INVENTORY_SETUP_DETAIL = "inventory_setup_detail";//装置过单详情
    public static final String INVENTORY_SETUP_LEADER_APPROVE = "inventory_setup_leader_approve";//装置过单主管审批
    public static final String INVENTORY_SETUP_HISTORY_DETAIL = "inventory_setup_history_detail";//已结束车辆详情
    public static final String INVENTORY_SETUP_MANAGER_APPROVE = "inventory_setup_manager_approve";

    /**
     * Sixteen inventory_detail_ codes. Several echo menu-level areas, such as special_sale and
     * car_share, yet are different strings from MenuOpera.SPECIAL_SALE and
     * MenuOpera.INVENTORY_SHARE.
     */
    public static final String INVENTORY_DETAIL_OUT_PRINT = "inventory_detail_out_print";//出库打印
    public static final String INVENTORY_DETAIL_IN_PRINT = "inventory_detail_in_print";//入库打印
    public static final String INVENTORY_DETAIL_APPLY_FEE = "inventory_detail_apply_fee";//申请费用
    public static final String INVENTORY_DETAIL_APPLY_RETURN = "inventory_detail_apply_return";//退车
    public static final String INVENTORY_DETAIL_APPLY_LEND_OUT = "inventory_detail_apply_lend_out";//申请借出
    public static final String INVENTORY_DETAIL_APPLY_ALLOCATE = "inventory_detail_apply_allocate";//申请调拨
    public static final String INVENTORY_DETAIL_APPLY_SETUP = "inventory_detail_apply_setup";//申请装置
    public static final String INVENTORY_DETAIL_SPECIAL_SALE = "inventory_detail_special_sale";//特价申请
    public static final String INVENTORY_DETAIL_SALE_TRANSFER = "inventory_detail_sale_transfer";//销售过户
    public static final String INVENTORY_DETAIL_CAR_OUT = "inventory_detail_car_out";//转出
    public static final String INVENTORY_DETAIL_CAR_IN = "inventory_detail_car_in";//转入
    public static final String INVENTORY_DETAIL_CAR_CONFIRM = "inventory_detail_car_confirm";//车辆确认
    public static final String INVENTORY_DETAIL_CAR_RECOGNIZE = "inventory_detail_car_recognize";//车辆认厂
    public static final String INVENTORY_DETAIL_VENDOR_RECOGNIZE = "inventory_detail_vendor_recognize";//车商认厂
    public static final String INVENTORY_DETAIL_CAR_SHARE = "inventory_detail_car_share";//库存共享
    public static final String INVENTORY_DETAIL_EXCEL = "inventory_detail_excel";//excel转出

    /**
     * Nine sale_order_ codes, with separate group, lead and manager approve codes.
     */
    public static final String SALE_ORDER_GROUP_APPROVE = "sale_order_group_approve";//(二级)小组长审核
    public static final String SALE_ORDER_CANCEL = "sale_order_cancel";//销售商品作废
    public static final String SALE_ORDER_LEAD_APPROVE = "sale_order_lead_approve";//(二级)主管审批
    public static final String SALE_ORDER_MANAGER_APPROVE = "sale_order_manager_approve";//销售经理审批
    public static final String SALE_ORDER_EDIT_ITEM = "sale_order_edit_item";//商品过单详情
    public static final String SALE_ORDER_SUBMIT = "sale_order_submit";//订单提交审批
    public static final String SALE_ORDER_DETAIL = "sale_order_detail";//二级
    public static final String SALE_ORDER_DETAIL_HISTORY = "sale_order_detail_history";//历史过单
    public static final String SALE_ORDER_EDIT_ADD = "sale_order_edit_add";//新增商品过单

    /**
     * Seven sale_work_ codes with no comments in place; the action is the last segment of each
     * value.
     */
    public static final String SALE_WORK_HISTORY_DETAIL = "sale_work_history_detail";
    public static final String SALE_WORK_ALLOCATE = "sale_work_allocate";
    public static final String SALE_WORK_EDIT = "sale_work_edit";
    public static final String SALE_WORK_ADD = "sale_work_add";
    public static final String SALE_WORK_CHECK = "sale_work_check";
    public static final String SALE_WORK_FOLLOWUP_INPUT = "sale_work_followup_input";
    public static final String SALE_WORK_APPROVE = "sale_work_approve";//二级

    /**
     * Seven sale_leads_ codes parallel to the sale_work_ set, with followup_log_input in place of
     * followup_input.
     */
    public static final String SALE_LEADS_FOLLOWUP_LOG_INPUT = "sale_leads_followup_log_input";//线索跟进日志录入
    public static final String SALE_LEADS_DETAIL = "sale_leads_detail";
    public static final String SALE_LEADS_EDIT = "sale_leads_edit";
    public static final String SALE_LEADS_ADD = "sale_leads_add";
    public static final String SALE_LEADS_APPROVE = "sale_leads_approve";//二级
    public static final String SALE_LEADS_ALLOCATE = "sale_leads_allocate";//二级
    public static final String SALE_LEADS_CHECK = "sale_leads_check";//二级

    /**
     * purchase_detail carries no work_, leads_ or order_ segment, so it matches none of the
     * purchase subgroup prefixes.
     */
    public static final String PURCHASE_DETAIL = "purchase_detail";//二级
    /**
     * Nine purchase_work_ codes; assign and edit have no comments here.
     */
    public static final String PURCHASE_WORK_ADD = "purchase_work_add";//二级新建按钮
    public static final String PURCHASE_WORK_ASSIGN = "purchase_work_assign";
    public static final String PURCHASE_WORK_APPROVE = "purchase_work_approve";//二级
    public static final String PURCHASE_WORK_LOG_INPUT = "purchase_work_log_input";//二级 录入跟进日志
    public static final String PURCHASE_WORK_EDIT = "purchase_work_edit";
    public static final String PURCHASE_WORK_DETAIL = "purchase_work_detail";//二级 置灰查看详情
    public static final String PURCHASE_WORK_DETECT = "purchase_work_detect";//二级 发起检测
    public static final String PURCHASE_WORK_HISTORY = "purchase_work_history";//二级 历史工单详情
    public static final String PURCHASE_WORK_PRICE_NOTICE = "purchase_work_price_notice";//二级 提交询价

    /**
     * The value here is purchase_followup_detail, without the leads_ segment that the constant
     * name and the other five purchase_leads_ values carry.
     */
    public static final String PURCHASE_LEADS_FOLLOWUP_DETAIL = "purchase_followup_detail";//(二级)采购线索查看
    public static final String PURCHASE_LEADS_ADD = "purchase_leads_add";//(二级)采购线索新增
    public static final String PURCHASE_LEADS_APPROVE = "purchase_leads_approve";//(二级)采购线索审核
    public static final String PURCHASE_LEADS_EDIT = "purchase_leads_edit";//(二级)采购线索编辑
    public static final String PURCHASE_LEADS_LOG_INPUT = "purchase_leads_log_input";//(二级)采购线索跟进日志录入
    public static final String PURCHASE_LEADS_ASSIGN = "purchase_leads_assign";//(二级)采购线索认领
    /**
     * Three price_sale_ codes for export, price change and view, placed in the purchase leads
     * block with no blank line.
     */
    public static final String PRICE_SALE_EXCEL = "price_sale_excel";//销售估价导出
    public static final String PRICE_SALE_PRICE = "price_sale_price";//销售估价调价
    public static final String PRICE_SALE_DETAIL = "price_sale_detail";//销售估价查看

    /**
     * Three price_purchase_ codes matching the price_sale_ set action for action.
     */
    public static final String PRICE_PURCHASE_EXCEL = "price_purchase_excel";//收购估价导出
    public static final String PRICE_PURCHASE_PRICE = "price_purchase_price";//收购估价调价
    public static final String PRICE_PURCHASE_DETAIL = "price_purchase_detail";//收购估价查看

    /**
     * Six purchase_order_ codes; history detail is a separate code from detail.
     */
    public static final String PURCHASE_ORDER_EDIT = "purchase_order_edit";
    public static final String PURCHASE_ORDER_CANCEL = "purchase_order_cancel";
    public static final String PURCHASE_ORDER_APPROVE = "purchase_order_approve";//二级
    public static final String PURCHASE_ORDER_SUBMIT = "purchase_order_submit";//二级
    public static final String PURCHASE_ORDER_DETAIL = "purchase_order_detail";//二级置灰
    public static final String PURCHASE_ORDER_HISTORY_DETAIL = "purchase_order_history_detail";//历史详情

    /**
     * Seven finance_cost_ codes, followed by two customer_info_ codes in the same block.
     */
    public static final String FINANCE_COST_HISTORY = "finance_cost_history";
    public static final String FINANCE_COST_SEARCH = "finance_cost_search";
    public static final String FINANCE_COST_DETAIL = "finance_cost_detail";
    public static final String FINANCE_COST_EDIT = "finance_cost_edit";
    public static final String FINANCE_COST_ADD = "finance_cost_add";
    public static final String FINANCE_COST_GENERAL_MANAGER_AUDIT = "finance_cost_general_manager_audit";
    public static final String FINANCE_COST_MANAGER_AUDIT = "finance_cost_manager_audit";
    public static final String CUSTOMER_INFO_DETAIL = "customer_info_detail";
    public static final String CUSTOMER_INFO_VISIT = "customer_info_visit";

    /**
     * Five pay fee codes, each paired with a _handle code: the base fee plus other, return, setup
     * and transfer.
     */
    public static final String FINANCE_PAY_FEE = "finance_pay_fee";
    public static final String FINANCE_PAY_FEE_HANDLE = "finance_pay_fee_handle";
    public static final String FINANCE_PAY_FEE_OTHER = "finance_pay_fee_other";
    public static final String FINANCE_PAY_FEE_OTHER_HANDLE = "finance_pay_fee_other_handle";
    public static final String FINANCE_PAY_FEE_RETURN = "finance_pay_fee_return";
    public static final String FINANCE_PAY_FEE_RETURN_HANDLE = "finance_pay_fee_return_handle";
    public static final String FINANCE_PAY_FEE_SETUP = "finance_pay_fee_setup";
    public static final String FINANCE_PAY_FEE_SETUP_HANDLE = "finance_pay_fee_setup_handle";
    public static final String FINANCE_PAY_FEE_TRANSFER = "finance_pay_fee_transfer";
    public static final String FINANCE_PAY_FEE_TRANSFER_HANDLE = "finance_pay_fee_transfer_handle";

    /**
     * Four receive fee codes, each paired with a _handle code; unlike the pay fee set there is no
     * setup variant.
     */
    public static final String FINANCE_RECEIVE_FEE = "finance_receive_fee";
    public static final String FINANCE_RECEIVE_FEE_HANDLE = "finance_receive_fee_handle";
    public static final String FINANCE_RECEIVE_FEE_OTHER = "finance_receive_fee_other";
    public static final String FINANCE_RECEIVE_FEE_OTHER_HANDLE = "finance_receive_fee_other_handle";
    public static final String FINANCE_RECEIVE_FEE_RETURN = "finance_receive_fee_return";
    public static final String FINANCE_RECEIVE_FEE_RETURN_HANDLE = "finance_receive_fee_return_handle";
    public static final String FINANCE_RECEIVE_FEE_TRANSFER = "finance_receive_fee_transfer";
    public static final String FINANCE_RECEIVE_FEE_TRANSFER_HANDLE = "finance_receive_fee_transfer_handle";
}
