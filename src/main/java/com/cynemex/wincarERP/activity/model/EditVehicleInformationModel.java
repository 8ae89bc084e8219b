package com.cynemex.wincarERP.activity.model;

import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpBaseModel;

/**
 * 描述:编辑车辆信息
 */
public class EditVehicleInformationModel extends MvpBaseModel {

}
