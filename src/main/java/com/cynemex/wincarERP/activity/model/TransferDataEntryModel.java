/*
 * Loads entry data for a car transfer, submits the entered data and uploads one photo, each as one
 * server call that reports through an OnHttpResultListener. The first two methods use the default
 * RetrofitClient instance and only the caller's RequestBody. The upload builds its client with
 * Globals.mBasePhototUrl and a progress listener and sends a multipart part beside the body. In
 * each method an anonymous BaseObserver passes the result, the dialog signals and errors to the
 * listener unchanged.
 */
package com.cynemex.wincarERP.activity.model;

import android.content.Context;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpBaseModel;
import com.cynemex.wincarERP.Globals;
import com.cynemex.wincarERP.bean.TransferManagerDetail;
import com.cynemex.wincarERP.service.OnHttpResultListener;
import com.cynemex.wincarERP.service.ProgressRequestListener;
import com.cynemex.wincarERP.service.client.BaseObserver;
import com.cynemex.wincarERP.service.client.BaseResponse;
import com.cynemex.wincarERP.service.client.ExceptionHandle;
import com.cynemex.wincarERP.service.client.RetrofitClient;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 录入页接口
 */
public class TransferDataEntryModel extends MvpBaseModel {

    //获取录入界面信息
    public void getCarTransferDataInputInfo(Context context, RequestBody requestBody, LifecycleProvider<ActivityEvent> mLFCProvider,
                                          final OnHttpResultListener<BaseResponse<TransferManagerDetail>> listener) {

        // The result type is TransferManagerDetail, the same type that getCarTransferPrivateInfo
        // in TransferDetailsModel delivers.
        RetrofitClient.getInstance(context).createBaseApi().getCarTransferDataInputInfo("getCarTransferDataInputInfo", requestBody,
                new BaseObserver<BaseResponse<TransferManagerDetail>>(context) {
                    @Override
                    public void onNext(BaseResponse<TransferManagerDetail> transferManagerDetail) {

                        listener.onResult(transferManagerDetail);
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
                }, mLFCProvider);
    }

    //录入
    public void createCarTransferDataInput(Context context, RequestBody requestBody, LifecycleProvider<ActivityEvent> mLFCProvider,
                                final OnHttpResultListener<BaseResponse> listener) {

        // Submits the entry as the caller built it in requestBody. Only a raw BaseResponse comes
        // back, with no typed payload.
        RetrofitClient.getInstance(context).createBaseApi().createCarTransferDataInput("createCarTransferDataInput", requestBody,
                new BaseObserver<BaseResponse>(context) {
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
                }, mLFCProvider);
    }

    //提交图片
    public void updatePhoto(Context context, RequestBody requestBody, MultipartBody.Part part,
                                                LifecycleProvider<ActivityEvent> mLFCProvider,
                                                final OnHttpResultListener<BaseResponse<String>> listener,
                                                ProgressRequestListener progressRequestListener) {

        // Uses the getInstance overload that takes Globals.mBasePhototUrl and
        // progressRequestListener instead of the one-argument form the other methods use. The
        // literal "uploadfile", the body and the multipart part are passed together in one call.
        RetrofitClient.getInstance(context,Globals.mBasePhototUrl,progressRequestListener).createBaseApi().updatePhoto("uploadfile", requestBody,part,
                new BaseObserver<BaseResponse<String>>(context) {
                    @Override
                    public void onNext(BaseResponse<String> o) {

                        // The String payload in the response is passed on unread.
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

                        // Upload failures arrive here like any other error, and the part is not
                        // sent again.
                        listener.onError(e);
                    }
                }, mLFCProvider);
    }

}
