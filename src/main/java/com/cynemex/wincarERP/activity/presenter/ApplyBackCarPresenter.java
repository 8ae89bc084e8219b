/*
 * Submits a car rebate request built by the view and reflects the outcome in the view's dialog and
 * messages. createCarRebate sends the view's applyRebate body, with the context and lifecycle
 * provider, to the model. The anonymous listener forwards showDialog and hideDialog straight to
 * the view. On failure it closes the dialog itself before showing a message. It calls
 * rebateSuccess only when the response is ok.
 */
package com.cynemex.wincarERP.activity.presenter;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpBasePresenter;
import com.cynemex.wincarERP.activity.model.ApplyBackCarModel;
import com.cynemex.wincarERP.activity.view.ApplyBackCarView;
import com.cynemex.wincarERP.dictionaryEnum.ErrorCode;
import com.cynemex.wincarERP.service.OnHttpResultListener;
import com.cynemex.wincarERP.service.client.BaseResponse;
import com.cynemex.wincarERP.service.client.ExceptionHandle;

public class ApplyBackCarPresenter extends MvpBasePresenter<ApplyBackCarView> {

    private ApplyBackCarModel model = new ApplyBackCarModel();

    public ApplyBackCarPresenter(LifecycleProvider<ActivityEvent> provider) {
        super(provider);
    }

    public void createCarRebate() {

        // The raw BaseResponse type means no payload is read; only isOk and the result code
        // matter.
        model.createCarRebate(getView().curContext(), getView().applyRebate(), getProvider(), new OnHttpResultListener<BaseResponse>() {
            @Override
            public void onResult(BaseResponse data) {
                // On both a rejected response and a transport error, the dialog is closed here
                // explicitly. The error path therefore does not depend on the separate hideDialog
                // callback to dismiss it before the message appears.
                if (!data.isOk()) {
                    getView().hideDialog();
                    getView().showErrorMessage(ErrorCode.getErrorMessage(data.getResCode()));
                } else {
                    getView().rebateSuccess();
                }
            }

            @Override
            public void hideDialog() {
                getView().hideDialog();
            }

            @Override
            public void showDialog() {
                getView().showDialog();
            }

            @Override
            public void onError(ExceptionHandle.ResponseThrowable e) {
                getView().hideDialog();
                getView().showErrorMessage(ExceptionHandle.httpException(e));
            }
        });

    }

}
