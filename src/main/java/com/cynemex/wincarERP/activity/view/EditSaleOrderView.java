/*
 * Supplies bodies for updating a sale order, creating or deleting a derivative, and a photo upload
 * with its file part and progress listener.
 */
package com.cynemex.wincarERP.activity.view;

import com.cynemex.wincarERP.service.ProgressRequestListener;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public interface EditSaleOrderView extends LoadSirView {
    void showErrorMessage(String error);

    /**
     * Overload that also carries an int code alongside the message.
     */
    void showErrorMessage(String error,int code);

    RequestBody upDataSale();

    RequestBody RequestUpdatePhoto();

    ProgressRequestListener getProgressListener();

    MultipartBody.Part getFile();

    RequestBody createDerivative();

    RequestBody deleteDerivative();

    void getPhotoUrl(String path, int p);

}
