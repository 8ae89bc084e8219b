/*
 * Backs the pending purchase-entrust detail screen: it loads one entrust, submits it for approval
 * and records an audit. Each action is a UsedCarOrderModel call that gets the view's context, a
 * request built by the view and the lifecycle provider. The detail load only drives the page state
 * (loading, data or error), while the submit and audit calls also open a dialog in showDialog and
 * close it in hideDialog. Each call reports success through its own view method, and every
 * failure, whether a non-ok result code or a ResponseThrowable, ends in showError plus a message.
 * The class puts no order on the three calls; each reads its input from the view at the moment it
 * is called.
 */
package com.cynemex.wincarERP.activity.presenter;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpBasePresenter;
import com.cynemex.wincarERP.activity.model.UsedCarOrderModel;
import com.cynemex.wincarERP.activity.view.UsedCarOrderView;
import com.cynemex.wincarERP.bean.ProcureEntrust;
import com.cynemex.wincarERP.dictionaryEnum.ErrorCode;
import com.cynemex.wincarERP.service.OnHttpResultListener;
import com.cynemex.wincarERP.service.client.BaseResponse;
import com.cynemex.wincarERP.service.client.ExceptionHandle;

/**
 * UsedCarOrderPresenter
 * 待采购委托单详情
 */
public class UsedCarOrderPresenter extends MvpBasePresenter<UsedCarOrderView> {

    /**
     * Created in the constructor and shared by all three requests.
     */
    private UsedCarOrderModel model;

    public UsedCarOrderPresenter(LifecycleProvider<ActivityEvent> provider) {
        super(provider);
        model = new UsedCarOrderModel();
    }

    /**
     * 委托申请详情
     */
    public void getProcureEntrust() {
        // Loads the entrust detail; getData() is typed ProcureEntrust and goes to showData with no
        // null check.
        model.getProcureEntrust(getView().curContext(), getView().getProcureEntrust(), getProvider(), new OnHttpResultListener<BaseResponse<ProcureEntrust>>() {
            @Override
            public void onResult(BaseResponse<ProcureEntrust> result) {
                if (result.isOk())
                    getView().showData(result.getData());
                else {
                    getView().showError();
                    getView().showErrorMessage(ErrorCode.getErrorMessage(result.getResCode()));
                }

            }

            // Empty, because this load opens no dialog and so has nothing to close.
            @Override
            public void hideDialog() {
            }

            @Override
            public void showDialog() {
                getView().showLoading();
            }

            @Override
            public void onError(ExceptionHandle.ResponseThrowable e) {
                // Here the message is shown before showError, the reverse of the other error
                // handlers in this class.
                getView().showErrorMessage(ExceptionHandle.httpException(e));
                getView().showError();
            }
        });
    }

    /**
     * 申请采购委托
     */
    public void updateProcureOrderSubmit() {
        // Submits the entrust for approval. Success is signalled only through showSubmitSucceed,
        // and the response data is not read.
        model.updateProcureOrderSubmit(getView().curContext(), getView().updateProcureOrderSubmit(), getProvider(), new OnHttpResultListener<BaseResponse>() {
            @Override
            public void onResult(BaseResponse result) {
                if (result.isOk())
                    getView().showSubmitSucceed();
                else {
                    getView().showError();
                    getView().showErrorMessage(ErrorCode.getErrorMessage(result.getResCode()));
                }

            }

            @Override
            public void hideDialog() {
                // The only place the submit dialog is closed; neither the failure branch nor
                // onError hides it.
                getView().hideDialog();
            }

            @Override
            public void showDialog() {
                getView().showDialog();
                getView().showLoading();
            }

            @Override
            public void onError(ExceptionHandle.ResponseThrowable e) {
                getView().showError();
                getView().showErrorMessage(ExceptionHandle.httpException(e));
            }
        });
    }

    /**
     * 审核采购委托
     */
    public void createProcureAudit() {
        // Records the audit decision built by createProcureAudit(); on success the view gets
        // createAuditSucceed.
        model.createProcureAudit(getView().curContext(), getView().createProcureAudit(), getProvider(), new OnHttpResultListener<BaseResponse>() {
            @Override
            public void onResult(BaseResponse result) {
                if (result.isOk())
                    getView().createAuditSucceed();
                else {
                    getView().showError();
                    getView().showErrorMessage(ErrorCode.getErrorMessage(result.getResCode()));
                }

            }

            @Override
            public void hideDialog() {
                getView().hideDialog();
            }

            @Override
            public void showDialog() {
                // Unlike the submit call, the loading state is set before the dialog is shown.
                getView().showLoading();
                getView().showDialog();
            }

            @Override
            public void onError(ExceptionHandle.ResponseThrowable e) {
                getView().showError();
                getView().showErrorMessage(ExceptionHandle.httpException(e));
            }
        });
    }

}
