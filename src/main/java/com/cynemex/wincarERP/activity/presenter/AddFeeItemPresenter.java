/*
 * Binds an AddFeeItemView to the activity's lifecycle provider and holds a model instance. It
 * declares no request methods.
 */
package com.cynemex.wincarERP.activity.presenter;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpBasePresenter;
import com.cynemex.wincarERP.activity.model.AddFeeItemModel;
import com.cynemex.wincarERP.activity.view.AddFeeItemView;

public class AddFeeItemPresenter extends MvpBasePresenter<AddFeeItemView> {

    private AddFeeItemModel model = new AddFeeItemModel();

    public AddFeeItemPresenter(LifecycleProvider<ActivityEvent> provider) {
        super(provider);
    }

}
