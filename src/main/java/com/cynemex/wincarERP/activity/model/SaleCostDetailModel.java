/*
 * Model with no members of its own beyond what MvpBaseModel provides.
 */
package com.cynemex.wincarERP.activity.model;

import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpBaseModel;

public class SaleCostDetailModel extends MvpBaseModel {

}
