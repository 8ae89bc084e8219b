/*
 * Backs the car recheck screen: it reads a car's recheck record and submits a new one. Both
 * methods ask RetrofitClient for the API object for the given context and call an API method with
 * an operation-name string, the caller's body, an anonymous BaseObserver and the activity's
 * lifecycle provider. The observers only forward results, errors and dialog show/hide calls to the
 * caller's listener.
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
* 车辆复检
*/
public class AuctionRecheckModel extends MvpBaseModel {
    /**
     * 获取创建车辆复检信息
     */
    public void getAuctionCarCheck(Context context, RequestBody body, LifecycleProvider<ActivityEvent> lifecycleProvider,OnHttpResultListener<BaseResponse<AuctionCarCheck>> onHttpResultListener){
        // The read returns BaseResponse<AuctionCarCheck>, matching the getAuctionCarCheck request
        // in AuctionConfigureMessageModel.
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
     * 创建车辆复检信息
     */
    public void createAuctionCarCheck(Context context, RequestBody body, LifecycleProvider<ActivityEvent> lifecycleProvider,OnHttpResultListener<BaseResponse> onHttpResultListener){
        // Here the operation name is "createAuctionCarCheck", while AuctionConfigureMessageModel
        // sends "updateAuctionCarCheck" through the same API method, so the two classes request
        // different operations.
        RetrofitClient.getInstance(context).createBaseApi().createAuctionCarCheck("createAuctionCarCheck",body,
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
                        // Errors are forwarded unchanged, so the screen behind the listener
                        // decides how to report them.
                        onHttpResultListener.onError(responseThrowable);
                    }
                }, lifecycleProvider);
    }
}
