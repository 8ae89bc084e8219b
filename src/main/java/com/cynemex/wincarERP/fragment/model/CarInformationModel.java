/*
 * Wraps four backend calls: car plate region, model lookup by VIN, VIN scan upload and the
 * evaluate check. Each method gets the base API from RetrofitClient and passes an action name, the
 * caller's RequestBody and a BaseObserver. The observer forwards the parsed response, the dialog
 * show and hide hooks and any ResponseThrowable unchanged to the OnHttpResultListener. The
 * LifecycleProvider binds each request to the calling fragment's lifecycle. The model has no
 * fields, so calls share no state and may run in any order.
 */
package com.cynemex.wincarERP.fragment.model;

import android.content.Context;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpBaseModel;
import com.cynemex.wincarERP.bean.CarModelByVIN;
import com.cynemex.wincarERP.service.OnHttpResultListener;
import com.cynemex.wincarERP.service.client.BaseObserver;
import com.cynemex.wincarERP.service.client.BaseResponse;
import com.cynemex.wincarERP.service.client.ExceptionHandle;
import com.cynemex.wincarERP.service.client.RetrofitClient;
import com.cynemex.wincarERP.uploadBean.UpLoadVINFileBean;

import okhttp3.RequestBody;

public class CarInformationModel extends MvpBaseModel {

    /**
     * Sends the "getCarBelong" action; the response payload is a plain String.
     */
    public void getCarBelong(Context context, RequestBody requestBody, LifecycleProvider<FragmentEvent> provider, OnHttpResultListener<BaseResponse<String>> listener) {
        // getInstance(context) uses the client's default base address, unlike the report models
        // that pass Globals.mBaseReportUrl.
        RetrofitClient.getInstance(context).createBaseApi().getCarBelong("getCarBelong", requestBody, new BaseObserver<BaseResponse<String>>(context) {
            @Override
            public void onNext(BaseResponse<String> s) {
                listener.onResult(s);
            }


            // BaseObserver calls these hooks around the request; forwarding them lets the caller's
            // view own the progress dialog.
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

    /**
     * Sends the "getModelByVin" action, and the reply is parsed into CarModelByVIN.
     */
    public void getModelByVin(Context context, RequestBody requestBody, LifecycleProvider<FragmentEvent> provider, OnHttpResultListener<BaseResponse<CarModelByVIN>> listener) {
        RetrofitClient.getInstance(context).createBaseApi().getModelByVin("getModelByVin", requestBody, new BaseObserver<BaseResponse<CarModelByVIN>>(context) {
            @Override
            public void onNext(BaseResponse<CarModelByVIN> s) {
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
        }, provider);
    }

    /**
     * Posts the body to the "ScanCarVin" action through the API method named UpLoadVINFileBean,
     * and the reply is parsed into UpLoadVINFileBean.
     */
    public void upLoadVINFile(Context context, RequestBody requestBody, LifecycleProvider<FragmentEvent> provider, OnHttpResultListener<BaseResponse<UpLoadVINFileBean>> listener) {
        RetrofitClient.getInstance(context).createBaseApi().UpLoadVINFileBean("ScanCarVin", requestBody, new BaseObserver<BaseResponse<UpLoadVINFileBean>>(context) {
            @Override
            public void onNext(BaseResponse<UpLoadVINFileBean> s) {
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
        }, provider);

    }




    /**
     * Here the listener comes before the provider, the reverse of the three methods above, so
     * callers must follow this order. The raw BaseResponse type gives the caller no typed payload.
     */
    public void getCheckVinCar(Context context, RequestBody requestBody, OnHttpResultListener<BaseResponse> listener, LifecycleProvider<FragmentEvent> provider) {
        RetrofitClient.getInstance(context).createBaseApi().getCheckVinCarFragment("createEvaluateCheck", requestBody, new BaseObserver<BaseResponse>(context) {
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

        }, provider);
    }
}
