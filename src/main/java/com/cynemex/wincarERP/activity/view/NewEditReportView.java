/*
 * Supplies bodies to complete or finish a car check and Map pairs to save vehicle and damage data,
 * with separate success callbacks for each.
 */
package com.cynemex.wincarERP.activity.view;

import java.util.Map;

import okhttp3.RequestBody;

public interface NewEditReportView extends LoadSirView {
    void showErrorMessage(String error);
    RequestBody completeCarCheck();

    RequestBody finishAuctionCarCheck();

    void showCheckSuccess();

    void finishAuctionCarCheckSuccess();
    void showSaveSuccess();

    void saveSucceed();
    Map<String, String> saveVehicleInfo();
    Map<String, String> saveDamage();
}
