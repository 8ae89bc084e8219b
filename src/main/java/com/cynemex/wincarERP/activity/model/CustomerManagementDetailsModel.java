/*
 * Fetches one user's information by sending the caller's RequestBody through the context's
 * RetrofitClient. An anonymous BaseObserver hands the outcome to an OnHttpResultListener.
 */
package com.cynemex.wincarERP.activity.model;

import android.content.Context;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpBaseModel;
import com.cynemex.wincarERP.bean.GetUserInfo;
import com.cynemex.wincarERP.service.OnHttpResultListener;
import com.cynemex.wincarERP.service.client.BaseObserver;
import com.cynemex.wincarERP.service.client.BaseResponse;
import com.cynemex.wincarERP.service.client.ExceptionHandle;
import com.cynemex.wincarERP.service.client.RetrofitClient;

import okhttp3.RequestBody;

public class CustomerManagementDetailsModel extends MvpBaseModel {

    /**
     * 用户管理-获取用户信息
     * @param context
     * @param params
     * @param provider
     * @param httpResultListener
     */
    public void getUserInfo(Context context, RequestBody params, LifecycleProvider<ActivityEvent> provider, final OnHttpResultListener<BaseResponse<GetUserInfo>> httpResultListener){
        // The operation string is the Java method name in lower camel case. The listener is final
        // so the anonymous observer can capture it, and it receives the BaseResponse<GetUserInfo>
        // untouched.
        RetrofitClient.getInstance(context).createBaseApi().getUserInfo("getUserInfo", params, new BaseObserver<BaseResponse<GetUserInfo>>(context) {
            @Override
            public void onNext(BaseResponse<GetUserInfo> getUserInfo) {
                httpResultListener.onResult(getUserInfo);
            }

            @Override
            protected void hideDialog() {
                httpResultListener.hideDialog();
            }

            @Override
            protected void showDialog() {
                // Dialog show and hide are only forwarded; BaseObserver controls when they happen.
                httpResultListener.showDialog();
            }

            @Override
            public void onError(ExceptionHandle.ResponseThrowable e) {
                httpResultListener.onError(e);
            }
        }, provider);
    }

}
