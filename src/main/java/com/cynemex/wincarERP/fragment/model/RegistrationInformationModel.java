package com.cynemex.wincarERP.fragment.model;

import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpBaseModel;

/**
 * No requests of its own. All it offers is inherited from MvpBaseModel.
 */
public class RegistrationInformationModel extends MvpBaseModel {
}
