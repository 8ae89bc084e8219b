/*
 * Submits a customer visit review built by the view and reports whether the server accepted it.
 * The model sends the body with the lifecycle provider. The listener forwards the dialog callbacks
 * straight to the view's own dialog and turns the response into a success or error state.
 */
package com.cynemex.wincarERP.activity.presenter;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpBasePresenter;
import com.cynemex.wincarERP.activity.model.ClientReviewModel;
import com.cynemex.wincarERP.activity.view.ClientReviewView;
import com.cynemex.wincarERP.dictionaryEnum.ErrorCode;
import com.cynemex.wincarERP.service.OnHttpResultListener;
import com.cynemex.wincarERP.service.client.BaseResponse;
import com.cynemex.wincarERP.service.client.ExceptionHandle;

/**
 * 点评
 */
public class ClientReviewPresenter extends MvpBasePresenter<ClientReviewView> {
    private ClientReviewModel model = new ClientReviewModel();

    public ClientReviewPresenter(LifecycleProvider<ActivityEvent> provider) {
        super(provider);
    }
    /**
     * The request body comes from the view's createCustomerVisit, and the only result read from
     * the response is whether it is OK.
     */
    public void createCustomerVisit() {
        model.createCustomerVisit(getView().curContext(), getView().createCustomerVisit(), getProvider(), new OnHttpResultListener<BaseResponse>() {
            @Override
            public void onResult(BaseResponse result) {
                // The dialog is closed before the outcome is shown, so the success or error state
                // is not hidden behind a dialog that is still open.
                getView().hideDialog();
                if (!result.isOk()) {
                    getView().showError();
                    getView().showErrorMessage(ErrorCode.getErrorMessage(result.getResCode()));
                } else {
                    // There is no data to show; success only tells the view that the review was
                    // saved.
                    getView().showSuccess();
                }
            }

            @Override
            public void hideDialog() {
                // Passes the callback on to the view's own dialog instead of switching the page
                // state, unlike the other presenters here.
                getView().hideDialog();
            }

            @Override
            public void showDialog() {
                getView().showDialog();
            }
            @Override
            public void onError(ExceptionHandle.ResponseThrowable e) {
                // A network failure sets the error state and shows the text that ExceptionHandle
                // derives from the exception.
                getView().showError();
                getView().showErrorMessage(ExceptionHandle.httpException(e));
            }
        });
    }
}
