/*
 * Fetches the detail of a procurement lead and, separately, its follow-up records. Each is fetched
 * by sending the caller's RequestBody under a fixed operation name through the API from
 * RetrofitClient. Results and errors reach the caller only through the listener passed to each
 * method. The two requests differ in one way: the follow-up request does not relay loading-dialog
 * callbacks.
 */
package com.cynemex.wincarERP.activity.model;

import android.content.Context;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpBaseModel;
import com.cynemex.wincarERP.bean.ProcurementLeaderDetail;
import com.cynemex.wincarERP.bean.ProcurementLeaderFollow;
import com.cynemex.wincarERP.service.OnHttpResultListener;
import com.cynemex.wincarERP.service.client.BaseObserver;
import com.cynemex.wincarERP.service.client.BaseResponse;
import com.cynemex.wincarERP.service.client.ExceptionHandle;
import com.cynemex.wincarERP.service.client.RetrofitClient;

import okhttp3.RequestBody;

public class ProcurementCluesDetailsModel extends MvpBaseModel {

    /**
     * The detail response is passed on whole as BaseResponse<ProcurementLeaderDetail>; status
     * checks are left to the listener.
     */
    public void getProcurementCluesDetail(Context context, RequestBody params, LifecycleProvider<ActivityEvent> lifecycleProvider, final OnHttpResultListener<BaseResponse<ProcurementLeaderDetail>> listener){
        RetrofitClient.getInstance(context).createBaseApi().getProcurementCluesDetail("SelectProcurementLeadsDetail",params,new BaseObserver<BaseResponse<ProcurementLeaderDetail>>(context) {
            @Override
            public void onNext(BaseResponse<ProcurementLeaderDetail> procurementLeaderDetail) {
                listener.onResult(procurementLeaderDetail);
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
    public void getProcurementLeaderFollowUp(Context context, RequestBody params, LifecycleProvider<ActivityEvent> lifecycleProvider, final OnHttpResultListener<BaseResponse<ProcurementLeaderFollow>> listener){
        RetrofitClient.getInstance(context).createBaseApi().getProcurementLeaderFollowUp("SelectProcurementLeadsFollowup",params,new BaseObserver<BaseResponse<ProcurementLeaderFollow>>(context) {
            @Override
            public void onNext(BaseResponse<ProcurementLeaderFollow> procurementLeaderFollow) {
                listener.onResult(procurementLeaderFollow);
            }

            // Both dialog hooks are empty here, so listener.showDialog and listener.hideDialog are
            // never called for the follow-up request. onResult and onError still arrive, so a
            // screen wanting a loading indicator for this request has to manage one itself.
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
        },lifecycleProvider);
    }
}
