/*
 * Wraps three independent remote calls for the evaluate ticket detail screen: getEvaluateDetail,
 * selectEvalFollowup and createProcurePrice. Each method gets the RetrofitClient for the given
 * context and builds its API. It then calls one endpoint with a fixed string literal, the caller's
 * RequestBody, an anonymous BaseObserver and the activity lifecycle provider. The observer relays
 * onNext, onError, showDialog and hideDialog unchanged to the caller's OnHttpResultListener, so
 * results and loading-dialog signals reach the presenter through that one listener. The class has
 * no fields, so the calls can be made in any order or overlap.
 */
package com.cynemex.wincarERP.activity.model;

import android.content.Context;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpBaseModel;
import com.cynemex.wincarERP.bean.EvaluateTicketDetail;
import com.cynemex.wincarERP.bean.EvaluateTicketDetailFollow;
import com.cynemex.wincarERP.service.OnHttpResultListener;
import com.cynemex.wincarERP.service.client.BaseObserver;
import com.cynemex.wincarERP.service.client.BaseResponse;
import com.cynemex.wincarERP.service.client.ExceptionHandle;
import com.cynemex.wincarERP.service.client.RetrofitClient;

import java.util.List;

import okhttp3.RequestBody;

/**
 * Every method returns void and reports its outcome only through the listener it receives, so a
 * caller must keep that listener alive until it is called back.
 */
public class EvaluateTicketDetailsModel extends MvpBaseModel {


    /**
     * 获取估价单详情
     * @param context
     * @param requestBody
     * @param listener
     */
    public  void getEvaluateDetail(Context context, RequestBody requestBody,LifecycleProvider<ActivityEvent> activityEventLifecycleProvider, final OnHttpResultListener<BaseResponse<EvaluateTicketDetail>> listener){
        // The client is looked up on every call because the model keeps no client reference of its
        // own between requests.
        RetrofitClient instance = RetrofitClient.getInstance(context);
        // The observer is typed BaseResponse<EvaluateTicketDetail>, and the whole wrapper, not
        // just its payload, is what the listener gets.
        instance.createBaseApi().getEvaluateDetail("getEvaluate",requestBody,
                new BaseObserver<BaseResponse<EvaluateTicketDetail>>(context) {
            @Override
            public void onNext(BaseResponse<EvaluateTicketDetail> evaluateTicketDetail) {
                // Hands the response wrapper over as received; no status or payload check happens
                // here, so the listener must read it.
                listener.onResult(evaluateTicketDetail);
            }

            @Override
            protected void hideDialog() {
                // Loading-dialog signals are delegated to the listener, so whatever implements it
                // decides how the dialog is shown and hidden.
                listener.hideDialog();
            }

            @Override
            protected void showDialog() {
                listener.showDialog();
            }

            @Override
            public void onError(ExceptionHandle.ResponseThrowable e) {
                // Errors arrive already as ExceptionHandle.ResponseThrowable and are passed on
                // with no logging or retry.
                listener.onError(e);
            }
        },activityEventLifecycleProvider);
    }


    /**
     * 询价补充
     * @param context
     * @param requestBody
     * @param listener
     */
    public  void selectEvalFollowup(Context context, RequestBody requestBody, LifecycleProvider<ActivityEvent> activityEventLifecycleProvider, final OnHttpResultListener<BaseResponse<List<EvaluateTicketDetailFollow>>> listener){
        RetrofitClient instance = RetrofitClient.getInstance(context);
        // Same relay pattern as getEvaluateDetail, but the payload is a List of
        // EvaluateTicketDetailFollow; an empty or null list inside the wrapper reaches onResult
        // as-is.
        instance.createBaseApi().selectEvalFollowup("SelectEvalFollowup",requestBody,
                new BaseObserver<BaseResponse<List<EvaluateTicketDetailFollow>>>(context) {
            @Override
            public void onNext(BaseResponse<List<EvaluateTicketDetailFollow>> evaluateTicketDetailFollows) {
                listener.onResult(evaluateTicketDetailFollows);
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
        },activityEventLifecycleProvider);
    }


    /**
     * 创建询价
     * @param context
     * @param requestBody
     * @param listener
     */
    public  void createProcurePrice(Context context, RequestBody requestBody, LifecycleProvider<ActivityEvent> activityEventLifecycleProvider, final OnHttpResultListener<BaseResponse> listener){
        RetrofitClient instance = RetrofitClient.getInstance(context);
        // The observer uses a raw BaseResponse with no type argument, so the listener gets no
        // typed payload and can only read the wrapper's own fields.
        instance.createBaseApi().createProcurePrice("createProcurePrice",requestBody,
                new BaseObserver<BaseResponse>(context) {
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
        },activityEventLifecycleProvider);
    }

}
