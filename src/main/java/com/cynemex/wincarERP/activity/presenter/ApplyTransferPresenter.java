/*
 * Loads inventory-car transfer details for display and submits a new transfer. The load sends the
 * view's getDetail with the lifecycle provider and, on success, passes the
 * TransferInformationDetail payload to showData. It only shows loading and leaves hideDialog
 * empty. The submit sends getRequestBody, opens the view's dialog with loading, closes it in
 * hideDialog, and finishes with showSuccess. Both paths report a rejected response through an
 * ErrorCode message and a transport error through ExceptionHandle, each paired with showError.
 */
package com.cynemex.wincarERP.activity.presenter;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpBasePresenter;
import com.cynemex.wincarERP.activity.model.ApplyTransferModel;
import com.cynemex.wincarERP.activity.view.ApplyTransferView;
import com.cynemex.wincarERP.bean.TransferInformationDetail;
import com.cynemex.wincarERP.dictionaryEnum.ErrorCode;
import com.cynemex.wincarERP.service.OnHttpResultListener;
import com.cynemex.wincarERP.service.client.BaseResponse;
import com.cynemex.wincarERP.service.client.ExceptionHandle;

public class ApplyTransferPresenter extends MvpBasePresenter<ApplyTransferView> {

    private ApplyTransferModel model = new ApplyTransferModel();

    public ApplyTransferPresenter(LifecycleProvider<ActivityEvent> provider) {
        super(provider);
    }

    public void selectCreateInventoryCarTransferPublicDetail() {

        // The query body comes from this view's getDetail. A successful payload goes to showData
        // without a null check.
        model.selectCreateInventoryCarTransferPublicDetail(getView().curContext(), getView().getDetail(), getProvider(), new OnHttpResultListener<BaseResponse<TransferInformationDetail>>() {
            @Override
            public void onResult(BaseResponse<TransferInformationDetail> data) {
                if (!data.isOk()) {
                    getView().showError();
                    getView().showErrorMessage(ErrorCode.getErrorMessage(data.getResCode()));
                } else {
                    getView().showData(data.getData());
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
                getView().showError();
            }
        });

    }

    public void createInventoryCarTransferPublicDetail() {
        // The response type is a raw BaseResponse, so success is signalled only by showSuccess and
        // the view receives no data back.
        model.createInventoryCarTransferPublicDetail(getView().curContext(), getView().getRequestBody(), getProvider(), new OnHttpResultListener<BaseResponse>() {
            @Override
            public void onResult(BaseResponse data) {
                if (!data.isOk()) {
                    getView().showError();
                    getView().showErrorMessage(ErrorCode.getErrorMessage(data.getResCode()));
                } else {
                    getView().showSuccess();
                }
            }

            @Override
            public void hideDialog() {
                getView().hideDialog();
            }

            @Override
            public void showDialog() {
                // The dialog and loading state open together; hideDialog closes the dialog, while
                // onResult and onError decide between success and error.
                getView().showDialog();
                getView().showLoading();
            }

            @Override
            public void onError(ExceptionHandle.ResponseThrowable e) {
                getView().showErrorMessage(ExceptionHandle.httpException(e));
                getView().showError();
            }
        });
    }

}
