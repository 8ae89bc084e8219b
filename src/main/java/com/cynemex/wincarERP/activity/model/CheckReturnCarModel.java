/*
 * Requests rebate detail for a car through the shared Retrofit API and forwards every observer
 * callback to the caller's listener. The operation name sent with the request differs from the
 * Java method name, so a search for one will not find the other.
 */
package com.cynemex.wincarERP.activity.model;

import android.content.Context;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpBaseModel;
import com.cynemex.wincarERP.bean.CarRebateDetail;
import com.cynemex.wincarERP.service.OnHttpResultListener;
import com.cynemex.wincarERP.service.client.BaseObserver;
import com.cynemex.wincarERP.service.client.BaseResponse;
import com.cynemex.wincarERP.service.client.ExceptionHandle;
import com.cynemex.wincarERP.service.client.RetrofitClient;

import okhttp3.RequestBody;

/**
 * <p>
 * 车辆返利详情modle
 */

public class CheckReturnCarModel extends MvpBaseModel {

    /**
     * Parameters come in the order context, body, provider, listener. The listener must be
     * non-null because each callback calls it.
     */
    public void carRebateDetail(Context context, RequestBody body, LifecycleProvider<ActivityEvent> provider, final OnHttpResultListener<BaseResponse<CarRebateDetail>> listener) {
        RetrofitClient.getInstance(context).createBaseApi()
                .carRebateDetail("SelectCarRebateDetail", body, new BaseObserver<BaseResponse<CarRebateDetail>>(context) {

                    @Override
                    public void onNext(BaseResponse<CarRebateDetail> carRebateDetail) {
                        listener.onResult(carRebateDetail);
                    }

                    @Override
                    protected void hideDialog() {
                        // Hiding and showing the dialog are delegated, so the caller's view
                        // controls the progress indicator.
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
