/*
 * Sends retail-sale create and update requests plus a position lookup, relaying each reply to a
 * listener. Each method builds its call the same way: RetrofitClient for the context gives the
 * base API, which receives a fixed action name, the caller's body, an anonymous BaseObserver and
 * the lifecycle provider. The observer maps its result, error and dialog hooks straight onto the
 * listener, and each method returns before any reply arrives.
 */
package com.cynemex.wincarERP.activity.model;

import android.content.Context;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpBaseModel;
import com.cynemex.wincarERP.bean.GetPosition;
import com.cynemex.wincarERP.service.OnHttpResultListener;
import com.cynemex.wincarERP.service.client.BaseObserver;
import com.cynemex.wincarERP.service.client.BaseResponse;
import com.cynemex.wincarERP.service.client.ExceptionHandle;
import com.cynemex.wincarERP.service.client.RetrofitClient;

import okhttp3.RequestBody;

public class NewRetailOrderModel extends MvpBaseModel {
    /**
     * Sends the lowercase action "createSale" and passes the body through untouched.
     */
    public void createSale(Context context, RequestBody requestBody, LifecycleProvider<ActivityEvent> provider, final OnHttpResultListener<BaseResponse> listener) {
        RetrofitClient.getInstance(context).createBaseApi().createSale("createSale", requestBody, new BaseObserver<BaseResponse>(context) {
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
        }, provider);
    }

    /**
     * This sends the action "updateSale" through the updateProcurementLeader API method, so the
     * action string, not the method name, is what marks the request as a sale update.
     */
    public void updateProcurementLeader(Context context, RequestBody requestBody, LifecycleProvider<ActivityEvent> provider, final OnHttpResultListener<BaseResponse> listener) {
        RetrofitClient.getInstance(context).createBaseApi().updateProcurementLeader("updateSale", requestBody, new BaseObserver<BaseResponse>(context) {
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
        }, provider);
    }

    /**
     * The listener comes before the provider here, the reverse of the two sale methods. The reply
     * is typed as BaseResponse<GetPosition>.
     */
    public void getPost(Context context, RequestBody requestBody, final OnHttpResultListener<BaseResponse<GetPosition>> listener, LifecycleProvider<ActivityEvent> provider) {
        RetrofitClient.getInstance(context).createBaseApi().getPost("GetPosition",requestBody, new BaseObserver<BaseResponse<GetPosition>>(context) {
            @Override
            public void onNext(BaseResponse<GetPosition> getPosition) {
                // onResult receives the whole response object, not only its payload.
                listener.onResult(getPosition);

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
