/*
 * Serves the inbound side of a public-pool transfer: it loads the order detail, then records that
 * the car has been received into the receiving party's stock. It mirrors TransferOutLibraryModel,
 * with an InLibrary update in place of OutLibrary. Each method creates a fresh BaseObserver that
 * relays onNext, the dialog hooks and onError to the OnHttpResultListener. The class holds no
 * state, so the calls do not depend on each other.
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
 * 转入方入库
 */

public class TransferStorageModel extends MvpBaseModel {

    // query调拨单明细
    public void selectInventoryCarTransferPublicDetail(final Context mContext,
                                                       RequestBody body,
                                                       LifecycleProvider<ActivityEvent> lifecycleProvider,
                                                       final OnHttpResultListener<BaseResponse<TransferDetail>> listener) {
        // This detail request matches the outbound model's in API method, operation name and
        // TransferDetail type. Only the screen that uses it differs.
        RetrofitClient.getInstance(mContext).createBaseApi()
                .selectInventoryCarTransferPublicDetail("SelectInventoryCarTransferPublicDetail", body, new BaseObserver<BaseResponse<TransferDetail>>(mContext) {
                    // The response reaches the listener unfiltered, including any failure code the
                    // server sent inside an otherwise successful reply.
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
                }, lifecycleProvider);
    }

    // 转入方入库
    public void updateInventoryCarTransferPublicInLibrary(final Context mContext,
                                                          RequestBody body,
                                                          LifecycleProvider<ActivityEvent> lifecycleProvider,
                                                          final OnHttpResultListener<BaseResponse> listener) {
        // The receipt update uses the operation name UpdateInventoryCarTransferPublicInLibrary and
        // an untyped BaseResponse. Callers get only the generic result fields back, not a
        // refreshed order.
        RetrofitClient.getInstance(mContext).createBaseApi()
                .updateInventoryCarTransferPublicInLibrary("UpdateInventoryCarTransferPublicInLibrary", body, new BaseObserver<BaseResponse>(mContext) {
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

                    // Errors are passed through unchanged, so the listener has to decide whether
                    // the view should offer to try the receipt again.
                    @Override
                    public void onError(ExceptionHandle.ResponseThrowable e) {
                        listener.onError(e);
                    }
                }, lifecycleProvider);
    }

}
