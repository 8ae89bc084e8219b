/*
 * Binds a MoreInformationView to a new MoreInformationModel and hands the fragment lifecycle
 * provider to the MvpFragmentPresenter base. It defines no request methods, so it has no callbacks
 * of its own.
 */
package com.cynemex.wincarERP.fragment.presenter;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpFragmentPresenter;
import com.cynemex.wincarERP.fragment.model.MoreInformationModel;
import com.cynemex.wincarERP.fragment.view.MoreInformationView;

public class MoreInformationPresenter extends MvpFragmentPresenter<MoreInformationView> {
    private MoreInformationModel model;

    public MoreInformationPresenter(LifecycleProvider<FragmentEvent> provider) {
        super(provider);
        model = new MoreInformationModel();
    }


}
