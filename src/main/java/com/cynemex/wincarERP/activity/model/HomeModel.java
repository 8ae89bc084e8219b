/*
 * Sends two requests, reading the ERP version record and logging the app user in, and reports each
 * outcome through callbacks instead of return values. Each method gets the API from RetrofitClient
 * and calls one endpoint with an action name string and the caller's RequestBody. It subscribes an
 * anonymous BaseObserver, together with the LifecycleProvider, that relays results, errors and the
 * showDialog/hideDialog hooks to the OnHttpResultListener. The class adds no fields, so the two
 * methods don't depend on each other and need no call order.
 */
package com.cynemex.wincarERP.activity.model;

import android.content.Context;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpBaseModel;
import com.cynemex.wincarERP.bean.ErpVersion;
import com.cynemex.wincarERP.service.OnHttpResultListener;
import com.cynemex.wincarERP.service.client.BaseObserver;
import com.cynemex.wincarERP.service.client.BaseResponse;
import com.cynemex.wincarERP.service.client.ExceptionHandle;
import com.cynemex.wincarERP.service.client.RetrofitClient;

import okhttp3.RequestBody;

public class HomeModel extends MvpBaseModel {

    /**
     * 获取版本信息
     */
    public void SelectErpVersion(final Context context, RequestBody body, LifecycleProvider<ActivityEvent> provider, final OnHttpResultListener<BaseResponse<ErpVersion>> listener) {

        // The string "SelectErpVersion" is passed as the action name beside the body; the
        // RequestBody goes out as given, so the caller must build and encode it before calling.
        RetrofitClient.getInstance(context)
                .createBaseApi()
                .SelectErpVersion("SelectErpVersion", body, new BaseObserver<BaseResponse<ErpVersion>>(context) {

                    // Hands the whole BaseResponse wrapper to the listener, not just its
                    // ErpVersion payload, so reading the payload is left to the listener.
                    @Override
                    public void onNext(BaseResponse<ErpVersion> erpVersion) {
                        listener.onResult(erpVersion);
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
     * APP登录
     */
    public void AndroidOrIosLogin(final Context context, RequestBody body, LifecycleProvider<ActivityEvent> provider, final OnHttpResultListener<BaseResponse> listener) {
        // The login reply is typed as a raw BaseResponse, so no payload type is fixed here and the
        // listener reads whatever the wrapper holds.
        RetrofitClient.getInstance(context)
                .createBaseApi()
                .AndroidOrIosLogin("AndroidOrIosLogin", body, new BaseObserver<BaseResponse>(context) {

                    @Override
                    public void onNext(BaseResponse object) {
                        listener.onResult(object);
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
