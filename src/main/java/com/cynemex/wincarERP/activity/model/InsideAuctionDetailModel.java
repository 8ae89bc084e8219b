/*
 * Submits a vehicle for auction and fetches a vehicle's photo URL list, reporting each result to
 * an OnHttpResultListener through an anonymous BaseObserver. Both methods take a prepared
 * RequestBody and a LifecycleProvider, pass an action string to the matching API method, and
 * forward onNext, onError and the dialog hooks unchanged. No state is kept, so the calls can be
 * made in any order.
 */
package com.cynemex.wincarERP.activity.model;

import android.content.Context;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpBaseModel;
import com.cynemex.wincarERP.bean.PhotoUrl;
import com.cynemex.wincarERP.service.OnHttpResultListener;
import com.cynemex.wincarERP.service.client.BaseObserver;
import com.cynemex.wincarERP.service.client.BaseResponse;
import com.cynemex.wincarERP.service.client.ExceptionHandle;
import com.cynemex.wincarERP.service.client.RetrofitClient;

import java.util.List;

import okhttp3.RequestBody;

public class InsideAuctionDetailModel extends MvpBaseModel {

    /**
     * 申报车辆
     */
    public void createAuctionCar(Context context, RequestBody body, LifecycleProvider<ActivityEvent> provider, final OnHttpResultListener<BaseResponse> listener) {

        // Declaring a vehicle returns a raw BaseResponse, so the listener gets no typed payload
        // and must read the wrapper itself.
        RetrofitClient.getInstance(context)
                .createBaseApi()
                .createAuctionCar("CreateAuctionCar", body, new BaseObserver<BaseResponse>(context) {

                    @Override
                    public void onNext(BaseResponse object) {
                        listener.onResult(object);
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
     * 获取车辆图片网址
     */
    public void getCarPic(Context context, RequestBody body, LifecycleProvider<ActivityEvent> provider, final OnHttpResultListener<BaseResponse<List<PhotoUrl>>> listener) {

        // The action string "getCarPic" and this API call match getCarPic in
        // InsideAuctioningDetailModel and InsideJoinDetailModel; a change to the endpoint affects
        // all three.
        RetrofitClient.getInstance(context)
                .createBaseApi()
                .getCarPic("getCarPic", body, new BaseObserver<BaseResponse<List<PhotoUrl>>>(context) {

                    // The PhotoUrl list stays inside its BaseResponse wrapper; nothing here checks
                    // for an empty or null list.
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

                    @Override
                    public void onError(ExceptionHandle.ResponseThrowable e) {
                        listener.onError(e);
                    }
                }, provider);
    }
}
