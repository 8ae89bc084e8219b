/*
 * Loads a vehicle's maintenance history report and its insurance history report for a query
 * fragment. Each method gets the RetrofitClient for the given context and calls an API method with
 * a fixed name string and the caller's request body. It supplies an anonymous BaseObserver that
 * passes result, dialog and error callbacks on to an OnHttpResultListener. The two lookups are
 * separate requests with separate listeners. The model keeps no state, so they may run one after
 * the other or at the same time.
 */
package com.cynemex.wincarERP.fragment.model;

import android.content.Context;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpBaseModel;
import com.cynemex.wincarERP.bean.MaintenanceHistoryReport;
import com.cynemex.wincarERP.bean.StageInsuranceHistory;
import com.cynemex.wincarERP.service.OnHttpResultListener;
import com.cynemex.wincarERP.service.client.BaseObserver;
import com.cynemex.wincarERP.service.client.BaseResponse;
import com.cynemex.wincarERP.service.client.ExceptionHandle;
import com.cynemex.wincarERP.service.client.RetrofitClient;

import okhttp3.RequestBody;

public class QueryHistoryModel extends MvpBaseModel {
    /**
     * Requests "getMaintenanceHistoryReport" and gives the listener a BaseResponse wrapping
     * MaintenanceHistoryReport. What goes in the request body is decided entirely by the caller.
     */
    public void getMaintenanceHistoryReport(Context context, RequestBody requestBody, LifecycleProvider<FragmentEvent> lifecycleProvider,
                                            final OnHttpResultListener<BaseResponse<MaintenanceHistoryReport>> listener) {
        RetrofitClient.getInstance(context).createBaseApi()
                .getMaintenanceHistoryReport("getMaintenanceHistoryReport", requestBody,
                        new BaseObserver<BaseResponse<MaintenanceHistoryReport>>(context) {
                            @Override
                            public void onNext(BaseResponse<MaintenanceHistoryReport> maintenanceHistoryReport) {
                                listener.onResult(maintenanceHistoryReport);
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
                        }, lifecycleProvider);
    }

    /**
     * Requests "getInsuranceHistoryReport", whose result type is StageInsuranceHistory rather than
     * a type named after the report. The listener's generic type must match it.
     */
    public void getInsuranceHistoryReport(Context context, RequestBody requestBody, LifecycleProvider<FragmentEvent> lifecycleProvider,
                                          final OnHttpResultListener<BaseResponse<StageInsuranceHistory>> listener) {
        RetrofitClient.getInstance(context).createBaseApi()
                .getInsuranceHistoryReport("getInsuranceHistoryReport", requestBody,
                        new BaseObserver<BaseResponse<StageInsuranceHistory>>(context) {
                            @Override
                            public void onNext(BaseResponse<StageInsuranceHistory> stageInsuranceHistory) {
                                listener.onResult(stageInsuranceHistory);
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
                        }, lifecycleProvider);
    }
}
