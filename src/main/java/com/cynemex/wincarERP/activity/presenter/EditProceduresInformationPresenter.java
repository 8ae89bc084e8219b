/*
 * Creates its own model and passes the lifecycle provider to the base presenter in the
 * constructor; apart from that constructor it defines no methods, so it sends no requests of its
 * own.
 */
package com.cynemex.wincarERP.activity.presenter;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpBasePresenter;
import com.cynemex.wincarERP.activity.model.EditProceduresInformationModel;
import com.cynemex.wincarERP.activity.view.EditProceduresInformationView;

public class EditProceduresInformationPresenter extends MvpBasePresenter<EditProceduresInformationView> {

    private EditProceduresInformationModel model = new EditProceduresInformationModel();

    public EditProceduresInformationPresenter(LifecycleProvider<ActivityEvent> provider) {
        super(provider);
    }
}
