package com.cynemex.ct.httpclient.baseCode.baseMVP;

/**
 * The presenter side of a screen. The screen attaches itself when it is created and detaches when
 * it is destroyed.
 */
public interface MvpPresenter<V extends MvpView> {

    void attachView(V view);

    void detachView();
}
