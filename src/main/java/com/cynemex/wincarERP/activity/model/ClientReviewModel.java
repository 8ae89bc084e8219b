/*
 * Submits a customer visit through the shared Retrofit API and passes the outcome to the caller's
 * listener. The caller builds the whole request body, and the response type is the raw
 * BaseResponse with no typed payload.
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

/**
 * <p>
 * 客户回访的modle
 */

public class ClientReviewModel extends MvpBaseModel {
    /**
     * The listener and the observer both use the raw BaseResponse type, so no payload type is
     * fixed here.
     */
    public void createCustomerVisit(Context context, RequestBody body, LifecycleProvider<ActivityEvent> provider, final OnHttpResultListener<BaseResponse> listener) {
        RetrofitClient.getInstance(context).createBaseApi()
                .createCustomerVisit("createCustomerVisit", body, new BaseObserver<BaseResponse>(context) {

                    @Override
                    public void onNext(BaseResponse dataResponse) {
                        // The result goes to the listener as received, so the caller must check
                        // whether the submission succeeded.
                        listener.onResult(dataResponse);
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
                }, provider);
    }
}
