package com.cynemex.ct.httpclient.baseCode.baseMVP.impl;

/**
 * Base of the models, the classes that send a screen's requests.
 */
public class MvpBaseModel {
}
