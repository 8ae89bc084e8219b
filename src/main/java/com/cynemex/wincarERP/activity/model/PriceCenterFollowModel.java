/*
 * Sends two write requests for following up a price: an update of a procurement price and a photo
 * upload. Both pass the caller's data through the API from RetrofitClient. Both relay the
 * observer's result, dialog and error callbacks straight to the listener. The requests are
 * independent and the model holds no state, so any ordering between them is up to the caller.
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

public class PriceCenterFollowModel extends MvpBaseModel {

    /**
     * The response type is a raw BaseResponse, so the listener gets no typed payload, only what
     * the base response itself carries.
     */
    public void updateProcurePrice(Context context, RequestBody params, LifecycleProvider<ActivityEvent> lifecycleProvider, final OnHttpResultListener<BaseResponse> listener){
        RetrofitClient.getInstance(context).createBaseApi().updateProcurePrice("updateProcurePrice",params,new BaseObserver<BaseResponse>(context) {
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
        },lifecycleProvider);
    }
    public void updatePhoto(Context context, RequestBody params, MultipartBody.Part files, LifecycleProvider<ActivityEvent> lifecycleProvider, final OnHttpResultListener<BaseResponse<String>> listener){
        // Unlike the other requests, the client is obtained with Globals.mBasePhototUrl as a
        // second argument. The file goes as a separate multipart part beside params, under the
        // operation name "uploadfile". The listener receives a BaseResponse<String>.
        RetrofitClient.getInstance(context,Globals.mBasePhototUrl).createBaseApi().updatePhoto("uploadfile",params,files,new BaseObserver<BaseResponse<String>>(context) {
            @Override
            public void onNext(BaseResponse<String> o) {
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
        },lifecycleProvider);
    }
}
