/*
 * Sends one request through the createEvalFollowUp endpoint with a RequestBody built by the
 * caller. The anonymous BaseObserver forwards the response, any ResponseThrowable and the show and
 * hide dialog signals to a single OnHttpResultListener. The activity lifecycle provider is passed
 * through to the API call along with the observer.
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

public class EvaluateTicketFollowModel extends MvpBaseModel {


    /**
     * 询价补充
     * @param context
     * @param requestBody
     * @param listener
     */
    public  void createEvalFollowUp(Context context, RequestBody requestBody, LifecycleProvider<ActivityEvent> activityEventLifecycleProvider, final OnHttpResultListener<BaseResponse> listener){
        RetrofitClient instance = RetrofitClient.getInstance(context);
        // The response type is a raw BaseResponse, so onResult receives only the wrapper, and any
        // success check has to be made by the listener from its fields.
        instance.createBaseApi().createEvalFollowUp("createEvalFollowUp",requestBody,
                new BaseObserver<BaseResponse>(context) {
            @Override
            public void onNext(BaseResponse response) {
                listener.onResult(response);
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
        },activityEventLifecycleProvider);
    }

}
