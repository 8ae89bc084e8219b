/*
 * Empty model that inherits everything from MvpBaseModel and adds no requests.
 */
package com.cynemex.wincarERP.fragment.model;

import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpBaseModel;

public class SaleCarDemandFragmentModel extends MvpBaseModel {
}
