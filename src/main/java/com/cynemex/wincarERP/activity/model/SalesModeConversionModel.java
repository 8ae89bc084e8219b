/*
 * Submits and reads sale-mode conversion requests through the shared Retrofit API. The two methods
 * follow the same pattern: build the API from the context, send the caller's request body with an
 * action string, and bridge every BaseObserver callback to the caller's listener. The submit call
 * uses a raw BaseResponse, so its listener gets no typed payload. The read call delivers a
 * ModeConversion. The methods share no state and may be called in any order.
 */
package com.cynemex.wincarERP.activity.model;

import android.content.Context;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpBaseModel;
import com.cynemex.wincarERP.bean.ModeConversion;
import com.cynemex.wincarERP.service.OnHttpResultListener;
import com.cynemex.wincarERP.service.client.BaseObserver;
import com.cynemex.wincarERP.service.client.BaseResponse;
import com.cynemex.wincarERP.service.client.ExceptionHandle;
import com.cynemex.wincarERP.service.client.RetrofitClient;

import okhttp3.RequestBody;

public class SalesModeConversionModel extends MvpBaseModel {

    /**
     * 提交销售方式转换申请
     * @param context
     * @param requestBody
     * @param provider
     * @param listener
     */
    public void createInventorySaleModeChange(Context context, RequestBody requestBody, LifecycleProvider<ActivityEvent> provider,
                                              final OnHttpResultListener<BaseResponse> listener) {
        // The action string createInventorySaleModeChange matches the API method name; changing it
        // changes which server operation runs, whatever the Java method is called.
        RetrofitClient.getInstance(context).createBaseApi()
                .createInventorySaleModeChange("createInventorySaleModeChange", requestBody, new BaseObserver<BaseResponse>(context) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        // Because the response type is raw, the listener only sees the wrapper,
                        // and success has to be judged from its fields.
                        listener.onResult(baseResponse);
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
     * 获取销售方式转换申请
     *
     * @param context
     * @param requestBody
     * @param provider
     * @param listener
     */
    public void getInventorySaleModeChangeInfo(Context context, RequestBody requestBody, LifecycleProvider<ActivityEvent> provider,
                                               final OnHttpResultListener<BaseResponse<ModeConversion>> listener) {
        // Same flow as the submit call above, but with a typed observer, so the ModeConversion
        // payload keeps its type up to the listener.
        RetrofitClient.getInstance(context).createBaseApi()
                .getInventorySaleModeChangeInfo("getInventorySaleModeChangeInfo", requestBody, new BaseObserver<BaseResponse<ModeConversion>>(context) {
                    @Override
                    public void onNext(BaseResponse<ModeConversion> baseResponse) {
                        // The response goes to the listener as received; any null data inside it
                        // is passed through as well.
                        listener.onResult(baseResponse);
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
                        // Errors are not distinguished between the two methods; each listener must
                        // know which request it made.
                        listener.onError(e);
                    }
                }, provider);
    }
}
