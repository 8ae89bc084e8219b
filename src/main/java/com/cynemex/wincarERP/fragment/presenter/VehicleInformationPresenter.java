/*
 * Presenter for a vehicle information fragment that passes the lifecycle provider to its base
 * class and creates a VehicleInformationModel; it defines no request methods.
 */
package com.cynemex.wincarERP.fragment.presenter;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpFragmentPresenter;
import com.cynemex.wincarERP.fragment.model.VehicleInformationModel;
import com.cynemex.wincarERP.fragment.view.VehicleInformationView;

public class VehicleInformationPresenter extends MvpFragmentPresenter<VehicleInformationView> {

    /**
     * Created in the constructor; no method shown here reads it.
     */
    private VehicleInformationModel model;

    public VehicleInformationPresenter(LifecycleProvider<FragmentEvent> provider) {
        super(provider);
        model =new VehicleInformationModel();

    }
}
