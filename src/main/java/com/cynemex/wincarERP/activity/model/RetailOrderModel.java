/*
 * Backs the retail order management list with three requests: the employee's organisation
 * operation data as SubMenu, the sale list as GetSaleList, and the retail staff list as a
 * List<LeadsConditionRetrofit>. Every method follows the same path. A new BaseObserver forwards
 * onNext, onError and both dialog hooks to the caller's OnHttpResultListener, and the request
 * body, observer and lifecycle provider go to one base API call. The methods share no state, so a
 * screen may call them in any order or side by side.
 */
package com.cynemex.wincarERP.activity.model;

import android.content.Context;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpBaseModel;
import com.cynemex.wincarERP.bean.GetSaleList;
import com.cynemex.wincarERP.bean.LeadsConditionRetrofit;
import com.cynemex.wincarERP.bean.SubMenu;
import com.cynemex.wincarERP.service.OnHttpResultListener;
import com.cynemex.wincarERP.service.client.BaseObserver;
import com.cynemex.wincarERP.service.client.BaseResponse;
import com.cynemex.wincarERP.service.client.ExceptionHandle;
import com.cynemex.wincarERP.service.client.RetrofitClient;

import java.util.List;

import okhttp3.RequestBody;

public class RetailOrderModel extends MvpBaseModel {

    public void getEmployeeOrganOpera(Context context, RequestBody requestBody,
                                      LifecycleProvider<ActivityEvent> provider,
                                      final OnHttpResultListener<BaseResponse<SubMenu>> listener) {

        // The observer forwards every callback, so the listener receives both dialog hooks as well
        // as the result or the error.
        BaseObserver<BaseResponse<SubMenu>> observer = new BaseObserver<BaseResponse<SubMenu>>(context) {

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
        };
        // This label starts with an upper-case letter, unlike the label used by getSaleList, and
        // it is passed exactly as written.
        RetrofitClient.getInstance(context).createBaseApi().getEmployeeOrganOpera("GetEmployeeOrganOpera", requestBody, observer, provider);
    }


    /**
     * 获得零售订单管理列表
     */
    public void getSaleList(Context context, RequestBody body, LifecycleProvider<ActivityEvent> provider,
                            final OnHttpResultListener<BaseResponse<GetSaleList>> listener) {

        BaseObserver<BaseResponse<GetSaleList>> observer = new BaseObserver<BaseResponse<GetSaleList>>(context) {

            @Override
            public void onNext(BaseResponse<GetSaleList> getSaleList) {
                listener.onResult(getSaleList);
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
        };
        // The caller builds the filter body, and this method adds nothing to it. The GetSaleList
        // response is handed to onResult as received.
        RetrofitClient.getInstance(context).createBaseApi()
                .getSaleList("getSaleList", body, observer, provider);
    }

    /**
     * 获取零售人员
     */
    public void getLeadsCondition(Context context, RequestBody requestBody,
                                  final OnHttpResultListener<BaseResponse<List<LeadsConditionRetrofit>>> listener, LifecycleProvider<ActivityEvent> provider) {
        // This signature puts the listener before the provider. The label given to
        // getLeadsConditionRetail is getSaleEmployeeByOrgan rather than the method's own name, so
        // a search by one name will not find the other.
        BaseObserver<BaseResponse<List<LeadsConditionRetrofit>>> observer = new BaseObserver<BaseResponse<List<LeadsConditionRetrofit>>>(context) {

            @Override
            public void onNext(BaseResponse<List<LeadsConditionRetrofit>> leadsConditionRetrofits) {
                listener.onResult(leadsConditionRetrofits);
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
        };
        RetrofitClient.getInstance(context).createBaseApi().getLeadsConditionRetail("getSaleEmployeeByOrgan", requestBody, observer, provider);
    }

}
