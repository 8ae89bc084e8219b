/*
 * Drives the page for one transfer order: it loads the order's details and sends a request to
 * cancel its reservation. Each method takes its context and request body from the view at call
 * time. It passes them to the model along with the activity lifecycle provider. It then reacts
 * through an OnHttpResultListener whose callbacks map the outcome onto view states. Loading only
 * moves the page between loading, data and error states, while cancelling also opens and closes a
 * dialog.
 */
package com.cynemex.wincarERP.activity.presenter;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpBasePresenter;
import com.cynemex.wincarERP.activity.model.TransferDetailsModel;
import com.cynemex.wincarERP.activity.view.TransferDetailsView;
import com.cynemex.wincarERP.bean.TransferManagerDetail;
import com.cynemex.wincarERP.dictionaryEnum.ErrorCode;
import com.cynemex.wincarERP.service.OnHttpResultListener;
import com.cynemex.wincarERP.service.client.BaseResponse;
import com.cynemex.wincarERP.service.client.ExceptionHandle;

public class TransferDetailsPresenter extends MvpBasePresenter<TransferDetailsView> {

    /**
     * Created once in the constructor and used for both requests this presenter sends.
     */
    private TransferDetailsModel model;

    public TransferDetailsPresenter(LifecycleProvider<ActivityEvent> provider) {
        super(provider);
        model = new TransferDetailsModel();
    }

    /**
     * 获取调拨单详情
     */
    public void getCarTransferPrivateInfo() {
        // The request comes from the view's getRequest when the call is made, so it reflects
        // whatever the view holds at that moment.
        model.getCarTransferPrivateInfo(getView().curContext(), getView().getRequest(), getProvider(), new OnHttpResultListener<BaseResponse<TransferManagerDetail>>() {
            @Override
            public void onResult(BaseResponse<TransferManagerDetail> result) {
                // An ok response carries the detail to render. Any other result code puts the page
                // in its error state, and ErrorCode turns the code into a readable message.
                if (result.isOk()) {
                    getView().showData(result.getData());
                } else {
                    getView().showError();
                    getView().showErrorMessage(ErrorCode.getErrorMessage(result.getResCode()));
                }
            }

            // Nothing to close here, because this request opens no dialog, only the page loading
            // state.
            @Override
            public void hideDialog() {

            }

            @Override
            public void showDialog() {
                // Loading is shown as a page state when the request starts; showData or showError
                // then moves the page on.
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
     * 调拨单取消预约
     */
    public void cancleTransferPrivate() {
        // Cancelling uses both a dialog and the page loading state. The dialog is closed on every
        // outcome before anything is reported, and a failure shows the loaded page again.
        model.cancleTransferPrivate(getView().curContext(), getView().cancelReservation(), getProvider(), new OnHttpResultListener<BaseResponse>() {
            @Override
            public void onResult(BaseResponse result) {
                getView().hideDialog();
                if (result.isOk()) {
                    // On success the view decides what follows; no message is shown from here.
                    getView().cancelSuccess();
                } else {
                    getView().showSuccess();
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
                getView().showLoading();
            }

            @Override
            public void onError(ExceptionHandle.ResponseThrowable e) {
                getView().hideDialog();
                getView().showSuccess();
                getView().showErrorMessage(ExceptionHandle.httpException(e));
            }
        });
    }
}
