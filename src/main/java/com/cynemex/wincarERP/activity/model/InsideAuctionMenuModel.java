package com.cynemex.wincarERP.activity.model;

import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpBaseModel;

/**
 * Empty subclass; MvpBaseModel supplies everything it has.
 */
public class InsideAuctionMenuModel extends MvpBaseModel {
}
