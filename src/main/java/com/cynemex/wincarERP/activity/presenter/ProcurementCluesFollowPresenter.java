/*
 * Submits a new follow-up entry for a procurement lead and reports the outcome to the attached
 * view. The body comes from the view's createFollow(). The model call takes the listener before
 * the provider, which is a different argument order from most model calls in these presenters.
 * Unlike the other presenters here, both dialog callbacks are forwarded to the view. Failures are
 * reported through a single showError(String) call that carries the message.
 */
package com.cynemex.wincarERP.activity.presenter;

import android.content.Context;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpBasePresenter;
import com.cynemex.wincarERP.activity.model.ProcurementCluesFollowModel;
import com.cynemex.wincarERP.activity.view.ProcurementCluesFollowView;
import com.cynemex.wincarERP.dictionaryEnum.ErrorCode;
import com.cynemex.wincarERP.service.OnHttpResultListener;
import com.cynemex.wincarERP.service.client.BaseResponse;
import com.cynemex.wincarERP.service.client.ExceptionHandle;

/**
 * 采购线索跟进 presenter
 */
public class ProcurementCluesFollowPresenter extends MvpBasePresenter<ProcurementCluesFollowView> {
    /**
     * Assigned in each constructor.
     */
    private ProcurementCluesFollowModel model;

    public ProcurementCluesFollowPresenter(Context context,LifecycleProvider<ActivityEvent> provider) {
        super(provider);
        model = new ProcurementCluesFollowModel();
    }

    /**
     * Builds the same state as the two-argument constructor: the provider goes to the base class
     * and a new model is created.
     */
    public ProcurementCluesFollowPresenter(LifecycleProvider<ActivityEvent> provider) {
        super(provider);
        model = new ProcurementCluesFollowModel();
    }

    /**
     * 新增跟进
     */
    public void createFollow(){
        // Note the argument order: the listener comes before getProvider() in this model call.
        model.createFollow(getView().curContext(), getView().createFollow(), new OnHttpResultListener<BaseResponse>() {
            @Override
            public void onResult(BaseResponse response) {
                if (response.isOk()) {
                    getView().showSuccess();
                } else {
                    // A server error is shown as one call that carries the message looked up from
                    // the result code.
                    getView().showError(ErrorCode.getErrorMessage(response.getResCode()));
                }
            }

            @Override
            public void showDialog() {
                getView().showLoading();
                // Starting a request calls both showLoading and showDialog, so the view changes
                // its page state and also opens a dialog.
                getView().showDialog();
            }

            @Override
            public void hideDialog() {
                // Pairs with the showDialog call above, so the view can close the dialog it opened
                // when the request starts.
                getView().hideDialog();
            }

            @Override
            public void onError(ExceptionHandle.ResponseThrowable e) {
                getView().showError(ExceptionHandle.httpException(e));
            }
        }, getProvider());
    }



}
