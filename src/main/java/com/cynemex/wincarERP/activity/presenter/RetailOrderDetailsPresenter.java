/*
 * Fills the retail order details screen from two separate requests made through one
 * RetailOrderDetailsModel. getSale fetches the order itself and passes it to showDetails.
 * selectSaleFollowupList fetches its follow-up records and passes them to showData. Nothing ties
 * the two calls together beyond the shared model and view. Each call reports its own failures
 * through showError() followed by showErrorMessage.
 */
package com.cynemex.wincarERP.activity.presenter;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpBasePresenter;
import com.cynemex.wincarERP.activity.model.RetailOrderDetailsModel;
import com.cynemex.wincarERP.activity.view.RetailOrderDetailsView;
import com.cynemex.wincarERP.bean.GetSale;
import com.cynemex.wincarERP.bean.SelectSaleFollowupList;
import com.cynemex.wincarERP.dictionaryEnum.ErrorCode;
import com.cynemex.wincarERP.service.OnHttpResultListener;
import com.cynemex.wincarERP.service.client.BaseResponse;
import com.cynemex.wincarERP.service.client.ExceptionHandle;

public class RetailOrderDetailsPresenter extends MvpBasePresenter<RetailOrderDetailsView> {

    private RetailOrderDetailsModel model;

    public RetailOrderDetailsPresenter(LifecycleProvider<ActivityEvent> provider) {
        super(provider);
        model = new RetailOrderDetailsModel();
    }

    public void getSale() {
        model.getSale(getView().curContext(), getView().getSale(), getProvider(), new OnHttpResultListener<BaseResponse<GetSale>>() {
            @Override
            public void onResult(BaseResponse<GetSale> baseBean) {
                // showDetails runs before showSuccess, so the view already holds the order data
                // when it enters the success state.
                if (baseBean.isOk()) {
                    getView().showDetails(baseBean.getData());
                    getView().showSuccess();
                } else {
                    // On failure showError() is called before the message, as in
                    // selectSaleFollowupList.
                    getView().showError();
                    getView().showErrorMessage(ErrorCode.getErrorMessage(baseBean.getResCode()));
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
                // Network errors likewise show the error state and then the message.
                getView().showError();
                getView().showErrorMessage(ExceptionHandle.httpException(e));
            }
        });
    }

    /**
     * isLoading chooses whether this request puts the view into its loading state; with false the
     * presenter leaves the view as it is until the result arrives. The flag is read inside the
     * anonymous listener, so it must stay effectively final.
     */
    public void selectSaleFollowupList(boolean isLoading) {
        model.selectSaleFollowupList(getView().curContext(), getView().selectFollow(), getProvider(), new OnHttpResultListener<BaseResponse<SelectSaleFollowupList>>() {
            @Override
            public void onResult(BaseResponse<SelectSaleFollowupList> baseBean) {
                if (baseBean.isOk()) {
                    // Unlike getSale, a good follow-up response calls only showData and never
                    // showSuccess.
                    getView().showData(baseBean.getData());
                } else {
                    getView().showError();
                    getView().showErrorMessage(ErrorCode.getErrorMessage(baseBean.getResCode()));
                }
            }

            @Override
            public void showDialog() {
                // Example: selectSaleFollowupList(true) calls showLoading when the listener's
                // showDialog hook fires, while selectSaleFollowupList(false) makes that hook do
                // nothing.
                if (isLoading)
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
