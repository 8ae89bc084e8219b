/*
 * Sends the create-car-rebate call: the caller's request body is posted under a fixed operation
 * name through RetrofitClient's base API, and the untyped BaseResponse is handed to the caller's
 * listener. Dialog show/hide and errors follow the same path. The model holds no state and applies
 * no logic between the network layer and the presenter.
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

import okhttp3.RequestBody;

public class ApplyBackCarModel extends MvpBaseModel {

    /**
     * Uses the raw BaseResponse type, so the listener receives no typed payload. Every observer
     * callback dereferences the listener, so it must be non-null.
     */
    public void createCarRebate(Context context, RequestBody body, LifecycleProvider<ActivityEvent> provider, OnHttpResultListener<BaseResponse> onHttpResultListener) {
        RetrofitClient.getInstance(context).createBaseApi().createCarRebate("CreateCarRebate", body, new BaseObserver<BaseResponse>(context) {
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

}
