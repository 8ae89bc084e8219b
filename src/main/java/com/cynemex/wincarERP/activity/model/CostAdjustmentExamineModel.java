/*
 * Issues a permission query and two update requests for cost adjustment applications. The
 * permission call relays a typed SubMenu reply. Both update calls share the API method
 * updateFinanceCostApply and a raw BaseResponse, and differ only in the operation string. Every
 * method forwards results, errors and dialog events to the caller's OnHttpResultListener and keeps
 * no state, so no call depends on another having run first.
 */
package com.cynemex.wincarERP.activity.model;

import android.content.Context;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpBaseModel;
import com.cynemex.wincarERP.bean.SubMenu;
import com.cynemex.wincarERP.service.OnHttpResultListener;
import com.cynemex.wincarERP.service.client.BaseObserver;
import com.cynemex.wincarERP.service.client.BaseResponse;
import com.cynemex.wincarERP.service.client.ExceptionHandle;
import com.cynemex.wincarERP.service.client.RetrofitClient;

import okhttp3.RequestBody;

/**
 * 成本调整申请审核
 */

public class CostAdjustmentExamineModel extends MvpBaseModel {

    /**
     * 权限获取
     */
    public void getEmployeeOrganOpera(Context context, RequestBody requestBody, LifecycleProvider<ActivityEvent> mLifecycle, final OnHttpResultListener<BaseResponse<SubMenu>> listener) {
        // Same request as CostAdjustmentDetailModel.getEmployeeOrganOpera, kept here as a separate
        // copy.
        RetrofitClient.getInstance(context).createBaseApi().getEmployeeOrganOpera("GetEmployeeOrganOpera", requestBody, new BaseObserver<BaseResponse<SubMenu>>(context) {
            @Override
            public void onNext(BaseResponse<SubMenu> subMenu) {
                listener.onResult(subMenu);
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
        }, mLifecycle);
    }


    /**
     * 成本调整申请审核-经理审核
     * @param context
     * @param requestBody
     * @param mLifecycle
     * @param listener
     */
    public void updateFinanceCostApply(Context context, RequestBody requestBody, LifecycleProvider<ActivityEvent> mLifecycle, final OnHttpResultListener<BaseResponse> listener) {
        // Sends "updateFinanceCostApplyByManage". BaseResponse is used as a raw type here and in
        // the listener, so the reply has no typed payload and the listener receives only the
        // response object itself.
        RetrofitClient.getInstance(context).createBaseApi().updateFinanceCostApply("updateFinanceCostApplyByManage", requestBody, new BaseObserver<BaseResponse>(context) {
            @Override
            public void onNext(BaseResponse financeCostApplyBaseResponse) {
                listener.onResult(financeCostApplyBaseResponse);
            }

            // Each call issues a new request, so guarding against a double submission is left to
            // the caller that owns this dialog.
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
        }, mLifecycle);
    }

    /**
     * 成本调整申请审核-总经理审核
     * @param context
     * @param requestBody
     * @param mLifecycle
     * @param listener
     */
    public void updateGeneralFinanceCostApply(Context context, RequestBody requestBody, LifecycleProvider<ActivityEvent> mLifecycle, final OnHttpResultListener<BaseResponse> listener) {
        // Uses the same API method and callbacks as updateFinanceCostApply; only the operation
        // string "updateFinanceCostApplyByGeneralManage" differs, so that string alone decides
        // which update the server performs.
        RetrofitClient.getInstance(context).createBaseApi().updateFinanceCostApply("updateFinanceCostApplyByGeneralManage", requestBody, new BaseObserver<BaseResponse>(context) {
            @Override
            public void onNext(BaseResponse financeCostApplyBaseResponse) {
                listener.onResult(financeCostApplyBaseResponse);
            }

            @Override
            protected void hideDialog() {

                listener.hideDialog();
            }

            @Override
            protected void showDialog() {
                listener.showDialog();
            }

            // As with the other update, the failure is forwarded unchanged and the caller decides
            // whether to resubmit.
            @Override
            public void onError(ExceptionHandle.ResponseThrowable e) {
                listener.onError(e);
            }
        }, mLifecycle);
    }



}
