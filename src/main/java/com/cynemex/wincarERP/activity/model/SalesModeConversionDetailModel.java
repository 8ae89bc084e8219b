/*
 * Fetches the details of one sale-mode conversion. The request body is sent through the shared
 * Retrofit API under the action string getInventorySaleModeChange. The anonymous BaseObserver
 * forwards its result, dialog and error callbacks to the given listener. No state is held between
 * calls.
 */
package com.cynemex.wincarERP.activity.model;

import android.content.Context;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpBaseModel;
import com.cynemex.wincarERP.bean.SaleModeDetail;
import com.cynemex.wincarERP.service.OnHttpResultListener;
import com.cynemex.wincarERP.service.client.BaseObserver;
import com.cynemex.wincarERP.service.client.BaseResponse;
import com.cynemex.wincarERP.service.client.ExceptionHandle;
import com.cynemex.wincarERP.service.client.RetrofitClient;

import okhttp3.RequestBody;

public class SalesModeConversionDetailModel extends MvpBaseModel {

    /**
     * 获取销售方式转换详情
     *
     * @param context
     * @param requestBody
     * @param provider
     * @param listener
     */
    public void getInventorySaleModeChange(Context context, RequestBody requestBody, LifecycleProvider<ActivityEvent> provider,
                                           final OnHttpResultListener<BaseResponse<SaleModeDetail>> listener) {
        // The listener is final because the anonymous observer captures it; the observer outlives
        // this method and fires its callbacks after the method has returned.
        RetrofitClient.getInstance(context).createBaseApi()
                .getInventorySaleModeChange("getInventorySaleModeChange", requestBody, new BaseObserver<BaseResponse<SaleModeDetail>>(context) {
                    @Override
                    public void onNext(BaseResponse<SaleModeDetail> saleModeDetail) {
                        // The listener receives the full BaseResponse including its SaleModeDetail
                        // payload; nothing is filtered or cached here.
                        listener.onResult(saleModeDetail);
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
                        // Failures go only to listener.onError; whether the dialog is also hidden
                        // on error depends on BaseObserver, not on this override.
                        listener.onError(e);
                    }
                }, provider);
    }
}
