/*
 * Wraps two backend calls, an organisation lookup and a paged cost-application list, so a
 * presenter can run them and get the results through a callback. Each method takes a ready
 * RequestBody and gets the RetrofitClient for the context. It calls a base API method with a fixed
 * operation string and subscribes an anonymous BaseObserver that hands every outcome to the
 * caller's OnHttpResultListener. The class keeps no state, so the two calls are independent and
 * can run in any order.
 */
package com.cynemex.wincarERP.activity.model;

import android.content.Context;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpBaseModel;
import com.cynemex.wincarERP.bean.FinanceCostApply;
import com.cynemex.wincarERP.bean.SubMenu;
import com.cynemex.wincarERP.service.OnHttpResultListener;
import com.cynemex.wincarERP.service.client.BaseObserver;
import com.cynemex.wincarERP.service.client.BaseResponse;
import com.cynemex.wincarERP.service.client.ExceptionHandle;
import com.cynemex.wincarERP.service.client.RetrofitClient;

import okhttp3.RequestBody;

public class CostAdjustmentModel extends MvpBaseModel {

    /**
     * 工作台-提报申请-根据组织架构ID获取可用组织架构ID和名称集合(岗位)
     * @param context
     * @param params
     * @param provider
     * @param httpResultListener
     */
    public void getEmployeeOrganOpera(Context context, RequestBody params, LifecycleProvider<ActivityEvent> provider, final OnHttpResultListener<BaseResponse<SubMenu>> httpResultListener){
        // The string literal passed first is separate from the Java method name. Here it begins
        // with a capital G, unlike the list call below, so keep its spelling exactly as it is.
        RetrofitClient.getInstance(context).createBaseApi().getEmployeeOrganOpera("GetEmployeeOrganOpera", params, new BaseObserver<BaseResponse<SubMenu>>(context) {
            @Override
            public void onNext(BaseResponse<SubMenu> subMenu) {
                // A successful response is forwarded whole and unchecked; reading its status and
                // data is left to the listener.
                httpResultListener.onResult(subMenu);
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
                // Errors reach this override as ExceptionHandle.ResponseThrowable and are passed
                // on as they are, with no retry.
                httpResultListener.onError(e);
            }
        }, provider);
    }

    /**
     * 财务相关-费用申请列表（分页）
     * @param context
     * @param params
     * @param provider
     * @param httpResultListener
     */
    public void getFinanceCostApplyList(Context context, RequestBody params, LifecycleProvider<ActivityEvent> provider, final OnHttpResultListener<BaseResponse<FinanceCostApply>> httpResultListener){
        // Same flow as the lookup above. Any paging values must already be inside params, because
        // this method adds none.
        RetrofitClient.getInstance(context).createBaseApi().getFinanceCostApplyList("getFinanceCostApplyList", params, new BaseObserver<BaseResponse<FinanceCostApply>>(context) {
            @Override
            public void onNext(BaseResponse<FinanceCostApply> financeCostApplyBaseResponse) {
                httpResultListener.onResult(financeCostApplyBaseResponse);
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

}
