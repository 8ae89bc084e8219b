/*
 * Contract for a screen that supplies okhttp bodies for a post, a VIN check and a photo upload,
 * then shows the photo result, a VIN-exists hint, errors and a dialog.
 */
package com.cynemex.wincarERP.fragment.view;

import com.cynemex.wincarERP.activity.view.LoadSirView;
import com.cynemex.wincarERP.uploadBean.UpLoadVINFileBean;

import okhttp3.RequestBody;

public interface CustomerInformationView extends LoadSirView {
    /*数据请求*/
    RequestBody getRequestPost();

    RequestBody checkVINCar();

    RequestBody RequestUpdatePhoto();


    void showErrorMessage(String msg);
    void showDialog();

    void hideDialog();
    void showPhoto(UpLoadVINFileBean object);

    void showVinHint(boolean exists);
}
