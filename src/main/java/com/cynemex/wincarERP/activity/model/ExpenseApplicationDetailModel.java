/*
 * Fetches one FeeApplyDetail by calling selectInventoryCarFeeDetail on the Retrofit API with the
 * caller's RequestBody. The BaseObserver relays the wrapped response, errors and show and hide
 * dialog signals to the OnHttpResultListener. The activity lifecycle provider is handed to the
 * call along with the observer.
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

public class ExpenseApplicationDetailModel extends MvpBaseModel {


    /**
     * Returns at once; the detail arrives later through listener.onResult, or through
     * listener.onError if the observer receives an error.
     */
    public  void selectInventoryCarFeeDetail(Context context, RequestBody requestBody, LifecycleProvider<ActivityEvent> activityEventLifecycleProvider, final OnHttpResultListener<BaseResponse<FeeApplyDetail>> listener){
        RetrofitClient instance = RetrofitClient.getInstance(context);
        instance.createBaseApi().selectInventoryCarFeeDetail("SelectInventoryCarFeeDetail",requestBody,
                new BaseObserver<BaseResponse<FeeApplyDetail>>(context) {
            @Override
            public void onNext(BaseResponse<FeeApplyDetail> feeApplyDetail) {
                listener.onResult(feeApplyDetail);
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
