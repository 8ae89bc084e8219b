/*
 * Sends one request through the shared client on the usual schedulers and passes the raw
 * BaseResponse to the listener, showing the dialog on subscribe and hiding it when the stream
 * ends. No HandleFuc is applied, so the listener must check isOk itself.
 */
package com.cynemex.wincarERP.service.client;

import com.cynemex.wincarERP.BaseApplication;
import com.cynemex.wincarERP.service.OnHttpResultListener;
import com.cynemex.wincarERP.service.api.BaseApiService;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import okhttp3.RequestBody;

/**
 * One-shot requests for callers that have no lifecycle to bind to, such as a broadcast receiver.
 * The request runs to its end; the listener gets the whole reply.
 */
public class RxJavafixRetrofitRequestOnce {

    public static void CheckNewsToRead(String url, RequestBody body, OnHttpResultListener<BaseResponse> listener) {
        // The client is built from the application context, so no activity is needed or held.
        BaseApiService apiService = (BaseApiService) RetrofitClient.getInstance(BaseApplication.getContext()).create(BaseApiService.class);
        apiService.CheckNewsToRead(url, body)
                .compose(RetrofitClient.schedulersTransformer)
                .subscribe(new Observer<BaseResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        listener.showDialog();
                    }

                    @Override
                    public void onNext(BaseResponse result) {
                        // The dialog is left open here; it closes only on onComplete or onError.
                        listener.onResult(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        listener.hideDialog();
                        // Every failure is converted, so the listener always gets a
                        // ResponseThrowable with user-facing text.
                        listener.onError(ExceptionHandle.handleException(e));
                    }

                    @Override
                    public void onComplete() {
                        listener.hideDialog();
                    }
                });
    }
}
