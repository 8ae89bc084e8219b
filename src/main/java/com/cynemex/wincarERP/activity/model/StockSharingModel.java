/*
 * Loads a SubMenu and a StockSharingList and sends a cancel-share update, each through one server
 * call. A method builds the API via RetrofitClient and sends a fixed string with the caller's
 * RequestBody. It attaches an anonymous BaseObserver that hands the result, the dialog signals and
 * errors to the given listener unchanged. The three calls share no state, and the caller decides
 * their order.
 */
package com.cynemex.wincarERP.activity.model;

import android.content.Context;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpBaseModel;
import com.cynemex.wincarERP.bean.StockSharingList;
import com.cynemex.wincarERP.bean.SubMenu;
import com.cynemex.wincarERP.service.OnHttpResultListener;
import com.cynemex.wincarERP.service.client.BaseObserver;
import com.cynemex.wincarERP.service.client.BaseResponse;
import com.cynemex.wincarERP.service.client.ExceptionHandle;
import com.cynemex.wincarERP.service.client.RetrofitClient;

import okhttp3.RequestBody;

/**
 * Holds no fields, and nothing here reloads the list after vehicleSharing, so any refresh must be
 * started by the caller.
 */
public class StockSharingModel extends MvpBaseModel {
    /**
     * 获取库存共享 菜单
     */
    public void getEmployeeOrganOpera(Context context, RequestBody requestBody, LifecycleProvider<ActivityEvent> mLFCProvider,
                                      final OnHttpResultListener<BaseResponse<SubMenu>> listener) {
        // The observer is typed to BaseResponse<SubMenu>, so the listener must be typed to exactly
        // that.
        RetrofitClient.getInstance(context).createBaseApi().getEmployeeOrganOpera("GetEmployeeOrganOpera", requestBody,
                new BaseObserver<BaseResponse<SubMenu>>(context) {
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
                }, mLFCProvider);
    }

    /**
     * 库存共享列表
     */
    public void selectInventorySharedList(Context context, RequestBody requestBody,
                                          LifecycleProvider<ActivityEvent> mLFCProvider,
                                          final OnHttpResultListener<BaseResponse<StockSharingList>> listener) {

        // Any filter values must already be inside requestBody, since this method adds nothing to
        // it.
        RetrofitClient.getInstance(context).createBaseApi().selectInventorySharedList("SelectInventorySharedList", requestBody,
                new BaseObserver<BaseResponse<StockSharingList>>(context) {
                    @Override
                    public void onNext(BaseResponse<StockSharingList> stockSharingList) {

                        listener.onResult(stockSharingList);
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
                }, mLFCProvider);
    }

    /**
     * 取消整车共享
     */
    public void vehicleSharing(Context context, RequestBody requestBody, LifecycleProvider<ActivityEvent> mLFCProvider,
                               final OnHttpResultListener<BaseResponse> listener) {

        // Sends the "UpdateInventoryCancelCarShare" string. The reply comes back as a raw
        // BaseResponse with no typed payload.
        RetrofitClient.getInstance(context).createBaseApi().vehicleSharing("UpdateInventoryCancelCarShare", requestBody,
                new BaseObserver<BaseResponse>(context) {
                    @Override
                    public void onNext(BaseResponse o) {

                        listener.onResult(o);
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

                        // Errors end at the listener; this model makes no retry and undoes
                        // nothing.
                        listener.onError(e);
                    }
                }, mLFCProvider);
    }

}
