/*
 * Submits a new follow-up record for a retail order. createSaleFollowUp wraps the caller's
 * listener in a BaseObserver that forwards the result, the error and both dialog hooks one to one.
 * It then sends the request body through the base API's createFollow call, together with the
 * lifecycle provider.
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

public class RetailOrderFollowModel extends MvpBaseModel{

    /**
     * Unlike most other methods in these models, this one takes the listener before the lifecycle
     * provider, so callers must pass the arguments in this order.
     */
    public void createSaleFollowUp(Context context, RequestBody requestBody,
                                   final OnHttpResultListener<BaseResponse> listener, LifecycleProvider<ActivityEvent> provider) {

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
        RetrofitClient.getInstance(context).createBaseApi().createFollow("createSaleFollowUp", requestBody, observer, provider);
    }
}
