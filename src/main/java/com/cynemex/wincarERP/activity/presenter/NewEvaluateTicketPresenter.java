/*
 * Runs VIN checking and the creation or update of an evaluation ticket for one view, using the
 * same listener pattern for all four requests. Each method fetches the context and request from
 * the view, then calls NewEvaluateTicketModel with a listener followed by the lifecycle provider.
 * Success is reported through showSuccess, and failure through showErrorCode with a message from
 * ErrorCode or ExceptionHandle. Every onResult dismisses the dialog before branching, and
 * hideDialog dismisses it as well.
 */
package com.cynemex.wincarERP.activity.presenter;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpBasePresenter;
import com.cynemex.wincarERP.activity.model.NewEvaluateTicketModel;
import com.cynemex.wincarERP.activity.view.NewEvaluateTicketView;
import com.cynemex.wincarERP.dictionaryEnum.ErrorCode;
import com.cynemex.wincarERP.service.OnHttpResultListener;
import com.cynemex.wincarERP.service.client.BaseResponse;
import com.cynemex.wincarERP.service.client.ExceptionHandle;

public class NewEvaluateTicketPresenter extends MvpBasePresenter<NewEvaluateTicketView> {
    private NewEvaluateTicketModel model = new NewEvaluateTicketModel();

    public NewEvaluateTicketPresenter(LifecycleProvider<ActivityEvent> provider) {
        super(provider);
    }


    /**
     * 校验VIN车辆
     */
    public void getCheckVinCar() {
        // The VIN check sends the view's checkVINCar() body. Unlike the other three methods, its
        // onError does not dismiss the dialog itself and leaves that to hideDialog.
        model.getCheckVinCar(getView().curContext(), getView().checkVINCar(), new OnHttpResultListener<BaseResponse>() {
            @Override
            public void onResult(BaseResponse result) {
                // The dialog is dismissed before branching, so both outcomes leave the view
                // without the dialog.
                getView().dismissDialog();
                if (!result.isOk()) {
                    getView().showErrorCode(ErrorCode.getErrorMessage(result.getResCode()));
                } else {
                    getView().showSuccess();
                }
            }

            @Override
            public void hideDialog() {
                getView().dismissDialog();

            }

            @Override
            public void showDialog() {
                getView().showDialog();
            }

            @Override
            public void onError(ExceptionHandle.ResponseThrowable e) {
                getView().showErrorCode(ExceptionHandle.httpException(e));
            }
        }, getProvider());
    }


    /**
     * 新建询价单
     */
    public void createEvaluate() {
        // Creates a ticket from the view's createEvaluate() body. Here showDialog opens the dialog
        // without also calling showLoading.
        model.createEvaluate(getView().curContext(), getView().createEvaluate(), new OnHttpResultListener<BaseResponse>() {
            @Override
            public void onResult(BaseResponse result) {
                getView().dismissDialog();
                if (!result.isOk()) {
                    getView().showErrorCode(ErrorCode.getErrorMessage(result.getResCode()));
                } else {
                    getView().showSuccess();
                }
            }

            @Override
            public void hideDialog() {
                getView().dismissDialog();
            }

            @Override
            public void showDialog() {
                getView().showDialog();
            }

            @Override
            public void onError(ExceptionHandle.ResponseThrowable e) {
                // The dialog is dismissed before the error message is shown.
                getView().dismissDialog();
                getView().showErrorCode(ExceptionHandle.httpException(e));
            }
        }, getProvider());
    }

    /**
     * 根据线索新建询价单
     */
    public void createEvaluateByLeads() {
        // Sends the same createEvaluate() body as a plain create. Only the model endpoint differs,
        // and showDialog here also calls showLoading.
        model.createEvaluateByLeads(getView().curContext(), getView().createEvaluate(), new OnHttpResultListener<BaseResponse>() {
            @Override
            public void onResult(BaseResponse result) {
                getView().dismissDialog();
                if (!result.isOk()) {
                    getView().showErrorCode(ErrorCode.getErrorMessage(result.getResCode()));
                } else {
                    getView().showSuccess();
                }
            }

            @Override
            public void hideDialog() {
                getView().dismissDialog();
            }

            @Override
            public void showDialog() {
                getView().showDialog();
                getView().showLoading();
            }

            @Override
            public void onError(ExceptionHandle.ResponseThrowable e) {
                getView().dismissDialog();
                getView().showErrorCode(ExceptionHandle.httpException(e));
            }
        }, getProvider());
    }

    /**
     * 修改询价单
     */
    public void updateEvaluate() {
        // Update also sends the body from the view's createEvaluate(), the same one both create
        // methods use.
        model.updateEvaluate(getView().curContext(), getView().createEvaluate(), new OnHttpResultListener<BaseResponse>() {
            @Override
            public void onResult(BaseResponse result) {
                getView().dismissDialog();
                if (!result.isOk()) {
                    getView().showErrorCode(ErrorCode.getErrorMessage(result.getResCode()));
                } else {
                    getView().showSuccess();
                }
            }

            @Override
            public void hideDialog() {
                getView().dismissDialog();
            }

            @Override
            public void showDialog() {
                getView().showDialog();
                getView().showLoading();
            }

            @Override
            public void onError(ExceptionHandle.ResponseThrowable e) {
                getView().dismissDialog();
                getView().showErrorCode(ExceptionHandle.httpException(e));
            }
        }, getProvider());
    }


}
