/*
 * Backs an auction configuration page with three requests: a car-belong lookup, a load of the
 * auction car check, and creation of a new check. Each request passes the view's context, a
 * view-built body and the lifecycle provider to the model. Every request uses the page loading
 * state as its progress indicator rather than a dialog. Any failure, whether a non-ok code or a
 * request error, puts the page into its error state and shows a message.
 */
package com.cynemex.wincarERP.activity.presenter;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpBasePresenter;
import com.cynemex.wincarERP.activity.model.AuctionConfigureMessageModel;
import com.cynemex.wincarERP.activity.view.AuctionConfigureMessageView;
import com.cynemex.wincarERP.bean.AuctionCarCheck;
import com.cynemex.wincarERP.dictionaryEnum.ErrorCode;
import com.cynemex.wincarERP.service.OnHttpResultListener;
import com.cynemex.wincarERP.service.client.BaseResponse;
import com.cynemex.wincarERP.service.client.ExceptionHandle;

public class AuctionConfigureMessagePresenter extends MvpBasePresenter<AuctionConfigureMessageView> {

    /**
     * Created once in the constructor and reused by all three requests.
     */
    private AuctionConfigureMessageModel model;

    public AuctionConfigureMessagePresenter(LifecycleProvider<ActivityEvent> provider) {
        super(provider);
        model = new AuctionConfigureMessageModel();
    }

    /**
     * In this call, an ok response moves the page to its success state. A non-ok response, like
     * a request error, sets the error state and shows a message.
     */
    public void getCarBelong(){
        // Sends the view's getCarBelong body. On success, showSuccess runs before showCarBelong
        // receives the String data, so the page leaves its loading state before the value is
        // shown.
        model.getCarBelong(getView().curContext(), getView().getCarBelong(), getProvider(), new OnHttpResultListener<BaseResponse<String>>() {
            @Override
            public void hideDialog() {

            }

            @Override
            public void showDialog() {
                getView().showLoading();
            }

            @Override
            public void onResult(BaseResponse<String> result) {
                if (result.isOk()) {
                    getView().showSuccess();
                    getView().showCarBelong(result.getData());
                } else {
                    getView().showError();
                    getView().showErrorMessage(ErrorCode.getErrorMessage(result.getResCode()));
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponseThrowable e) {
                getView().showError();
                getView().showErrorMessage(ExceptionHandle.httpException(e));
            }
        });
    }

    /**
     * Sends the view's requestBody. Unlike getCarBelong, an ok response calls only showCarMessage
     * and not showSuccess.
     */
    public void getAuctionCarCheck(){
        model.getAuctionCarCheck(getView().curContext(), getView().requestBody(), getProvider(), new OnHttpResultListener<BaseResponse<AuctionCarCheck>>() {
            @Override
            public void hideDialog() {

            }

            @Override
            public void showDialog() {
                getView().showLoading();
            }

            @Override
            public void onResult(BaseResponse<AuctionCarCheck> result) {
                if (result.isOk()) {
                    getView().showCarMessage(result.getData());
                } else {
                    getView().showError();
                    getView().showErrorMessage(ErrorCode.getErrorMessage(result.getResCode()));
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponseThrowable e) {
                getView().showErrorMessage(ExceptionHandle.httpException(e));
                getView().showError();
            }
        });
    }

    public void createAuctionCarCheck(){
        // The view's createAuctionCarCheck builds the body. Because showDialog uses showLoading, a
        // failed create replaces the whole page with its error state rather than closing a dialog.
        model.createAuctionCarCheck(getView().curContext(), getView().createAuctionCarCheck(), getProvider(), new OnHttpResultListener<BaseResponse>() {
            @Override
            public void hideDialog() {

            }

            @Override
            public void showDialog() {
                getView().showLoading();
            }

            @Override
            public void onResult(BaseResponse result) {
                if (result.isOk()) {
                    // The whole response is handed to createSuccess, not just its data.
                    getView().createSuccess(result);
                } else {
                    getView().showError();
                    getView().showErrorMessage(ErrorCode.getErrorMessage(result.getResCode()));
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponseThrowable e) {
                // The message is shown before the error state, in the reverse order from the
                // non-ok branch above.
                getView().showErrorMessage(ExceptionHandle.httpException(e));
                getView().showError();
            }
        });
    }
}
