/*
 * Sends procurement-lead create and update requests and a position lookup, forwarding each reply
 * to a listener. Each method gets the base API from RetrofitClient for the context and passes it a
 * fixed action name, the caller's body, an anonymous BaseObserver and the lifecycle provider, then
 * returns without waiting. The observer relays results, errors and the dialog show/hide signals
 * one-to-one to the listener, and nothing is stored on the model.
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

public class NewProcurementLeadsModel extends MvpBaseModel {
    /**
     * The action name "CreateProcurementLeads" is sent with a capital first letter and passed as
     * written, so its exact spelling is part of the request.
     */
    public void createProcurementLeader(Context context, RequestBody requestBody, LifecycleProvider<ActivityEvent> provider, final OnHttpResultListener<BaseResponse> listener) {
        RetrofitClient.getInstance(context).createBaseApi().createProcurementLeader("CreateProcurementLeads", requestBody, new BaseObserver<BaseResponse>(context) {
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
     * Follows the same flow as the create call, but with "UpdateProcurementLeads" and the
     * updateProcurementLeader API method. The provider comes before the listener in this
     * signature.
     */
    public void updateProcurementLeader(Context context, RequestBody requestBody, LifecycleProvider<ActivityEvent> provider, final OnHttpResultListener<BaseResponse> listener) {
        RetrofitClient.getInstance(context).createBaseApi().updateProcurementLeader("UpdateProcurementLeads", requestBody, new BaseObserver<BaseResponse>(context) {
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
     * Here the listener comes before the provider, the reverse of the two lead methods above. The
     * reply is typed as BaseResponse<GetPosition>, so the listener must be declared with that
     * type.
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
}
