/*
 * Holds three stateless calls on RetrofitClient's base API: create, update and a detail lookup.
 * Each posts the caller's request body under its own fixed operation name. Create and update
 * return an untyped BaseResponse, while the lookup returns a CurbDetail payload. Each call builds
 * an anonymous BaseObserver that forwards onNext, errors and the show/hide dialog hooks to the
 * caller's OnHttpResultListener and passes the lifecycle provider through. Any dialog or error
 * handling therefore lives in the caller, and the calls can be made in any order.
 */
package com.cynemex.wincarERP.activity.model;

import android.content.Context;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpBaseModel;
import com.cynemex.wincarERP.bean.CurbDetail;
import com.cynemex.wincarERP.service.OnHttpResultListener;
import com.cynemex.wincarERP.service.client.BaseObserver;
import com.cynemex.wincarERP.service.client.BaseResponse;
import com.cynemex.wincarERP.service.client.ExceptionHandle;
import com.cynemex.wincarERP.service.client.RetrofitClient;

import okhttp3.RequestBody;

public class ApplyPreparationModel extends MvpBaseModel {

    /**
     * Create and update share the same signature and relay code; they differ only in the API
     * method invoked and the operation name string passed to it.
     */
    public void createCarPreparation(Context context, RequestBody groupName, LifecycleProvider<ActivityEvent> provider, OnHttpResultListener<BaseResponse> onHttpResultListener) {
        RetrofitClient.getInstance(context).createBaseApi().createCarPreparation("CreateCarPreparation", groupName, new BaseObserver<BaseResponse>(context) {
            @Override
            public void onNext(BaseResponse o) {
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

    /**
     * Like create, this yields an untyped BaseResponse, so the listener gets no record back, only
     * the base response.
     */
    public void updateCarPreparation(Context context, RequestBody groupName, LifecycleProvider<ActivityEvent> provider, OnHttpResultListener<BaseResponse> onHttpResultListener) {
        RetrofitClient.getInstance(context).createBaseApi().updateCarPreparation("UpdateCarPreparation", groupName, new BaseObserver<BaseResponse>(context) {
            @Override
            public void onNext(BaseResponse o) {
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

    /**
     * The CurbDetail payload is handed to the listener unmodified inside its BaseResponse. As in
     * the other two calls, a null listener would fail on the first callback.
     */
    public void selectCarPreparationDetail(Context context, RequestBody groupName, LifecycleProvider<ActivityEvent> provider, OnHttpResultListener<BaseResponse<CurbDetail>> onHttpResultListener) {
        RetrofitClient.getInstance(context).createBaseApi().selectCarPreparationDetail( "SelectCarPreparationDetail",groupName, new BaseObserver<BaseResponse<CurbDetail>>(context) {
            @Override
            public void onNext(BaseResponse<CurbDetail>  o) {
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
