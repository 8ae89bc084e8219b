/*
 * Binds StaffNotProcessView to the MVP base presenter with the activity lifecycle provider and
 * holds a StaffNotProcessModel; it defines no request methods of its own.
 */
package com.cynemex.wincarERP.activity.presenter;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpBasePresenter;
import com.cynemex.wincarERP.activity.model.StaffNotProcessModel;
import com.cynemex.wincarERP.activity.view.StaffNotProcessView;

public class StaffNotProcessPresenter extends MvpBasePresenter<StaffNotProcessView> {
    private StaffNotProcessModel model = new StaffNotProcessModel();

    public StaffNotProcessPresenter(LifecycleProvider<ActivityEvent> provider) {
        super(provider);
    }
}
