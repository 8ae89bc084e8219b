/*
 * Adds no requests, fields or methods; everything comes from MvpBaseModel.
 */
package com.cynemex.wincarERP.activity.model;

import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpBaseModel;

public class ImageDetailsModel extends MvpBaseModel {
}
