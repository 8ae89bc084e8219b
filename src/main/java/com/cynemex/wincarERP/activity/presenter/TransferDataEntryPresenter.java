/*
 * Backs a transfer-data entry form: it loads the existing transfer input, submits a new entry, and
 * uploads photos one at a time, all through TransferDataEntryModel with bodies taken from
 * TransferDataEntryView. The load and the submit share one pattern: showLoading on start, then
 * showError plus a message on failure. Photo uploads instead tag every outcome with the caller's
 * position, so the view can match the returned URL or error to the slot it came from.
 */
package com.cynemex.wincarERP.activity.presenter;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpBasePresenter;
import com.cynemex.wincarERP.activity.model.TransferDataEntryModel;
import com.cynemex.wincarERP.activity.view.TransferDataEntryView;
import com.cynemex.wincarERP.bean.TransferManagerDetail;
import com.cynemex.wincarERP.dictionaryEnum.ErrorCode;
import com.cynemex.wincarERP.service.OnHttpResultListener;
import com.cynemex.wincarERP.service.client.BaseResponse;
import com.cynemex.wincarERP.service.client.ExceptionHandle;

public class TransferDataEntryPresenter extends MvpBasePresenter<TransferDataEntryView> {

    private TransferDataEntryModel model = new TransferDataEntryModel();

    public TransferDataEntryPresenter(LifecycleProvider<ActivityEvent> provider) {
        super(provider);
    }

    public void getCarTransferDataInputInfo() {
        // An OK reply passes the TransferManagerDetail straight to showData, with no separate
        // empty case for null data.
        model.getCarTransferDataInputInfo(getView().curContext(), getView().getRequestInfo(), getProvider(), new OnHttpResultListener<BaseResponse<TransferManagerDetail>>() {
            @Override
            public void onResult(BaseResponse<TransferManagerDetail> result) {
                if (result.isOk()) {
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

    public void createCarTransferDataInput() {
        // The submit uses the same loading state as the load instead of a dialog, and an OK reply
        // only calls showSuccess.
        model.createCarTransferDataInput(getView().curContext(), getView().createInfo(), getProvider(), new OnHttpResultListener<BaseResponse>() {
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

    /**
     * position is not sent with the request; the listener captures it and echoes it to getUrl or
     * to showErrorMessage(String, int). The call also carries the view's file and its progress
     * listener, passed after the result listener. No loading state or dialog is touched.
     */
    public void updatePhoto(int position){
        model.updatePhoto(getView().curContext(), getView().RequestUpdatePhoto(), getView().getFile(), getProvider(), new OnHttpResultListener<BaseResponse<String>>() {
            @Override
            public void onResult(BaseResponse<String> result) {
                if (result.isOk()){
                    // On an OK reply the data is the uploaded photo's URL string, delivered along
                    // with the slot position.
                    getView().getUrl(result.getData(),position);
                }else {
                    getView().showErrorMessage(ErrorCode.getErrorMessage(result.getResCode()),position);

                }
            }

            @Override
            public void hideDialog() {

            }

            @Override
            public void showDialog() {

            }

            @Override
            public void onError(ExceptionHandle.ResponseThrowable e) {
                getView().showErrorMessage(ExceptionHandle.httpException(e), position);

            }
        }, getView().getProgressListener());
    }
}
