package com.cynemex.wincarERP.uploadBean;

/**
 * 车辆费用明细(上传): 字段与 bean.InventoryCarFeeItem 相同
 */
public class InventoryCarFeeItem extends com.cynemex.wincarERP.bean.InventoryCarFeeItem {
}
