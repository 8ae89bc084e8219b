package com.cynemex.wincarERP.activity.model;

import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpBaseModel;

/**
 * 待处理员工操作列表model
 */

public class StaffNotProcessModel extends MvpBaseModel {
}
