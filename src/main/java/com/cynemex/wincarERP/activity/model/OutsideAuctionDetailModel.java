/*
 * Groups the network calls for one outside-auction record: it loads the employee's organisation
 * menu, the car photos and the auction record, and it sends photo updates, cancellations and
 * sale-order creation. Each method takes the same path: RetrofitClient for the context yields the
 * base API, which is called with a fixed action name, the caller's request body, an anonymous
 * BaseObserver and the lifecycle provider. The observer forwards results, errors and dialog
 * show/hide signals unchanged to the listener. All six methods take the provider before the
 * listener, none waits for the reply or keeps state, and the caller decides the order in which
 * they run.
 */
package com.cynemex.wincarERP.activity.model;

import android.content.Context;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpBaseModel;
import com.cynemex.wincarERP.bean.AuctionOutside;
import com.cynemex.wincarERP.bean.PhotoUrl;
import com.cynemex.wincarERP.bean.SubMenu;
import com.cynemex.wincarERP.service.OnHttpResultListener;
import com.cynemex.wincarERP.service.client.BaseObserver;
import com.cynemex.wincarERP.service.client.BaseResponse;
import com.cynemex.wincarERP.service.client.ExceptionHandle;
import com.cynemex.wincarERP.service.client.RetrofitClient;

import java.util.List;

import okhttp3.RequestBody;

public class OutsideAuctionDetailModel extends MvpBaseModel {

    /**
     * Sends the action "GetEmployeeOrganOpera". The reply is typed as BaseResponse<SubMenu>, so
     * the listener must be declared with that type.
     */
    public void getEmployeeOrganOpera(Context context, RequestBody requestBody, LifecycleProvider<ActivityEvent> provider, final OnHttpResultListener<BaseResponse<SubMenu>> listener) {
        // A new BaseObserver is built for each call, so each request has its own relay to the
        // listener.
        RetrofitClient.getInstance(context).createBaseApi().getEmployeeOrganOpera("GetEmployeeOrganOpera", requestBody, new BaseObserver<BaseResponse<SubMenu>>(context) {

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
        }, provider);
    }

    /**
     * Returns the photos as a list: the listener gets BaseResponse<List<PhotoUrl>>, and any check
     * for an empty list is left to the listener.
     */
    public void getCarPic(Context context, RequestBody requestBody, LifecycleProvider<ActivityEvent> provider, final OnHttpResultListener<BaseResponse<List<PhotoUrl>>> listener) {
        RetrofitClient.getInstance(context).createBaseApi().getCarPic("getCarPic", requestBody, new BaseObserver<BaseResponse<List<PhotoUrl>>>(context) {

            // onNext hands the listener the whole response and leaves any status checks to it.
            @Override
            public void onNext(BaseResponse<List<PhotoUrl>> photoUrls) {
                listener.onResult(photoUrls);
            }

            @Override
            protected void hideDialog() {
                listener.hideDialog();
            }

            @Override
            protected void showDialog() {
                listener.showDialog();
            }

            // Errors arrive already wrapped as ExceptionHandle.ResponseThrowable and are passed on
            // without inspection.
            @Override
            public void onError(ExceptionHandle.ResponseThrowable e) {
                listener.onError(e);
            }
        }, provider);
    }
    /**
     * Sends "SelectAuctionCarOutside". The reply is one AuctionOutside wrapped in BaseResponse.
     */
    public void selectAuctionCarOutside(Context context, RequestBody requestBody, LifecycleProvider<ActivityEvent> provider, final OnHttpResultListener<BaseResponse<AuctionOutside>> listener) {
        RetrofitClient.getInstance(context).createBaseApi().selectAuctionCarOutside("SelectAuctionCarOutside", requestBody, new BaseObserver<BaseResponse<AuctionOutside>>(context) {

            @Override
            public void onNext(BaseResponse<AuctionOutside> auctionOutside) {
                listener.onResult(auctionOutside);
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
        }, provider);
    }
    /**
     * A write call with an untyped BaseResponse, so only the response object, and no typed
     * payload, reaches the listener.
     */
    public void updateCarPhoto(Context context, RequestBody requestBody, LifecycleProvider<ActivityEvent> provider, final OnHttpResultListener<BaseResponse> listener) {
        RetrofitClient.getInstance(context).createBaseApi().updateCarPhoto("updateCarPhoto", requestBody, new BaseObserver<BaseResponse>(context) {

            @Override
            public void onNext(BaseResponse response) {
                listener.onResult(response);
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
        }, provider);
    }

    /**
     * The action string "cancleAuctionCarOutside" is passed exactly as spelled, matching the API
     * method name. Changing its spelling changes what is sent.
     */
    public void cancleAuctionCarOutside(Context context, RequestBody requestBody, LifecycleProvider<ActivityEvent> provider, final OnHttpResultListener<BaseResponse> listener) {
        RetrofitClient.getInstance(context).createBaseApi().cancleAuctionCarOutside("cancleAuctionCarOutside", requestBody, new BaseObserver<BaseResponse>(context) {

            @Override
            public void onNext(BaseResponse response) {
                listener.onResult(response);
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
        }, provider);
    }

    /**
     * Creates a sale order from the auction car through "createAuctionCarSaleOrder". Like the
     * other write calls, its result is a raw BaseResponse.
     */
    public void createAuctionCarSaleOrder(Context context, RequestBody requestBody, LifecycleProvider<ActivityEvent> provider, final OnHttpResultListener<BaseResponse> listener) {
        RetrofitClient.getInstance(context).createBaseApi().createAuctionCarSaleOrder("createAuctionCarSaleOrder", requestBody, new BaseObserver<BaseResponse>(context) {

            @Override
            public void onNext(BaseResponse response) {
                listener.onResult(response);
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
        }, provider);
    }
}
