/*
 * Provides two requests for the inventory list: getEmployeeOrganOpera returns a SubMenu response,
 * and selectInventoryList returns an InventoryBean response. Each gets the shared Retrofit API for
 * the context, sends the caller's body with a fixed operation string, and wires a BaseObserver
 * that passes results, errors and dialog signals straight to the caller's listener. No state is
 * kept between the calls.
 */
package com.cynemex.wincarERP.activity.model;

import android.content.Context;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpBaseModel;
import com.cynemex.wincarERP.bean.InventoryBean;
import com.cynemex.wincarERP.bean.SubMenu;
import com.cynemex.wincarERP.service.OnHttpResultListener;
import com.cynemex.wincarERP.service.client.BaseObserver;
import com.cynemex.wincarERP.service.client.BaseResponse;
import com.cynemex.wincarERP.service.client.ExceptionHandle;
import com.cynemex.wincarERP.service.client.RetrofitClient;

import okhttp3.RequestBody;

public class InventoryManagementListModel extends MvpBaseModel {
    /**
     * Same wiring as the copies in the other models; only the listener's SubMenu type ties it to
     * callers.
     */
    public void getEmployeeOrganOpera(Context context , RequestBody body, LifecycleProvider<ActivityEvent> provider, OnHttpResultListener<BaseResponse<SubMenu>> listener){
        RetrofitClient.getInstance(context).createBaseApi().getEmployeeOrganOpera("GetEmployeeOrganOpera",body,new BaseObserver<BaseResponse<SubMenu>>(context) {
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
        },provider);
    }

    /**
     * The method name is lower camel case while the operation string is SelectInventoryList. The
     * string, not the method name, is what gets handed to the API.
     */
    public void selectInventoryList(Context context, RequestBody body, LifecycleProvider<ActivityEvent> provider, OnHttpResultListener<BaseResponse<InventoryBean>> listener){
        RetrofitClient.getInstance(context).createBaseApi().selectInventoryList("SelectInventoryList" , body,
                new BaseObserver<BaseResponse<InventoryBean>>(context) {
                    @Override
                    public void onNext(BaseResponse<InventoryBean> inventoryBean) {
                        // The InventoryBean response is forwarded whole and not cached. Paging or
                        // refreshing therefore needs a new call with a new body.
                        listener.onResult(inventoryBean);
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
                        // Failures take this path and not onNext, so the listener must handle both
                        // for the screen to leave its loading state.
                        listener.onError(e);
                    }
                }, provider);
    }
}
