/*
 * Requests the inventory report and hands the outcome to a caller's listener. getInventoryReport
 * gets the shared Retrofit API for the given context and sends the caller's body with the
 * "getInventoryReport" operation string. It also passes a BaseObserver whose callbacks forward the
 * result, errors and dialog show/hide signals to the listener unchanged.
 */
package com.cynemex.wincarERP.activity.model;

import android.content.Context;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpBaseModel;
import com.cynemex.wincarERP.bean.InventoryReport;
import com.cynemex.wincarERP.service.OnHttpResultListener;
import com.cynemex.wincarERP.service.client.BaseObserver;
import com.cynemex.wincarERP.service.client.BaseResponse;
import com.cynemex.wincarERP.service.client.ExceptionHandle;
import com.cynemex.wincarERP.service.client.RetrofitClient;

import okhttp3.RequestBody;

public class InsideJoinInformationModel extends MvpBaseModel {

    /**
     * The caller builds and owns the RequestBody, and this method never reads it. The lifecycle
     * provider is passed on to the API call together with the observer.
     */
    public void getInventoryReport(Context context, RequestBody body , LifecycleProvider<ActivityEvent> provider, OnHttpResultListener<BaseResponse<InventoryReport>> listener) {
        RetrofitClient.getInstance(context).createBaseApi().getInventoryReport("getInventoryReport" , body,
                new BaseObserver<BaseResponse<InventoryReport>>(context) {

                    @Override
                    public void onNext(BaseResponse<InventoryReport> inventoryReport) {
                        // The whole BaseResponse is passed on, wrapper included, so checking its
                        // status and payload is left to the listener.
                        listener.onResult(inventoryReport);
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
