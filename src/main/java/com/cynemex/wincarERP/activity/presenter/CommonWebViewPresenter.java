/*
 * Web-view screen presenter that only passes the activity lifecycle provider to MvpBasePresenter
 * and adds no requests or state.
 */
package com.cynemex.wincarERP.activity.presenter;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpBasePresenter;
import com.cynemex.wincarERP.activity.view.CommonWebViewView;

public class CommonWebViewPresenter extends MvpBasePresenter<CommonWebViewView> {

    public CommonWebViewPresenter(LifecycleProvider<ActivityEvent> provider) {
        super(provider);
    }
}
