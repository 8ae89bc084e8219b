/*
 * Wraps the backend calls for a customer-information fragment: a position lookup plus a VIN scan
 * upload and an evaluate check. The last two use the same actions and the same callback wiring as
 * in CarInformationModel. Each method sends the caller's RequestBody through the default-address
 * RetrofitClient and forwards the result, the dialog hooks and errors to the listener, bound to
 * the fragment lifecycle by the provider. The model has no fields, so the calls do not depend on
 * each other.
 */
package com.cynemex.wincarERP.fragment.model;

import android.content.Context;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpBaseModel;
import com.cynemex.wincarERP.bean.GetPosition;
import com.cynemex.wincarERP.service.OnHttpResultListener;
import com.cynemex.wincarERP.service.client.BaseObserver;
import com.cynemex.wincarERP.service.client.BaseResponse;
import com.cynemex.wincarERP.service.client.ExceptionHandle;
import com.cynemex.wincarERP.service.client.RetrofitClient;
import com.cynemex.wincarERP.uploadBean.UpLoadVINFileBean;

import okhttp3.RequestBody;

public class CustomerInformationModel extends MvpBaseModel {


    /**
     * Sends the "GetPosition" action through getPostFragment, and the reply is parsed into
     * GetPosition. The listener is passed before the provider.
     */
    public void getPost(Context context, RequestBody requestBody, OnHttpResultListener<BaseResponse<GetPosition>> listener, LifecycleProvider<FragmentEvent> provider) {
        RetrofitClient.getInstance(context).createBaseApi().getPostFragment("GetPosition", requestBody, new BaseObserver<BaseResponse<GetPosition>>(context) {
            @Override
            public void onNext(BaseResponse<GetPosition> getPosition) {
                listener.onResult(getPosition);
            }


            // Forwards BaseObserver's dialog hooks so the caller decides how progress is shown.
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
     * Same "ScanCarVin" upload as in CarInformationModel, with the provider passed before the
     * listener.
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
     * Sends the "createEvaluateCheck" action with a raw BaseResponse, with the listener passed
     * before the provider.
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
