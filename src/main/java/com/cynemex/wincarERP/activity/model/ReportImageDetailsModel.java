/*
 * Declares a model that adds nothing to MvpBaseModel; all of its behaviour is inherited.
 */
package com.cynemex.wincarERP.activity.model;

import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpBaseModel;

public class ReportImageDetailsModel extends MvpBaseModel {
}
