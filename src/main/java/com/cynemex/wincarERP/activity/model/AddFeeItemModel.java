/*
 * Declares no members; all behaviour is inherited from MvpBaseModel.
 */
package com.cynemex.wincarERP.activity.model;

import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpBaseModel;

public class AddFeeItemModel extends MvpBaseModel {
}
