/*
 * Sends sale-lead create and update requests plus a position lookup, forwarding each reply to a
 * listener. Every method gets the base API from RetrofitClient for the given context and calls it
 * with a fixed action name, the caller's request body, an anonymous BaseObserver and the activity
 * lifecycle provider. The observer turns each of its four hooks into the matching listener call,
 * and no state is kept on the model between calls.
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

public class NewSealLeaderModel extends MvpBaseModel {
    /**
     * Takes the listener before the provider, unlike createSaleLeads and updateSaleLeads below.
     * The GetPosition type parameter carries through to the listener's result.
     */
    public void getPost(Context context, RequestBody requestBody, final OnHttpResultListener<BaseResponse<GetPosition>> listener, LifecycleProvider<ActivityEvent> provider) {
        RetrofitClient.getInstance(context).createBaseApi().getPost("GetPosition",requestBody, new BaseObserver<BaseResponse<GetPosition>>(context) {
            @Override
            public void onNext(BaseResponse<GetPosition> getPosition) {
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

    /**
     * Sends "CreateSaleLeads" with an upper-case first letter, passed exactly as written.
     */
    public void createSaleLeads(Context context, RequestBody requestBody, LifecycleProvider<ActivityEvent> provider, final OnHttpResultListener<BaseResponse> listener) {
        RetrofitClient.getInstance(context).createBaseApi().createSaleLeads("CreateSaleLeads", requestBody, new BaseObserver<BaseResponse>(context) {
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
                // Errors reach the listener as the ExceptionHandle.ResponseThrowable that
                // BaseObserver hands over.
                listener.onError(e);
            }
        }, provider);
    }

    /**
     * Mirrors createSaleLeads, but uses the updateSaleLeads API method and the "UpdateSaleLeads"
     * action. Everything the update needs must already be in the body, since nothing is added
     * here.
     */
    public void updateSaleLeads(Context context, RequestBody requestBody, LifecycleProvider<ActivityEvent> provider, final OnHttpResultListener<BaseResponse> listener) {
        RetrofitClient.getInstance(context).createBaseApi().updateSaleLeads("UpdateSaleLeads", requestBody, new BaseObserver<BaseResponse>(context) {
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
}
