/*
 * Requests the detail of one entry through the shared Retrofit API and passes the outcome to a
 * listener that the caller supplies. The caller builds the request body and passes its activity's
 * lifecycle provider. An anonymous BaseObserver forwards each of its callbacks to the matching
 * listener method.
 */
package com.cynemex.wincarERP.activity.model;

import android.content.Context;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpBaseModel;
import com.cynemex.wincarERP.bean.CurbDetail;
import com.cynemex.wincarERP.service.OnHttpResultListener;
import com.cynemex.wincarERP.service.client.BaseObserver;
import com.cynemex.wincarERP.service.client.BaseResponse;
import com.cynemex.wincarERP.service.client.ExceptionHandle;
import com.cynemex.wincarERP.service.client.RetrofitClient;

import okhttp3.RequestBody;

/**
 * <p>
 * 加装车详情modle
 */

public class CheckCurbDetailModel extends MvpBaseModel {

    /**
     * The listener must not be null, because every observer callback calls it directly. It is
     * declared final so the anonymous observer can capture it.
     */
    public void selectCarPreparationDetail(Context context, RequestBody body, LifecycleProvider<ActivityEvent> provider, final OnHttpResultListener<BaseResponse<CurbDetail>> listener) {
        RetrofitClient.getInstance(context).createBaseApi()
                .selectCarPreparationDetail("SelectCarPreparationDetail", body, new BaseObserver<BaseResponse<CurbDetail>>(context) {

                    @Override
                    public void onNext(BaseResponse<CurbDetail> curbDetail) {
                        // The whole BaseResponse is passed on without being examined, so any
                        // status check is up to the listener.
                        listener.onResult(curbDetail);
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
