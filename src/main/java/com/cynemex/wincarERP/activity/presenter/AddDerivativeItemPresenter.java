/*
 * Binds an AddDerivativeItemView to the activity's lifecycle provider and holds a model instance.
 * It defines no request methods of its own.
 */
package com.cynemex.wincarERP.activity.presenter;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpBasePresenter;
import com.cynemex.wincarERP.activity.model.AddDerivativeItemModel;
import com.cynemex.wincarERP.activity.view.AddDerivativeItemView;

public class AddDerivativeItemPresenter extends MvpBasePresenter<AddDerivativeItemView> {

    private AddDerivativeItemModel model = new AddDerivativeItemModel();

    public AddDerivativeItemPresenter(LifecycleProvider<ActivityEvent> provider) {
        super(provider);
    }

}
