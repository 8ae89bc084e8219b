/*
 * Sends two user requests through the base API: one reads a UserInfo reply, the other sends a
 * logout request and gets a plain BaseResponse. Both methods build the call the same way. Each
 * gets the RetrofitClient for the given Context and asks it for the base API. It then makes one
 * call with an operation name string, the caller's request body, an observer and the lifecycle
 * provider. The observer does no work of its own: it forwards each reply, error and dialog hook to
 * the caller's OnHttpResultListener, so all handling lives with the caller.
 */
package com.cynemex.wincarERP.activity.model;

import android.content.Context;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpBaseModel;
import com.cynemex.wincarERP.bean.UserInfo;
import com.cynemex.wincarERP.service.OnHttpResultListener;
import com.cynemex.wincarERP.service.client.BaseObserver;
import com.cynemex.wincarERP.service.client.BaseResponse;
import com.cynemex.wincarERP.service.client.ExceptionHandle;
import com.cynemex.wincarERP.service.client.RetrofitClient;

import okhttp3.RequestBody;

public class BasicUserInformationModel extends MvpBaseModel {
    /**
     * The listener must be final because the anonymous observer below captures it. The Context is
     * used twice, once to obtain the client and once to construct the BaseObserver, and the reply
     * arrives parsed as BaseResponse<UserInfo>.
     */
    public void employeeBaseInfo(Context mContext, RequestBody body, LifecycleProvider<ActivityEvent> provider, final OnHttpResultListener<BaseResponse<UserInfo>> listener){
        RetrofitClient.getInstance(mContext).createBaseApi().employeeBaseInfo("EmployeeBaseInfo", body,
                new BaseObserver<BaseResponse<UserInfo>>(mContext) {

                    @Override
                    public void onNext(BaseResponse<UserInfo> userInfo) {
                        listener.onResult(userInfo);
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
                },
                provider );
    }

    /**
     * Same flow as employeeBaseInfo, sending AndroidOrIosLoginOut. The reply is declared as a raw
     * BaseResponse with no payload type, so the listener receives only what BaseResponse itself
     * carries.
     */
    public void AndroidOrIosLoginOut(Context mContext, RequestBody body, LifecycleProvider<ActivityEvent> provider, final OnHttpResultListener<BaseResponse> listener){
        RetrofitClient.getInstance(mContext).createBaseApi().AndroidOrIosLoginOut("AndroidOrIosLoginOut", body,
                new BaseObserver<BaseResponse>(mContext) {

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
                        listener.onError(e);
                    }
                },
                provider );
    }

}
