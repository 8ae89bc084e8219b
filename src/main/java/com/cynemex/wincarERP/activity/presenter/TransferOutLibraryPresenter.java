/*
 * Loads one public transfer order for the outbound page and submits its outbound update. Both
 * requests take their context and body from the view when called and run through the model with
 * the activity lifecycle provider. They map results onto page states rather than a dialog. The
 * page shows loading when a request starts, then data or success when it succeeds, or an error
 * with a message when the result code or the request fails.
 */
package com.cynemex.wincarERP.activity.presenter;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpBasePresenter;
import com.cynemex.wincarERP.activity.model.TransferOutLibraryModel;
import com.cynemex.wincarERP.activity.view.TransferOutLibraryView;
import com.cynemex.wincarERP.bean.TransferDetail;
import com.cynemex.wincarERP.dictionaryEnum.ErrorCode;
import com.cynemex.wincarERP.service.OnHttpResultListener;
import com.cynemex.wincarERP.service.client.BaseResponse;
import com.cynemex.wincarERP.service.client.ExceptionHandle;

public class TransferOutLibraryPresenter extends MvpBasePresenter<TransferOutLibraryView> {

    /**
     * Created once in the constructor and shared by both requests.
     */
    private TransferOutLibraryModel model;

    public TransferOutLibraryPresenter(LifecycleProvider<ActivityEvent> provider) {
        super(provider);
        model = new TransferOutLibraryModel();
    }

    public void selectInventoryCarTransferPublicDetail() {
        model.selectInventoryCarTransferPublicDetail(getView().curContext(), getView().checkTransferDetail(), getProvider(), new OnHttpResultListener<BaseResponse<TransferDetail>>() {
            @Override
            public void onResult(BaseResponse<TransferDetail> result) {
                if (result.isOk()) {
                    // Any ok response is handed to showData as it is, with no empty-state branch
                    // here.
                    getView().showData(result.getData());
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

    public void updateInventoryCarTransferPublicOutLibrary() {
        model.updateInventoryCarTransferPublicOutLibrary(getView().curContext(), getView().getRequestBody(), getProvider(), new OnHttpResultListener<BaseResponse>() {
            @Override
            public void onResult(BaseResponse result) {
                if (result.isOk()) {
                    // A successful update only switches the page to its success state; what
                    // follows is up to the view.
                    getView().showSuccess();
                } else {
                    getView().showError();
                    getView().showErrorMessage(ErrorCode.getErrorMessage(result.getResCode()));
                }
            }

            // Left empty because neither request opens a dialog.
            @Override
            public void hideDialog() {

            }

            @Override
            public void showDialog() {
                getView().showLoading();
            }

            @Override
            public void onError(ExceptionHandle.ResponseThrowable e) {
                // Here the message is shown before the error state, the reverse of the other
                // failure branches; both calls still run on every failure.
                getView().showErrorMessage(ExceptionHandle.httpException(e));
                getView().showError();
            }
        });
    }
}
