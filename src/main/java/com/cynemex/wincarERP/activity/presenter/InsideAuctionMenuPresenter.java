/*
 * Sets up the in-house auction menu presenter with the activity lifecycle provider and an
 * InsideAuctionMenuModel; it defines no requests of its own, so the model is created but never
 * called in this class.
 */
package com.cynemex.wincarERP.activity.presenter;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpBasePresenter;
import com.cynemex.wincarERP.activity.model.InsideAuctionMenuModel;
import com.cynemex.wincarERP.activity.view.InsideAuctionMenuView;

public class InsideAuctionMenuPresenter extends MvpBasePresenter<InsideAuctionMenuView>{
    private InsideAuctionMenuModel model;

    public InsideAuctionMenuPresenter(LifecycleProvider<ActivityEvent> provider) {
        super(provider);
        model = new InsideAuctionMenuModel();
    }
}
