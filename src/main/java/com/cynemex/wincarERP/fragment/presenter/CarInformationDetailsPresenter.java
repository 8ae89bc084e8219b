/*
 * Pairs a CarInformationDetailsView with a new CarInformationModel and hands the fragment
 * lifecycle provider to the MvpFragmentPresenter base. Unlike CarInformationPresenter, which uses
 * the same model type, it defines no request methods.
 */
package com.cynemex.wincarERP.fragment.presenter;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpFragmentPresenter;
import com.cynemex.wincarERP.fragment.model.CarInformationModel;
import com.cynemex.wincarERP.fragment.view.CarInformationDetailsView;

public class CarInformationDetailsPresenter extends MvpFragmentPresenter<CarInformationDetailsView> {
    private CarInformationModel model;

    public CarInformationDetailsPresenter(LifecycleProvider<FragmentEvent> provider) {
        super(provider);
        model = new CarInformationModel();
    }


}
