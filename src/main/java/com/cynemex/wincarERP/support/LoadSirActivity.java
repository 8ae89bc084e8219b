/*
 * Base activity for MVP screens that swaps the area under R.id.contentView between loading, empty,
 * error and success pages using LoadSir. onCreate registers that view once and keeps the resulting
 * LoadService. Each show method then switches to the matching callback page, or does nothing if
 * registration never happened. Pressing retry on a state page calls reload(), which subclasses
 * override.
 */
package com.cynemex.wincarERP.support;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.cynemex.ct.httpclient.baseCode.baseMVP.MvpPresenter;
import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.activity.view.LoadSirView;
import com.cynemex.wincarERP.baseCallBack.EmptyCallback;
import com.cynemex.wincarERP.baseCallBack.ErrorCallBack;
import com.cynemex.wincarERP.baseCallBack.LoadingCallback;

public abstract class LoadSirActivity<V extends LoadSirView, P extends MvpPresenter<V>> extends MvpActivity<V, P> implements LoadSirView{

    /**
     * Stays null until registration in onCreate finds R.id.contentView. Each show method checks
     * it, so a layout without that view gets no state pages at all.
     */
    private LoadService loadService;

    @Override
    public Context curContext() {
        return this;
    }
    @Override
    public void showEmpty() {
        if (loadService !=null) {
            loadService.showCallback(EmptyCallback.class);
            Log.e("LoadSirActivity","showEmpty");
        }
    }

    @Override
    public void showLoading() {
        if (loadService != null) {
            loadService.showCallback(LoadingCallback.class);
        }
        Log.e("LoadSirActivity","showLoading");
    }

    @Override
    public void showError() {
        if (loadService != null) {
            loadService.showCallback(ErrorCallBack.class);
        }
    }

    @Override
    public void showSuccess() {
        if (loadService != null) {
            loadService.showSuccess();
        }
    }

    /**
     * Invoked through the reload listener registered on the state pages. It is empty here, so
     * subclasses override it to fetch their data again.
     */
    @Override
    public void reload() {
    }

    /**
     * Registration runs only after super.onCreate. The layout holding R.id.contentView must be in
     * place by then, because registration is never retried later.
     */
    @SuppressLint("ResourceType")
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        showCallbackLoading();
    }

    private void showCallbackLoading() {
        Log.e("LoadSirActivity","showCallbackLoading");
        if (loadService == null) {
            if (findViewById(R.id.contentView) != null)
                loadService = LoadSir.getDefault().register(findViewById(R.id.contentView), new Callback.OnReloadListener() {
                    @Override
                    public void onReload(View v) {
                        reload();
                    }
                });
        }
    }

    /**
     * Ignores data and only switches to the success page, just as showSuccess does.
     */
    @Override
    public void showData(Object data) {
        Log.e("LoadSirActivity","showData");
        if (loadService != null) {
            loadService.showSuccess();
        }
    }
}
