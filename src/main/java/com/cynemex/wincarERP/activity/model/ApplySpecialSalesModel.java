/*
 * Holds two stateless calls on RetrofitClient's base API: one submits a special-sales application
 * and returns an untyped BaseResponse, the other loads a SpecialSaleDetail. Each posts the
 * caller's request body under a fixed operation name. An anonymous BaseObserver forwards results,
 * errors and the dialog show/hide hooks straight to the caller's OnHttpResultListener, so any
 * handling happens in the caller.
 */
package com.cynemex.wincarERP.activity.model;

import android.content.Context;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpBaseModel;
import com.cynemex.wincarERP.bean.SpecialSaleDetail;
import com.cynemex.wincarERP.service.OnHttpResultListener;
import com.cynemex.wincarERP.service.client.BaseObserver;
import com.cynemex.wincarERP.service.client.BaseResponse;
import com.cynemex.wincarERP.service.client.ExceptionHandle;
import com.cynemex.wincarERP.service.client.RetrofitClient;

import okhttp3.RequestBody;

public class ApplySpecialSalesModel extends MvpBaseModel {

    /**
     * Shares its Java name and API method with ApplyPreparationModel.createCarPreparation. Only
     * the operation name string passed as the first argument differs, so the two models must keep
     * distinct strings here.
     */
    public void createCarPreparation(Context context, RequestBody groupName, LifecycleProvider<ActivityEvent> provider, OnHttpResultListener<BaseResponse> onHttpResultListener) {
        RetrofitClient.getInstance(context).createBaseApi().createCarPreparation("createSpecialSales", groupName, new BaseObserver<BaseResponse>(context) {
            @Override
            public void onNext(BaseResponse o) {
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

    /**
     * The SpecialSaleDetail payload reaches the listener unchanged inside its BaseResponse. The
     * lifecycle provider is passed through to the API call, as in the submit method.
     */
    public void getSpecialSalesApplyInfo(Context context, RequestBody groupName, LifecycleProvider<ActivityEvent> provider, OnHttpResultListener<BaseResponse<SpecialSaleDetail>> onHttpResultListener) {
        RetrofitClient.getInstance(context).createBaseApi().getSpecialSalesApplyInfo(  "getSpecialSalesApplyInfo",groupName, new BaseObserver<BaseResponse<SpecialSaleDetail>>(context) {
            @Override
            public void onNext(BaseResponse<SpecialSaleDetail>  o) {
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
