/*
 * Binds TogetherImageDetailsView to the MVP base presenter with the activity lifecycle provider;
 * it holds no model and adds nothing to the base class.
 */
package com.cynemex.wincarERP.activity.presenter;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpBasePresenter;
import com.cynemex.wincarERP.activity.view.TogetherImageDetailsView;

public class TogetherImageDetailsPresenter extends MvpBasePresenter<TogetherImageDetailsView>{
    public TogetherImageDetailsPresenter(LifecycleProvider<ActivityEvent> provider) {
        super(provider);
    }
}
