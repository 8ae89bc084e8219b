/*
 * Presenter bound to SaleCostDetailView that holds a SaleCostDetailModel and passes the activity
 * lifecycle provider to its base class; it issues no requests of its own.
 */
package com.cynemex.wincarERP.activity.presenter;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpBasePresenter;
import com.cynemex.wincarERP.activity.model.SaleCostDetailModel;
import com.cynemex.wincarERP.activity.view.SaleCostDetailView;

public class SaleCostDetailPresenter  extends MvpBasePresenter<SaleCostDetailView> {
    private SaleCostDetailModel model=new SaleCostDetailModel();

    public SaleCostDetailPresenter(LifecycleProvider<ActivityEvent> provider) {
        super(provider);
    }
}
