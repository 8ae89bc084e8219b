/*
 * Top-level menu codes as String constants, mostly lowercase with underscores. Being compile-time
 * constants, their values are copied into each class that reads them, so changing a value needs
 * those classes recompiled. They share word stems with the SubMenuOpera codes but are separate
 * values.
 */
package com.cynemex.wincarERP.constant;

public class MenuOpera {
    public static final String YING_CHE_PAI = "yingchepai";//赢车派
    public static final String CAR_ARCHIVES = "cararchives";//车辆档案
    public static final String MY_APPLY = "";//我的申请
    public static final String MY_EXAMINE = "";//我的审批
    /**
     * These sales menu codes use the plural sales_, while SubMenuOpera's sale_order_, sale_work_
     * and sale_leads_ codes use sale_, so neither is a string prefix of the other.
     */
    public static final String SALES_WORK_MANAGE = "sales_work_manage";//销售工作管理
    public static final String SALES_LEADS_MANAGE = "sales_leads_manage";//销售线索管理
    public static final String SALES_ORDER_MANAGE = "sales_order_manage";//销售订单管理
    public static final String PURCHASE_LEADS_MANAGE = "purchase_leads_manage";//采购线索管理
    public static final String PURCHASE_ORDER_MANAGE = "purchase_order_manage";//采购订单管理
    public static final String INVENTORY_MANAGE = "inventory_manage";//库存管理
    public static final String INVENTORY_SHARE = "inventory_share";//库存共享
    public static final String PURCHASE_PRICE = "purchase_price";//收购估价
    public static final String SALES_PRICE = "sales_price";//销售估价
    public static final String PRICE_CENTER = "price_center";//估价中心
    public static final String APPRAISAL_MANAGE = "appraisal_manage";//评估管理
    public static final String STOCK_TRANSFER = "stock_transfer";//过户转入
    public static final String STOCK_DETAIL = "stock_detail";//全部库存
    /**
     * inner_auction is a leading substring of inner_auction_car_list, so a startsWith check on it
     * would also match that list code, whereas equals keeps them apart.
     */
    public static final String INNER_MY_AUCTION_CAR_LIST = "inner_my_auction_car_list";//我的竞拍车辆列表
    public static final String INNER_AUCTING_CAR_LIST = "inner_aucting_car_list";//待拍车辆列表
    public static final String INNER_AUCTION = "inner_auction";//内部竞拍
    public static final String INNER_AUCTION_CAR_LIST = "inner_auction_car_list";//在拍车辆列表
    public static final String ALLOCATE_CAR = "allocate_car";//调拨车
    public static final String INNER_SENDABLE_CAR_LIST = "inner_sendable_car_list";//内部赢车可送车列表
    public static final String OUT_AUCTION = "out_auction";//外部竞拍
    public static final String RETURN_CAR = "return_car";//退回车
    public static final String SPECIAL_SALE = "special_sale";//特价申请
    /**
     * Shares the finance_cost_ prefix with the seven SubMenuOpera finance cost codes, two of which
     * also end in _audit.
     */
    public static final String FINANCE_COST_AUDIT = "finance_cost_audit";
    public static final String CUSTOMER_SON = "customer_son";//下级客户列表

}
