/*
 * Binds a FormalitiesInformationDetailsView to a new CarInformationModel, the model type
 * CarInformationPresenter also uses. The fragment lifecycle provider goes to the
 * MvpFragmentPresenter base. It defines no request methods.
 */
package com.cynemex.wincarERP.fragment.presenter;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpFragmentPresenter;
import com.cynemex.wincarERP.fragment.model.CarInformationModel;
import com.cynemex.wincarERP.fragment.view.FormalitiesInformationDetailsView;

public class FormalitiesInformationDetailsPresenter extends MvpFragmentPresenter<FormalitiesInformationDetailsView> {
    private CarInformationModel model;

    public FormalitiesInformationDetailsPresenter(LifecycleProvider<FragmentEvent> provider) {
        super(provider);
        model = new CarInformationModel();
    }


}
