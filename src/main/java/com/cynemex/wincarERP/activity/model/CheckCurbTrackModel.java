/*
 * Fetches tracking records for one entry through the shared Retrofit API and passes every result,
 * dialog signal and error straight to the caller's listener. No state is kept, and each call
 * builds its own observer around the given listener.
 */
package com.cynemex.wincarERP.activity.model;

import android.content.Context;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpBaseModel;
import com.cynemex.wincarERP.bean.CurbTrackList;
import com.cynemex.wincarERP.service.OnHttpResultListener;
import com.cynemex.wincarERP.service.client.BaseObserver;
import com.cynemex.wincarERP.service.client.BaseResponse;
import com.cynemex.wincarERP.service.client.ExceptionHandle;
import com.cynemex.wincarERP.service.client.RetrofitClient;

import okhttp3.RequestBody;

/**
 * <p>
 * 加装车详情跟踪modle
 */

public class CheckCurbTrackModel extends MvpBaseModel {

    public void selectCarPreparationOpera(Context context, RequestBody body, LifecycleProvider<ActivityEvent> provider, final OnHttpResultListener<BaseResponse<CurbTrackList>> listener) {
        // Each call gets a client from the context and creates a base API. The fixed operation
        // name goes first, followed by the caller's body, the observer and the lifecycle provider.
        RetrofitClient.getInstance(context).createBaseApi()
                .selectCarPreparationOpera("SelectCarPreparationOpera", body, new BaseObserver<BaseResponse<CurbTrackList>>(context) {

                    @Override
                    public void onNext(BaseResponse<CurbTrackList> curbTrackList) {
                        listener.onResult(curbTrackList);
                    }

                    @Override
                    protected void hideDialog() {
                        listener.hideDialog();
                    }

                    @Override
                    protected void showDialog() {
                        // The observer's dialog hooks are passed through to the listener, so the
                        // caller's view decides how progress is shown.
                        listener.showDialog();
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponseThrowable e) {
                        listener.onError(e);
                    }
                }, provider);
    }
}
