/*
 * Sends four kinds of audit submission to the server and reports each outcome to the audit screen.
 * Each public method takes its own request body from the view and passes it to the matching method
 * of the shared AuditModel, together with the view's context, the lifecycle provider and an
 * anonymous listener. The listener turns the answer into one of two view calls: showSuccess for an
 * ok response, or showErrorMessage with text from the response code or the exception. Every method
 * and callback reads getView(), so each one relies on a view being set on the presenter.
 */
package com.cynemex.wincarERP.activity.presenter;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpBasePresenter;
import com.cynemex.wincarERP.activity.model.AuditModel;
import com.cynemex.wincarERP.activity.view.AuditView;
import com.cynemex.wincarERP.dictionaryEnum.ErrorCode;
import com.cynemex.wincarERP.service.OnHttpResultListener;
import com.cynemex.wincarERP.service.client.BaseResponse;
import com.cynemex.wincarERP.service.client.ExceptionHandle;

public class AuditPresenter extends MvpBasePresenter<AuditView> {

    /**
     * Created with the presenter and reused by all four submission methods.
     */
    private AuditModel model = new AuditModel();

    /**
     * The lifecycle provider is kept by the base class and handed back through getProvider() on
     * every model call, so each request can be bound to the activity's lifecycle events.
     */
    public AuditPresenter(LifecycleProvider<ActivityEvent> lifecycle) {
        super(lifecycle);
    }

    /**
     * 跟进审核（客服审核）
     */
    public void createLeadsFollowupCheck() {
        // The body comes from createFollowupCheck(), so the view's form data must be ready before
        // this is called.
        model.createLeadsFollowupCheck(getView().curContext(), getView().createFollowupCheck(), getProvider(), new OnHttpResultListener<BaseResponse>() {
            @Override
            public void onResult(BaseResponse result) {
                // A response that arrives but is not ok is handled here rather than in onError,
                // and ErrorCode turns its result code into readable text.
                if (result.isOk()) {
                    getView().showSuccess();
                } else {
                    getView().showErrorMessage(ErrorCode.getErrorMessage(result.getResCode()));
                }
            }

            // Does nothing, so this listener never closes a dialog itself.
            @Override
            public void hideDialog() {

            }

            @Override
            public void showDialog() {
                // Only the loading state is shown; no dialog is opened for audits.
                getView().showLoading();
            }

            @Override
            public void onError(ExceptionHandle.ResponseThrowable e) {
                // Transport-level failures arrive here, and ExceptionHandle builds their message
                // instead of the result-code table.
                getView().showErrorMessage(ExceptionHandle.httpException(e));
            }
        });
    }

    /**
     * 评估跟进审核（客服审核）
     */
    public void createEvalFollowupCheck() {
        // Same flow as the follow-up check, but the body comes from the view's createRequest().
        model.createEvalFollowupCheck(getView().curContext(), getView().createRequest(), getProvider(), new OnHttpResultListener<BaseResponse>() {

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
            public void onError(ExceptionHandle.ResponseThrowable e) {
                getView().showErrorMessage(ExceptionHandle.httpException(e));
            }
        });
    }

    /**
     * 售前审核
     */
    public void createSaleLeadsFollowupCheck() {
        // The pre-sales audit uses sealLeaderAudit() as its body; the if/else is inverted compared
        // with the methods above but gives the same two outcomes.
        model.createSaleLeadsFollowupCheck(getView().curContext(), getView().sealLeaderAudit(), getProvider(), new OnHttpResultListener<BaseResponse>() {
            @Override
            public void onResult(BaseResponse result) {
                if (!result.isOk()) {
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
                getView().showErrorMessage(ExceptionHandle.httpException(e));
            }
        });
    }

    /**
     * 零售跟进审核（销售审核）
     */
    public void createSaleFollowupCheck() {
        // The retail audit uses retailAudit() as its body and reports results the same way as the
        // pre-sales audit.
        model.createSaleFollowupCheck(getView().curContext(), getView().retailAudit(), getProvider(), new OnHttpResultListener<BaseResponse>() {
            @Override
            public void onResult(BaseResponse result) {

                if (!result.isOk()) {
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
                getView().showErrorMessage(ExceptionHandle.httpException(e));
            }
        });
    }

}
