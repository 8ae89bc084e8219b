/*
 * Binds StockShareView to the MVP base presenter through the activity lifecycle provider and holds
 * a StockShareModel, adding no request methods.
 */
package com.cynemex.wincarERP.activity.presenter;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpBasePresenter;
import com.cynemex.wincarERP.activity.model.StockShareModel;
import com.cynemex.wincarERP.activity.view.StockShareView;

public class StockSharePresenter extends MvpBasePresenter<StockShareView> {
    private StockShareModel model = new StockShareModel();

    public StockSharePresenter(LifecycleProvider<ActivityEvent> provider) {
        super(provider);
    }
}
