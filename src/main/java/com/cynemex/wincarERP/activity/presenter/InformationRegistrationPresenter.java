/*
 * Presenter for the information-registration view that only hands the activity lifecycle provider
 * to its base class and adds no requests or shared state.
 */
package com.cynemex.wincarERP.activity.presenter;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpBasePresenter;
import com.cynemex.wincarERP.activity.view.InformationRegistrationView;

public class InformationRegistrationPresenter extends MvpBasePresenter<InformationRegistrationView> {

    public InformationRegistrationPresenter(LifecycleProvider<ActivityEvent> provider) {
        super(provider);
    }

}
