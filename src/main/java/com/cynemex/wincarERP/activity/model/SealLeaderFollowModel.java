/*
 * Records a follow-up on a sales lead. The caller's request body is sent under the action string
 * CreateSaleLeadsFollowup through the shared Retrofit API. The result, dialog and error callbacks
 * are bridged to the listener. The response is a raw BaseResponse with no typed payload.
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

public class SealLeaderFollowModel extends MvpBaseModel{

    /**
     * 销售线索跟进
     *
     * @param context
     * @param requestBody
     * @param provider
     * @param listener
     */
    public void createSaleLeadsFollowup(Context context, RequestBody requestBody, LifecycleProvider<ActivityEvent> provider,
                                 final OnHttpResultListener<BaseResponse> listener) {
        // A fresh client lookup is made per call, and the lifecycle provider travels with the
        // observer into the API method.
        RetrofitClient.getInstance(context).createBaseApi()
                .createSaleLeadsFollowup("CreateSaleLeadsFollowup", requestBody, new BaseObserver<BaseResponse>(context) {
                    @Override
                    public void onNext(BaseResponse response) {
                        // Only the raw wrapper is available, so the listener must read success
                        // from it; no follow-up object comes back.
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
                }, provider);
    }
}
