/*
 * Contract the demo presenter calls: it supplies the context and file for a request and shows
 * data, loading, success, empty or error states.
 */
package com.cynemex.wincarERP.demo;

import android.content.Context;

import com.cynemex.ct.httpclient.baseCode.baseMVP.MvpView;

import java.io.File;

public interface MainView<D> extends MvpView {

    Context curContext();

    File getFile();

    void showData(D d);
    void showError();
    void showError(String msg);
    void showEmpty();
    void showLoading();
    void showSuccess();
}
