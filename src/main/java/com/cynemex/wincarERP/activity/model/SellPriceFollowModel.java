/*
 * Handles follow-up work on a sale price. One method submits a price change, and the other uploads
 * a vehicle photo as multipart data. The price change goes through the default client with a raw
 * BaseResponse. The photo upload builds a client on the separate base URL in
 * Globals.mBasePhototUrl and returns a BaseResponse of String. Both bridge every observer callback
 * to the caller's listener and share no state.
 */
package com.cynemex.wincarERP.activity.model;

import android.content.Context;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpBaseModel;
import com.cynemex.wincarERP.Globals;
import com.cynemex.wincarERP.service.OnHttpResultListener;
import com.cynemex.wincarERP.service.client.BaseObserver;
import com.cynemex.wincarERP.service.client.BaseResponse;
import com.cynemex.wincarERP.service.client.ExceptionHandle;
import com.cynemex.wincarERP.service.client.RetrofitClient;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * <p>
 * 功能描述：销售定价跟进Model
 */
public class SellPriceFollowModel extends MvpBaseModel {

    /**
     * 调价
     * @param context
     * @param requestBody
     * @param provider
     * @param listener
     */
    public void updateProcurePrice(Context context, RequestBody requestBody, LifecycleProvider<ActivityEvent> provider,
                                   final OnHttpResultListener<BaseResponse> listener) {
        // The action string is updateSalePrice, although the Java method is named
        // updateProcurePrice; keep the string as written.
        RetrofitClient.getInstance(context).createBaseApi()
                .updateProcurePrice("updateSalePrice", requestBody, new BaseObserver<BaseResponse>(context) {
                    @Override
                    public void onNext(BaseResponse response) {
                        // The parameter holds the raw response of the price update. It is
                        // forwarded as received.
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
     * 上传车辆照片
     */
    public void updatePhoto(Context context, RequestBody token,
                            MultipartBody.Part file, LifecycleProvider<ActivityEvent> provider,
                            final OnHttpResultListener<BaseResponse<String>> listener) {

        // The two-argument getInstance takes Globals.mBasePhototUrl, so the upload goes to the
        // photo host, not to the default API base. The token is sent as its own RequestBody part
        // next to the file part, under the action string uploadfile.
        RetrofitClient.getInstance(context, Globals.mBasePhototUrl).createBaseApi()
                .updatePhoto("uploadfile", token, file, new BaseObserver<BaseResponse<String>>(context) {
                    @Override
                    public void onNext(BaseResponse<String> response) {
                        // The upload result arrives as a BaseResponse of String; the listener
                        // extracts the string payload from it.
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
