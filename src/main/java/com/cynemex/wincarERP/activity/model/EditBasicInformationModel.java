/*
 * Declares no requests of its own and relies entirely on MvpBaseModel.
 */
package com.cynemex.wincarERP.activity.model;

import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpBaseModel;

public class EditBasicInformationModel extends MvpBaseModel{

}
