/*
 * Submits a follow-up entry for an evaluation ticket. The request body comes from the view's
 * getRequest(), and the lifecycle provider is passed to the model. The page goes to loading when
 * the request starts and to success when the dialog callback fires. onResult pushes either the
 * response data or an error message to the view.
 */
package com.cynemex.wincarERP.activity.presenter;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpBasePresenter;
import com.cynemex.wincarERP.activity.model.EvaluateTicketFollowModel;
import com.cynemex.wincarERP.activity.view.EvaluateTicketFollowView;
import com.cynemex.wincarERP.dictionaryEnum.ErrorCode;
import com.cynemex.wincarERP.service.OnHttpResultListener;
import com.cynemex.wincarERP.service.client.BaseResponse;
import com.cynemex.wincarERP.service.client.ExceptionHandle;

public class EvaluateTicketFollowPresenter extends MvpBasePresenter<EvaluateTicketFollowView> {

    private EvaluateTicketFollowModel model = new EvaluateTicketFollowModel();

    public EvaluateTicketFollowPresenter(LifecycleProvider<ActivityEvent> provider) {
        super(provider);
    }

    public void createEvalFollowUp() {
        model.createEvalFollowUp(getView().curContext(), getView().getRequest(), getProvider(), new OnHttpResultListener<BaseResponse>() {
            @Override
            public void onResult(BaseResponse response) {
                if(response.isOk()) {//成功
                    // The raw data of an untyped BaseResponse is passed on, so the view receives
                    // it without a compile-time element type.
                    getView().showData(response.getData());
                }else {//错误
                    getView().showError();
                    getView().showErrorMessage(ErrorCode.getErrorMessage(response.getResCode()));
                }
            }

            @Override
            public void hideDialog() {
                // The success state is set in this callback instead of in onResult. onResult only
                // delivers the data or the error.
                getView().showSuccess();
            }

            @Override
            public void showDialog() {
                getView().showLoading();
            }

            @Override
            public void onError(ExceptionHandle.ResponseThrowable e) {
                getView().showError();
                getView().showErrorMessage(ExceptionHandle.httpException(e));
            }
        });
    }
}
