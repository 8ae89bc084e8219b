/*
 * Sends special-sale requests to the server and hands each outcome to a caller-supplied
 * OnHttpResultListener. Each method gets an API object from RetrofitClient and calls one endpoint
 * with a fixed string and the caller's RequestBody. It also supplies an anonymous BaseObserver
 * that passes the response, the dialog show and hide signals, and errors straight to the listener.
 * The lifecycle provider goes to the API call together with the observer, and nothing is stored
 * between calls.
 */
package com.cynemex.wincarERP.activity.model;

import android.content.Context;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpBaseModel;
import com.cynemex.wincarERP.bean.SpecialSaleDetail;
import com.cynemex.wincarERP.service.OnHttpResultListener;
import com.cynemex.wincarERP.service.client.BaseObserver;
import com.cynemex.wincarERP.service.client.BaseResponse;
import com.cynemex.wincarERP.service.client.ExceptionHandle;
import com.cynemex.wincarERP.service.client.RetrofitClient;

import okhttp3.RequestBody;

/**
 * Holds no fields of its own, so each method works only from its arguments.
 */
public class SpecialSaleExamineModel extends MvpBaseModel{


    /**
     * The listener is declared final so the anonymous observer below can capture it. A null
     * listener would throw NullPointerException as soon as any callback fires.
     */
    public void getSpecialSales(Context context, RequestBody requestBody, LifecycleProvider<ActivityEvent> mLFCProvider,
                                final OnHttpResultListener<BaseResponse<SpecialSaleDetail>> listener){

        // The literal "getSpecialSales" is passed first, next to the body, and the RequestBody is
        // sent exactly as given, with no checks here.
        RetrofitClient.getInstance(context).createBaseApi().getSpecialSales("getSpecialSales",requestBody,
                new BaseObserver<BaseResponse<SpecialSaleDetail>>(context) {
            @Override
            public void onNext(BaseResponse<SpecialSaleDetail> specialSaleDetail) {

                // Hands over the whole BaseResponse unchanged, so reading its status and payload
                // is left to the listener.
                listener.onResult(specialSaleDetail);
            }

            // The dialog signals are only forwarded; when they fire is decided inside
            // BaseObserver, not here.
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

                // Errors arrive already wrapped as ExceptionHandle.ResponseThrowable and reach the
                // listener as they are, with no retry.
                listener.onError(e);
            }
        },mLFCProvider);
    }

    //管理整车
    public void updateSpecialSalesByManager(Context context, RequestBody requestBody, LifecycleProvider<ActivityEvent> mLFCProvider,
                                            final OnHttpResultListener<BaseResponse> listener){

        // The result has no typed payload, only the raw BaseResponse, which goes to onResult
        // untouched.
        RetrofitClient.getInstance(context).createBaseApi().updateSpecialSalesByManager("updateSpecialSalesByManager",requestBody,
                new BaseObserver<BaseResponse>(context) {
            @Override
            public void onNext(BaseResponse response) {

                listener.onResult(response);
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
        },mLFCProvider);
    }

    //团体整车
    public void updateSpecialSalesByClique(Context context, RequestBody requestBody, LifecycleProvider<ActivityEvent> mLFCProvider,
                                           final OnHttpResultListener<BaseResponse> listener){

        // Calls the same API method as updateSpecialSalesByManager and differs from it only in the
        // string passed first, so a change to that API method's signature affects both.
        RetrofitClient.getInstance(context).createBaseApi().updateSpecialSalesByManager("updateSpecialSalesByClique",requestBody,
                new BaseObserver<BaseResponse>(context) {
                    @Override
                    public void onNext(BaseResponse response) {

                        listener.onResult(response);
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
                },mLFCProvider);
    }

    //联合整车
    public void updateSpecialSalesByGroup(Context context, RequestBody requestBody, LifecycleProvider<ActivityEvent> mLFCProvider,
                                          final OnHttpResultListener<BaseResponse> listener){

        // Follows the same forward-everything pattern, using its own API method and its own
        // string.
        RetrofitClient.getInstance(context).createBaseApi().updateSpecialSalesByGroup("updateSpecialSalesByGroup",requestBody,
                new BaseObserver<BaseResponse>(context) {
                    @Override
                    public void onNext(BaseResponse response) {

                        listener.onResult(response);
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
                },mLFCProvider);
    }
}
