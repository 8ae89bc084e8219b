/*
 * Creates a follow-up record for a procurement lead by posting the caller's RequestBody under
 * "CreateProcurementLeadsFollowup". Every observer callback is relayed to the listener, one
 * request per call, with no state kept.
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

public class ProcurementCluesFollowModel extends MvpBaseModel {
    /**
     * This method takes the listener before the lifecycleProvider, the reverse of most model
     * methods, so call sites must follow this order. The raw BaseResponse gives the listener no
     * typed payload.
     */
    public void createFollow(Context context, RequestBody params, final OnHttpResultListener<BaseResponse> listener, LifecycleProvider<ActivityEvent> lifecycleProvider){
        RetrofitClient.getInstance(context).createBaseApi().createFollow("CreateProcurementLeadsFollowup",params,new BaseObserver<BaseResponse>(context) {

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
        },lifecycleProvider);
    }
}
