/*
 * Loads damage details from the report server and passes them to a listener. Unlike the ERP
 * models, it takes a Map of string parameters instead of a RequestBody. It also builds the
 * RetrofitClient with Globals.mBaseReportUrl, so the request goes to that base address.
 */
package com.cynemex.wincarERP.activity.model;

import android.content.Context;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpBaseModel;
import com.cynemex.wincarERP.Globals;
import com.cynemex.wincarERP.bean.DamageDetailApiData;
import com.cynemex.wincarERP.service.OnHttpResultListener;
import com.cynemex.wincarERP.service.client.BaseObserver;
import com.cynemex.wincarERP.service.client.BaseResponse;
import com.cynemex.wincarERP.service.client.ExceptionHandle;
import com.cynemex.wincarERP.service.client.RetrofitClient;

import java.util.Map;

public class DamageDetailModel extends MvpBaseModel {

    public void getDamageList(Context context, Map<String, String> params, LifecycleProvider<ActivityEvent> provider, final OnHttpResultListener<BaseResponse<DamageDetailApiData>> httpResultListener) {
        // The first argument is a path relative to Globals.mBaseReportUrl rather than an operation
        // name. DamageEditModel sends the same path with the same code.
        RetrofitClient.getInstance(context, Globals.mBaseReportUrl).createBaseApi().getDamageList("detect/android/getdamagedetail", params, new BaseObserver<BaseResponse<DamageDetailApiData>>(context) {
            @Override
            public void onNext(BaseResponse<DamageDetailApiData> s) {
                httpResultListener.onResult(s);
            }

            @Override
            protected void hideDialog() {
                httpResultListener.hideDialog();
            }

            @Override
            protected void showDialog() {
                httpResultListener.showDialog();
            }

            @Override
            public void onError(ExceptionHandle.ResponseThrowable e) {
                httpResultListener.onError(e);
            }
        }, provider);
    }
}
