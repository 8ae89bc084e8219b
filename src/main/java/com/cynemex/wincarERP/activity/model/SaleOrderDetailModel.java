/*
 * Reads and acts on a single sale order: its details as SaleOrderDetail, its cancellation, and its
 * operation history as SaleOrderHistory. Each method wraps the caller's OnHttpResultListener in a
 * new BaseObserver. It then passes the request body, observer and lifecycle provider to one base
 * API call with a fixed label. Results and errors come back only through the listener. The class
 * keeps no state, so the calls do not depend on one another.
 */
package com.cynemex.wincarERP.activity.model;

import android.content.Context;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpBaseModel;
import com.cynemex.wincarERP.bean.SaleOrderDetail;
import com.cynemex.wincarERP.bean.SaleOrderHistory;
import com.cynemex.wincarERP.service.OnHttpResultListener;
import com.cynemex.wincarERP.service.client.BaseObserver;
import com.cynemex.wincarERP.service.client.BaseResponse;
import com.cynemex.wincarERP.service.client.ExceptionHandle;
import com.cynemex.wincarERP.service.client.RetrofitClient;

import okhttp3.RequestBody;

public class SaleOrderDetailModel extends MvpBaseModel {

    /**
     * 获取订单详情
     */
    public void getSaleOrderInfo(Context context, RequestBody requestBody, LifecycleProvider<ActivityEvent> provider, final OnHttpResultListener<BaseResponse<SaleOrderDetail>> listener) {
        // All four observer callbacks are forwarded, so the listener handles the dialog around
        // this load.
        BaseObserver<BaseResponse<SaleOrderDetail>> observer = new BaseObserver<BaseResponse<SaleOrderDetail>>(context) {

            @Override
            public void onNext(BaseResponse<SaleOrderDetail> saleOrderDetail) {
                listener.onResult(saleOrderDetail);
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
        RetrofitClient.getInstance(context).createBaseApi().getSaleOrderInfo("getSaleOrderInfo", requestBody, observer, provider);
    }

    /**
     * 取消订单
     */
    public void cancelSaleOrder(Context context, RequestBody requestBody, LifecycleProvider<ActivityEvent> provider,
                                final OnHttpResultListener<BaseResponse> listener) {

        // Cancellation is typed as a raw BaseResponse. The listener gets only that and no updated
        // order, so fresh details need a separate getSaleOrderInfo call.
        BaseObserver<BaseResponse> observer = new BaseObserver<BaseResponse>(context) {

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
                listener.onError(e);
            }
        };
        // Calls the base API's cancleSaleOrder with the label cancleSaleOrder; both are spelled
        // differently from this method's name, which matters when searching.
        RetrofitClient.getInstance(context).createBaseApi().cancleSaleOrder("cancleSaleOrder", requestBody, observer, provider);
    }

    /**
     * 获取操作记录
     */
    public void getSaleOrderOperateList(Context context, RequestBody requestBody, LifecycleProvider<ActivityEvent> provider, final OnHttpResultListener<BaseResponse<SaleOrderHistory>> listener) {

        BaseObserver<BaseResponse<SaleOrderHistory>> observer = new BaseObserver<BaseResponse<SaleOrderHistory>>(context) {

            @Override
            public void onNext(BaseResponse<SaleOrderHistory> saleOrderHistory) {
                listener.onResult(saleOrderHistory);
            }

            // Both dialog hooks are empty, so loading the history never calls the listener's
            // showDialog or hideDialog, unlike the other two methods here.
            @Override
            protected void hideDialog() {

            }

            @Override
            protected void showDialog() {

            }

            @Override
            public void onError(ExceptionHandle.ResponseThrowable e) {
                listener.onError(e);
            }
        };
        RetrofitClient.getInstance(context).createBaseApi().getSaleOrderOperateList("getSaleOrderOperateList", requestBody, observer, provider);

    }


}
