/*
 * Covers the read-and-approve flow for a used-car purchase commission: fetching one commission,
 * submitting it for review, and recording an audit decision. Each method gets the base API from
 * RetrofitClient, sends an operation-name string with the caller's body, and relays the result,
 * dialog hooks and errors through an anonymous BaseObserver to the OnHttpResultListener. Only the
 * fetch is typed as ProcureEntrust. The submit and audit calls return a raw BaseResponse. The
 * model keeps no state, so any order between submit and audit is up to the server and the calling
 * screen.
 */
package com.cynemex.wincarERP.activity.model;

import android.content.Context;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpBaseModel;
import com.cynemex.wincarERP.bean.ProcureEntrust;
import com.cynemex.wincarERP.service.OnHttpResultListener;
import com.cynemex.wincarERP.service.client.BaseObserver;
import com.cynemex.wincarERP.service.client.BaseResponse;
import com.cynemex.wincarERP.service.client.ExceptionHandle;
import com.cynemex.wincarERP.service.client.RetrofitClient;

import okhttp3.RequestBody;

/**
 * 旧车购买委托单
 */

public class UsedCarOrderModel extends MvpBaseModel {

    //获取 旧车购买委托
    public void getProcureEntrust(Context context, RequestBody body, LifecycleProvider<ActivityEvent> provider, final OnHttpResultListener<BaseResponse<ProcureEntrust>> listener){
        // The ProcureEntrust response is passed on unchanged, and the screen reads the commission
        // fields from it.
        RetrofitClient.getInstance(context).createBaseApi()
                .getProcureEntrust("getProcureEntrust",body,new BaseObserver<BaseResponse<ProcureEntrust>>(context){
                    @Override
                    public void onNext(BaseResponse<ProcureEntrust> o) {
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
                }, provider);
    }

    //旧车购买委托单提交审核
    public void updateProcureOrderSubmit(Context context, RequestBody body, LifecycleProvider<ActivityEvent> provider, final OnHttpResultListener<BaseResponse> listener){
        // Submitting for review sends only what the caller put in the body. The updated commission
        // is not returned, so a fresh getProcureEntrust call is needed to show its new state.
        RetrofitClient.getInstance(context).createBaseApi()
                .updateProcureOrderSubmit("updateProcureOrderSubmit",body,new BaseObserver<BaseResponse>(context){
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
                }, provider);
    }

    //审核旧车购买委托单
    public void createProcureAudit(Context context, RequestBody body, LifecycleProvider<ActivityEvent> provider, final OnHttpResultListener<BaseResponse> listener){
        // The audit call has the same shape as the submit call. Any approve-or-reject choice and
        // any remarks must already be in the body, because the model adds nothing.
        RetrofitClient.getInstance(context).createBaseApi()
                .createProcureAudit("createProcureAudit",body,new BaseObserver<BaseResponse>(context){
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

                    // Failures of all three requests reach the listener as
                    // ExceptionHandle.ResponseThrowable, with no per-request handling in this
                    // class.
                    @Override
                    public void onError(ExceptionHandle.ResponseThrowable e) {
                        listener.onError(e);
                    }
                }, provider);
    }
}
