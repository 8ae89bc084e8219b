package com.cynemex.wincarERP.service.client;

import android.content.Context;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Observer that the models subclass for each request. The dialog hook opens when the request is
 * subscribed and closes when it ends, either way. A failure reaches the subclass as a
 * ResponseThrowable, whose message field holds the text for the user.
 */
public abstract class BaseObserver<T> implements Observer<T> {

    protected final Context context;

    public BaseObserver(Context context) {
        this.context = context;
    }

    @Override
    public void onSubscribe(Disposable d) {
        showDialog();
    }

    @Override
    public void onError(Throwable e) {
        // The dialog closes first, so an error state that onError sets stays on screen.
        hideDialog();
        if (e instanceof ExceptionHandle.ResponseThrowable) {
            // Already converted, e.g. by ErrorTransformer.
            onError((ExceptionHandle.ResponseThrowable) e);
        } else {
            onError(ExceptionHandle.handleException(e));
        }
    }

    @Override
    public void onComplete() {
        hideDialog();
    }

    public abstract void onError(ExceptionHandle.ResponseThrowable e);

    protected abstract void showDialog();

    protected abstract void hideDialog();
}
