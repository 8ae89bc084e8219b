/*
 * Backs the purchase order detail screen with five independent requests: the order itself, its
 * evaluation ticket, its operation log, a cancellation and an audit record. Every method sends the
 * caller's RequestBody under a fixed operation name through the API from RetrofitClient. Each
 * hands over an anonymous BaseObserver whose result, dialog and error callbacks go straight to the
 * listener. The cancellation returns a raw BaseResponse with no typed payload; the other four
 * return typed payloads. The class keeps no fields, so showing fresh order data after a cancel
 * means the caller calls getProcureOrder again.
 */
package com.cynemex.wincarERP.activity.model;

import android.content.Context;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpBaseModel;
import com.cynemex.wincarERP.bean.EvaluateTicketDetail;
import com.cynemex.wincarERP.bean.ProcureAudit;
import com.cynemex.wincarERP.bean.ProcureOrderOperaLog;
import com.cynemex.wincarERP.service.OnHttpResultListener;
import com.cynemex.wincarERP.service.client.BaseObserver;
import com.cynemex.wincarERP.service.client.BaseResponse;
import com.cynemex.wincarERP.service.client.ExceptionHandle;
import com.cynemex.wincarERP.service.client.RetrofitClient;
import com.cynemex.wincarERP.uploadBean.PurchaseOrderDetails;

import okhttp3.RequestBody;

public class PurchaseOrderDetailsModel extends MvpBaseModel {

    /**
     * The payload type PurchaseOrderDetails comes from the uploadBean package, not the bean
     * package used by the other payloads in this class.
     */
    public void getProcureOrder(Context context, RequestBody params, LifecycleProvider<ActivityEvent> lifecycleProvider, final OnHttpResultListener<BaseResponse<PurchaseOrderDetails>> listener){
        // params is forwarded unchanged; which order is loaded is decided entirely by what the
        // caller put in the body.
        RetrofitClient.getInstance(context).createBaseApi().getProcureOrder("getProcureOrder",params,new BaseObserver<BaseResponse<PurchaseOrderDetails>>(context) {
            @Override
            public void onNext(BaseResponse<PurchaseOrderDetails> purchaseOrderDetails) {
                listener.onResult(purchaseOrderDetails);
            }

            @Override
            protected void hideDialog() {
                listener.hideDialog();
            }
            @Override
            protected void showDialog() {
                listener.showDialog();
            }

            // onError receives the ResponseThrowable produced by BaseObserver. This model supplies
            // no fallback result on failure.
            @Override
            public void onError(ExceptionHandle.ResponseThrowable e) {
                listener.onError(e);
            }
        },lifecycleProvider);
    }
    /**
     * This duplicates PriceCenterDetailModel.getEvaluateDetail, including the "getEvaluate"
     * operation name; the two are separate copies.
     */
    public void getEvaluateDetail(Context context, RequestBody params, LifecycleProvider<ActivityEvent> lifecycleProvider, final OnHttpResultListener<BaseResponse<EvaluateTicketDetail>> listener){
        RetrofitClient.getInstance(context).createBaseApi().getEvaluateDetail("getEvaluate",params,new BaseObserver<BaseResponse<EvaluateTicketDetail>>(context) {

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
    public void procureOrderOperateLog(Context context, RequestBody params, LifecycleProvider<ActivityEvent> lifecycleProvider, final OnHttpResultListener<BaseResponse<ProcureOrderOperaLog>> listener){
        // The operation name "selectProcureOrderOperateLog" differs from the method name; the log
        // response is passed on whole.
        RetrofitClient.getInstance(context).createBaseApi().procureOrderOperateLog("selectProcureOrderOperateLog",params,new BaseObserver<BaseResponse<ProcureOrderOperaLog>>(context) {

            @Override
            public void onNext(BaseResponse<ProcureOrderOperaLog> procureOrderOperaLog) {
                listener.onResult(procureOrderOperaLog);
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
    /**
     * With a raw BaseResponse, the listener learns only what the base response carries and must
     * judge from that whether the order was cancelled.
     */
    public void cancleProcureOrder(Context context, RequestBody params, LifecycleProvider<ActivityEvent> lifecycleProvider, final OnHttpResultListener<BaseResponse> listener){
        RetrofitClient.getInstance(context).createBaseApi().cancleProcureOrder("cancleProcureOrder",params,new BaseObserver<BaseResponse>(context) {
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
    /**
     * The audit request relays the full BaseResponse<ProcureAudit> and leaves error handling to
     * the listener, as the other methods do.
     */
    public void getProcureAudit(Context context, RequestBody params, LifecycleProvider<ActivityEvent> lifecycleProvider, final OnHttpResultListener<BaseResponse<ProcureAudit>> listener){
        RetrofitClient.getInstance(context).createBaseApi().getProcureAudit("getProcureAudit",params,new BaseObserver<BaseResponse<ProcureAudit>>(context) {
            @Override
            public void onNext(BaseResponse<ProcureAudit> o) {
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
