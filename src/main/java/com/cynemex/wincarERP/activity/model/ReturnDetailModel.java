/*
 * Serves a rebate detail screen with four independent remote calls: cancelling a rebate, updating
 * its rebate inventory status, fetching car photos as CarPhotoUrl, and loading the rebate detail
 * as CarRebateDetail. All four share one pattern. A fresh BaseObserver forwards onNext, onError,
 * showDialog and hideDialog one to one to the caller's OnHttpResultListener. The request body,
 * observer and lifecycle provider then go to the matching base API method along with a fixed
 * operation label. The class holds no fields, so nothing carries over between calls, and the
 * caller decides their order.
 */
package com.cynemex.wincarERP.activity.model;

import android.content.Context;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpBaseModel;
import com.cynemex.wincarERP.bean.CarPhotoUrl;
import com.cynemex.wincarERP.bean.CarRebateDetail;
import com.cynemex.wincarERP.service.OnHttpResultListener;
import com.cynemex.wincarERP.service.client.BaseObserver;
import com.cynemex.wincarERP.service.client.BaseResponse;
import com.cynemex.wincarERP.service.client.ExceptionHandle;
import com.cynemex.wincarERP.service.client.RetrofitClient;

import okhttp3.RequestBody;

public class ReturnDetailModel extends MvpBaseModel {


    /**
     * 取消回款
     */
    public void cancelCarRebate(Context context, RequestBody requestBody, LifecycleProvider<ActivityEvent> provider, final OnHttpResultListener<BaseResponse> listener) {

        // The two write calls, this one and rebateCarInventoryStatus, are typed as a raw
        // BaseResponse, so the listener receives no typed payload from them.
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
        // The label CancelCarRebate is in upper camel case, like the other rebate labels in this
        // class but unlike getPic.
        RetrofitClient.getInstance(context).createBaseApi().cancelCarRebate("CancelCarRebate", requestBody, observer, provider);

    }


    /**
     * 更新回款状态
     */
    public void rebateCarInventoryStatus(Context context, RequestBody requestBody, LifecycleProvider<ActivityEvent> provider, final OnHttpResultListener<BaseResponse> listener) {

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
        // The API method is named rebateCarInventoryStatus, while the label it receives is
        // UpdateRebateCarInventoryStatus; the label is what is passed along with the body.
        RetrofitClient.getInstance(context).createBaseApi().rebateCarInventoryStatus("UpdateRebateCarInventoryStatus", requestBody, observer, provider);

    }

    /**
     * 获取车辆图片
     */
    public void getPic(Context context, RequestBody requestBody, LifecycleProvider<ActivityEvent> provider, final OnHttpResultListener<BaseResponse<CarPhotoUrl>> listener) {

        BaseObserver<BaseResponse<CarPhotoUrl>> observer = new BaseObserver<BaseResponse<CarPhotoUrl>>(context) {

            @Override
            public void onNext(BaseResponse<CarPhotoUrl> carPhotoUrl) {
                listener.onResult(carPhotoUrl);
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
        // The payload arrives typed as CarPhotoUrl, and this method does not look inside it before
        // handing it on.
        RetrofitClient.getInstance(context).createBaseApi().getPic("getPic", requestBody, observer, provider);

    }

    /**
     * 精品部查询回款单详情
     */
    public void carRebateDetail(Context context, RequestBody requestBody, LifecycleProvider<ActivityEvent> provider, final OnHttpResultListener<BaseResponse<CarRebateDetail>> listener) {

        BaseObserver<BaseResponse<CarRebateDetail>> observer = new BaseObserver<BaseResponse<CarRebateDetail>>(context) {

            @Override
            public void onNext(BaseResponse<CarRebateDetail> carRebateDetailNewBaseResponse) {
                listener.onResult(carRebateDetailNewBaseResponse);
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
        // The detail arrives as a BaseResponse<CarRebateDetail> and goes to the listener
        // untouched, along with the shared show/hide dialog hooks.
        RetrofitClient.getInstance(context).createBaseApi().carRebateDetail("SelectCarRebateDetail", requestBody, observer, provider);

    }


}
