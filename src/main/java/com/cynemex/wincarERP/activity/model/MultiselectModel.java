/*
 * Empty model that inherits everything from MvpBaseModel and adds no requests.
 */
package com.cynemex.wincarERP.activity.model;

import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpBaseModel;

public class MultiselectModel extends MvpBaseModel {
}
