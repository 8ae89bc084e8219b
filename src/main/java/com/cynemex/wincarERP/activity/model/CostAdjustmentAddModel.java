/*
 * Issues a single request, "getFinanceCostApplyCarList", posting the caller's body and relaying
 * the list reply, any error and the dialog show/hide events to an OnHttpResultListener. No state
 * is kept between calls, so each call stands alone.
 */
package com.cynemex.wincarERP.activity.model;

import android.content.Context;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpBaseModel;
import com.cynemex.wincarERP.bean.FinanceCostApplyCarList;
import com.cynemex.wincarERP.service.OnHttpResultListener;
import com.cynemex.wincarERP.service.client.BaseObserver;
import com.cynemex.wincarERP.service.client.BaseResponse;
import com.cynemex.wincarERP.service.client.ExceptionHandle;
import com.cynemex.wincarERP.service.client.RetrofitClient;

import java.util.List;

import okhttp3.RequestBody;

/**
 * 成本调整申请
 */

public class CostAdjustmentAddModel extends MvpBaseModel {

    /**
     * 成本调整申请车辆查询
     * @param context
     * @param requestBody
     * @param mLifecycle
     * @param listener
     */
    public void getFinanceCostApplyCarList(Context context, RequestBody requestBody, LifecycleProvider<ActivityEvent> mLifecycle, final OnHttpResultListener<BaseResponse<List<FinanceCostApplyCarList>>> listener) {
        // The listener is used in every callback without a null check. The result is a list of
        // FinanceCostApplyCarList.
        RetrofitClient.getInstance(context).createBaseApi().getFinanceCostApplyCarList("getFinanceCostApplyCarList", requestBody, new BaseObserver<BaseResponse<List<FinanceCostApplyCarList>>>(context) {
            // The response is passed on without the list being read, so an empty or null list
            // inside it is the caller's case to handle.
            @Override
            public void onNext(BaseResponse<List<FinanceCostApplyCarList>>  financeCostApplyCarList) {
                listener.onResult(financeCostApplyCarList);
            }

            // Control of the progress dialog is delegated; this model never shows UI on its own.
            @Override
            protected void hideDialog() {

                listener.hideDialog();
            }

            @Override
            protected void showDialog() {
                listener.showDialog();
            }

            // A failure is forwarded as the ResponseThrowable it arrives as, with no retry here.
            @Override
            public void onError(ExceptionHandle.ResponseThrowable e) {
                listener.onError(e);
            }
        }, mLifecycle);
    }

}
