/*
 * Empty model that adds nothing to MvpBaseModel and issues no requests.
 */
package com.cynemex.wincarERP.activity.model;

import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpBaseModel;

public class CommonWebViewModel extends MvpBaseModel {
}
