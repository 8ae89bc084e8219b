/*
 * Callback for one HTTP request: show and hide a dialog, take a typed result, or take a
 * ResponseThrowable as the error.
 */
package com.cynemex.wincarERP.service;

import com.cynemex.wincarERP.service.client.ExceptionHandle;

public interface OnHttpResultListener<T> {
    void showDialog();
    void hideDialog();
    void onResult(T t);
    void onError(ExceptionHandle.ResponseThrowable e);
}
