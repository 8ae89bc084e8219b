/*
 * Groups the backend calls used when writing a cost adjustment: an organisation lookup, a fetch of
 * confirmed purchase items, and create and update requests. Every method follows one path. It
 * takes the caller's RequestBody, gets the RetrofitClient for the context and calls a base API
 * method with a fixed operation string. An anonymous BaseObserver then passes the result, the
 * dialog hooks and errors to the given OnHttpResultListener. The class holds no fields, so each
 * call stands alone and the caller decides their order.
 */
package com.cynemex.wincarERP.activity.model;

import android.content.Context;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpBaseModel;
import com.cynemex.wincarERP.bean.FinanceCostApplyItems;
import com.cynemex.wincarERP.bean.SubMenu;
import com.cynemex.wincarERP.service.OnHttpResultListener;
import com.cynemex.wincarERP.service.client.BaseObserver;
import com.cynemex.wincarERP.service.client.BaseResponse;
import com.cynemex.wincarERP.service.client.ExceptionHandle;
import com.cynemex.wincarERP.service.client.RetrofitClient;

import okhttp3.RequestBody;

public class CostAdjustmentNewModel extends MvpBaseModel {

    /**
     * 工作台-提报申请-根据组织架构ID获取可用组织架构ID和名称集合(岗位)
     * @param context
     * @param params
     * @param provider
     * @param httpResultListener
     */
    public void getEmployeeOrganOpera(Context context, RequestBody params, LifecycleProvider<ActivityEvent> provider, final OnHttpResultListener<BaseResponse<SubMenu>> httpResultListener){
        // Same lookup as in CostAdjustmentModel, including the capitalised operation string, so a
        // change to one may need the same change in the other.
        RetrofitClient.getInstance(context).createBaseApi().getEmployeeOrganOpera("GetEmployeeOrganOpera", params, new BaseObserver<BaseResponse<SubMenu>>(context) {
            @Override
            public void onNext(BaseResponse<SubMenu> subMenu) {
                httpResultListener.onResult(subMenu);
            }

            @Override
            protected void hideDialog() {
                httpResultListener.hideDialog();
            }

            @Override
            protected void showDialog() {
                // The loading-dialog hooks are only passed on; BaseObserver decides when they run.
                httpResultListener.showDialog();
            }

            @Override
            public void onError(ExceptionHandle.ResponseThrowable e) {
                httpResultListener.onError(e);
            }
        }, provider);
    }

    /**
     * 费用调整获取采购数据已经确认的内容
     * @param context
     * @param params
     * @param provider
     * @param httpResultListener
     */
    public void getFinanceCostApplyItems(Context context, RequestBody params, LifecycleProvider<ActivityEvent> provider, final OnHttpResultListener<BaseResponse<FinanceCostApplyItems>> httpResultListener){
        // Only the operation string and the generic result type differ from the lookup above;
        // params are sent unchanged.
        RetrofitClient.getInstance(context).createBaseApi().getFinanceCostApplyItems("getFinanceCostApplyItems", params, new BaseObserver<BaseResponse<FinanceCostApplyItems>>(context) {
            @Override
            public void onNext(BaseResponse<FinanceCostApplyItems> financeCostApplyItems) {
                httpResultListener.onResult(financeCostApplyItems);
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
     * 新建费用提报
     * @param context
     * @param params
     * @param provider
     * @param httpResultListener
     */
    public void createFinanceCostApply(Context context, RequestBody params, LifecycleProvider<ActivityEvent> provider, final OnHttpResultListener<BaseResponse> httpResultListener){
        // The raw BaseResponse type is used because no payload class is read here; the listener
        // receives the response and must check it itself.
        RetrofitClient.getInstance(context).createBaseApi().createFinanceCostApply("createFinanceCostApply", params, new BaseObserver<BaseResponse>(context) {
            @Override
            public void onNext(BaseResponse response) {
                // Nothing is stored here, so showing the outcome is entirely the listener's job.
                httpResultListener.onResult(response);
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
                // The listener is not null-checked. A null listener fails with a
                // NullPointerException at the first callback, not when this method is called.
                httpResultListener.onError(e);
            }
        }, provider);
    }

    /**
     * 更新费用提报
     * @param context
     * @param params
     * @param provider
     * @param httpResultListener
     */
    public void updateFinanceCostApply(Context context, RequestBody params, LifecycleProvider<ActivityEvent> provider, final OnHttpResultListener<BaseResponse> httpResultListener){
        // Calls the same createFinanceCostApply API method as the create request. Only the string
        // "updateFinanceCostApply" tells the two apart, so that string is what makes this an
        // update.
        RetrofitClient.getInstance(context).createBaseApi().createFinanceCostApply("updateFinanceCostApply", params, new BaseObserver<BaseResponse>(context) {
            @Override
            public void onNext(BaseResponse response) {
                httpResultListener.onResult(response);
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
