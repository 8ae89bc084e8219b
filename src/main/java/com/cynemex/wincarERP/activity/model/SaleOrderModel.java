/*
 * Backs the sale order management list with two requests: the employee's organisation operation
 * data as SubMenu, and the order query as SaleOrderList. Each method creates a BaseObserver that
 * forwards results, errors and both dialog hooks to the caller's listener. It then hands the
 * request body, observer and lifecycle provider to one base API call. The two calls share no
 * state.
 */
package com.cynemex.wincarERP.activity.model;

import android.content.Context;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpBaseModel;
import com.cynemex.wincarERP.bean.SaleOrderList;
import com.cynemex.wincarERP.bean.SubMenu;
import com.cynemex.wincarERP.service.OnHttpResultListener;
import com.cynemex.wincarERP.service.client.BaseObserver;
import com.cynemex.wincarERP.service.client.BaseResponse;
import com.cynemex.wincarERP.service.client.ExceptionHandle;
import com.cynemex.wincarERP.service.client.RetrofitClient;

import okhttp3.RequestBody;

/**
 * 销售管理
 */
public class SaleOrderModel extends MvpBaseModel {

    /**
     * 获取员工角色资料(获取员工权限等)
     */
    public void getEmployeeOrganOpera(Context context, RequestBody requestBody,
                                      LifecycleProvider<ActivityEvent> provider,
                                      final OnHttpResultListener<BaseResponse<SubMenu>> listener) {

        // This method uses the same body handling and label as the getEmployeeOrganOpera methods
        // in RetailOrderModel and RetreateManagementModel, so all three deliver a
        // BaseResponse<SubMenu> for the same request.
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
        RetrofitClient.getInstance(context).createBaseApi().getEmployeeOrganOpera("GetEmployeeOrganOpera", requestBody, observer, provider);

    }


    /**
     * 订单管理查询
     */
    public void getSaleOrderList(Context context, RequestBody body, LifecycleProvider<ActivityEvent> provider, final OnHttpResultListener<BaseResponse<SaleOrderList>> listener) {

        // Any filter criteria live in the body built by the caller. This method passes the body on
        // unchanged and hands the SaleOrderList response to onResult.
        BaseObserver<BaseResponse<SaleOrderList>> observer = new BaseObserver<BaseResponse<SaleOrderList>>(context) {

            @Override
            public void onNext(BaseResponse<SaleOrderList> saleOrderList) {
                listener.onResult(saleOrderList);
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
        // The label getSaleOrderList is in lower camel case, unlike GetEmployeeOrganOpera above,
        // and each label is passed exactly as written.
        RetrofitClient.getInstance(context).createBaseApi().getSaleOrderList("getSaleOrderList", body, observer, provider);
    }
}
