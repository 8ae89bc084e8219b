/*
 * Drives the inbound-transfer screen by fetching a transfer's detail and submitting the inbound
 * action. Each request reads its input from the attached view and passes it, with the view's
 * context and the lifecycle provider, to a TransferStorageModel. The listener callbacks are then
 * turned into view updates: showDialog switches the view to loading, and an ok result goes to
 * showData or showSuccess. A non-ok result code and a ResponseThrowable both end in showError plus
 * a message. Both methods call getView() at once, so they rely on a view being attached.
 */
package com.cynemex.wincarERP.activity.presenter;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpBasePresenter;
import com.cynemex.wincarERP.activity.model.TransferStorageModel;
import com.cynemex.wincarERP.activity.view.TransferStorageView;
import com.cynemex.wincarERP.bean.TransferDetail;
import com.cynemex.wincarERP.dictionaryEnum.ErrorCode;
import com.cynemex.wincarERP.service.OnHttpResultListener;
import com.cynemex.wincarERP.service.client.BaseResponse;
import com.cynemex.wincarERP.service.client.ExceptionHandle;

/**
 * TransferStoragePresenter
 * 入库调拨页面
 */
public class TransferStoragePresenter extends MvpBasePresenter<TransferStorageView> {

    /**
     * Created once in the constructor and shared by both requests of this presenter.
     */
    private TransferStorageModel model;

    public TransferStoragePresenter(LifecycleProvider<ActivityEvent> provider) {
        super(provider);
        model = new TransferStorageModel();
    }

    /**
     * 调拨详情
     */
    public void selectInventoryCarTransferPublicDetail() {
        // The transfer key comes from checkTransferDetail(), and the response is typed
        // BaseResponse<TransferDetail>, so getData() hands showData a TransferDetail.
        model.selectInventoryCarTransferPublicDetail(getView().curContext(), getView().checkTransferDetail(), getProvider(), new OnHttpResultListener<BaseResponse<TransferDetail>>() {
            @Override
            public void onResult(BaseResponse<TransferDetail> result) {
                if (result.isOk()) {
                    getView().showData(result.getData());
                } else {
                    getView().showError();
                    // Server-side failures are turned into text through ErrorCode by result code,
                    // whereas transport failures in onError are turned into text by
                    // ExceptionHandle.
                    getView().showErrorMessage(ErrorCode.getErrorMessage(result.getResCode()));
                }

            }

            // Left empty, so nothing happens when the listener signals the end of the request;
            // only the result and error branches replace the loading state set in showDialog.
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
     *入库
     */
    public void updateInventoryCarTransferPublicInLibrary() {
        // Submits the inbound action with the body from getRequestBody(). The raw BaseResponse is
        // used because only success matters here, so success calls showSuccess rather than
        // showData.
        model.updateInventoryCarTransferPublicInLibrary(getView().curContext(), getView().getRequestBody(), getProvider(), new OnHttpResultListener<BaseResponse>() {
            @Override
            public void onResult(BaseResponse result) {
                if (result.isOk()) {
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
