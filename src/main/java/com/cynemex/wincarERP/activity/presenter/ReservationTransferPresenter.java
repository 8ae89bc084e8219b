/*
 * Submits a car transfer built by ReservationTransferView and reports back whether it succeeded.
 * createCarTransferPrivate passes the view's context and request, plus the lifecycle provider, to
 * a ReservationTransferModel. Unlike a plain load, the listener drives a dialog: showDialog opens
 * it and puts the view into loading, and hideDialog closes it. Success carries no data and only
 * calls showSuccess. A failed code or a network error calls showError() and then showErrorMessage
 * with the text.
 */
package com.cynemex.wincarERP.activity.presenter;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpBasePresenter;
import com.cynemex.wincarERP.activity.model.ReservationTransferModel;
import com.cynemex.wincarERP.activity.view.ReservationTransferView;
import com.cynemex.wincarERP.dictionaryEnum.ErrorCode;
import com.cynemex.wincarERP.service.OnHttpResultListener;
import com.cynemex.wincarERP.service.client.BaseResponse;
import com.cynemex.wincarERP.service.client.ExceptionHandle;

public class ReservationTransferPresenter extends MvpBasePresenter<ReservationTransferView> {

    private ReservationTransferModel model;

    public ReservationTransferPresenter(LifecycleProvider<ActivityEvent> provider) {
        super(provider);
        model = new ReservationTransferModel();
    }

    public void createCarTransferPrivate() {
        model.createCarTransferPrivate(getView().curContext(), getView().getRequest(), getProvider(), new OnHttpResultListener<BaseResponse>() {
            @Override
            public void onResult(BaseResponse finishBean) {
                // The response is untyped here, so only isOk() and the code are checked and any
                // payload is ignored.
                if (!finishBean.isOk()) {
                    getView().showError();
                    getView().showErrorMessage(ErrorCode.getErrorMessage(finishBean.getResCode()));
                } else {
                    getView().showSuccess();
                }
            }

            @Override
            public void showDialog() {
                getView().showDialog();
                getView().showLoading();
            }

            @Override
            public void hideDialog() {
                getView().hideDialog();
            }

            @Override
            public void onError(ExceptionHandle.ResponseThrowable e) {
                getView().showError();
                getView().showErrorMessage(ExceptionHandle.httpException(e));
            }
        });
    }
}
