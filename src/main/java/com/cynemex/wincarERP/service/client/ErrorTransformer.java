/*
 * Plugged into an RxJava chain with compose, it maps each upstream item through HandleFuc and, on
 * any error, resumes the stream using HttpResponseFunc.
 */
package com.cynemex.wincarERP.service.client;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

/**
 *描述:依据Rx特性。用于拦截分发错误消息。
 */
public class ErrorTransformer<T> implements ObservableTransformer {

    @Override
    public ObservableSource apply(Observable upstream) {
        return upstream.map(new HandleFuc<>()).onErrorResumeNext(new HttpResponseFunc());
    }
}
