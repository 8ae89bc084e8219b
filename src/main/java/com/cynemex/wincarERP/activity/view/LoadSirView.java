/*
 * Base view contract with load-state callbacks, a reload hook, typed showData and an Android
 * Context.
 */
package com.cynemex.wincarERP.activity.view;

import android.content.Context;

import com.cynemex.ct.httpclient.baseCode.baseMVP.MvpView;

public interface LoadSirView<D> extends MvpView {
    void showLoading();

    void showSuccess();

    void showError();

    void showEmpty();

    void reload();

    /**
     * Subinterfaces that extend this interface raw receive an Object here.
     */
    void showData(D data);

    Context curContext();
}
