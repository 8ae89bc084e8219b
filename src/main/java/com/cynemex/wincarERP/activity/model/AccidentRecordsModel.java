/*
 * Fetches insurance report data typed as StageInsurance by posting the caller's request body under
 * a fixed operation name through the shared RetrofitClient base API. The anonymous BaseObserver
 * does no processing of its own: results, errors and the show/hide dialog hooks all go straight to
 * the caller's OnHttpResultListener, so the presenter decides what the user sees.
 */
package com.cynemex.wincarERP.activity.model;

import android.content.Context;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpBaseModel;
import com.cynemex.wincarERP.bean.StageInsurance;
import com.cynemex.wincarERP.service.OnHttpResultListener;
import com.cynemex.wincarERP.service.client.BaseObserver;
import com.cynemex.wincarERP.service.client.BaseResponse;
import com.cynemex.wincarERP.service.client.ExceptionHandle;
import com.cynemex.wincarERP.service.client.RetrofitClient;

import okhttp3.RequestBody;

public class AccidentRecordsModel extends MvpBaseModel {

    /**
     * Every observer callback dereferences onHttpResultListener, so the caller must pass a
     * non-null listener. The lifecycle provider is passed through unchanged to the API call.
     */
    public void getInsuranceReportInfo(Context context, RequestBody body, LifecycleProvider<ActivityEvent> provider, OnHttpResultListener<BaseResponse<StageInsurance>> onHttpResultListener) {
        RetrofitClient.getInstance(context).createBaseApi().getInsuranceReportInfo("getInsuranceRep7ortInfo", body, new BaseObserver<BaseResponse<StageInsurance>>(context) {
            @Override
            public void onNext(BaseResponse<StageInsurance> o) {
                onHttpResultListener.onResult(o);
            }

            @Override
            protected void hideDialog() {
                onHttpResultListener.hideDialog();
            }

            @Override
            protected void showDialog() {
                onHttpResultListener.showDialog();
            }

            @Override
            public void onError(ExceptionHandle.ResponseThrowable responseThrowable) {
                onHttpResultListener.onError(responseThrowable);
            }
        }, provider);
    }
}
