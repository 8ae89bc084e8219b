/*
 * Requests sale-car data through the shared Retrofit API and passes results, dialog signals and
 * errors to the caller's listener. Nothing is filtered or cached between calls.
 */
package com.cynemex.wincarERP.activity.model;

import android.content.Context;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpBaseModel;
import com.cynemex.wincarERP.bean.GetSaleCar;
import com.cynemex.wincarERP.service.OnHttpResultListener;
import com.cynemex.wincarERP.service.client.BaseObserver;
import com.cynemex.wincarERP.service.client.BaseResponse;
import com.cynemex.wincarERP.service.client.ExceptionHandle;
import com.cynemex.wincarERP.service.client.RetrofitClient;

import okhttp3.RequestBody;

/**
 * <p>
 * 选择跟车modle
 */

public class ChooseFollowCarModel extends MvpBaseModel {

    /**
     * The body is sent exactly as given, so the caller must set every request field beforehand.
     * The listener must be non-null.
     */
    public void getSaleCar(Context context, RequestBody body, LifecycleProvider<ActivityEvent> provider, final OnHttpResultListener<BaseResponse<GetSaleCar>> listener) {
        // Each call gets a client from the context and builds a base API. The provider goes last,
        // with the observer, so the request is tied to the activity's lifecycle events.
        RetrofitClient.getInstance(context).createBaseApi()
                .getSaleCar("getSaleCarList", body, new BaseObserver<BaseResponse<GetSaleCar>>(context) {

                    @Override
                    public void onNext(BaseResponse<GetSaleCar> getSaleCar) {
                        // The value is the sale-car response, passed on whole.
                        listener.onResult(getSaleCar);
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
