/*
 * Loads the edit log for a record through the shared Retrofit API and forwards each outcome to a
 * listener that the caller supplies. The caller provides the body and its activity's lifecycle
 * provider, and nothing is stored between calls.
 */
package com.cynemex.wincarERP.activity.model;

import android.content.Context;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpBaseModel;
import com.cynemex.wincarERP.bean.CarRecordEditLog;
import com.cynemex.wincarERP.service.OnHttpResultListener;
import com.cynemex.wincarERP.service.client.BaseObserver;
import com.cynemex.wincarERP.service.client.BaseResponse;
import com.cynemex.wincarERP.service.client.ExceptionHandle;
import com.cynemex.wincarERP.service.client.RetrofitClient;

import okhttp3.RequestBody;

/**
 * <p>
 * 编辑日志modle
 */

public class CheckEditDiaryModel extends MvpBaseModel {

    /**
     * Callers must pass a non-null listener. It is declared final so the anonymous observer below
     * can reach it.
     */
    public void SelectCarRecordEditLog(Context context, RequestBody body, LifecycleProvider<ActivityEvent> provider, final OnHttpResultListener<BaseResponse<CarRecordEditLog>> listener) {
        RetrofitClient.getInstance(context).createBaseApi()
                .SelectCarRecordEditLog("SelectCarRecordEditLog", body, new BaseObserver<BaseResponse<CarRecordEditLog>>(context) {

                    @Override
                    public void onNext(BaseResponse<CarRecordEditLog> carRecordEditLog) {
                        // The payload is not unwrapped, so the listener receives the full
                        // response.
                        listener.onResult(carRecordEditLog);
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
                        // Failures arrive already wrapped as ExceptionHandle.ResponseThrowable and
                        // are passed on with no retry or logging here.
                        listener.onError(e);
                    }
                }, provider);
    }
}
