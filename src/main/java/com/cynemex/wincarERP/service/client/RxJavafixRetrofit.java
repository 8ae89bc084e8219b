package com.cynemex.wincarERP.service.client;

import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.cynemex.wincarERP.bean.InsideAuctionList;
import com.cynemex.wincarERP.service.OnHttpResultListener;
import com.cynemex.wincarERP.service.api.BaseApiService;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.RequestBody;

/**
 * Polling requests: the request is sent at once and then again every period seconds, until the
 * activity is destroyed or a request fails. Each reply is unwrapped by ErrorTransformer, so the
 * listener gets the data alone; a failed reply or call ends the polling through onError.
 */
public class RxJavafixRetrofit {

    public static void getInAuctionList(String url, RequestBody body, int period, RxAppCompatActivity activity,
                                        OnHttpResultListener<InsideAuctionList> listener) {
        BaseApiService apiService = (BaseApiService) RetrofitClient.getInstance(activity).create(BaseApiService.class);
        Observable<InsideAuctionList> polling = Observable.interval(0, period, TimeUnit.SECONDS)
                // One request at a time: the next tick waits for the reply of the last one.
                .concatMap(tick -> apiService.getAllowedAuctionList(url, body).subscribeOn(Schedulers.io()))
                .compose(new ErrorTransformer<InsideAuctionList>());
        polling.compose(RetrofitClient.schedulersTransformer)
                .compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Observer<InsideAuctionList>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        listener.showDialog();
                    }

                    @Override
                    public void onNext(InsideAuctionList result) {
                        listener.hideDialog();
                        listener.onResult(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        listener.hideDialog();
                        listener.onError(e instanceof ExceptionHandle.ResponseThrowable
                                ? (ExceptionHandle.ResponseThrowable) e : ExceptionHandle.handleException(e));
                    }

                    @Override
                    public void onComplete() {
                        listener.hideDialog();
                    }
                });
    }
}
