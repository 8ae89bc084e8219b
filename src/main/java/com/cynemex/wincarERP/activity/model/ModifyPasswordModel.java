/*
 * Sends a password change request under the ChangePassword operation string and forwards the
 * untyped BaseResponse, errors and dialog signals to the caller's listener.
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

public class ModifyPasswordModel extends MvpBaseModel {
    /**
     * No payload type is given, so the listener sees only the BaseResponse wrapper.
     */
    public void changePassword(Context context, RequestBody body, LifecycleProvider<ActivityEvent> provider, OnHttpResultListener<BaseResponse> listener) {
        RetrofitClient.getInstance(context).createBaseApi().changePassword("ChangePassword", body,
                new BaseObserver<BaseResponse>(context) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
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
                        // The error is forwarded unchanged. This model neither retries nor clears
                        // anything in the body.
                        listener.onError(e);
                    }
                }, provider);
    }
}
