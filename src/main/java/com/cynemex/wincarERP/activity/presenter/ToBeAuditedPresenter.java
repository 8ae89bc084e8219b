/*
 * Binds ToBeAuditedView to the MVP base presenter through the activity lifecycle provider and
 * holds a ToBeAuditedModel, adding no request methods.
 */
package com.cynemex.wincarERP.activity.presenter;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpBasePresenter;
import com.cynemex.wincarERP.activity.model.ToBeAuditedModel;
import com.cynemex.wincarERP.activity.view.ToBeAuditedView;

public class ToBeAuditedPresenter extends MvpBasePresenter<ToBeAuditedView> {
    private ToBeAuditedModel model = new ToBeAuditedModel();

    public ToBeAuditedPresenter(LifecycleProvider<ActivityEvent> provider) {
        super(provider);
    }
}
