/*
 * Stand-in for LoadSir's LoadService (com.kingja.loadsir, not served by any registry here): a frame
 * that took the target view's place; a state page is laid over the hidden target, and showSuccess
 * takes it away and shows the target again.
 */
package com.kingja.loadsir.core;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.kingja.loadsir.callback.Callback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LoadService {

    private final FrameLayout loadLayout;
    private final View content;
    private final Map<Class<? extends Callback>, Callback> callbacks = new HashMap<>();
    private final Callback.OnReloadListener onReloadListener;
    private View shownPage;

    LoadService(View content, List<Callback> callbackList, Class<? extends Callback> defaultCallback,
                Callback.OnReloadListener onReloadListener) {
        this.content = content;
        this.onReloadListener = onReloadListener;
        loadLayout = new FrameLayout(content.getContext());
        ViewGroup parent = (ViewGroup) content.getParent();
        if (parent != null) {
            int index = parent.indexOfChild(content);
            ViewGroup.LayoutParams params = content.getLayoutParams();
            parent.removeView(content);
            parent.addView(loadLayout, index, params);
        }
        loadLayout.addView(content, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        for (Callback callback : callbackList) {
            // Each Callback class needs a no-argument constructor here, or registering fails with
            // IllegalStateException. LoadSir itself makes the copy by serializing the registered
            // instance instead.
            try {
                // Each registration gets its own page instances, as a view has only one parent.
                callbacks.put(callback.getClass(), callback.getClass().getDeclaredConstructor().newInstance());
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot create " + callback.getClass().getName(), e);
            }
        }
        if (defaultCallback != null) {
            showCallback(defaultCallback);
        }
    }

    public void showCallback(Class<? extends Callback> callback) {
        Callback page = callbacks.get(callback);
        if (page == null) {
            throw new IllegalArgumentException("The Callback (" + callback.getSimpleName() + ") is nonexistent.");
        }
        View pageView = page.getRootView(loadLayout.getContext(), onReloadListener);
        if (pageView != shownPage) {
            removeShownPage();
            loadLayout.addView(pageView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            shownPage = pageView;
        }
        content.setVisibility(View.INVISIBLE);
    }

    public void showSuccess() {
        removeShownPage();
        content.setVisibility(View.VISIBLE);
    }

    private void removeShownPage() {
        if (shownPage != null) {
            loadLayout.removeView(shownPage);
            shownPage = null;
        }
    }
}
