/*
 * Wraps three calls on the shared Retrofit base API for a public-pool transfer order: loading the
 * order detail, loading the evaluation detail for a car number, and cancelling the order. Each
 * method builds its own BaseObserver, passes an operation-name string with the caller's
 * RequestBody, and returns nothing. Results come back later through the OnHttpResultListener. The
 * class keeps no fields, so the calls are independent and can be made in any order. Dialog hooks,
 * results and errors all go to the listener unchanged.
 */
package com.cynemex.wincarERP.activity.model;

import android.content.Context;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpBaseModel;
import com.cynemex.wincarERP.bean.EvaluateTicketDetail;
import com.cynemex.wincarERP.bean.TransferDetail;
import com.cynemex.wincarERP.service.OnHttpResultListener;
import com.cynemex.wincarERP.service.client.BaseObserver;
import com.cynemex.wincarERP.service.client.BaseResponse;
import com.cynemex.wincarERP.service.client.ExceptionHandle;
import com.cynemex.wincarERP.service.client.RetrofitClient;

import okhttp3.RequestBody;

/**
 * 公共库详情
 */

public class TransferManagementDetailModel extends MvpBaseModel {

    //调拨管理-转入方 公共库调拨单明细
    public void selectInventoryCarTransferPublicDetail(final Context mContext,
                                                       RequestBody body,
                                                       LifecycleProvider<ActivityEvent> lifecycleProvider,
                                                       final OnHttpResultListener<BaseResponse<TransferDetail>> listener){
        // RetrofitClient is looked up for the given context on every call instead of being cached,
        // so the model holds no client of its own. The listener is captured by the anonymous
        // observer and must not be null, or the first callback throws a NullPointerException.
        RetrofitClient.getInstance(mContext).createBaseApi()
                .selectInventoryCarTransferPublicDetail("SelectInventoryCarTransferPublicDetail",body, new BaseObserver<BaseResponse<TransferDetail>>(mContext) {
                    // The whole BaseResponse is handed on untouched, so the listener must check
                    // its status and payload itself.
                    @Override
                    public void onNext(BaseResponse<TransferDetail> transferDetail) {
                        listener.onResult(transferDetail);
                    }

                    @Override
                    protected void hideDialog() {
                        listener.hideDialog();
                    }

                    // These two overrides fill in BaseObserver's protected dialog hooks by
                    // relaying them to the listener, so the view decides what a loading indicator
                    // looks like.
                    @Override
                    protected void showDialog() {
                        listener.showDialog();
                    }

                    // Failures reach the listener as ExceptionHandle.ResponseThrowable, which is
                    // the type BaseObserver's onError takes here, not a plain Throwable.
                    @Override
                    public void onError(ExceptionHandle.ResponseThrowable e) {
                        listener.onError(e);
                    }
                },lifecycleProvider);
    }

    //按车辆编号获取评估详情
    public void getEvaluateDetail(final Context mContext,
                                  RequestBody body,
                                  LifecycleProvider<ActivityEvent> lifecycleProvider,
                                  final OnHttpResultListener<BaseResponse<EvaluateTicketDetail>> listener){
        // The wiring is the same as the detail request, but it uses the operation name
        // getEvaluateByCarNum and types the result as EvaluateTicketDetail. Which car is looked up
        // depends only on what the caller put in the body.
        RetrofitClient.getInstance(mContext).createBaseApi()
                .getEvaluateDetail("getEvaluateByCarNum",body, new BaseObserver<BaseResponse<EvaluateTicketDetail>>(mContext) {
                    @Override
                    public void onNext(BaseResponse<EvaluateTicketDetail> evaluateTicketDetail) {
                        listener.onResult(evaluateTicketDetail);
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

    //取消公共库调拨单
    public void cancelInventoryCarTransferPublic(final Context mContext,
                                                       RequestBody body,
                                                       LifecycleProvider<ActivityEvent> lifecycleProvider,
                                                       final OnHttpResultListener<BaseResponse> listener){
        // The listener takes a raw BaseResponse, so a successful cancel carries no typed payload
        // and callers can read only the generic response fields.
        RetrofitClient.getInstance(mContext).createBaseApi()
                .cancelInventoryCarTransferPublic("CancelInventoryCarTransferPublic",body, new BaseObserver<BaseResponse>(mContext) {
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
                },lifecycleProvider);
    }
}
