/*
 * Loads a car transfer's public detail and submits two kinds of check, single and group, each as
 * one server call. Every method sends a fixed string with the caller's RequestBody through the
 * RetrofitClient API. It wraps the listener in an anonymous BaseObserver that relays the result,
 * the dialog signals and errors unchanged. Only the detail load has a typed result; both submit
 * calls return a raw BaseResponse.
 */
package com.cynemex.wincarERP.activity.model;

import android.content.Context;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpBaseModel;
import com.cynemex.wincarERP.bean.TransferDetail;
import com.cynemex.wincarERP.service.OnHttpResultListener;
import com.cynemex.wincarERP.service.client.BaseObserver;
import com.cynemex.wincarERP.service.client.BaseResponse;
import com.cynemex.wincarERP.service.client.ExceptionHandle;
import com.cynemex.wincarERP.service.client.RetrofitClient;

import okhttp3.RequestBody;

/**
 * 异地调车 审核 M层
 */
public class TransferExamineModel extends MvpBaseModel {
    //获取异地调车审核详情
    public void selectInventoryCarTransferPublicDetail(Context context, RequestBody requestBody, LifecycleProvider<ActivityEvent> mLFCProvider,
                                                       final OnHttpResultListener<BaseResponse<TransferDetail>> listener) {
        // Matches the method of the same name in TransferDetailModel: same string, same API method
        // and the same TransferDetail result.
        RetrofitClient.getInstance(context).createBaseApi().selectInventoryCarTransferPublicDetail("SelectInventoryCarTransferPublicDetail", requestBody,
                new BaseObserver<BaseResponse<TransferDetail>>(context) {
                    @Override
                    public void onNext(BaseResponse<TransferDetail> transferDetail) {
                        listener.onResult(transferDetail);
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

    //提交审核
    public void UpdateInventoryCarTransferPublicCheck(Context context, RequestBody requestBody, LifecycleProvider<ActivityEvent> mLFCProvider,
                                                      final OnHttpResultListener<BaseResponse> listener) {
        // Sends requestBody exactly as the caller built it, with no checks or added fields.
        RetrofitClient.getInstance(context).createBaseApi().UpdateInventoryCarTransferPublicCheck("UpdateInventoryCarTransferPublicCheck", requestBody,
                new BaseObserver<BaseResponse>(context) {
                    @Override
                    public void onNext(BaseResponse response) {
                        // The raw response goes to the listener, which must read the outcome from
                        // it.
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
                }, mLFCProvider);
    }

    //提交组审核
    public void UpdateInventoryCarTransferPublicGroupCheck(Context context, RequestBody requestBody, LifecycleProvider<ActivityEvent> mLFCProvider,
                                                      final OnHttpResultListener<BaseResponse> listener) {
        // Reuses the UpdateInventoryCarTransferPublicCheck API method and differs from the single
        // check only in the string passed first, so a signature change there affects both.
        RetrofitClient.getInstance(context).createBaseApi().UpdateInventoryCarTransferPublicCheck("UpdateInventoryCarTransferPublicGroupCheck", requestBody,
                new BaseObserver<BaseResponse>(context) {
                    @Override
                    public void onNext(BaseResponse response) {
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
                        // The error is forwarded as it is. A failed submit leaves nothing in this
                        // model to roll back.
                        listener.onError(e);
                    }
                }, mLFCProvider);
    }
}
