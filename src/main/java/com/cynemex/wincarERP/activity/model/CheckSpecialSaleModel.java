/*
 * Fetches special-sale detail through the shared Retrofit API and passes each outcome to a
 * listener that the caller supplies. The caller also supplies the request body and the lifecycle
 * provider the call uses.
 */
package com.cynemex.wincarERP.activity.model;

import android.content.Context;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpBaseModel;
import com.cynemex.wincarERP.bean.SpecialSaleDetail;
import com.cynemex.wincarERP.service.OnHttpResultListener;
import com.cynemex.wincarERP.service.client.BaseObserver;
import com.cynemex.wincarERP.service.client.BaseResponse;
import com.cynemex.wincarERP.service.client.ExceptionHandle;
import com.cynemex.wincarERP.service.client.RetrofitClient;

import okhttp3.RequestBody;

/**
 * The class holds no fields and each request stands alone, so one instance can serve several
 * calls.
 */
public class CheckSpecialSaleModel extends MvpBaseModel {

    public void getSpecialSales(Context context, RequestBody body, LifecycleProvider<ActivityEvent> provider, final OnHttpResultListener<BaseResponse<SpecialSaleDetail>> listener) {
        // Each call creates a base API from the context and gives it the fixed operation name, the
        // body, an anonymous observer and the provider.
        RetrofitClient.getInstance(context).createBaseApi()
                .getSpecialSales("getSpecialSales", body, new BaseObserver<BaseResponse<SpecialSaleDetail>>(context) {

                    @Override
                    public void onNext(BaseResponse<SpecialSaleDetail> specialSaleDetail) {
                        listener.onResult(specialSaleDetail);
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
                        // Errors reach the listener unchanged, as the observer's
                        // ResponseThrowable.
                        listener.onError(e);
                    }
                }, provider);
    }
}
