/*
 * Supplies bodies for a photo upload and maintenance and insurance queries, receives the upload
 * result bean, takes result messages through the two to-methods, and toggles a dialog.
 */
package com.cynemex.wincarERP.activity.view;

import com.cynemex.wincarERP.uploadBean.UpLoadVINFileBean;

import okhttp3.RequestBody;

public interface InformationServiceView extends LoadSirView<String> {


    RequestBody RequestUpdatePhoto();

    RequestBody requestMaintenance();

    RequestBody requestInsurance();

    void showPhoto(UpLoadVINFileBean data);

    void showErrorMessage(String error);

    void toQueryResult(String message);

    void toAccidentRecords(String messages);

    void showDialog();

    void hideDialog();
}
