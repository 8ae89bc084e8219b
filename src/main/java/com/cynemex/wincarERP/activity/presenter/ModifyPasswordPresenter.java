/*
 * Sends a password-change request built by the view and reports success, failure or a transport
 * error back to it. changePassword reads the context and request from the view and passes them,
 * with the lifecycle provider, to a ModifyPasswordModel. The listener then turns the outcome into
 * view calls. Only the start of the request changes the view's loading state, because hideDialog
 * does nothing.
 */
package com.cynemex.wincarERP.activity.presenter;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpBasePresenter;
import com.cynemex.wincarERP.activity.model.ModifyPasswordModel;
import com.cynemex.wincarERP.activity.view.ModifyPasswordView;
import com.cynemex.wincarERP.dictionaryEnum.ErrorCode;
import com.cynemex.wincarERP.service.OnHttpResultListener;
import com.cynemex.wincarERP.service.client.BaseResponse;
import com.cynemex.wincarERP.service.client.ExceptionHandle;

/**
 * 修改密码 Presenter
 */
public class ModifyPasswordPresenter extends MvpBasePresenter<ModifyPasswordView> {

    private ModifyPasswordModel model = new ModifyPasswordModel();

    public ModifyPasswordPresenter(LifecycleProvider<ActivityEvent> provider) {
        super(provider);
    }

    public void changePassword() {
        // Unlike the login model, this model takes the provider before the listener.
        model.changePassword(getView().curContext(), getView().requestPass(),getProvider(), new OnHttpResultListener<BaseResponse>() {
            @Override
            public void onResult(BaseResponse result) {
                // A failed response shows the error state and then the message mapped from its
                // result code.
                if (!result.isOk()) {
                    getView().showError();
                    getView().showErrorMessage(ErrorCode.getErrorMessage(result.getResCode()));
                } else {
                    getView().showSuccess();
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
            public void onError(ExceptionHandle.ResponseThrowable e) {
                // For transport errors the message is shown before the error state, the reverse of
                // the order used for a failed result code.
                getView().showErrorMessage(ExceptionHandle.httpException(e));
                getView().showError();

            }
        });
    }



}
