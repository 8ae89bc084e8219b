/*
 * Requests the rebate detail of a returned car and routes the response into the view's loading,
 * data and error states. The request body comes from the view, and the model sends it with the
 * activity lifecycle provider.
 */
package com.cynemex.wincarERP.activity.presenter;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpBasePresenter;
import com.cynemex.wincarERP.activity.model.CheckReturnCarModel;
import com.cynemex.wincarERP.activity.view.CheckReturnCarView;
import com.cynemex.wincarERP.bean.CarRebateDetail;
import com.cynemex.wincarERP.dictionaryEnum.ErrorCode;
import com.cynemex.wincarERP.service.OnHttpResultListener;
import com.cynemex.wincarERP.service.client.BaseResponse;
import com.cynemex.wincarERP.service.client.ExceptionHandle;

public class CheckReturnCarPresenter extends MvpBasePresenter<CheckReturnCarView> {
    private CheckReturnCarModel model = new CheckReturnCarModel();

    public CheckReturnCarPresenter(LifecycleProvider<ActivityEvent> provider) {
        super(provider);
    }

    /**
     * Always shows loading through showDialog, and there is no flag to suppress it.
     */
    public void carRebateDetail() {
        model.carRebateDetail(getView().curContext(), getView().getRequestBody(), getProvider(), new OnHttpResultListener<BaseResponse<CarRebateDetail>>() {
            @Override
            public void onResult(BaseResponse<CarRebateDetail> result) {
                if (result.isOk()) {
                    // There is no empty-state branch here: whatever data the response carries,
                    // including null, goes to showData.
                    getView().showData(result.getData());
                } else {
                    // A failed result code sets the error state and then shows the message that
                    // ErrorCode maps from the response code.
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
