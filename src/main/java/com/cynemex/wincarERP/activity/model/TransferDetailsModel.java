/*
 * Fetches a car transfer's private info and sends a cancel request, each as one server call. Both
 * methods build the API through RetrofitClient and pass a fixed string with the caller's
 * RequestBody. They forward the observer's result, dialog signals and errors to the listener
 * unchanged. The two calls share no state, and reloading the detail after a cancel is up to the
 * caller.
 */
package com.cynemex.wincarERP.activity.model;

import android.content.Context;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpBaseModel;
import com.cynemex.wincarERP.bean.TransferManagerDetail;
import com.cynemex.wincarERP.service.OnHttpResultListener;
import com.cynemex.wincarERP.service.client.BaseObserver;
import com.cynemex.wincarERP.service.client.BaseResponse;
import com.cynemex.wincarERP.service.client.ExceptionHandle;
import com.cynemex.wincarERP.service.client.RetrofitClient;

import okhttp3.RequestBody;

/**
 * 异地调车管理 详情页
 */
public class TransferDetailsModel extends MvpBaseModel {

    public void getCarTransferPrivateInfo(Context context, RequestBody requestBody, LifecycleProvider<ActivityEvent> mLFCProvider,
                                          final OnHttpResultListener<BaseResponse<TransferManagerDetail>> listener){

        // Delivers TransferManagerDetail, the type that getCarTransferDataInputInfo in
        // TransferDataEntryModel also delivers, so one listener type can serve both.
        RetrofitClient.getInstance(context).createBaseApi().getCarTransferPrivateInfo("getCarTransferPrivateInfo",requestBody,
                new BaseObserver<BaseResponse<TransferManagerDetail>>(context) {
                    @Override
                    public void onNext(BaseResponse<TransferManagerDetail> transferManagerDetail) {

                        listener.onResult(transferManagerDetail);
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
                },mLFCProvider);
    }

    //取消调车
    public void cancleTransferPrivate(Context context, RequestBody requestBody, LifecycleProvider<ActivityEvent> mLFCProvider,
                                             final OnHttpResultListener<BaseResponse> listener) {

        // Only a raw BaseResponse comes back. On failure onError fires, and nothing held locally
        // needs to be undone.
        RetrofitClient.getInstance(context).createBaseApi().cancleTransferPrivate("cancleTransferPrivate", requestBody,
                new BaseObserver<BaseResponse>(context) {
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
                }, mLFCProvider);
    }

}
