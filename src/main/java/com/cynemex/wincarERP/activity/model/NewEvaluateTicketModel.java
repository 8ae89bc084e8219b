/*
 * Sends evaluation-ticket requests to the backend and relays each reply to a caller-supplied
 * listener. Every method takes the same path: it asks RetrofitClient for an API object for the
 * given context, then calls one API method with a fixed action name, the caller's request body, an
 * anonymous BaseObserver and the activity's lifecycle provider. The observer turns each of its
 * four hooks into the matching listener call, so the listener receives results, errors and the
 * show/hide dialog signals. No state is kept between calls, and each method returns at once
 * without waiting for the reply.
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

public class NewEvaluateTicketModel extends MvpBaseModel {
    /**
     * Sends the action name "createEvaluateCheck" through the getCheckVinCar API method. The
     * listener must be non-null, because every hook dereferences it without a check.
     */
    public void getCheckVinCar(final Context context, RequestBody requestBody, final OnHttpResultListener<BaseResponse> listener, LifecycleProvider<ActivityEvent> provider) {

        RetrofitClient.getInstance(context).createBaseApi().getCheckVinCar("createEvaluateCheck", requestBody, new BaseObserver<BaseResponse>(context) {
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
        },provider);
    }

    /**
     * Every method in this class takes the listener before the provider, so callers must keep that
     * argument order.
     */
    public void createEvaluate(Context context, RequestBody requestBody, final OnHttpResultListener<BaseResponse> listener, LifecycleProvider<ActivityEvent> provider) {

        RetrofitClient.getInstance(context).createBaseApi().createEvaluate("createEvaluate", requestBody, new BaseObserver<BaseResponse>(context) {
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
        },provider);
    }

    /**
     * Reuses the createEvaluate API method, so the action string "createEvaluateByLeads" is the
     * only thing that sets this request apart from createEvaluate.
     */
    public void createEvaluateByLeads(Context context, RequestBody requestBody, final OnHttpResultListener<BaseResponse> listener, LifecycleProvider<ActivityEvent> provider) {

        RetrofitClient.getInstance(context).createBaseApi().createEvaluate("createEvaluateByLeads", requestBody, new BaseObserver<BaseResponse>(context) {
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
        },provider);
    }

    /**
     * Also goes through the createEvaluate API method, this time sending "updateEvaluate" as the
     * action. Everything the update needs must already be in the body, since nothing is added
     * here.
     */
    public void updateEvaluate(Context context, RequestBody requestBody, final OnHttpResultListener<BaseResponse> listener, LifecycleProvider<ActivityEvent> provider) {

        RetrofitClient.getInstance(context).createBaseApi().createEvaluate("updateEvaluate", requestBody, new BaseObserver<BaseResponse>(context) {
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
        },provider);
    }

}
