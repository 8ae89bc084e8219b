/*
 * Fetches the employee's basic information for the report fragment. It calls the API method
 * employeeBaseInfoFrag on the default RetrofitClient with the name "EmployeeBaseInfo" and the
 * caller's request body. An anonymous BaseObserver passes the BaseResponse wrapping UserInfo,
 * dialog callbacks and errors on to an OnHttpResultListener.
 */
package com.cynemex.wincarERP.fragment.model;

import android.content.Context;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpBaseModel;
import com.cynemex.wincarERP.bean.UserInfo;
import com.cynemex.wincarERP.service.OnHttpResultListener;
import com.cynemex.wincarERP.service.client.BaseObserver;
import com.cynemex.wincarERP.service.client.BaseResponse;
import com.cynemex.wincarERP.service.client.ExceptionHandle;
import com.cynemex.wincarERP.service.client.RetrofitClient;

import okhttp3.RequestBody;

public class ReportFragmentModel extends MvpBaseModel {
    /**
     * Nothing is cached, so each call makes a fresh request. The listener receives the whole
     * wrapper and must check any status field before using the UserInfo inside it.
     */
    public void employeeBaseInfo(Context context, RequestBody requestBody, LifecycleProvider<FragmentEvent> lifecycleProvider,
                                 final OnHttpResultListener<BaseResponse<UserInfo>> listener) {
        RetrofitClient.getInstance(context).createBaseApi()
                .employeeBaseInfoFrag("EmployeeBaseInfo", requestBody,
                        new BaseObserver<BaseResponse<UserInfo>>(context) {
                            @Override
                            public void onNext(BaseResponse<UserInfo> userInfo) {
                                listener.onResult(userInfo);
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
