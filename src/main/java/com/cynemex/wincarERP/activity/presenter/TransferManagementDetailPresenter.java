/*
 * Loads one public transfer order together with its evaluation detail, and can cancel the order.
 * Loading is a chain: the transfer detail request runs first. Only when it returns data does it
 * start getEvaluateDetail, and that step's success is the one place the page is switched to its
 * success state. A failure at either step puts the page in its error state with a message.
 * Cancelling uses a dialog instead of page states and, on success, asks the view to refresh its
 * data.
 */
package com.cynemex.wincarERP.activity.presenter;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpBasePresenter;
import com.cynemex.wincarERP.activity.model.TransferManagementDetailModel;
import com.cynemex.wincarERP.activity.view.TransferManagementDetailView;
import com.cynemex.wincarERP.bean.EvaluateTicketDetail;
import com.cynemex.wincarERP.bean.TransferDetail;
import com.cynemex.wincarERP.dictionaryEnum.ErrorCode;
import com.cynemex.wincarERP.service.OnHttpResultListener;
import com.cynemex.wincarERP.service.client.BaseResponse;
import com.cynemex.wincarERP.service.client.ExceptionHandle;

public class TransferManagementDetailPresenter extends MvpBasePresenter<TransferManagementDetailView> {

    /**
     * Created once in the constructor and used for the detail, evaluation and cancel requests.
     */
    private TransferManagementDetailModel model;

    public TransferManagementDetailPresenter(LifecycleProvider<ActivityEvent> provider) {
        super(provider);
        model = new TransferManagementDetailModel();
    }

    public void selectInventoryCarTransferPublicDetail() {
        model.selectInventoryCarTransferPublicDetail(getView().curContext(), getView().checkTransferDetail(), getProvider(), new OnHttpResultListener<BaseResponse<TransferDetail>>() {
            @Override
            public void onResult(BaseResponse<TransferDetail> result) {
                if (result.isOk()) {
                    if (result.getData() == null) {
                        // A successful response with no data shows the empty state and ends the
                        // chain without asking for the evaluation.
                        getView().showEmpty();
                    } else {
                        getView().showData(result.getData());
                        // The evaluation request starts only after showData, so the transfer
                        // fields are already on the view when the evaluation arrives.
                        getEvaluateDetail();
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
     * 评估单详情
     */
    private void getEvaluateDetail() {
        // Private and reached only from the transfer detail success path; its body comes from
        // getDetailRequest on the view.
        model.getEvaluateDetail(getView().curContext(), getView().getDetailRequest(), getProvider(), new OnHttpResultListener<BaseResponse<EvaluateTicketDetail>>() {
            @Override
            public void onResult(BaseResponse<EvaluateTicketDetail> result) {
                if (result.isOk()) {
                    // showDetail runs before showSuccess, so the evaluation is filled in before
                    // the page is switched to success.
                    getView().showDetail(result.getData());
                    getView().showSuccess();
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
                // Calls showLoading again for the second request, so the page is in loading
                // between the two steps.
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
     * 取消调拨单
     */
    public void cancelInventoryCarTransferPublic() {
        model.cancelInventoryCarTransferPublic(getView().curContext(), getView().cancelTransfer(), getProvider(), new OnHttpResultListener<BaseResponse>() {
            @Override
            public void onResult(BaseResponse result) {
                // Both branches close the dialog first. Success asks the view to reload rather
                // than changing the shown order here.
                if (result.isOk()) {
                    getView().hideDialog();
                    getView().refreshData();
                } else {
                    getView().hideDialog();
                    getView().showErrorMessage(ErrorCode.getErrorMessage(result.getResCode()));
                }
            }

            // Left empty: the dialog is closed in onResult and onError instead.
            @Override
            public void hideDialog() {

            }

            @Override
            public void showDialog() {
                // Cancelling opens a dialog and leaves the page state as it is.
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
