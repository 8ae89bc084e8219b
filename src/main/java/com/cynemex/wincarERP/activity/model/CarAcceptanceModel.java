/*
 * Sends inventory report requests: two reads that return an InventoryReport and two writes that
 * return an untyped BaseResponse. Each method gets the RetrofitClient for the Context and creates
 * the base API. It then makes one call with an operation name string, the request body, an
 * observer and the lifecycle provider. Only two API methods serve all four calls, so within each
 * pair the operation string is what tells the methods apart. Every observer passes replies, errors
 * and dialog hooks straight to the caller's listener.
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

public class CarAcceptanceModel extends MvpBaseModel {
    /**
     * The request body is built by the caller and sent as is; this method adds nothing but the
     * operation name getInventoryReport.
     */
    public void getInventoryReport(Context mContext, RequestBody body, LifecycleProvider<ActivityEvent> provider, final OnHttpResultListener<BaseResponse<InventoryReport>> listener) {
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
    /**
     * Uses the same getInventoryReport API method as the call above, and only the operation string
     * getInventoryReportInfo differs, so the reply is still parsed as
     * BaseResponse<InventoryReport>. Switching the API method called here would change the reply
     * type the listener gets.
     */
    public void getInventoryReportInfo(Context mContext, RequestBody body, LifecycleProvider<ActivityEvent> provider, final OnHttpResultListener<BaseResponse<InventoryReport>> listener) {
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
    /**
     * Write call: the listener receives a raw BaseResponse with no payload type, so a caller can
     * read only what BaseResponse itself holds.
     */
    public void createInventoryReport(Context mContext, RequestBody body, LifecycleProvider<ActivityEvent> provider, final OnHttpResultListener<BaseResponse> listener) {
        RetrofitClient.getInstance(mContext).createBaseApi().createInventoryReport("createInventoryReport", body,
                new BaseObserver<BaseResponse>(mContext) {
                    @Override
                    public void onNext(BaseResponse o) {
                        listener.onResult(o);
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

    public void updateInventoryReport(Context mContext, RequestBody body, LifecycleProvider<ActivityEvent> provider, final OnHttpResultListener<BaseResponse> listener) {
        // The update goes through the createInventoryReport API method, the same one
        // createInventoryReport uses. Only the operation string updateInventoryReport marks it as
        // an update, so the two strings must stay distinct when editing.
        RetrofitClient.getInstance(mContext).createBaseApi().createInventoryReport("updateInventoryReport", body,
                new BaseObserver<BaseResponse>(mContext) {
                    @Override
                    public void onNext(BaseResponse o) {
                        listener.onResult(o);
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
