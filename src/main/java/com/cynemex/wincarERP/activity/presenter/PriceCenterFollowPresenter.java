/*
 * Connects the price-center follow-up screen to its model for two requests: saving a changed
 * purchase price and uploading a changed photo. Each method reads its request data from the
 * attached view and passes it to the model with the lifecycle provider. The model reports back
 * through an OnHttpResultListener, whose callbacks are routed to view calls. Server result codes
 * become text through ErrorCode, and transport exceptions become text through
 * ExceptionHandle.httpException. A view must be attached before either method runs, because both
 * call getView() straight away. hideDialog does nothing here, so the loading state ends only
 * through showSuccess, showData or showError.
 */
package com.cynemex.wincarERP.activity.presenter;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpBasePresenter;
import com.cynemex.wincarERP.activity.model.PriceCenterFollowModel;
import com.cynemex.wincarERP.activity.view.PriceCenterFollowView;
import com.cynemex.wincarERP.dictionaryEnum.ErrorCode;
import com.cynemex.wincarERP.service.OnHttpResultListener;
import com.cynemex.wincarERP.service.client.BaseResponse;
import com.cynemex.wincarERP.service.client.ExceptionHandle;

/**
 * 价格中心跟进 presenter
 */
public class PriceCenterFollowPresenter extends MvpBasePresenter<PriceCenterFollowView> {
    /**
     * Created in the constructor and used by both request methods; the presenter keeps no other
     * state of its own.
     */
    private PriceCenterFollowModel model;

    /**
     * The provider is stored by the base class, and getProvider() hands it to the model on every
     * request.
     */
    public PriceCenterFollowPresenter(LifecycleProvider<ActivityEvent> provider) {
        super(provider);
        model = new PriceCenterFollowModel();
    }

    /**
     * 提交 采购方案 修改
     */
    public void updateProcurePrice(){
        // The view supplies both the context and the update body. The response type has no
        // payload, so only isOk() decides whether the view sees success or an error.
        model.updateProcurePrice(getView().curContext(), getView().updateProcurePrice(), getProvider(), new OnHttpResultListener<BaseResponse>() {
            @Override
            public void onResult(BaseResponse response) {
                if (response.isOk()) {
                    getView().showSuccess();
                } else {
                    // Two calls are needed: the view switches to its error state first, then shows
                    // the message looked up from the server's result code.
                    getView().showError();
                    getView().showErrorMessage(ErrorCode.getErrorMessage(response.getResCode()));
                }
            }

            @Override
            public void showDialog() {
                getView().showLoading();
            }

            // Left empty, so hiding the loading state depends on the success and error calls in
            // onResult and onError.
            @Override
            public void hideDialog() {

            }

            @Override
            public void onError(ExceptionHandle.ResponseThrowable e) {
                getView().showError();
                getView().showErrorMessage(ExceptionHandle.httpException(e));
            }
        });
    }

    /**
     * 修改照片
     */
    public void updatePhoto(){
        // Sends the request object and the file from the view together. On success, the String
        // data in the response is passed to showData instead of calling showSuccess.
        model.updatePhoto(getView().curContext(), getView().RequestUpdatePhoto(),getView().getFile(), getProvider(), new OnHttpResultListener<BaseResponse<String>>() {
            @Override
            public void onResult(BaseResponse<String> response) {
                if (response.isOk()) {
                    getView().showData(response.getData());
                } else {
                    getView().showError();
                    getView().showErrorMessage(ErrorCode.getErrorMessage(response.getResCode()));
                }
            }

            @Override
            public void showDialog() {
                getView().showLoading();
            }

            @Override
            public void hideDialog() {

            }

            @Override
            public void onError(ExceptionHandle.ResponseThrowable e) {
                getView().showError();
                getView().showErrorMessage(ExceptionHandle.httpException(e));
            }
        });
    }

}
