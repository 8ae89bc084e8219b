package com.cynemex.ct.httpclient.baseCode.baseMVP.impl;

import com.cynemex.ct.httpclient.baseCode.baseMVP.MvpPresenter;
import com.cynemex.ct.httpclient.baseCode.baseMVP.MvpView;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.FragmentEvent;

/**
 * Presenter of a fragment. It keeps the attached view and the fragment's lifecycle, which the
 * models bind their requests to.
 */
public class MvpFragmentPresenter<V extends MvpView> implements MvpPresenter<V> {

    private final LifecycleProvider<FragmentEvent> provider;
    private V view;

    public MvpFragmentPresenter(LifecycleProvider<FragmentEvent> provider) {
        this.provider = provider;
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
     * Null once the fragment has been destroyed.
     */
    public V getView() {
        return view;
    }

    public LifecycleProvider<FragmentEvent> getProvider() {
        return provider;
    }
}
