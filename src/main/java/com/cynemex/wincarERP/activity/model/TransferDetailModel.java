/*
 * Fetches the public detail of a car transfer and passes the response to a listener. The method
 * sends a fixed string with the caller's RequestBody through the RetrofitClient API. Its
 * BaseObserver passes the result, the dialog signals and errors on unchanged.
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
 * 异地调车审核(待子母商流审核) 详情页M层
 */
public class TransferDetailModel extends MvpBaseModel {

    public void selectInventoryCarTransferPublicDetail(Context context, RequestBody requestBody, LifecycleProvider<ActivityEvent> mLFCProvider,
                                                       final OnHttpResultListener<BaseResponse<TransferDetail>> listener) {
        // Uses the same string, API method and result type as
        // selectInventoryCarTransferPublicDetail in TransferExamineModel, so a change to the
        // request shape affects both.
        RetrofitClient.getInstance(context).createBaseApi().selectInventoryCarTransferPublicDetail("SelectInventoryCarTransferPublicDetail", requestBody,
                new BaseObserver<BaseResponse<TransferDetail>>(context) {
                    @Override
                    public void onNext(BaseResponse<TransferDetail> transferDetail) {
                        // The TransferDetail response is not unpacked or checked here.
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
}
