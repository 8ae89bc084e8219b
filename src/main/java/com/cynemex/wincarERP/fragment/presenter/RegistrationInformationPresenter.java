/*
 * Ties a RegistrationInformationView to the fragment's lifecycle events and creates a
 * RegistrationInformationModel when constructed. It declares no request methods, so the view gets
 * only what MvpFragmentPresenter provides.
 */
package com.cynemex.wincarERP.fragment.presenter;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpFragmentPresenter;
import com.cynemex.wincarERP.fragment.model.RegistrationInformationModel;
import com.cynemex.wincarERP.fragment.view.RegistrationInformationView;

public class RegistrationInformationPresenter extends MvpFragmentPresenter<RegistrationInformationView> {

    private RegistrationInformationModel model;

    public RegistrationInformationPresenter(LifecycleProvider<FragmentEvent> lifecycle) {
        super(lifecycle);
        model = new RegistrationInformationModel();
    }
}
