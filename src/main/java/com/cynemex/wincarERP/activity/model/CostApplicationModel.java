/*
 * Sends and reads car fee applications: one call creates a fee record and one fetches a single
 * record's detail. Both take a prepared RequestBody and go through the context's RetrofitClient
 * with a fixed operation string. An anonymous BaseObserver hands success, the dialog hooks and
 * errors to the caller's listener. The class keeps no state.
 */
package com.cynemex.wincarERP.activity.model;

import android.content.Context;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpBaseModel;
import com.cynemex.wincarERP.bean.FeeApplyDetail;
import com.cynemex.wincarERP.service.OnHttpResultListener;
import com.cynemex.wincarERP.service.client.BaseObserver;
import com.cynemex.wincarERP.service.client.BaseResponse;
import com.cynemex.wincarERP.service.client.ExceptionHandle;
import com.cynemex.wincarERP.service.client.RetrofitClient;

import okhttp3.RequestBody;

public class CostApplicationModel extends MvpBaseModel {

    /**
     * 新建费用提报
     * @param context
     * @param params
     * @param provider
     * @param httpResultListener
     */
    public void createCarFee(Context context, RequestBody params, LifecycleProvider<ActivityEvent> provider, final OnHttpResultListener<BaseResponse> httpResultListener){
        // No payload type is read back from creation, so the raw BaseResponse is passed on and any
        // result must be read from it by the listener.
        RetrofitClient.getInstance(context).createBaseApi().createCarFee("CreateCarFee", params, new BaseObserver<BaseResponse>(context) {
            @Override
            public void onNext(BaseResponse baseResponse) {
                httpResultListener.onResult(baseResponse);
            }

            @Override
            protected void hideDialog() {
                httpResultListener.hideDialog();
            }

            @Override
            protected void showDialog() {
                httpResultListener.showDialog();
            }

            @Override
            public void onError(ExceptionHandle.ResponseThrowable e) {
                httpResultListener.onError(e);
            }
        }, provider);
    }

    /**
     * 根据ID获取费用提报
     * @param context
     * @param params
     * @param provider
     * @param httpResultListener
     */
    public void selectInventoryCarFeeDetail(Context context, RequestBody params, LifecycleProvider<ActivityEvent> provider, final OnHttpResultListener<BaseResponse<FeeApplyDetail>> httpResultListener){
        // The record to fetch is identified only by what the caller put in params; this method
        // adds no ID of its own.
        RetrofitClient.getInstance(context).createBaseApi().selectInventoryCarFeeDetail("SelectInventoryCarFeeDetail", params, new BaseObserver<BaseResponse<FeeApplyDetail>>(context) {
            @Override
            public void onNext(BaseResponse<FeeApplyDetail> feeApplyDetail) {
                httpResultListener.onResult(feeApplyDetail);
            }

            @Override
            protected void hideDialog() {
                httpResultListener.hideDialog();
            }

            @Override
            protected void showDialog() {
                httpResultListener.showDialog();
            }

            @Override
            public void onError(ExceptionHandle.ResponseThrowable e) {
                // Errors are passed on without retry; recovery is left to the listener.
                httpResultListener.onError(e);
            }
        }, provider);
    }

}
