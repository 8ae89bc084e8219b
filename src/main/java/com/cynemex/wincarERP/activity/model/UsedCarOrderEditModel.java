/*
 * Sends create and update requests for a used-car purchase commission. The two methods are the
 * same except for the API method and operation name they use. Both return an untyped BaseResponse
 * through the OnHttpResultListener, and relay dialog hooks and errors to it as well.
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

/**
 * No fields are kept, so whether a form is created or updated is decided by which method the
 * caller invokes, not by any state in the model.
 */
public class UsedCarOrderEditModel extends MvpBaseModel {

    //创建旧车购买委托
    public void createProcureEntrust(Context context, RequestBody body, LifecycleProvider<ActivityEvent> provider, final OnHttpResultListener<BaseResponse> listener) {
        // The context parameter is not final because it is only passed to the BaseObserver
        // constructor and never used inside the anonymous class. The listener is final because the
        // overrides capture it.
        RetrofitClient.getInstance(context).createBaseApi()
                .createProcureEntrust("createProcureEntrust", body, new BaseObserver<BaseResponse>(context) {
                    @Override
                    public void onNext(BaseResponse basePageResp) {
                        listener.onResult(basePageResp);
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

    //修改旧车购买委托
    public void updateProcureEntrust(Context context, RequestBody body, LifecycleProvider<ActivityEvent> provider, final OnHttpResultListener<BaseResponse> listener) {
        // This uses updateProcureEntrust with the matching operation name. Which commission is
        // changed depends only on the body, because the model adds no identifier of its own.
        RetrofitClient.getInstance(context).createBaseApi()
                .updateProcureEntrust("updateProcureEntrust", body, new BaseObserver<BaseResponse>(context) {
                    @Override
                    public void onNext(BaseResponse basePageResp) {
                        listener.onResult(basePageResp);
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
