/*
 * Sends a purchase-order update and a position lookup through the default RetrofitClient, passing
 * every BaseObserver hook to the caller's OnHttpResultListener. The two methods share no state and
 * run independently.
 */
package com.cynemex.wincarERP.activity.model;

import android.content.Context;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpBaseModel;
import com.cynemex.wincarERP.bean.GetPosition;
import com.cynemex.wincarERP.service.OnHttpResultListener;
import com.cynemex.wincarERP.service.client.BaseObserver;
import com.cynemex.wincarERP.service.client.BaseResponse;
import com.cynemex.wincarERP.service.client.ExceptionHandle;
import com.cynemex.wincarERP.service.client.RetrofitClient;

import okhttp3.RequestBody;

public class EditPurchaseOrderModel extends MvpBaseModel {
    /**
     * 修改采购单
     *
     * @param context              上下文
     * @param body                 请求Body
     * @param listener             接口回调
     * @param lifecycleProvider
     */
    public void upDateProcureOrder(Context context, RequestBody body, LifecycleProvider<ActivityEvent> lifecycleProvider, OnHttpResultListener<BaseResponse> listener) {
        // The caller-built body goes unchanged to upDateProcureOrder. The reply is an untyped
        // BaseResponse, so the listener receives no typed payload.
        RetrofitClient.getInstance(context)
                .createBaseApi()
                .upDateProcureOrder("updateProcureOrder",body, new BaseObserver<BaseResponse>(context) {
                    @Override
                    public void onNext(BaseResponse value) {
                        listener.onResult(value);
                    }

                    // Both dialog hooks are forwarded, unlike the confirm calls in the dispatch
                    // model.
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
     * 采购岗位
     *
     * @param context              上下文
     * @param body                 请求Body
     * @param listener             接口回调
     * @param lifecycleProvider
     */
    public void getPost(Context context, RequestBody body, OnHttpResultListener<BaseResponse<GetPosition>> listener, LifecycleProvider<ActivityEvent> lifecycleProvider) {
        // Parameter order differs from the other methods: the listener comes before
        // lifecycleProvider. Because the two types differ, passing them in the wrong order fails
        // to compile rather than misbehaving at runtime.
        RetrofitClient.getInstance(context)
                .createBaseApi()
                .getPost("GetPosition",body, new BaseObserver<BaseResponse<GetPosition>>(context) {
                    // The GetPosition payload is passed to the listener as received, with no
                    // check.
                    @Override
                    public void onNext(BaseResponse<GetPosition> getPosition) {
                        listener.onResult(getPosition);
                    }

                    @Override
                    protected void hideDialog() {
                        listener.hideDialog();
                    }

                    @Override
                    protected void showDialog() {
                        listener.showDialog();
                    }

                    // Errors reach the listener in ResponseThrowable form.
                    @Override
                    public void onError(ExceptionHandle.ResponseThrowable e) {
                        listener.onError(e);
                    }
                }, lifecycleProvider);
    }
}
