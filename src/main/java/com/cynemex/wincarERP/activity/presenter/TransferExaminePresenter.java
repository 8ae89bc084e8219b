/*
 * Backs a page that shows one public transfer order and submits its check. The detail request
 * moves the page between loading, empty, data and error states. The two check requests use a
 * dialog instead: one is built from the view's UpdateInventoryCarTransferPublicCheck and the other
 * from UpdateInventoryCarTransferPublicGroupCheck. Every request takes its body and context from
 * the view at call time and is tied to the activity lifecycle provider given to the constructor.
 * The two check methods handle outcomes the same way and differ only in the model call and view
 * request they use.
 */
package com.cynemex.wincarERP.activity.presenter;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpBasePresenter;
import com.cynemex.wincarERP.activity.model.TransferExamineModel;
import com.cynemex.wincarERP.activity.view.TransferExamineView;
import com.cynemex.wincarERP.bean.TransferDetail;
import com.cynemex.wincarERP.dictionaryEnum.ErrorCode;
import com.cynemex.wincarERP.service.OnHttpResultListener;
import com.cynemex.wincarERP.service.client.BaseResponse;
import com.cynemex.wincarERP.service.client.ExceptionHandle;

public class TransferExaminePresenter extends MvpBasePresenter<TransferExamineView> {

    /**
     * Created once in the constructor and shared by all three requests.
     */
    private TransferExamineModel model;

    public TransferExaminePresenter(LifecycleProvider<ActivityEvent> provider) {
        super(provider);
        model = new TransferExamineModel();
    }

    public void selectInventoryCarTransferPublicDetail() {
        model.selectInventoryCarTransferPublicDetail(getView().curContext(), getView().checkTransferDetail(), getProvider(), new OnHttpResultListener<BaseResponse<TransferDetail>>() {
            @Override
            public void onResult(BaseResponse<TransferDetail> result) {
                if (result.isOk()) {
                    // A successful response with no data shows the empty state instead of passing
                    // null to showData.
                    if (result.getData() == null) {
                        getView().showEmpty();
                    } else {
                        getView().showData(result.getData());
                    }
                } else {
                    getView().showError();
                    getView().showErrorMessage(ErrorCode.getErrorMessage(result.getResCode()));
                }
            }

            @Override
            public void hideDialog() {

            }

            @Override
            public void showDialog() {
                // The page enters its loading state as the request starts; every outcome below
                // replaces it.
                getView().showLoading();
            }

            @Override
            public void onError(ExceptionHandle.ResponseThrowable e) {
                getView().showError();
                getView().showErrorMessage(ExceptionHandle.httpException(e));
            }
        });
    }

    public void UpdateInventoryCarTransferPublicCheck() {
        // The page state is not changed by this request, so a failed check only closes the dialog
        // and shows a message.
        model.UpdateInventoryCarTransferPublicCheck(getView().curContext(), getView().UpdateInventoryCarTransferPublicCheck(), getProvider(), new OnHttpResultListener<BaseResponse>() {
            @Override
            public void onResult(BaseResponse result) {
                if (result.isOk()) {
                    // On success the view is told the check went through. This branch does not
                    // close the dialog itself, whereas the failure branch and onError both do.
                    getView().showTransferSuccess();
                } else {
                    getView().hideDialog();
                    getView().showErrorMessage(ErrorCode.getErrorMessage(result.getResCode()));
                }
            }

            @Override
            public void hideDialog() {
                // Forwards the listener's hook to the view, so the dialog can also be closed from
                // the request side.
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

    public void UpdateInventoryCarTransferPublicGroupCheck() {
        // Same flow as UpdateInventoryCarTransferPublicCheck, with the group request body and the
        // group model call.
        model.UpdateInventoryCarTransferPublicGroupCheck(getView().curContext(), getView().UpdateInventoryCarTransferPublicGroupCheck(), getProvider(), new OnHttpResultListener<BaseResponse>() {
            @Override
            public void onResult(BaseResponse result) {
                if (result.isOk()) {
                    getView().showTransferSuccess();
                } else {
                    getView().hideDialog();
                    getView().showErrorMessage(ErrorCode.getErrorMessage(result.getResCode()));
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
