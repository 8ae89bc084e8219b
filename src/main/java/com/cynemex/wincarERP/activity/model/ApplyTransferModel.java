/*
 * Holds two stateless transfer calls on RetrofitClient's base API. One loads a
 * TransferInformationDetail and the other creates the transfer record, returning an untyped
 * BaseResponse. Each posts the caller's request body under its own fixed operation name and relays
 * onNext, errors and the dialog show/hide hooks to the caller's OnHttpResultListener through an
 * anonymous BaseObserver. The detail lookup is identical to the one in ApplyLoanModel, with the
 * same API method and operation name.
 */
package com.cynemex.wincarERP.activity.model;

import android.content.Context;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpBaseModel;
import com.cynemex.wincarERP.bean.TransferInformationDetail;
import com.cynemex.wincarERP.service.OnHttpResultListener;
import com.cynemex.wincarERP.service.client.BaseObserver;
import com.cynemex.wincarERP.service.client.BaseResponse;
import com.cynemex.wincarERP.service.client.ExceptionHandle;
import com.cynemex.wincarERP.service.client.RetrofitClient;

import okhttp3.RequestBody;

public class ApplyTransferModel extends MvpBaseModel {

    /**
     * The TransferInformationDetail payload is handed to the listener unchanged. The parameter
     * named groupName is simply the request body posted with the call.
     */
    public void selectCreateInventoryCarTransferPublicDetail(Context context, RequestBody groupName, LifecycleProvider<ActivityEvent> provider, OnHttpResultListener<BaseResponse<TransferInformationDetail>> onHttpResultListener) {
        RetrofitClient.getInstance(context).createBaseApi().selectCreateInventoryCarTransferPublicDetail("SelectCreateInventoryCarTransferPublicDetail",groupName, new BaseObserver<BaseResponse<TransferInformationDetail>>(context) {
            @Override
            public void onNext(BaseResponse<TransferInformationDetail> o) {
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
     * Creates the transfer record; the listener receives a raw BaseResponse with no typed payload.
     * The lifecycle provider is passed through to the API call together with the observer.
     */
    public void createInventoryCarTransferPublicDetail(Context context, RequestBody groupName, LifecycleProvider<ActivityEvent> provider, OnHttpResultListener<BaseResponse> onHttpResultListener) {
        RetrofitClient.getInstance(context).createBaseApi().createInventoryCarTransferPublicDetail("CreateInventoryCarTransferPublicDetail",groupName, new BaseObserver<BaseResponse>(context) {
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
}
