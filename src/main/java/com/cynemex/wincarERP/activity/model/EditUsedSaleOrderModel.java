/*
 * Creates and updates sale-order entrust records through the default RetrofitClient, passing every
 * BaseObserver hook to the caller's OnHttpResultListener. Both methods call the same
 * updateSaleOrderEntrust API method and differ only in the string first argument.
 */
package com.cynemex.wincarERP.activity.model;

import android.content.Context;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpBaseModel;
import com.cynemex.wincarERP.service.OnHttpResultListener;
import com.cynemex.wincarERP.service.client.BaseObserver;
import com.cynemex.wincarERP.service.client.BaseResponse;
import com.cynemex.wincarERP.service.client.ExceptionHandle;
import com.cynemex.wincarERP.service.client.RetrofitClient;

import okhttp3.RequestBody;

public class EditUsedSaleOrderModel extends MvpBaseModel {
    /**
     * 修改销售单委托书
     *
     * @param context              上下文
     * @param body                 请求Body
     * @param lifecycleProvider
     * @param listener             接口回调
     */
    public void updateSaleOrderEntrust(Context context, RequestBody body, LifecycleProvider<ActivityEvent> lifecycleProvider, OnHttpResultListener<BaseResponse> listener) {
        // The body is passed through unchanged, and the reply is an untyped BaseResponse with no
        // payload type.
        RetrofitClient.getInstance(context)
                .createBaseApi()
                .updateSaleOrderEntrust("updateSaleOrderEntrust",body, new BaseObserver<BaseResponse>(context) {
                    @Override
                    public void onNext(BaseResponse value) {
                        listener.onResult(value);
                    }

                    // Both dialog hooks are forwarded, so the listener controls the loading
                    // indicator from start to end.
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
     * 创建销售单委托书
     *
     * @param context              上下文
     * @param body                 请求Body
     * @param lifecycleProvider
     * @param listener             接口回调
     */
    public void createSaleOrderEntrust(Context context, RequestBody body, LifecycleProvider<ActivityEvent> lifecycleProvider, OnHttpResultListener<BaseResponse> listener) {
        // Uses updateSaleOrderEntrust, the same API method as the update call, with
        // createSaleOrderEntrust as the first argument. Any change to that API method's signature
        // therefore affects both create and update.
        RetrofitClient.getInstance(context)
                .createBaseApi()
                .updateSaleOrderEntrust("createSaleOrderEntrust",body, new BaseObserver<BaseResponse>(context) {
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

                    // Create failures are relayed as ResponseThrowable, exactly as for update.
                    @Override
                    public void onError(ExceptionHandle.ResponseThrowable e) {
                        listener.onError(e);
                    }
                }, lifecycleProvider);
    }
}
