/*
 * Reads an inventory report through two calls that share the getInventoryReport API method. The
 * calls differ only in the operation string they send, getInventoryReport or
 * getInventoryReportInfo. Both parse the reply as BaseResponse<InventoryReport> and forward every
 * reply, error and dialog hook to the caller's listener. The two methods match the read methods of
 * CarAcceptanceModel line for line.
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

public class CarInformationConfigurationModel extends MvpBaseModel {
    public void getInventoryReport(Context mContext, RequestBody body, LifecycleProvider<ActivityEvent> provider, final OnHttpResultListener<BaseResponse<InventoryReport>> listener) {
        // The Context is used twice, to get the RetrofitClient and to construct the BaseObserver;
        // the provider is handed to the API method unchanged and never read here.
        RetrofitClient.getInstance(mContext).createBaseApi().getInventoryReport("getInventoryReport", body,
                new BaseObserver<BaseResponse<InventoryReport>>(mContext) {
                    @Override
                    public void onNext(BaseResponse<InventoryReport> inventoryReport) {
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
                },
                provider);
    }
    public void getInventoryReportInfo(Context mContext, RequestBody body, LifecycleProvider<ActivityEvent> provider, final OnHttpResultListener<BaseResponse<InventoryReport>> listener) {
        // Calls the getInventoryReport API method rather than a separate one; only the string
        // getInventoryReportInfo tells the two requests apart.
        RetrofitClient.getInstance(mContext).createBaseApi().getInventoryReport("getInventoryReportInfo", body,
                new BaseObserver<BaseResponse<InventoryReport>>(mContext) {
                    @Override
                    public void onNext(BaseResponse<InventoryReport> inventoryReport) {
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
                },
                provider);
    }
}
