/*
 * Drives a loan application screen with two model calls: one loads transfer details to fill the
 * view, the other submits the application. Both read their request body and context from the view
 * and pass the activity's lifecycle provider. The detail load only toggles a loading state and
 * leaves hideDialog empty. The submit shows a dialog plus loading, and closes the dialog both in
 * hideDialog and at the start of onResult. Failures in either call end in showError and a message,
 * taken from ErrorCode for a rejected response or from ExceptionHandle for a transport error.
 */
package com.cynemex.wincarERP.activity.presenter;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpBasePresenter;
import com.cynemex.wincarERP.activity.model.ApplyLoanModel;
import com.cynemex.wincarERP.activity.view.ApplyLoanView;
import com.cynemex.wincarERP.bean.TransferInformationDetail;
import com.cynemex.wincarERP.dictionaryEnum.ErrorCode;
import com.cynemex.wincarERP.service.OnHttpResultListener;
import com.cynemex.wincarERP.service.client.BaseResponse;
import com.cynemex.wincarERP.service.client.ExceptionHandle;

public class ApplyLoanPresenter extends MvpBasePresenter<ApplyLoanView> {

    private ApplyLoanModel model = new ApplyLoanModel();

    public ApplyLoanPresenter(LifecycleProvider<ActivityEvent> provider) {
        super(provider);
    }

    public void selectCreateInventoryCarTransferPublicDetail() {

        // The query body comes from getCarLendDetail. An ok response passes its
        // TransferInformationDetail payload to showData without a null check.
        model.selectCreateInventoryCarTransferPublicDetail(getView().curContext(), getView().getCarLendDetail(), getProvider(), new OnHttpResultListener<BaseResponse<TransferInformationDetail>>() {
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

    public void applyCarLend() {

        // The submission body comes from the view's applyCarLend. The raw BaseResponse means only
        // success or failure is reported back, with no payload.
        model.applyCarLend(getView().curContext(), getView().applyCarLend(), getProvider(), new OnHttpResultListener<BaseResponse>() {
            @Override
            public void onResult(BaseResponse data) {
                // hideDialog runs before isOk is checked, so onResult itself dismisses the dialog
                // on both success and a rejected response.
                getView().hideDialog();
                if (!data.isOk()) {
                    getView().showError();
                    getView().showErrorMessage(ErrorCode.getErrorMessage(data.getResCode()));
                } else {
                    getView().showLendSuccess();
                }
            }

            @Override
            public void hideDialog() {
                getView().hideDialog();
            }

            @Override
            public void showDialog() {
                // Opens the dialog and the loading state together; both the hideDialog callback
                // and onResult close the dialog.
                getView().showDialog();
                getView().showLoading();
            }

            @Override
            public void onError(ExceptionHandle.ResponseThrowable e) {
                // Unlike onResult, this transport-error path does not call the view's hideDialog;
                // closing the dialog here relies on the hideDialog callback.
                getView().showError();
                getView().showErrorMessage(ExceptionHandle.httpException(e));
            }
        });

    }

}
