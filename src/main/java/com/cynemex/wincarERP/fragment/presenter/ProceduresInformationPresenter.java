/*
 * Ties a ProceduresInformationView to the fragment's lifecycle events and creates a
 * ProceduresInformationModel when constructed. It declares no request methods, so the view gets
 * only what MvpFragmentPresenter provides.
 */
package com.cynemex.wincarERP.fragment.presenter;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpFragmentPresenter;
import com.cynemex.wincarERP.fragment.model.ProceduresInformationModel;
import com.cynemex.wincarERP.fragment.view.ProceduresInformationView;

public class ProceduresInformationPresenter extends MvpFragmentPresenter<ProceduresInformationView> {

    private ProceduresInformationModel model;

    public ProceduresInformationPresenter(LifecycleProvider<FragmentEvent> lifecycle) {
        super(lifecycle);
        model = new ProceduresInformationModel();
    }
}
