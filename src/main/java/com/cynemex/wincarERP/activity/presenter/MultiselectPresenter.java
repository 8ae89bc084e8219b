/*
 * Presenter for a multi-select screen that holds a MultiselectModel but issues no requests.
 */
package com.cynemex.wincarERP.activity.presenter;

import android.content.Context;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpBasePresenter;
import com.cynemex.wincarERP.activity.model.MultiselectModel;
import com.cynemex.wincarERP.activity.view.MultiselectView;

/**
 * 多选
 */
public class MultiselectPresenter extends MvpBasePresenter<MultiselectView> {

    /**
     * Set only by the two-argument constructor; after the one-argument constructor it stays null.
     */
    private MultiselectModel model;

    public MultiselectPresenter(LifecycleProvider<ActivityEvent> provider) {
        super(provider);
    }

    public MultiselectPresenter(Context context, LifecycleProvider<ActivityEvent> provider) {
        super(provider);
        model = new MultiselectModel();
    }

}
