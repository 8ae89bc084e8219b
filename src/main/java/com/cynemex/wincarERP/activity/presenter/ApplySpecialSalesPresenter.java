/*
 * Submits a special-sales application and loads an existing one for display. Submission calls the
 * model's createCarPreparation with the view's getRequestBody and wraps the call in the view's
 * dialog and loading states. The load sends getDetail and only shows loading. In this presenter
 * every failure surfaces through showErrorMessage alone; showError is never called. A successful
 * load tells a missing payload (showEmpty) from a present one (showData).
 */
package com.cynemex.wincarERP.activity.presenter;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpBasePresenter;
import com.cynemex.wincarERP.activity.model.ApplySpecialSalesModel;
import com.cynemex.wincarERP.activity.view.ApplySpecialSalesView;
import com.cynemex.wincarERP.bean.SpecialSaleDetail;
import com.cynemex.wincarERP.dictionaryEnum.ErrorCode;
import com.cynemex.wincarERP.service.OnHttpResultListener;
import com.cynemex.wincarERP.service.client.BaseResponse;
import com.cynemex.wincarERP.service.client.ExceptionHandle;

public class ApplySpecialSalesPresenter extends MvpBasePresenter<ApplySpecialSalesView> {

    private ApplySpecialSalesModel model = new ApplySpecialSalesModel();

    public ApplySpecialSalesPresenter(LifecycleProvider<ActivityEvent> provider) {
        super(provider);
    }

    public void createCarPreparation() {

        // The request body comes from getRequestBody on ApplySpecialSalesView. The raw
        // BaseResponse means only isOk and the result code are read.
        model.createCarPreparation(getView().curContext(), getView().getRequestBody(), getProvider(), new OnHttpResultListener<BaseResponse>() {
            @Override
            public void onResult(BaseResponse data) {
                if (!data.isOk()) {
                    // A rejected submission shows only the mapped message. Closing the dialog is
                    // left to the hideDialog callback.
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
                getView().showErrorMessage(ExceptionHandle.httpException(e));
            }
        });

    }

    public void getSpecialSalesApplyInfo() {
        model.getSpecialSalesApplyInfo(getView().curContext(), getView().getDetail(), getProvider(), new OnHttpResultListener<BaseResponse<SpecialSaleDetail>>() {
            @Override
            public void onResult(BaseResponse<SpecialSaleDetail> data) {
                if (!data.isOk()) {
                    getView().showErrorMessage(ErrorCode.getErrorMessage(data.getResCode()));
                } else {
                    // An ok response can still carry no payload. When isOk is true and getData()
                    // is null, the flow goes to showEmpty, so showData never receives null from
                    // this path.
                    if (data.getData() == null) {
                        getView().showEmpty();
                    } else {
                        getView().showData(data.getData());
                    }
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
                // A transport error gives only a message; the view keeps whatever state
                // showLoading left.
                getView().showErrorMessage(ExceptionHandle.httpException(e));
            }
        });
    }

}
