/*
 * Wraps two calls through RetrofitClient's base API. One loads a TransferInformationDetail; the
 * other submits a car-lend request and returns an untyped BaseResponse. Both follow one pattern:
 * the caller's body is posted under a fixed operation name, and an anonymous BaseObserver relays
 * the result, errors and dialog show/hide to the caller's OnHttpResultListener. The model keeps no
 * state, so the two calls may be made in any order. The detail lookup passes the same API method
 * and operation name as ApplyTransferModel's.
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

public class ApplyLoanModel extends MvpBaseModel {

    /**
     * The parameter named groupName is simply the request body posted with the call. The
     * TransferInformationDetail payload reaches the listener unchanged inside its BaseResponse.
     */
    public void selectCreateInventoryCarTransferPublicDetail(Context context, RequestBody groupName, LifecycleProvider<ActivityEvent> provider, OnHttpResultListener<BaseResponse<TransferInformationDetail>> onHttpResultListener) {
        RetrofitClient.getInstance(context).createBaseApi().selectCreateInventoryCarTransferPublicDetail("SelectCreateInventoryCarTransferPublicDetail", groupName, new BaseObserver<BaseResponse<TransferInformationDetail>>(context) {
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
     * Submits the lend request. The listener receives a raw BaseResponse with no typed payload,
     * and the lifecycle provider is passed through to the API call.
     */
    public void applyCarLend(Context context, RequestBody groupName, LifecycleProvider<ActivityEvent> provider, OnHttpResultListener<BaseResponse> onHttpResultListener) {
        RetrofitClient.getInstance(context).createBaseApi().applyCarLend( "CreateInventoryCarLendDetail",groupName, new BaseObserver<BaseResponse>(context) {
            @Override
            public void onNext(BaseResponse  o) {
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
