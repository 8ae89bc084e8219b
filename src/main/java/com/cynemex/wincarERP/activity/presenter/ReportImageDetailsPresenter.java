/*
 * Binds a ReportImageDetailsView to the activity lifecycle through the base presenter; it adds no
 * model and makes no requests, so the view gets no data from here.
 */
package com.cynemex.wincarERP.activity.presenter;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpBasePresenter;
import com.cynemex.wincarERP.activity.view.ReportImageDetailsView;

public class ReportImageDetailsPresenter extends MvpBasePresenter<ReportImageDetailsView> {


    public ReportImageDetailsPresenter(LifecycleProvider<ActivityEvent> provider) {
        super(provider);
    }

}
