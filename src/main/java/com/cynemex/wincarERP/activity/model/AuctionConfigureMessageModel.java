/*
 * Serves the car information screen for auctions: it looks up which party a car belongs to, reads
 * the car's recheck record and saves that record. Each method asks RetrofitClient for the API
 * object for the given context and calls one API method with an operation-name string and the
 * caller's body. It also passes an anonymous BaseObserver and the activity's lifecycle provider.
 * The observers forward results, errors and dialog show/hide calls to the caller's listener
 * unchanged. Nothing is stored between calls.
 */
package com.cynemex.wincarERP.activity.model;

import android.content.Context;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpBaseModel;
import com.cynemex.wincarERP.bean.AuctionCarCheck;
import com.cynemex.wincarERP.service.OnHttpResultListener;
import com.cynemex.wincarERP.service.client.BaseObserver;
import com.cynemex.wincarERP.service.client.BaseResponse;
import com.cynemex.wincarERP.service.client.ExceptionHandle;
import com.cynemex.wincarERP.service.client.RetrofitClient;

import okhttp3.RequestBody;

/**
* 车辆信息
*/
public class AuctionConfigureMessageModel extends MvpBaseModel {
    /**
     * This lookup has no doc comment; it sends "getCarBelong" and its reply is typed as
     * BaseResponse<String>, so the listener gets a plain string inside the wrapper.
     */
    public void getCarBelong(Context context, RequestBody body, LifecycleProvider<ActivityEvent> lifecycleProvider,OnHttpResultListener<BaseResponse<String>> onHttpResultListener){
        // The API method is getCarBelongActivity, whose name differs from both this Java method
        // and the operation name; keep all three in mind when searching for it.
        RetrofitClient.getInstance(context).createBaseApi().getCarBelongActivity("getCarBelong",body,
                new BaseObserver<BaseResponse<String>>(context) {
                    @Override
                    public void onNext(BaseResponse<String> s) {
                        onHttpResultListener.onResult(s);
                    }

                    @Override
                    protected void hideDialog() {
                        onHttpResultListener.hideDialog();
                    }

                    @Override
                    protected void showDialog() {
                        onHttpResultListener.showDialog();
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponseThrowable responseThrowable) {
                        onHttpResultListener.onError(responseThrowable);
                    }
                }, lifecycleProvider);
    }
    /**
     * 获取创建车辆复检信息
     */
    public void getAuctionCarCheck(Context context, RequestBody body, LifecycleProvider<ActivityEvent> lifecycleProvider,OnHttpResultListener<BaseResponse<AuctionCarCheck>> onHttpResultListener){
        // This is the same request as getAuctionCarCheck in AuctionRecheckModel, with the same
        // operation name and the same BaseResponse<AuctionCarCheck> reply.
        RetrofitClient.getInstance(context).createBaseApi().getAuctionCarCheck("getAuctionCarCheck",body,
                new BaseObserver<BaseResponse<AuctionCarCheck>>(context) {
                    @Override
                    public void onNext(BaseResponse<AuctionCarCheck> auctionCarCheckBaseResponse) {
                        onHttpResultListener.onResult(auctionCarCheckBaseResponse);
                    }

                    @Override
                    protected void hideDialog() {
                        onHttpResultListener.hideDialog();
                    }

                    @Override
                    protected void showDialog() {
                        onHttpResultListener.showDialog();
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponseThrowable responseThrowable) {
                        onHttpResultListener.onError(responseThrowable);
                    }
                }, lifecycleProvider);
    }
    /**
     * 创建/更新车辆复检信息
     */
    public void createAuctionCarCheck(Context context, RequestBody body, LifecycleProvider<ActivityEvent> lifecycleProvider,OnHttpResultListener<BaseResponse> onHttpResultListener){
        // It uses the createAuctionCarCheck API method but sends the operation name
        // "updateAuctionCarCheck", whereas AuctionRecheckModel sends "createAuctionCarCheck"
        // through the same API method.
        RetrofitClient.getInstance(context).createBaseApi().createAuctionCarCheck("updateAuctionCarCheck",body,
                new BaseObserver<BaseResponse>(context) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        onHttpResultListener.onResult(baseResponse);
                    }

                    @Override
                    protected void hideDialog() {
                        onHttpResultListener.hideDialog();
                    }

                    @Override
                    protected void showDialog() {
                        onHttpResultListener.showDialog();
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponseThrowable responseThrowable) {
                        // Failures reach the listener as ExceptionHandle.ResponseThrowable, just
                        // as in the other methods.
                        onHttpResultListener.onError(responseThrowable);
                    }
                }, lifecycleProvider);
    }

}
