/*
 * Base for MVP fragments whose content area switches between loading, empty, error and content
 * states through the LoadSir library. initTitle finds the view with id contentView and registers
 * it with the default LoadSir instance, creating the LoadService that the show methods use. Until
 * that happens, every show method does nothing because each checks the service for null. A retry
 * from a state screen calls reload, an empty hook for subclasses to fill in.
 */
package com.cynemex.wincarERP.fragment;

import android.content.Context;
import android.util.Log;
import android.view.View;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.cynemex.ct.httpclient.baseCode.baseMVP.MvpPresenter;
import com.cynemex.ct.httpclient.baseCode.support.fragment.MvpFragment;
import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.activity.view.LoadSirView;
import com.cynemex.wincarERP.baseCallBack.EmptyCallback;
import com.cynemex.wincarERP.baseCallBack.ErrorCallBack;
import com.cynemex.wincarERP.baseCallBack.LoadingCallback;

public abstract class LoadSirFragment<V extends LoadSirView, P extends MvpPresenter<V>> extends MvpFragment<V, P> implements LoadSirView{
    /**
     * The view LoadSir wraps; the layout must contain an element with id contentView for
     * registration to have a target.
     */
    private View contentView;
    /**
     * Null until the first initTitle; created once and reused after that.
     */
    private LoadService loadService;


    @Override
    public Context curContext() {
        return getActivity();
    }

    @Override
    public void showEmpty() {
        Log.e("LoadSirFragment", "showEmpty");
        if (loadService != null)
            loadService.showCallback(EmptyCallback.class);
    }

    @Override
    public void showLoading() {
        if (loadService != null)
            loadService.showCallback(LoadingCallback.class);
        Log.e("LoadSirFragment", "showLoading");
    }

    @Override
    public void showError() {
        if (loadService != null)
            loadService.showCallback(ErrorCallBack.class);
    }

    @Override
    public void showSuccess() {
        if (loadService != null)
            loadService.showSuccess();
    }

    /**
     * Invoked from the reload listener registered below; empty here, so a retry does nothing
     * unless a subclass overrides it.
     */
    @Override
    public void reload() {

    }

    @Override
    protected void initTitle(View view) {
        contentView = view.findViewById(R.id.contentView);
        showCallbackLoading();
    }

    /**
     * Registers only when no service exists, so a second initTitle keeps the first registration
     * instead of wrapping the view twice.
     */
    private void showCallbackLoading(){
        if (null == loadService) {
            Log.e("LoadSirFragment", "showCallbackLoading");
            loadService = LoadSir.getDefault().register(contentView, new Callback.OnReloadListener() {
                @Override
                public void onReload(View v) {
                    reload();
                }
            });
        }
    }

    @Override
    public void showData(Object data) {
        Log.e("LoadSirFragment", "showData");
        if (loadService != null)
            loadService.showSuccess();
    }



}
