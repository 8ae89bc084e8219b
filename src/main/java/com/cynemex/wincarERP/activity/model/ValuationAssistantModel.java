/*
 * Requests a price rating for the valuation assistant. The caller's RequestBody goes out under the
 * operation name ratePrice, and the BaseObserver relays the success, dialog and error callbacks to
 * the listener without further processing.
 */
package com.cynemex.wincarERP.activity.model;

import android.content.Context;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpBaseModel;
import com.cynemex.wincarERP.bean.RatePrice;
import com.cynemex.wincarERP.service.OnHttpResultListener;
import com.cynemex.wincarERP.service.client.BaseObserver;
import com.cynemex.wincarERP.service.client.BaseResponse;
import com.cynemex.wincarERP.service.client.ExceptionHandle;
import com.cynemex.wincarERP.service.client.RetrofitClient;

import okhttp3.RequestBody;

/**
 * 评估助手 MVPModel 层
 */
public class ValuationAssistantModel extends MvpBaseModel {

    /**
     * Returns at once, and the RatePrice result reaches listener.onResult later. The listener must
     * be non-null because every callback calls it.
     */
    public void ratePrice(Context context, RequestBody body, final LifecycleProvider<ActivityEvent> life,
                          final OnHttpResultListener<BaseResponse<RatePrice>> listener) {
        RetrofitClient.getInstance(context).createBaseApi().ratePrice("ratePrice", body,
                new BaseObserver<BaseResponse<RatePrice>>(context) {
                    @Override
                    public void onNext(BaseResponse<RatePrice> ratePrice) {
                        listener.onResult(ratePrice);
                    }

                    @Override
                    protected void hideDialog() {
                        listener.hideDialog();
                    }

                    @Override
                    protected void showDialog() {
                        listener.showDialog();
                    }

                    // Errors are forwarded as ExceptionHandle.ResponseThrowable without retry, so
                    // the caller decides how to report them.
                    @Override
                    public void onError(ExceptionHandle.ResponseThrowable e) {
                        listener.onError(e);
                    }
                }, life);

    }

}
