/*
 * Connects a FormalitiesView to a new FormalitiesModel and hands the fragment lifecycle provider
 * to the MvpFragmentPresenter base. No request methods are defined on it.
 */
package com.cynemex.wincarERP.fragment.presenter;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpFragmentPresenter;
import com.cynemex.wincarERP.fragment.model.FormalitiesModel;
import com.cynemex.wincarERP.fragment.view.FormalitiesView;

public class FormalitiesPresenter extends MvpFragmentPresenter<FormalitiesView> {
    private FormalitiesModel model;

    public FormalitiesPresenter(LifecycleProvider<FragmentEvent> provider) {
        super(provider);
        model = new FormalitiesModel();
    }


}
