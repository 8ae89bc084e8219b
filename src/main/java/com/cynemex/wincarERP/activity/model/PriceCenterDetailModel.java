/*
 * Issues three reads for the price center detail screen: a procurement price, an evaluation ticket
 * detail and a list of procurement price operations. Each method sends the caller's RequestBody
 * through the API from RetrofitClient under a fixed operation name. It hands over an anonymous
 * BaseObserver that passes its result, dialog and error callbacks straight to the listener. The
 * class keeps no state, so the methods can be called in any order, and each result reaches the
 * caller only through its own listener.
 */
package com.cynemex.wincarERP.activity.model;

import android.content.Context;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpBaseModel;
import com.cynemex.wincarERP.bean.EvaluateTicketDetail;
import com.cynemex.wincarERP.bean.ProcurePrice;
import com.cynemex.wincarERP.bean.ProcurePriceOpera;
import com.cynemex.wincarERP.service.OnHttpResultListener;
import com.cynemex.wincarERP.service.client.BaseObserver;
import com.cynemex.wincarERP.service.client.BaseResponse;
import com.cynemex.wincarERP.service.client.ExceptionHandle;
import com.cynemex.wincarERP.service.client.RetrofitClient;

import okhttp3.RequestBody;

public class PriceCenterDetailModel extends MvpBaseModel {

    /**
     * The listener is final because the anonymous observer below captures it. The
     * lifecycleProvider is not used here; it is passed to the API call beside the observer.
     */
    public void getProcurePrice(Context context, RequestBody params, LifecycleProvider<ActivityEvent> lifecycleProvider, final OnHttpResultListener<BaseResponse<ProcurePrice>> listener){
        // The first argument is the fixed operation name. params is passed on unchanged, so what
        // is asked for depends entirely on the body the caller built.
        RetrofitClient.getInstance(context).createBaseApi().getProcurePrice("getProcurePrice",params,new BaseObserver<BaseResponse<ProcurePrice>>(context) {
            @Override
            public void onNext(BaseResponse<ProcurePrice> procurePrice) {
                // The whole BaseResponse, not just its payload, goes to the listener, so checking
                // any status it carries is left to the caller.
                listener.onResult(procurePrice);
            }

            // The dialog hooks only relay to the listener; when they fire is decided inside
            // BaseObserver.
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
                // Errors arrive already wrapped as ExceptionHandle.ResponseThrowable and are
                // passed on with no retry or fallback result.
                listener.onError(e);
            }
        },lifecycleProvider);
    }
    public void getEvaluateDetail(Context context, RequestBody params, LifecycleProvider<ActivityEvent> lifecycleProvider, final OnHttpResultListener<BaseResponse<EvaluateTicketDetail>> listener){
        // The operation name sent is "getEvaluate", not the method name.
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
    public void getProcurePriceOperaList(Context context, RequestBody params, LifecycleProvider<ActivityEvent> lifecycleProvider, final OnHttpResultListener<BaseResponse<ProcurePriceOpera>> listener){
        RetrofitClient.getInstance(context).createBaseApi().getProcurePriceOperaList("getProcurePriceOperaList",params,new BaseObserver<BaseResponse<ProcurePriceOpera>>(context) {
            @Override
            public void onNext(BaseResponse<ProcurePriceOpera> procurePriceOpera) {
                listener.onResult(procurePriceOpera);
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
