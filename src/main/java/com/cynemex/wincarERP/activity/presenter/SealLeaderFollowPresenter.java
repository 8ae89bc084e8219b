/*
 * Submits a new follow-up for a sales lead: the view supplies the follow-up object,
 * SealLeaderFollowModel sends it, and the listener reports back to the view with showSuccess on an
 * ok response or an error message otherwise.
 */
package com.cynemex.wincarERP.activity.presenter;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpBasePresenter;
import com.cynemex.wincarERP.activity.model.SealLeaderFollowModel;
import com.cynemex.wincarERP.activity.view.SealLeaderFollowView;
import com.cynemex.wincarERP.dictionaryEnum.ErrorCode;
import com.cynemex.wincarERP.service.OnHttpResultListener;
import com.cynemex.wincarERP.service.client.BaseResponse;
import com.cynemex.wincarERP.service.client.ExceptionHandle;

/**
 * @描述 添加线索跟进
 */
public class SealLeaderFollowPresenter extends MvpBasePresenter<SealLeaderFollowView> {

    private SealLeaderFollowModel model = new SealLeaderFollowModel();

    public SealLeaderFollowPresenter(LifecycleProvider<ActivityEvent> lifecycleProvider) {
        super(lifecycleProvider);
    }

    /**
     * 添加跟进
     */
    public void createSaleLeadsFollowup() {
        // The response body is left untyped because only the ok flag and the code are read. Unlike
        // the query presenters, no failure path calls showError, so the form stays on screen with
        // just a message. hideDialog is empty, so the loading state started in showDialog is not
        // cleared here.
        model.createSaleLeadsFollowup(getView().curContext(), getView().getSealLeaderFollow(), getProvider(), new OnHttpResultListener<BaseResponse>() {
            @Override
            public void onResult(BaseResponse result) {
                if (result.isOk()) {
                    getView().showSuccess();
                } else {
                    getView().showErrorMessage(ErrorCode.getErrorMessage(result.getResCode()));
                }
            }

            @Override
            public void hideDialog() {
            }

            @Override
            public void showDialog() {
                getView().showLoading();
            }

            @Override
            public void onError(ExceptionHandle.ResponseThrowable responseThrowable) {
                getView().showErrorMessage(ExceptionHandle.httpException(responseThrowable));
            }
        });
    }
}
