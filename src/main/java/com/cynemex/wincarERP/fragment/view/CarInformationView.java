/*
 * Two-way view contract: the implementing screen builds okhttp request bodies when asked, then
 * receives car details, ownership data and an uploaded VIN photo, and toggles a dialog.
 */
package com.cynemex.wincarERP.fragment.view;

import com.cynemex.wincarERP.activity.view.LoadSirView;
import com.cynemex.wincarERP.uploadBean.UpLoadVINFileBean;

import okhttp3.RequestBody;

public interface CarInformationView extends LoadSirView {
    void showErrorMessage(String msg);

    /*数据请求*/
    RequestBody getCarRequest();

    RequestBody getCarBelong();

    RequestBody getModelByVin();

    RequestBody checkVINCar();

    RequestBody RequestUpdatePhoto();


    void showDialog();

    void hideDialog();

    /**
     * Takes an untyped Object, so the implementer must cast it to whatever type the caller passes.
     */
    void showCarMessage(Object object);

    void showCarBelong(Object object);

    void showPhoto(UpLoadVINFileBean object);


}
