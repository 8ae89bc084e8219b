/*
 * Fetches a vehicle report by sending a map of key/value parameters to a separate report server,
 * then passes the reply to a listener. Unlike the other models, it asks RetrofitClient for an
 * instance bound to Globals.mBaseReportUrl and sends a path-style action in place of a request
 * body.
 */
package com.cynemex.wincarERP.activity.model;

import android.content.Context;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpBaseModel;
import com.cynemex.wincarERP.Globals;
import com.cynemex.wincarERP.bean.ApiDataDamageInform;
import com.cynemex.wincarERP.service.OnHttpResultListener;
import com.cynemex.wincarERP.service.client.BaseObserver;
import com.cynemex.wincarERP.service.client.BaseResponse;
import com.cynemex.wincarERP.service.client.ExceptionHandle;
import com.cynemex.wincarERP.service.client.RetrofitClient;

import java.util.Map;

public class NewReportModel extends MvpBaseModel {
    /**
     * The map is handed to getNewReport unchanged. The observer relays results, errors and dialog
     * signals to the listener, which must not be null.
     */
    public void getNewReport(Context context, Map<String,String> parKeyPairs, LifecycleProvider<ActivityEvent> provider, final OnHttpResultListener<BaseResponse<ApiDataDamageInform>> listener) {
        RetrofitClient.getInstance(context, Globals.mBaseReportUrl).createBaseApi().getNewReport("detect/android/getvehicleinformforapp", parKeyPairs, new BaseObserver<BaseResponse<ApiDataDamageInform>>(context) {
            @Override
            public void onNext(BaseResponse<ApiDataDamageInform> s) {
                listener.onResult(s);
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
        },provider);
    }
}
