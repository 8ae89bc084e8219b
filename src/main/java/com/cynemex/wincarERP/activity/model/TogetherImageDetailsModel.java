/*
 * Empty model that only inherits what MvpBaseModel provides.
 */
package com.cynemex.wincarERP.activity.model;

import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpBaseModel;

public class TogetherImageDetailsModel extends MvpBaseModel {
}
