/*
 * Loads organisation entries and a page of users for user management. Both calls send a fixed
 * operation string and the caller's RequestBody through the context's RetrofitClient. An anonymous
 * BaseObserver passes success, the dialog hooks and errors to the listener. Nothing is cached
 * between calls.
 */
package com.cynemex.wincarERP.activity.model;

import android.content.Context;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpBaseModel;
import com.cynemex.wincarERP.bean.CustomerManagement;
import com.cynemex.wincarERP.bean.SubMenu;
import com.cynemex.wincarERP.service.OnHttpResultListener;
import com.cynemex.wincarERP.service.client.BaseObserver;
import com.cynemex.wincarERP.service.client.BaseResponse;
import com.cynemex.wincarERP.service.client.ExceptionHandle;
import com.cynemex.wincarERP.service.client.RetrofitClient;

import okhttp3.RequestBody;

public class CustomerManagementModel extends MvpBaseModel {

    /**
     * 工作台-提报申请-根据组织架构ID获取可用组织架构ID和名称集合(岗位)
     * @param context
     * @param params
     * @param provider
     * @param httpResultListener
     */
    public void getEmployeeOrganOpera(Context context, RequestBody params, LifecycleProvider<ActivityEvent> provider, final OnHttpResultListener<BaseResponse<SubMenu>> httpResultListener){
        // This is the same organisation lookup used in the cost models, and the capitalised
        // operation string is kept identical.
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
                httpResultListener.showDialog();
            }

            @Override
            public void onError(ExceptionHandle.ResponseThrowable e) {
                httpResultListener.onError(e);
            }
        }, provider);
    }

    /**
     * 用户管理-获取用户列表（分页）
     * @param context
     * @param params
     * @param provider
     * @param httpResultListener
     */
    public void getUserInfoList(Context context, RequestBody params, LifecycleProvider<ActivityEvent> provider, final OnHttpResultListener<BaseResponse<CustomerManagement>> httpResultListener){
        // Page number, page size and any filter must travel inside params. This method neither
        // adds nor checks them, so whatever body it is given is passed on unchanged.
        RetrofitClient.getInstance(context).createBaseApi().getUserInfoList("getUserInfoList", params, new BaseObserver<BaseResponse<CustomerManagement>>(context) {
            @Override
            public void onNext(BaseResponse<CustomerManagement> userInfoLists) {
                // The response is forwarded whole and nothing is kept, so a later page request
                // does not see this one.
                httpResultListener.onResult(userInfoLists);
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
