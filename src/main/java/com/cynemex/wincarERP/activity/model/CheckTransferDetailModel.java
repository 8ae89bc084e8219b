package com.cynemex.wincarERP.activity.model;

import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpBaseModel;

/**
 * <p>
 * 调拨详情modle
 */

public class CheckTransferDetailModel extends MvpBaseModel {
}
