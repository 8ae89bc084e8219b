/*
 * Declares no members beyond what MvpBaseModel already provides.
 */
package com.cynemex.wincarERP.fragment.model;

import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpBaseModel;

public class BasicInformationModel extends MvpBaseModel {

}
