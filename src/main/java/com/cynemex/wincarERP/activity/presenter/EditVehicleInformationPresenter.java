/*
 * Passes the activity lifecycle provider to the base presenter and creates its own
 * EditVehicleInformationModel. The class declares no request methods beyond its constructor.
 */
package com.cynemex.wincarERP.activity.presenter;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpBasePresenter;
import com.cynemex.wincarERP.activity.model.EditVehicleInformationModel;
import com.cynemex.wincarERP.activity.view.EditVehicleInformationView;

public class EditVehicleInformationPresenter extends MvpBasePresenter<EditVehicleInformationView> {

    private EditVehicleInformationModel model = new EditVehicleInformationModel();

    public EditVehicleInformationPresenter(LifecycleProvider<ActivityEvent> provider) {
        super(provider);
    }
}
