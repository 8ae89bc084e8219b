/*
 * Presenter for the basic-information edit view that only creates its own model and passes the
 * activity lifecycle provider to the base presenter; it defines no request methods.
 */
package com.cynemex.wincarERP.activity.presenter;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpBasePresenter;
import com.cynemex.wincarERP.activity.model.EditBasicInformationModel;
import com.cynemex.wincarERP.activity.view.EditBasicInformationView;

public class EditBasicInformationPresenter extends MvpBasePresenter<EditBasicInformationView> {

    private EditBasicInformationModel model = new EditBasicInformationModel();

    public EditBasicInformationPresenter(LifecycleProvider<ActivityEvent> provider) {
        super(provider);
    }
}
