/*
 * Creates and deletes sale-order fees, updates the sale order, and uploads photos. The three
 * body-based calls use the default RetrofitClient, while updatePhoto builds its client on
 * Globals.mBasePhototUrl with a ProgressRequestListener. In every method each BaseObserver hook is
 * forwarded unchanged to the OnHttpResultListener, so the caller gets results, dialog show and
 * hide calls, and errors. No fields are held between calls.
 */
package com.cynemex.wincarERP.activity.model;

import android.content.Context;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpBaseModel;
import com.cynemex.wincarERP.Globals;
import com.cynemex.wincarERP.bean.SaleOrderFee;
import com.cynemex.wincarERP.service.OnHttpResultListener;
import com.cynemex.wincarERP.service.ProgressRequestListener;
import com.cynemex.wincarERP.service.client.BaseObserver;
import com.cynemex.wincarERP.service.client.BaseResponse;
import com.cynemex.wincarERP.service.client.ExceptionHandle;
import com.cynemex.wincarERP.service.client.RetrofitClient;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class EditSaleOrderModel extends MvpBaseModel {
    /**
     * 其他费用(车管费等)
     *
     * @param context              上下文
     * @param body                 请求Body
     * @param lifecycleProvider
     * @param listener             接口回调
     */
    public void createSaleOrderFee(Context context, RequestBody body, LifecycleProvider<ActivityEvent> lifecycleProvider, OnHttpResultListener<BaseResponse<List<SaleOrderFee>>> listener) {
        // The reply type is a list of SaleOrderFee, not a single fee, so the listener must accept
        // List<SaleOrderFee> even though this call creates a fee.
        RetrofitClient.getInstance(context)
                .createBaseApi()
                .createSaleOrderFee("createSaleOrderFee", body, new BaseObserver<BaseResponse<List<SaleOrderFee>>>(context) {
                    // The list is forwarded as is; reading or replacing any fee data shown on
                    // screen is left to the listener.
                    @Override
                    public void onNext(BaseResponse<List<SaleOrderFee>> saleOrderFees) {
                        listener.onResult(saleOrderFees);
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
                }, lifecycleProvider);
    }

    /**
     * 删除其他费用
     *
     * @param context              上下文
     * @param body                 请求Body
     * @param lifecycleProvider
     * @param listener             接口回调
     */
    public void deleteSaleOrderFee(Context context, RequestBody body, LifecycleProvider<ActivityEvent> lifecycleProvider, OnHttpResultListener<BaseResponse<List<SaleOrderFee>>> listener) {
        // Delete declares the same BaseResponse<List<SaleOrderFee>> type as create, so a single
        // listener implementation can serve both calls.
        RetrofitClient.getInstance(context)
                .createBaseApi()
                .deleteSaleOrderFee("deleteSaleOrderFee", body, new BaseObserver<BaseResponse<List<SaleOrderFee>>>(context) {
                    // The fee list from the delete reply is relayed unchanged, in the same way as
                    // for create.
                    @Override
                    public void onNext(BaseResponse<List<SaleOrderFee>> saleOrderFees) {
                        listener.onResult(saleOrderFees);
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
                }, lifecycleProvider);
    }

    /**
     * 修改销售单
     *
     * @param context              上下文
     * @param body                 请求Body
     * @param lifecycleProvider
     * @param listener             接口回调
     */
    public void updateSaleOrder(Context context, RequestBody body, LifecycleProvider<ActivityEvent> lifecycleProvider, OnHttpResultListener<BaseResponse> listener) {
        // The update returns an untyped BaseResponse, so the listener receives only the raw
        // response object, with no typed data.
        RetrofitClient.getInstance(context)
                .createBaseApi()
                .updateSaleOrder("updateSaleOrder", body, new BaseObserver<BaseResponse>(context) {
                    @Override
                    public void onNext(BaseResponse value) {
                        listener.onResult(value);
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
                }, lifecycleProvider);
    }
    /**
     * 上传照片
     */
    public void updatePhoto(Context context, RequestBody body, MultipartBody.Part file, LifecycleProvider<ActivityEvent> lifecycleProvider, OnHttpResultListener<BaseResponse<String>> listener, ProgressRequestListener progressRequestListener) {
        // This getInstance overload takes both the photo base URL and the progress listener.
        // Progress goes to the client while results go to the observer, so upload progress and the
        // OnHttpResultListener callbacks arrive through separate objects. The body and the
        // MultipartBody.Part file are passed as two separate arguments.
        RetrofitClient.getInstance(context, Globals.mBasePhototUrl, progressRequestListener)
                .createBaseApi()
                .updatePhoto("uploadfile",body,file ,new BaseObserver<BaseResponse<String>>(context) {
                    // The String payload of the upload reply is forwarded without any inspection.
                    @Override
                    public void onNext(BaseResponse<String> value) {
                        listener.onResult(value);
                    }

                    @Override
                    protected void hideDialog() {
                        listener.hideDialog();
                    }

                    @Override
                    protected void showDialog() {
                        listener.showDialog();
                    }

                    // Errors from the upload reach the listener in ResponseThrowable form, just as
                    // in the other three methods.
                    @Override
                    public void onError(ExceptionHandle.ResponseThrowable e) {
                        listener.onError(e);
                    }
                }, lifecycleProvider);
    }




}
