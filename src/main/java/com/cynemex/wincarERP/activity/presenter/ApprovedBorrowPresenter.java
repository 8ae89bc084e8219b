/*
 * Drives a lend-approval page. It loads one lend detail and submits either of two approval checks,
 * both built from the view's requestApproved body. Each request goes to the model with the view's
 * context and the lifecycle provider, plus an anonymous OnHttpResultListener that turns the
 * outcome into view calls. The detail load uses page states (loading, empty, data, error). The
 * submits use a dialog and either call backAndRefresh or show an error text. Every callback looks
 * up getView() when it runs rather than holding a view reference captured earlier.
 */
package com.cynemex.wincarERP.activity.presenter;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpBasePresenter;
import com.cynemex.wincarERP.activity.model.ApprovedBorrowModel;
import com.cynemex.wincarERP.activity.view.ApprovedBorrowView;
import com.cynemex.wincarERP.bean.LoanDetail;
import com.cynemex.wincarERP.dictionaryEnum.ErrorCode;
import com.cynemex.wincarERP.service.OnHttpResultListener;
import com.cynemex.wincarERP.service.client.BaseResponse;
import com.cynemex.wincarERP.service.client.ExceptionHandle;

public class ApprovedBorrowPresenter extends MvpBasePresenter<ApprovedBorrowView> {

    /**
     * Created once in the constructor and reused for every request this presenter makes.
     */
    private ApprovedBorrowModel model;

    public ApprovedBorrowPresenter(LifecycleProvider<ActivityEvent> provider) {
        super(provider);
        model = new ApprovedBorrowModel();
    }

    /**
     * showDialog puts the page into its loading state, and hideDialog is left empty. After loading
     * starts, the only state changes come from onResult and onError.
     */
    public void selectInventoryCarLendDetail(){
        model.selectInventoryCarLendDetail(getView().curContext(), getView().getLoanDetail(), getProvider(), new OnHttpResultListener<BaseResponse<LoanDetail>>() {
            @Override
            public void hideDialog() {

            }

            @Override
            public void showDialog() {
                getView().showLoading();
            }

            @Override
            public void onResult(BaseResponse<LoanDetail> result) {
                if (result.isOk()) {
                    // An ok response with null data is treated as empty, so this path never passes
                    // null to showData.
                    if (result.getData()==null) {
                        getView().showEmpty();
                    } else {
                        getView().showData(result.getData());
                    }
                } else {
                    // For a non-ok response, the page goes to its error state and ErrorCode maps
                    // the response code to the message text.
                    getView().showError();
                    getView().showErrorMessage(ErrorCode.getErrorMessage(result.getResCode()));
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponseThrowable e) {
                // A request failure gets the same error state, but its text comes from
                // ExceptionHandle.httpException rather than a response code.
                getView().showError();
                getView().showErrorMessage(ExceptionHandle.httpException(e));
            }
        });
    }

    /**
     * Sends the view's requestApproved body. On an ok response, backAndRefresh is called without
     * an explicit hideDialog here. Both failure paths hide the dialog before showing the message.
     */
    public void updateInventoryCarLendCheck(){
        model.updateInventoryCarLendCheck(getView().curContext(), getView().requestApproved(), getProvider(), new OnHttpResultListener<BaseResponse>() {
            @Override
            public void hideDialog() {
                getView().hideDialog();
            }

            @Override
            public void showDialog() {
                getView().showDialog();
            }

            @Override
            public void onResult(BaseResponse result) {
                if (result.isOk()) {
                    getView().backAndRefresh();
                } else {
                    getView().hideDialog();
                    getView().showErrorMessage(ErrorCode.getErrorMessage(result.getResCode()));
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponseThrowable e) {
                getView().hideDialog();
                getView().showErrorMessage(ExceptionHandle.httpException(e));
            }
        });
    }

    /**
     * Same body and the same response handling as updateInventoryCarLendCheck. The only difference
     * is that the request goes through model.UpdateInventoryCarLendManageCheck.
     */
    public void UpdateInventoryCarLendManageCheck(){
        model.UpdateInventoryCarLendManageCheck(getView().curContext(), getView().requestApproved(), getProvider(), new OnHttpResultListener<BaseResponse>() {
            @Override
            public void hideDialog() {
                getView().hideDialog();
            }

            @Override
            public void showDialog() {
                getView().showDialog();
            }

            @Override
            public void onResult(BaseResponse result) {
                if (result.isOk()) {
                    getView().backAndRefresh();
                } else {
                    getView().hideDialog();
                    getView().showErrorMessage(ErrorCode.getErrorMessage(result.getResCode()));
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponseThrowable e) {
                getView().hideDialog();
                getView().showErrorMessage(ExceptionHandle.httpException(e));
            }
        });
    }

}
