/*
 * Ties a transfer-detail view to the activity lifecycle through the base presenter and holds a
 * CheckTransferDetailModel. It declares no request methods of its own, so it makes no view calls
 * itself.
 */
package com.cynemex.wincarERP.activity.presenter;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpBasePresenter;
import com.cynemex.wincarERP.activity.model.CheckTransferDetailModel;
import com.cynemex.wincarERP.activity.view.CheckTransferDetailView;

public class CheckTransferDetailPresenter extends MvpBasePresenter<CheckTransferDetailView> {
    private CheckTransferDetailModel model = new CheckTransferDetailModel();
    public CheckTransferDetailPresenter(LifecycleProvider<ActivityEvent> provider) {
        super(provider);
    }
}
