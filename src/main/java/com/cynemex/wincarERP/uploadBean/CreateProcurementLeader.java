package com.cynemex.wincarERP.uploadBean;

/**
 * 新建采购线索: 与修改采购线索的字段相同, 只是不带 leadsNumber
 */
public class CreateProcurementLeader extends UpdateProcurementLeader {
}
