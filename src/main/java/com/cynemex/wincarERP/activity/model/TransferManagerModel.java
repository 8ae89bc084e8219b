/*
 * Provides the two requests behind the transfer management screen: the logged-in employee's
 * organisation and the list of private transfer orders. Each method gets the base API from
 * RetrofitClient, passes an operation-name string and the caller's body, and attaches an anonymous
 * BaseObserver. That observer relays the result, the dialog hooks and errors to the
 * OnHttpResultListener. No state is kept, so the two requests can be issued in either order or at
 * the same time.
 */
package com.cynemex.wincarERP.activity.model;

import android.content.Context;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpBaseModel;
import com.cynemex.wincarERP.bean.SubMenu;
import com.cynemex.wincarERP.bean.TransferManagerList;
import com.cynemex.wincarERP.service.OnHttpResultListener;
import com.cynemex.wincarERP.service.client.BaseObserver;
import com.cynemex.wincarERP.service.client.BaseResponse;
import com.cynemex.wincarERP.service.client.ExceptionHandle;
import com.cynemex.wincarERP.service.client.RetrofitClient;

import okhttp3.RequestBody;

/**
 * 调拨管理
 */

public class TransferManagerModel extends MvpBaseModel {

//获取当前登录人机构
    public void getEmployeeOrganOpera(final Context mContext,
                                      RequestBody body,
                                      LifecycleProvider<ActivityEvent> lifecycleProvider,
                                      final OnHttpResultListener<BaseResponse<SubMenu>> listener){
        // The code is the same as TransferListModel's organisation request. The SubMenu result
        // goes straight to the listener, which has to pull the organisation out of it.
        RetrofitClient.getInstance(mContext).createBaseApi()
                .getEmployeeOrganOpera("GetEmployeeOrganOpera",body, new BaseObserver<BaseResponse<SubMenu>>(mContext) {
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
                },lifecycleProvider);
    }

    //调拨管理 私有调拨单列表
    public void getTransferPrivateList(final Context mContext,
                                          RequestBody body,
                                          LifecycleProvider<ActivityEvent> lifecycleProvider,
                                          final OnHttpResultListener<BaseResponse<TransferManagerList>> listener){
        // Unlike the public-pool list in TransferManagementListModel, this calls
        // getTransferPrivateList with a lowercase operation name and returns TransferManagerList
        // rather than TransferManagementList, so the two list types should not be swapped.
        RetrofitClient.getInstance(mContext).createBaseApi()
                .getTransferPrivateList("getTransferPrivateList",body, new BaseObserver<BaseResponse<TransferManagerList>>(mContext) {
                    // Delivery is asynchronous: the listener receives the list some time after
                    // this method has already returned.
                    @Override
                    public void onNext(BaseResponse<TransferManagerList> transferManagerList) {
                        listener.onResult(transferManagerList);
                    }

                    @Override
                    protected void hideDialog() {
                        listener.hideDialog();
                    }

                    @Override
                    protected void showDialog() {
                        listener.showDialog();
                    }

                    // Only the ResponseThrowable produced by BaseObserver reaches the listener;
                    // the model adds no context of its own to the error.
                    @Override
                    public void onError(ExceptionHandle.ResponseThrowable e) {
                        listener.onError(e);
                    }
                },lifecycleProvider);
    }
}
