/*
 * Loads a division and a dealer for a fragment, each through its own request, and returns results
 * to an OnHttpResultListener. Both methods get the RetrofitClient for the context and call an API
 * method with a fixed name string and the caller's request body. They pass an anonymous
 * BaseObserver whose onNext, showDialog, hideDialog and onError each call the listener method of
 * the same name, with onNext mapped to onResult. The lifecycle provider is handed to the API
 * method together with the observer. No state is stored between calls.
 */
package com.cynemex.wincarERP.fragment.model;

import android.content.Context;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpBaseModel;
import com.cynemex.wincarERP.bean.GetDealer;
import com.cynemex.wincarERP.bean.GetDivision;
import com.cynemex.wincarERP.service.OnHttpResultListener;
import com.cynemex.wincarERP.service.client.BaseObserver;
import com.cynemex.wincarERP.service.client.BaseResponse;
import com.cynemex.wincarERP.service.client.ExceptionHandle;
import com.cynemex.wincarERP.service.client.RetrofitClient;

import okhttp3.RequestBody;

public class MyModel extends MvpBaseModel {
    /**
     * Requests "GetDivision" and returns a BaseResponse wrapping GetDivision. The request body is
     * passed through untouched, so the caller must build it in whatever form the API method
     * expects.
     */
    public void getDivisionFragment(Context context, RequestBody requestBody, LifecycleProvider<FragmentEvent> lifecycleProvider,
                                    final OnHttpResultListener<BaseResponse<GetDivision>> listener) {
        RetrofitClient.getInstance(context).createBaseApi()
                .getDivisionFragment("GetDivision", requestBody,
                        new BaseObserver<BaseResponse<GetDivision>>(context) {
                            @Override
                            public void onNext(BaseResponse<GetDivision> getDivisionBaseResponse) {
                                listener.onResult(getDivisionBaseResponse);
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
                        }, lifecycleProvider);
    }

    /**
     * Requests "GetDealer" with the same flow as getDivisionFragment. The two calls are
     * independent, and if both run at once each observer calls showDialog and hideDialog for
     * itself.
     */
    public void getDealerFragment(Context context, RequestBody requestBody, LifecycleProvider<FragmentEvent> lifecycleProvider,
                                  final OnHttpResultListener<BaseResponse<GetDealer>> listener) {
        RetrofitClient.getInstance(context).createBaseApi()
                .getDealerFragment("GetDealer", requestBody,
                        new BaseObserver<BaseResponse<GetDealer>>(context) {
                            @Override
                            public void onNext(BaseResponse<GetDealer> getDealerBaseResponse) {
                                listener.onResult(getDealerBaseResponse);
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
                        }, lifecycleProvider);
    }
}
