/*
 * Uploads one photo as a multipart part together with a group-name form field and forwards the
 * String-typed response to the caller's listener. Unlike the other models here, it asks
 * RetrofitClient for an instance built with Globals.mBasePhototUrl and a ProgressRequestListener,
 * so this request uses that base URL and hands the client the caller's progress listener.
 */
package com.cynemex.wincarERP.activity.model;

import android.content.Context;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpBaseModel;
import com.cynemex.wincarERP.Globals;
import com.cynemex.wincarERP.service.OnHttpResultListener;
import com.cynemex.wincarERP.service.ProgressRequestListener;
import com.cynemex.wincarERP.service.client.BaseObserver;
import com.cynemex.wincarERP.service.client.BaseResponse;
import com.cynemex.wincarERP.service.client.ExceptionHandle;
import com.cynemex.wincarERP.service.client.RetrofitClient;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class AddCarImageModel extends MvpBaseModel {

    /**
     * The BaseObserver adds no logic: results, errors and the dialog show/hide hooks go straight
     * to onHttpResultListener, which must be non-null. The lifecycle provider is passed through to
     * the upload call.
     */
    public void updatePhoto(Context context, RequestBody groupName, MultipartBody.Part file, LifecycleProvider<ActivityEvent> provider, OnHttpResultListener<BaseResponse<String>> onHttpResultListener, ProgressRequestListener progressRequestListener) {
        RetrofitClient.getInstance(context, Globals.mBasePhototUrl,progressRequestListener).createBaseApi().updatePhoto("uploadfile", groupName, file, new BaseObserver<BaseResponse<String>>(context) {
            @Override
            public void onNext(BaseResponse<String> o) {
                onHttpResultListener.onResult(o);
            }

            @Override
            protected void hideDialog() {
                onHttpResultListener.hideDialog();
            }

            @Override
            protected void showDialog() {
                onHttpResultListener.showDialog();
            }

            @Override
            public void onError(ExceptionHandle.ResponseThrowable responseThrowable) {
                onHttpResultListener.onError(responseThrowable);
            }
        }, provider);
    }
}
