/*
 * Placeholder model with no members, relying only on MvpBaseModel.
 */
package com.cynemex.wincarERP.fragment.model;

import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpBaseModel;

public class ProceduresInformationModel extends MvpBaseModel {
}
