/*
 * Loads the operation log of a sale price adjustment. The one method passes the caller's request
 * body to the shared Retrofit API under the action string getSalePriceOperaList. It then relays
 * each observer callback (result, dialog show, dialog hide and error) straight to the caller's
 * listener. The model keeps no state, so calls are independent and can be repeated.
 */
package com.cynemex.wincarERP.activity.model;

import android.content.Context;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpBaseModel;
import com.cynemex.wincarERP.bean.SalePriceList;
import com.cynemex.wincarERP.service.OnHttpResultListener;
import com.cynemex.wincarERP.service.client.BaseObserver;
import com.cynemex.wincarERP.service.client.BaseResponse;
import com.cynemex.wincarERP.service.client.ExceptionHandle;
import com.cynemex.wincarERP.service.client.RetrofitClient;

import okhttp3.RequestBody;

/**
 * <p>
 * 功能描述：销售调价model层
 */
public class SalePriceDetailModel extends MvpBaseModel {

    /**
     * 获取调价操作记录
     * @param context
     * @param requestBody
     * @param listener
     * @param provider
     */
    public void getSalePriceOperaList(Context context, RequestBody requestBody, LifecycleProvider<ActivityEvent> provider,
                                      final OnHttpResultListener<BaseResponse<SalePriceList>> listener) {
        // A client is obtained from the context on every call. The provider is handed to the API
        // method together with the observer; this model does nothing else with it.
        RetrofitClient.getInstance(context).createBaseApi()
                .getSalePriceOperaList("getSalePriceOperaList", requestBody, new BaseObserver<BaseResponse<SalePriceList>>(context) {
                    @Override
                    public void onNext(BaseResponse<SalePriceList> salePriceList) {
                        // The whole BaseResponse wrapper reaches the listener unopened, so
                        // checking its status and pulling out the SalePriceList is left to the
                        // listener.
                        listener.onResult(salePriceList);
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
                        // The error arrives already as an ExceptionHandle.ResponseThrowable and is
                        // forwarded with no retry, logging or dialog cleanup here.
                        listener.onError(e);
                    }
                }, provider);
    }
}
