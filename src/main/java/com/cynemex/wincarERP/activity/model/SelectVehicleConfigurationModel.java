/*
 * Fetches configuration details for a vehicle model. The request body is sent through the shared
 * Retrofit API, and the result, dialog and error callbacks are passed to the listener as a
 * BaseResponse of CarMessageBean.
 */
package com.cynemex.wincarERP.activity.model;

import android.content.Context;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpBaseModel;
import com.cynemex.wincarERP.service.OnHttpResultListener;
import com.cynemex.wincarERP.service.client.BaseObserver;
import com.cynemex.wincarERP.service.client.BaseResponse;
import com.cynemex.wincarERP.service.client.ExceptionHandle;
import com.cynemex.wincarERP.service.client.RetrofitClient;
import com.cynemex.wincarERP.uploadBean.CarMessageBean;

import okhttp3.RequestBody;

/**
 * 功能描述：车辆配置选择页面数据
 */
public class SelectVehicleConfigurationModel extends MvpBaseModel {

    /**
     * 获取配置项目接口
     */
    public void getCarMessage(final Context context, RequestBody requestBody, final OnHttpResultListener<BaseResponse<CarMessageBean>> listener, LifecycleProvider<ActivityEvent> provider) {
        // The action string is a fixed literal unrelated to the Java method name. The parameters
        // put the listener before the provider, unlike most of the other models. The context is
        // declared final, though the observer is built with it directly.
        RetrofitClient.getInstance(context).createBaseApi().getCarMessage("Che300AjaxModelDetail", requestBody, new BaseObserver<BaseResponse<CarMessageBean>>(context) {
            @Override
            public void onNext(BaseResponse<CarMessageBean> response) {
                // The CarMessageBean stays wrapped; the listener reads the configuration items
                // from it.
                listener.onResult(response);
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
