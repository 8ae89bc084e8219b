/*
 * Backs the vehicle stock screens with two requests: GetEmployeeOrganOpera, returned as SubMenu,
 * and the vehicle file list, returned as SelectCarRecordList. Both post the caller's RequestBody
 * under a fixed operation name and hand every observer callback straight to the listener. The
 * model keeps no state, so the two requests may run in either order or at the same time.
 */
package com.cynemex.wincarERP.activity.model;

import android.content.Context;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpBaseModel;
import com.cynemex.wincarERP.bean.SelectCarRecordList;
import com.cynemex.wincarERP.bean.SubMenu;
import com.cynemex.wincarERP.service.OnHttpResultListener;
import com.cynemex.wincarERP.service.client.BaseObserver;
import com.cynemex.wincarERP.service.client.BaseResponse;
import com.cynemex.wincarERP.service.client.ExceptionHandle;
import com.cynemex.wincarERP.service.client.RetrofitClient;

import okhttp3.RequestBody;

/**
 * 车辆库存管理 MVPModel 层
 */

public class VehicleFilesModel extends MvpBaseModel {

    /**
     * Operation names in this model start with a capital letter, unlike the lower-case names in
     * the other models, and each string is sent exactly as written.
     */
    public void getEmployeeOrganOpera(Context context, RequestBody body, final LifecycleProvider<ActivityEvent>life,
                                  final OnHttpResultListener<BaseResponse<SubMenu>> listener){
        RetrofitClient.getInstance(context).createBaseApi().getEmployeeOrganOpera("GetEmployeeOrganOpera",body,
                new BaseObserver<BaseResponse<SubMenu>>(context) {
                    // Success passes the SubMenu wrapper on unchanged. The listener must not be
                    // null, because each callback calls it.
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
                },life);
    }

    /**
     * 车辆档案 列表
     */
    public void selectCarRecordList(Context context, RequestBody body, final LifecycleProvider<ActivityEvent>life,
                                    final OnHttpResultListener<BaseResponse<SelectCarRecordList>> listener){
        // Sent as SelectCarRecordList. The records arrive later through onResult, so this call
        // returns before any list exists.
        RetrofitClient.getInstance(context).createBaseApi().selectCarRecordList("SelectCarRecordList",body,
                new BaseObserver<BaseResponse<SelectCarRecordList>>(context) {
                    @Override
                    public void onNext(BaseResponse<SelectCarRecordList> selectCarRecordList) {
                        listener.onResult(selectCarRecordList);
                    }

                    // The dialog hooks only forward to the listener, which owns the loading
                    // indicator for the list request.
                    @Override
                    protected void hideDialog() {
                        listener.hideDialog();
                    }

                    @Override
                    protected void showDialog() {
                        listener.showDialog();
                    }

                    // List errors reach the listener as ExceptionHandle.ResponseThrowable; nothing
                    // here retries or clears earlier results.
                    @Override
                    public void onError(ExceptionHandle.ResponseThrowable e) {
                        listener.onError(e);
                    }
                },life);
    }

}
