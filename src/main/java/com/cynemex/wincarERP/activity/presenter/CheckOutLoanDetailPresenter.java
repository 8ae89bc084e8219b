/*
 * Fetches the detail of one car loan for the view and maps the response onto its loading, empty,
 * data and error states. The view builds the request from getLoanDetail, the model runs it with
 * the lifecycle provider, and the listener reports back to the view.
 */
package com.cynemex.wincarERP.activity.presenter;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpBasePresenter;
import com.cynemex.wincarERP.activity.model.CheckOutLoanDetailModel;
import com.cynemex.wincarERP.activity.view.CheckOutLoanDetailView;
import com.cynemex.wincarERP.bean.LoanDetail;
import com.cynemex.wincarERP.dictionaryEnum.ErrorCode;
import com.cynemex.wincarERP.service.OnHttpResultListener;
import com.cynemex.wincarERP.service.client.BaseResponse;
import com.cynemex.wincarERP.service.client.ExceptionHandle;

public class CheckOutLoanDetailPresenter extends MvpBasePresenter<CheckOutLoanDetailView>{
    private CheckOutLoanDetailModel model = new CheckOutLoanDetailModel();
    public CheckOutLoanDetailPresenter(LifecycleProvider<ActivityEvent> provider) {
        super(provider);
    }
    /**
     * Takes no arguments, so every call shows the full loading state; there is no silent refresh
     * mode.
     */
    public void selectInventoryCarLendDetail(){
        model.selectInventoryCarLendDetail(getView().curContext(), getView().getLoanDetail(), getProvider(), new OnHttpResultListener<BaseResponse<LoanDetail>>() {
            @Override
            public void onResult(BaseResponse<LoanDetail> result) {
                if (result.isOk()) {
                    // A successful response with no data body shows the empty state, and showData
                    // is only reached with non-null data.
                    if (result.getData() == null){
                        getView().showEmpty();
                    } else {
                        getView().showData(result.getData());
                    }
                } else {
                    // For a failed result code, the error state is set first and the message comes
                    // from ErrorCode for that code.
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
                // Network failures take the same path as a failed result code, but the message
                // text comes from the exception.
                getView().showError();
                getView().showErrorMessage(ExceptionHandle.httpException(e));
            }
        });
    }
}
