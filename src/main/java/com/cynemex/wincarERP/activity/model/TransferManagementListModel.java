/*
 * Supplies two requests for the transfer-in list screen: the organisation of the logged-in
 * employee and the list of public-pool transfer orders. Both follow one pattern: get the base API
 * from RetrofitClient, then call it with an operation-name string, the caller's body and an
 * anonymous BaseObserver, with the lifecycle provider passed last. Outcomes arrive only through
 * the OnHttpResultListener, because the methods return void and the class stores nothing between
 * calls.
 */
package com.cynemex.wincarERP.activity.model;

import android.content.Context;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpBaseModel;
import com.cynemex.wincarERP.bean.SubMenu;
import com.cynemex.wincarERP.bean.TransferManagementList;
import com.cynemex.wincarERP.service.OnHttpResultListener;
import com.cynemex.wincarERP.service.client.BaseObserver;
import com.cynemex.wincarERP.service.client.BaseResponse;
import com.cynemex.wincarERP.service.client.ExceptionHandle;
import com.cynemex.wincarERP.service.client.RetrofitClient;

import okhttp3.RequestBody;

public class TransferManagementListModel extends MvpBaseModel {

//获取当前登录人机构
    public void getEmployeeOrganOpera(final Context mContext,
                                      RequestBody body,
                                      LifecycleProvider<ActivityEvent> lifecycleProvider,
                                      final OnHttpResultListener<BaseResponse<SubMenu>> listener){
        // This request matches TransferManagerModel.getEmployeeOrganOpera exactly in API method,
        // operation name and SubMenu result type, so the two stay in step only if they are edited
        // together.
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

    //调拨管理-转入方 调拨单列表
    public void selectInventoryList(final Context mContext,
                                          RequestBody body,
                                          LifecycleProvider<ActivityEvent> lifecycleProvider,
                                          final OnHttpResultListener<BaseResponse<TransferManagementList>> listener){
        // The Java method name selectInventoryList differs from the API method it calls and from
        // its operation-name string. Search for SelectInventoryCarTransferPublicList when tracing
        // the endpoint.
        RetrofitClient.getInstance(mContext).createBaseApi()
                .SelectInventoryCarTransferPublicList("SelectInventoryCarTransferPublicList",body, new BaseObserver<BaseResponse<TransferManagementList>>(mContext) {
                    // The typed TransferManagementList response is passed on as is. Any filtering
                    // or paging of the list is up to the listener and whatever the caller put in
                    // the body.
                    @Override
                    public void onNext(BaseResponse<TransferManagementList> transferManagementList) {
                        listener.onResult(transferManagementList);
                    }

                    @Override
                    protected void hideDialog() {
                        listener.hideDialog();
                    }

                    @Override
                    protected void showDialog() {
                        listener.showDialog();
                    }

                    // Error handling belongs entirely to the listener; nothing here retries the
                    // request or clears earlier results.
                    @Override
                    public void onError(ExceptionHandle.ResponseThrowable e) {
                        listener.onError(e);
                    }
                },lifecycleProvider);
    }
}
