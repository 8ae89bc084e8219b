/*
 * Serves the purchase order list screen with two reads: a SubMenu from "GetEmployeeOrganOpera" and
 * a ProcureOrderList from "getProcureOrderList". Each method sends the caller's RequestBody
 * through the API from RetrofitClient. It relays the observer's result, dialog and error callbacks
 * to the listener unchanged, and the model keeps no state between calls.
 */
package com.cynemex.wincarERP.activity.model;

import android.content.Context;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpBaseModel;
import com.cynemex.wincarERP.bean.ProcureOrderList;
import com.cynemex.wincarERP.bean.SubMenu;
import com.cynemex.wincarERP.service.OnHttpResultListener;
import com.cynemex.wincarERP.service.client.BaseObserver;
import com.cynemex.wincarERP.service.client.BaseResponse;
import com.cynemex.wincarERP.service.client.ExceptionHandle;
import com.cynemex.wincarERP.service.client.RetrofitClient;

import okhttp3.RequestBody;

public class PurchaseOrderModel extends MvpBaseModel {
    /**
     * This is identical to ProcurementCluesModel.getEmployeeOrganOpera, but as a separate copy, so
     * a change to the operation name or response type has to be made in both.
     */
    public void getEmployeeOrganOpera(Context context, RequestBody params, LifecycleProvider<ActivityEvent> lifecycleProvider, final OnHttpResultListener<BaseResponse<SubMenu>> listener){
        RetrofitClient.getInstance(context).createBaseApi().getEmployeeOrganOpera("GetEmployeeOrganOpera",params,new BaseObserver<BaseResponse<SubMenu>>(context) {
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

    /**
     * The list comes back whole in BaseResponse<ProcureOrderList>; which orders are listed depends
     * only on the params the caller built.
     */
    public void getProcureOrderList(Context context, RequestBody params, LifecycleProvider<ActivityEvent> lifecycleProvider, final OnHttpResultListener<BaseResponse<ProcureOrderList>> listener){
        RetrofitClient.getInstance(context).createBaseApi().getProcureOrderList("getProcureOrderList",params,new BaseObserver<BaseResponse<ProcureOrderList>>(context) {
            @Override
            public void onNext(BaseResponse<ProcureOrderList> procureOrderList) {
                listener.onResult(procureOrderList);
            }

            @Override
            protected void hideDialog() {
                listener.hideDialog();
            }
            @Override
            protected void showDialog() {
                listener.showDialog();
            }

            // Errors are relayed as ResponseThrowable; nothing here retries or substitutes a
            // result.
            @Override
            public void onError(ExceptionHandle.ResponseThrowable e) {
                listener.onError(e);
            }
        },lifecycleProvider);
    }
}
