/*
 * Handles password reset in two remote calls. getVerification sends a request with the label
 * ResetPasswordSendMessage, and retrieve sends one with the label ResetPassword. Each builds a
 * BaseObserver that hands results and errors to the caller's listener, then passes the request
 * body and lifecycle provider to the base API.
 */
package com.cynemex.wincarERP.activity.model;

import android.content.Context;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpBaseModel;
import com.cynemex.wincarERP.service.OnHttpResultListener;
import com.cynemex.wincarERP.service.client.BaseObserver;
import com.cynemex.wincarERP.service.client.BaseResponse;
import com.cynemex.wincarERP.service.client.ExceptionHandle;
import com.cynemex.wincarERP.service.client.RetrofitClient;

import java.util.Map;

import okhttp3.RequestBody;

public class RetrieveModel extends MvpBaseModel{

    public void getVerification(Context context, Map<String,String> map, RequestBody requestBody, LifecycleProvider<ActivityEvent> provider, final OnHttpResultListener<BaseResponse> listener) {

        BaseObserver<BaseResponse> observer = new BaseObserver<BaseResponse>(context) {

            @Override
            public void onNext(BaseResponse o) {
                listener.onResult(o);
            }

            // Both dialog hooks are empty here, so this call never reaches the listener's
            // showDialog or hideDialog, while retrieve forwards both.
            @Override
            protected void hideDialog() {

            }

            @Override
            protected void showDialog() {

            }

            @Override
            public void onError(ExceptionHandle.ResponseThrowable e) {
                listener.onError(e);
            }
        };
        // The response type is the raw BaseResponse, so the listener gets no typed payload, only
        // what BaseResponse itself carries.
        RetrofitClient.getInstance(context).createBaseApi().getVerification("ResetPasswordSendMessage", requestBody, observer, provider);
    }

    public void retrieve(Context context, Map<String,String> map, RequestBody requestBody, LifecycleProvider<ActivityEvent> provider, final OnHttpResultListener<BaseResponse> listener) {

        BaseObserver<BaseResponse> observer = new BaseObserver<BaseResponse>(context) {

            @Override
            public void onNext(BaseResponse o) {
                listener.onResult(o);
            }

            @Override
            protected void hideDialog() {
                listener.hideDialog();
            }

            @Override
            protected void showDialog() {
                listener.showDialog();
            }

            @Override
            public void onError(ExceptionHandle.ResponseThrowable e) {
                listener.onError(e);
            }
        };
        // This call forwards the same way as getVerification, except that both dialog hooks also
        // reach the listener.
        RetrofitClient.getInstance(context).createBaseApi().retrieve("ResetPassword", requestBody, observer, provider);
    }
}
