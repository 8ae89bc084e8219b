/*
 * Issues three independent requests, "GetEmployeeOrganOpera", "getFinanceCostApply" and
 * "getFinanceCostApplyHistory", each posting the caller's body to its operation name. Each method
 * relays its typed reply, any error and the dialog events to the OnHttpResultListener it was
 * given. Nothing is shared between the calls, so they can be issued in any order, and each
 * callback set reports only to its own listener.
 */
package com.cynemex.wincarERP.activity.model;

import android.content.Context;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpBaseModel;
import com.cynemex.wincarERP.bean.FinanceCostApplyDetails;
import com.cynemex.wincarERP.bean.FinanceCostApplyHistory;
import com.cynemex.wincarERP.bean.SubMenu;
import com.cynemex.wincarERP.service.OnHttpResultListener;
import com.cynemex.wincarERP.service.client.BaseObserver;
import com.cynemex.wincarERP.service.client.BaseResponse;
import com.cynemex.wincarERP.service.client.ExceptionHandle;
import com.cynemex.wincarERP.service.client.RetrofitClient;

import okhttp3.RequestBody;

/**
 * 成本调整申请详情
 */

public class CostAdjustmentDetailModel extends MvpBaseModel {

    /**
     * 权限获取
     */
    public void getEmployeeOrganOpera(Context context, RequestBody requestBody, LifecycleProvider<ActivityEvent> mLifecycle, final OnHttpResultListener<BaseResponse<SubMenu>> listener) {
        // Identical to getEmployeeOrganOpera in CostAdjustmentExamineModel, operation string and
        // SubMenu reply included; the two are separate copies, so a change to one does not reach
        // the other.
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
     * 成本调整申请详情
     * @param context
     * @param requestBody
     * @param mLifecycle
     * @param listener
     */
    public void getFinanceCostApply(Context context, RequestBody requestBody, LifecycleProvider<ActivityEvent> mLifecycle, final OnHttpResultListener<BaseResponse<FinanceCostApplyDetails>> listener) {
        // Posts to "getFinanceCostApply" and relays a BaseResponse<FinanceCostApplyDetails>;
        // requestBody alone decides which application is fetched.
        RetrofitClient.getInstance(context).createBaseApi().getFinanceCostApply("getFinanceCostApply", requestBody, new BaseObserver<BaseResponse<FinanceCostApplyDetails>>(context) {
            @Override
            public void onNext(BaseResponse<FinanceCostApplyDetails> financeCostApplyBaseResponse) {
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

            @Override
            public void onError(ExceptionHandle.ResponseThrowable e) {
                listener.onError(e);
            }
        }, mLifecycle);
    }

    /**
     * 成本调整申请详情-历史操作记录
     * @param context
     * @param requestBody
     * @param mLifecycle
     * @param listener
     */
    public void getFinanceCostApplyHistory(Context context, RequestBody requestBody, LifecycleProvider<ActivityEvent> mLifecycle, final OnHttpResultListener<BaseResponse<FinanceCostApplyHistory>> listener) {
        // Posts to "getFinanceCostApplyHistory". The history arrives as a single
        // FinanceCostApplyHistory inside the BaseResponse, not as a List, and is passed on without
        // being read.
        RetrofitClient.getInstance(context).createBaseApi().getFinanceCostApplyHistory("getFinanceCostApplyHistory", requestBody, new BaseObserver<BaseResponse<FinanceCostApplyHistory>>(context) {
            // The parameter name is the same as in getFinanceCostApply, but here it carries the
            // history reply.
            @Override
            public void onNext(BaseResponse<FinanceCostApplyHistory> financeCostApplyBaseResponse) {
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

            // Errors from the history call reach only the listener passed to this method, so a
            // screen that issues both the detail and history calls has to handle failures on each
            // listener separately.
            @Override
            public void onError(ExceptionHandle.ResponseThrowable e) {
                listener.onError(e);
            }
        }, mLifecycle);
    }
}
