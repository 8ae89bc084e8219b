/*
 * Serves the outbound side of a public-pool transfer: it loads the order detail, then confirms
 * that the car has left the transferring party's stock. The screen is expected to fetch the detail
 * first and send the outbound update once the user confirms. The code itself does not enforce that
 * order, because the two methods share nothing. Both forward results, dialog hooks and errors to
 * the OnHttpResultListener unchanged.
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
 * 调出方调出库
 */

public class TransferOutLibraryModel extends MvpBaseModel {

    //query调拨单明细
    public void selectInventoryCarTransferPublicDetail(final Context mContext,
                                      RequestBody body,
                                      LifecycleProvider<ActivityEvent> lifecycleProvider,
                                      final OnHttpResultListener<BaseResponse<TransferDetail>> listener){
        // This is the same SelectInventoryCarTransferPublicDetail call as in
        // TransferManagementDetailModel and TransferStorageModel, typed as TransferDetail. Which
        // order is loaded depends only on the body.
        RetrofitClient.getInstance(mContext).createBaseApi()
                .selectInventoryCarTransferPublicDetail("SelectInventoryCarTransferPublicDetail", body, new BaseObserver<BaseResponse<TransferDetail>>(mContext) {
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
                },lifecycleProvider);
    }

    // 调出方出库
    public void updateInventoryCarTransferPublicOutLibrary(final Context mContext,
                                                    RequestBody body,
                                                    LifecycleProvider<ActivityEvent> lifecycleProvider,
                                                    final OnHttpResultListener<BaseResponse> listener){
        // The outbound update returns a raw BaseResponse, so success is read from the generic
        // response fields. No TransferDetail comes back, and the screen must request the detail
        // again to see the changed state.
        RetrofitClient.getInstance(mContext).createBaseApi()
                .updateInventoryCarTransferPublicOutLibrary("UpdateInventoryCarTransferPublicOutLibrary", body, new BaseObserver<BaseResponse>(mContext) {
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

                    // A failed update goes to the listener like any other error, and nothing in
                    // the model undoes or retries it.
                    @Override
                    public void onError(ExceptionHandle.ResponseThrowable e) {
                        listener.onError(e);
                    }
                },lifecycleProvider);
    }
}
