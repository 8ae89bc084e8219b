/*
 * Wraps one remote request that creates a private car transfer from a request body built by the
 * caller. The method builds a BaseObserver whose callbacks pass the response, the error and the
 * show/hide dialog hooks straight to the caller's OnHttpResultListener. It then hands the body,
 * observer and lifecycle provider to the base API obtained from RetrofitClient. No state is kept
 * between calls, and each call gets its own observer.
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

public class ReservationTransferModel extends MvpBaseModel{

    public void createCarTransferPrivate(Context context, RequestBody requestBody, LifecycleProvider<ActivityEvent> provider, final OnHttpResultListener<BaseResponse> listener){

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
        // The first argument is the operation label for this call; the outcome reaches the
        // observer, not a return value.
        RetrofitClient.getInstance(context).createBaseApi().createCarTransferPrivate("createCarTransferPrivate", requestBody, observer, provider);
    }

}
