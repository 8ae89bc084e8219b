/*
 * Presenter that connects MainView to MainModel. It builds the model from the context at
 * construction, and the lifecycle provider goes to the base presenter. getResult reads the context
 * and file from the view and passes them to the model. It then maps each listener callback onto a
 * view state: loading when the dialog shows, success when it hides or a result arrives, and an
 * error message on failure.
 */
package com.cynemex.wincarERP.demo;

import android.content.Context;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpBasePresenter;
import com.cynemex.wincarERP.service.OnHttpResultListener;
import com.cynemex.wincarERP.service.client.ExceptionHandle;

public class MainPresenter extends MvpBasePresenter<MainView> {
    private MainModel model;

    public MainPresenter(Context context, LifecycleProvider<ActivityEvent> provider) {
        super(provider);
        model = new MainModel(context);
    }

    public void getResult() {
        model.getResult(getView().curContext(),getView().getFile(), new OnHttpResultListener<Object>() {

            @Override
            public void onResult(Object result) {
                getView().showSuccess();
                getView().showData(result);
            }

            @Override
            public void hideDialog() {
                getView().showSuccess();
            }

            @Override
            public void showDialog() {
                getView().showLoading();
            }

            @Override
            public void onError(ExceptionHandle.ResponseThrowable e) {
                getView().showError(e.message);
            }

        });
    }
}
