/*
 * Stand-in for LoadSir's Callback (com.kingja.loadsir, not served by any registry here): one state
 * page (loading, empty, error, ...) that LoadService lays over the target view. A tap on the page
 * asks the registered OnReloadListener to load again.
 */
package com.kingja.loadsir.callback;

import android.content.Context;
import android.view.View;

public abstract class Callback {

    private View rootView;

    /**
     * The layout of this state page.
     */
    protected abstract int onCreateView();

    /**
     * The page's view, inflated from onCreateView() on first use.
     */
    public View getRootView(Context context, final OnReloadListener onReloadListener) {
        if (rootView == null) {
            rootView = View.inflate(context, onCreateView(), null);
            rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onReloadListener != null) {
                        onReloadListener.onReload(v);
                    }
                }
            });
        }
        return rootView;
    }

    public interface OnReloadListener {
        void onReload(View v);
    }
}
