/*
 * Fetches a maintenance report by posting the caller's RequestBody under the operation name
 * "getMaintenanceReportInfo". The observer's result, dialog and error callbacks are relayed to the
 * listener, one request per call, with no state kept in the model.
 */
package com.cynemex.wincarERP.activity.model;

import android.content.Context;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpBaseModel;
import com.cynemex.wincarERP.bean.MaintenanceReport;
import com.cynemex.wincarERP.service.OnHttpResultListener;
import com.cynemex.wincarERP.service.client.BaseObserver;
import com.cynemex.wincarERP.service.client.BaseResponse;
import com.cynemex.wincarERP.service.client.ExceptionHandle;
import com.cynemex.wincarERP.service.client.RetrofitClient;

import okhttp3.RequestBody;

public class QueryResultModel extends MvpBaseModel {
    /**
     * The listener gets the whole BaseResponse<MaintenanceReport>, which this method passes on
     * without inspecting it. Whether a report came back has to be judged from that response.
     */
    public void getMaintenanceReportInfo(Context context, RequestBody params, LifecycleProvider<ActivityEvent> lifecycleProvider, final OnHttpResultListener<BaseResponse<MaintenanceReport>> listener){
        RetrofitClient.getInstance(context).createBaseApi().getMaintenanceReportInfo("getMaintenanceReportInfo",params,new BaseObserver<BaseResponse<MaintenanceReport>>(context) {
            @Override
            public void onNext(BaseResponse<MaintenanceReport> maintenanceReport) {
                listener.onResult(maintenanceReport);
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
        },lifecycleProvider);
    }
}
