/*
 * Binds a DerivativeView to a DerivativeModel and the activity lifecycle provider, and adds no
 * request methods of its own.
 */
package com.cynemex.wincarERP.activity.presenter;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpBasePresenter;
import com.cynemex.wincarERP.activity.model.DerivativeModel;
import com.cynemex.wincarERP.activity.view.DerivativeView;

public class DerivativePresenter extends MvpBasePresenter<DerivativeView> {

    private DerivativeModel model = new DerivativeModel();

    /**
     * The provider is stored by the base class and exposed through getProvider().
     */
    public DerivativePresenter(LifecycleProvider<ActivityEvent> provider) {
        super(provider);
    }
}
