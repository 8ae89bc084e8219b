/*
 * Backs a site-selection and outside-collection screen. One method fetches a list of site strings
 * and the other creates an outside collection order. Both send the caller's request body through
 * the shared Retrofit API with a fixed action string and relay the observer's callbacks to the
 * listener. The class keeps no state.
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

import java.util.List;

import okhttp3.RequestBody;

/**
 * <p>
 * 功能描述：地址Model层
 */
public class SelectRacketSiteModel extends MvpBaseModel {
    /**
     * 获取地址列表
     * @param context
     * @param requestBody
     * @param listener
     */
    public void selectYcwSiteInfo(Context context, RequestBody requestBody, LifecycleProvider<ActivityEvent> provider, final OnHttpResultListener<BaseResponse<List<String>>> listener) {
        // The result type is BaseResponse of List of String, so the sites arrive as plain strings,
        // not as objects.
        RetrofitClient.getInstance(context).createBaseApi()
                .selectYcwSiteInfo("SelectYcwSiteInfo", requestBody, new BaseObserver<BaseResponse<List<String>>>(context) {
                    @Override
                    public void onNext(BaseResponse<List<String>> strings) {
                        // The list is passed on unchanged; an empty or missing list is left for
                        // the listener to handle.
                        listener.onResult(strings);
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
     * 创建外埠收车单
     * @param context
     * @param requestBody
     * @param listener
     */
    public void createAuctionCarOutside(Context context, RequestBody requestBody, LifecycleProvider<ActivityEvent> provider, final OnHttpResultListener<BaseResponse> listener) {
        // Creates the outside-collection order. Because BaseResponse is raw, no payload type is
        // checked.
        RetrofitClient.getInstance(context).createBaseApi()
                .createAuctionCarOutside("CreateAuctionCarOutside", requestBody, new BaseObserver<BaseResponse>(context) {
                    // The observer has the same four overrides as the site request, so both
                    // methods report to their listeners in the same way.
                    @Override
                    public void onNext(BaseResponse response) {
                        // The listener receives only the raw wrapper and must judge from it
                        // whether the order was created.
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
                        // A failed creation reaches the listener only here; nothing is retried.
                        listener.onError(e);
                    }
                }, provider);
    }
}
