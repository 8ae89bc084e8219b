package com.cynemex.ct.httpclient.baseCode.baseMVP.impl;

import com.cynemex.ct.httpclient.baseCode.baseMVP.MvpPresenter;
import com.cynemex.ct.httpclient.baseCode.baseMVP.MvpView;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

/**
 * Presenter of an activity. It keeps the attached view and the activity's lifecycle, which the
 * models bind their requests to, so that no reply reaches a destroyed screen.
 */
public class MvpBasePresenter<V extends MvpView> implements MvpPresenter<V> {

    private final LifecycleProvider<ActivityEvent> provider;
    private V view;

    /**
     * Screens that need no presenter of their own pass themselves here, fragments among them;
     * those never hand the provider to a request, so it is kept as an activity lifecycle.
     */
    @SuppressWarnings("unchecked")
    public MvpBasePresenter(LifecycleProvider<?> provider) {
        this.provider = (LifecycleProvider<ActivityEvent>) provider;
    }

    @Override
    public void attachView(V view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        view = null;
    }

    /**
     * Null once the screen has been destroyed.
     */
    public V getView() {
        return view;
    }

    public LifecycleProvider<ActivityEvent> getProvider() {
        return provider;
    }
}
