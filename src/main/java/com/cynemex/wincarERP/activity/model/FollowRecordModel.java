/*
 * Fetches follow-up records of four kinds: SealLeaderFollow, ProcurementLeaderFollow, a List of
 * EvaluateTicketDetailFollow and SelectSaleFollowupList. Each method gets the RetrofitClient,
 * calls one API method with a fixed literal and the caller's RequestBody, and forwards the
 * observer's result and error to the OnHttpResultListener. Two of the four methods leave the
 * dialog overrides empty, so for those requests the listener's showDialog and hideDialog are never
 * called from here. The class has no fields, so the requests are independent.
 */
package com.cynemex.wincarERP.activity.model;

import android.content.Context;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpBaseModel;
import com.cynemex.wincarERP.bean.EvaluateTicketDetailFollow;
import com.cynemex.wincarERP.bean.ProcurementLeaderFollow;
import com.cynemex.wincarERP.bean.SealLeaderFollow;
import com.cynemex.wincarERP.bean.SelectSaleFollowupList;
import com.cynemex.wincarERP.service.OnHttpResultListener;
import com.cynemex.wincarERP.service.client.BaseObserver;
import com.cynemex.wincarERP.service.client.BaseResponse;
import com.cynemex.wincarERP.service.client.ExceptionHandle;
import com.cynemex.wincarERP.service.client.RetrofitClient;

import java.util.List;

import okhttp3.RequestBody;

public class FollowRecordModel extends MvpBaseModel {

     /**
      * Standard relay: result, error and both dialog signals all go to the listener.
      */
     public  void selectSaleLeadsFollowup(Context context, RequestBody requestBody, LifecycleProvider<ActivityEvent> activityEventLifecycleProvider, final OnHttpResultListener<BaseResponse<SealLeaderFollow>> listener){
        RetrofitClient instance = RetrofitClient.getInstance(context);
        instance.createBaseApi().selectSaleLeadsFollowup("SelectSaleLeadsFollowup",requestBody,
                new BaseObserver<BaseResponse<SealLeaderFollow>>(context) {
            @Override
            public void onNext(BaseResponse<SealLeaderFollow> sealLeaderFollow) {
                listener.onResult(sealLeaderFollow);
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

    public void getProcurementLeaderFollowUp(Context context, RequestBody requestBody, LifecycleProvider<ActivityEvent> activityEventLifecycleProvider, final OnHttpResultListener<BaseResponse<ProcurementLeaderFollow>> listener){
            // The API method getProcurementLeaderFollowUp is paired with the literal
            // "SelectProcurementLeadsFollowup", so a search needs both names.
            RetrofitClient instance = RetrofitClient.getInstance(context);
            instance.createBaseApi().getProcurementLeaderFollowUp("SelectProcurementLeadsFollowup",requestBody,
                    new BaseObserver<BaseResponse<ProcurementLeaderFollow>>(context) {
            @Override
            public void onNext(BaseResponse<ProcurementLeaderFollow> procurementLeaderFollow) {
            listener.onResult(procurementLeaderFollow);
            }

            // This body is empty, so the listener's hideDialog is not invoked for this request,
            // and a caller that shows a dialog for it gets no hide signal from here.
            @Override
            protected void hideDialog() {

            }

            // Also empty, so no show signal reaches the listener for this request.
            @Override
            protected void showDialog() {

            }

            @Override
            public void onError(ExceptionHandle.ResponseThrowable e) {
            listener.onError(e);
            }
            },activityEventLifecycleProvider);


    }


    /**
     * Same request and relay as EvaluateTicketDetailsModel.selectEvalFollowup, so a change to one
     * may need to be made in the other.
     */
    public  void selectEvalFollowup(Context context, RequestBody requestBody, LifecycleProvider<ActivityEvent> activityEventLifecycleProvider, final OnHttpResultListener<BaseResponse<List<EvaluateTicketDetailFollow>>> listener){
        RetrofitClient instance = RetrofitClient.getInstance(context);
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
     * Unlike the other three literals in this class, this one starts with a lower-case letter; the
     * exact string is passed through unchanged.
     */
    public  void selectSaleFollowupList(Context context, RequestBody requestBody, LifecycleProvider<ActivityEvent> activityEventLifecycleProvider, final OnHttpResultListener<BaseResponse<SelectSaleFollowupList>> listener){
        RetrofitClient instance = RetrofitClient.getInstance(context);
        instance.createBaseApi().selectSaleFollowupList("selectSaleFollowupList",requestBody,
                new BaseObserver<BaseResponse<SelectSaleFollowupList>>(context) {
            @Override
            public void onNext(BaseResponse<SelectSaleFollowupList> selectSaleFollowupList) {
                listener.onResult(selectSaleFollowupList);
            }

            // As in getProcurementLeaderFollowUp, both dialog callbacks are empty, so only the
            // result and the error reach the listener.
            @Override
            protected void hideDialog() {

            }

            @Override
            protected void showDialog() {

            }

            @Override
            public void onError(ExceptionHandle.ResponseThrowable e) {
                listener.onError(e);
            }
        },activityEventLifecycleProvider);
    }
}
