/*
 * Gathers the requests a vehicle-in-auction view needs: photo URLs, allowed manual operations, the
 * highest bid, the vehicle summary, the user's top dealer price, and two writes that create a bid
 * and a price record. Every method follows one shape: get the API from RetrofitClient, then call
 * one endpoint with an action string, the caller's RequestBody, an anonymous BaseObserver and the
 * LifecycleProvider. The observer forwards onNext, onError, showDialog and hideDialog to the
 * OnHttpResultListener. No fields are kept, so nothing is cached in this class, and any ordering,
 * such as reading the highest bid before bidding, is left to the caller.
 */
package com.cynemex.wincarERP.activity.model;

import android.content.Context;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpBaseModel;
import com.cynemex.wincarERP.bean.AuctingManualOpera;
import com.cynemex.wincarERP.bean.GetAuctionUserPrice;
import com.cynemex.wincarERP.bean.GetSimpleAuctionCar;
import com.cynemex.wincarERP.bean.PhotoUrl;
import com.cynemex.wincarERP.service.OnHttpResultListener;
import com.cynemex.wincarERP.service.client.BaseObserver;
import com.cynemex.wincarERP.service.client.BaseResponse;
import com.cynemex.wincarERP.service.client.ExceptionHandle;
import com.cynemex.wincarERP.service.client.RetrofitClient;

import java.util.List;

import okhttp3.RequestBody;

public class InsideAuctioningDetailModel extends MvpBaseModel {

    /**
     * Same request as getCarPic in InsideAuctionDetailModel: action "getCarPic", returning the
     * vehicle's PhotoUrl list in a BaseResponse.
     */
    public void getCarPic(Context context, RequestBody body, LifecycleProvider<ActivityEvent> provider, final OnHttpResultListener<BaseResponse<List<PhotoUrl>>> listener) {
        // context is used only for RetrofitClient.getInstance and the BaseObserver constructor;
        // this class does not store it.
        RetrofitClient.getInstance(context)
                .createBaseApi()
                .getCarPic("getCarPic", body, new BaseObserver<BaseResponse<List<PhotoUrl>>>(context) {
                    @Override
                    public void onNext(BaseResponse<List<PhotoUrl>> photoUrls) {
                        listener.onResult(photoUrls);
                    }

                    // showDialog and hideDialog are BaseObserver hooks relayed as is, so the
                    // listener, not the model, owns any progress display.
                    @Override
                    protected void hideDialog() {
                        listener.hideDialog();
                    }

                    @Override
                    protected void showDialog() {
                        listener.showDialog();
                    }

                    // Failures reach the listener only as the ResponseThrowable passed in, with no
                    // retry or mapping here.
                    @Override
                    public void onError(ExceptionHandle.ResponseThrowable e) {
                        listener.onError(e);
                    }
                }, provider);
    }

    /**
     * 获取允许的操作.退回，通过，拍卖
     */
    public void getAuctingManualOpera(Context context, RequestBody body, LifecycleProvider<ActivityEvent> provider, final OnHttpResultListener<BaseResponse<List<AuctingManualOpera>>> listener) {
        // The action string "getAuctingManualOperaByEmployeeId" is longer than the API method name
        // getAuctingManualOpera; the reply is a list of AuctingManualOpera in a BaseResponse.
        RetrofitClient.getInstance(context)
                .createBaseApi()
                .getAuctingManualOpera("getAuctingManualOperaByEmployeeId", body, new BaseObserver<BaseResponse<List<AuctingManualOpera>>>(context) {
                    // Each response is forwarded as the same object, without sorting or filtering
                    // the operations list.
                    @Override
                    public void onNext(BaseResponse<List<AuctingManualOpera>> response) {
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
     * 计算车贩当前价
     */
    public void getHighestBid(Context context, RequestBody body, LifecycleProvider<ActivityEvent> provider, final OnHttpResultListener<BaseResponse> listener) {
        // Sends action "getHighestBidByEmployeeAndOrgan"; the reply is a raw BaseResponse, so the
        // bid value arrives untyped and the listener must extract it from the wrapper.
        RetrofitClient.getInstance(context)
                .createBaseApi()
                .getHighestBid("getHighestBidByEmployeeAndOrgan", body, new BaseObserver<BaseResponse>(context) {
                    // onResult receives the raw response; reading the bid amount out of it happens
                    // in the listener.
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
     * 获取进场 车辆信息
     */
    public void GetSimpleAuctionCar(Context context, RequestBody body, LifecycleProvider<ActivityEvent> provider, final OnHttpResultListener<BaseResponse<GetSimpleAuctionCar>> listener) {
        // Here the action name matches the API method name GetSimpleAuctionCar; the reply carries
        // one GetSimpleAuctionCar object.
        RetrofitClient.getInstance(context)
                .createBaseApi()
                .GetSimpleAuctionCar("GetSimpleAuctionCar", body, new BaseObserver<BaseResponse<GetSimpleAuctionCar>>(context) {
                    // Receives the GetSimpleAuctionCar response and hands the whole wrapper on.
                    @Override
                    public void onNext(BaseResponse<GetSimpleAuctionCar> getSimpleAuctionCar) {
                        listener.onResult(getSimpleAuctionCar);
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
     * 车辆报价
     */
    public void CreateAuctionBidPrice(Context context, RequestBody body, LifecycleProvider<ActivityEvent> provider, final OnHttpResultListener<BaseResponse> listener) {
        // Writes a bid and gets a raw BaseResponse back, so the listener learns the outcome only
        // from the wrapper or from onError. This method has no guard against a second call while
        // one is pending, so repeated calls send repeated requests.
        RetrofitClient.getInstance(context)
                .createBaseApi()
                .CreateAuctionBidPrice("CreateAuctionBidPrice", body, new BaseObserver<BaseResponse>(context) {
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
     * 竞拍车辆用户最高车商报价
     */
    public void GetAuctionUserPrice(Context context, RequestBody body, LifecycleProvider<ActivityEvent> provider, final OnHttpResultListener<BaseResponse<GetAuctionUserPrice>> listener) {
        // Mind the casing: the Java method is GetAuctionUserPrice while the action string is
        // "getAuctionUserPrice"; the reply holds one GetAuctionUserPrice record.
        RetrofitClient.getInstance(context)
                .createBaseApi()
                .GetAuctionUserPrice("getAuctionUserPrice", body, new BaseObserver<BaseResponse<GetAuctionUserPrice>>(context) {
                    @Override
                    public void onNext(BaseResponse<GetAuctionUserPrice> getAuctionUserPrice) {
                        listener.onResult(getAuctionUserPrice);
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
     * 添加车源竞拍报价记录
     */
    public void CreateAuctionUserPrice(Context context, RequestBody body, LifecycleProvider<ActivityEvent> provider, final OnHttpResultListener<BaseResponse> listener) {
        // Adds a price record via action "createAuctionUserPrice"; like CreateAuctionBidPrice it
        // returns a raw BaseResponse and has no guard against repeated calls.
        RetrofitClient.getInstance(context)
                .createBaseApi()
                .CreateAuctionUserPrice("createAuctionUserPrice", body, new BaseObserver<BaseResponse>(context) {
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
