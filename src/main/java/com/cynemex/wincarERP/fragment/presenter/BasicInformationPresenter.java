/*
 * Binds a BasicInformationView to a new BasicInformationModel. The constructor hands the fragment
 * lifecycle provider to the MvpFragmentPresenter base. No request methods are defined here, so the
 * view gets nothing from the model through this class.
 */
package com.cynemex.wincarERP.fragment.presenter;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpFragmentPresenter;
import com.cynemex.wincarERP.fragment.model.BasicInformationModel;
import com.cynemex.wincarERP.fragment.view.BasicInformationView;

public class BasicInformationPresenter extends MvpFragmentPresenter<BasicInformationView> {
    private BasicInformationModel model;

    public BasicInformationPresenter(LifecycleProvider<FragmentEvent> provider) {
        super(provider);
        model = new BasicInformationModel();
    }


}
