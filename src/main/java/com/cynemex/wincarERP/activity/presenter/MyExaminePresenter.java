/*
 * Presenter for an examine screen that passes the lifecycle provider to its base class and creates
 * a MyExamineModel, but defines no request methods.
 */
package com.cynemex.wincarERP.activity.presenter;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpBasePresenter;
import com.cynemex.wincarERP.activity.model.MyExamineModel;
import com.cynemex.wincarERP.activity.view.MyExamineView;

public class MyExaminePresenter extends MvpBasePresenter<MyExamineView> {
    private MyExamineModel model = new MyExamineModel();

    public MyExaminePresenter(LifecycleProvider<ActivityEvent> provider) {
        super(provider);
    }


}
