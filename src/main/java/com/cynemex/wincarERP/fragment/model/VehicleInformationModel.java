/*
 * Declares an empty model that adds nothing to MvpBaseModel.
 */
package com.cynemex.wincarERP.fragment.model;

import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpBaseModel;

public class VehicleInformationModel extends MvpBaseModel {
}
