/*
 * Handles a preparation record with three model calls: create, update and a detail query. Create
 * and update share one shape. The view provides the body, from getRequestBody or from
 * updatePreparation. The listener shows a dialog plus loading and closes the dialog in hideDialog.
 * Each ends in showSuccess when isOk holds, or in showError with a message otherwise. The detail
 * query uses the view's requestBody, only shows loading, and passes the CurbDetail payload to
 * showData. Each failure branch pairs showError with a message, from ErrorCode for a rejected
 * response or from ExceptionHandle for a transport error.
 */
package com.cynemex.wincarERP.activity.presenter;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpBasePresenter;
import com.cynemex.wincarERP.activity.model.ApplyPreparationModel;
import com.cynemex.wincarERP.activity.view.ApplyPreparationView;
import com.cynemex.wincarERP.bean.CurbDetail;
import com.cynemex.wincarERP.dictionaryEnum.ErrorCode;
import com.cynemex.wincarERP.service.OnHttpResultListener;
import com.cynemex.wincarERP.service.client.BaseResponse;
import com.cynemex.wincarERP.service.client.ExceptionHandle;

public class ApplyPreparationPresenter extends MvpBasePresenter<ApplyPreparationView> {

    private ApplyPreparationModel model = new ApplyPreparationModel();

    public ApplyPreparationPresenter(LifecycleProvider<ActivityEvent> provider) {
        super(provider);
    }

    /**
     * Create and update both finish in the same showSuccess callback. The view cannot tell from
     * that call which of the two completed and has to track it itself.
     */
    public void createCarPreparation() {

        model.createCarPreparation(getView().curContext(), getView().getRequestBody(), getProvider(), new OnHttpResultListener<BaseResponse>() {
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
     * Handled the same way as createCarPreparation; only the model method and the body source,
     * updatePreparation, differ.
     */
    public void updateCarPreparation() {

        model.updateCarPreparation(getView().curContext(), getView().updatePreparation(), getProvider(), new OnHttpResultListener<BaseResponse>() {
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

    public void selectCarPreparationDetail() {

        // The body comes from requestBody, a different view method from the getRequestBody used by
        // create. Only the loading state is set here; the dialog is not touched.
        model.selectCarPreparationDetail(getView().curContext(), getView().requestBody(), getProvider(), new OnHttpResultListener<BaseResponse<CurbDetail>>() {
            @Override
            public void onResult(BaseResponse<CurbDetail> data) {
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

}
