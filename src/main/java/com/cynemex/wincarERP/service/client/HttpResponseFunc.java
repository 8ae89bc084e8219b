package com.cynemex.wincarERP.service.client;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * Turns any error of the stream into an ExceptionHandle.ResponseThrowable with the user-facing
 * text.
 */
public class HttpResponseFunc<T> implements Function<Throwable, ObservableSource<T>> {

    @Override
    public ObservableSource<T> apply(Throwable throwable) {
        return Observable.error(ExceptionHandle.handleException(throwable));
    }
}
