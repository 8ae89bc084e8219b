/*
 * Loads the organisation's operation permissions and a page of the auction list for the inside
 * send-auction page through InsideSendAuctionModel. Both requests read their parameters from the
 * view when called: submenuRequest for the permissions and requestList for the list. The outcome
 * becomes a page state through the listener callbacks. Non-ok codes are mapped by ErrorCode, and
 * thrown errors are mapped by ExceptionHandle.httpException, before showError and the message are
 * shown.
 */
package com.cynemex.wincarERP.activity.presenter;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpBasePresenter;
import com.cynemex.wincarERP.activity.model.InsideSendAuctionModel;
import com.cynemex.wincarERP.activity.view.InsideSendAuctionView;
import com.cynemex.wincarERP.bean.InsideAuctionList;
import com.cynemex.wincarERP.bean.SubMenu;
import com.cynemex.wincarERP.dictionaryEnum.ErrorCode;
import com.cynemex.wincarERP.service.OnHttpResultListener;
import com.cynemex.wincarERP.service.client.BaseResponse;
import com.cynemex.wincarERP.service.client.ExceptionHandle;

public class InsideSendAuctionPresenter extends MvpBasePresenter<InsideSendAuctionView> {
    private InsideSendAuctionModel model;

    {
        // Runs after the superclass constructor for each instance, so model is set before either
        // request method is used.
        model = new InsideSendAuctionModel();
    }

    public InsideSendAuctionPresenter(LifecycleProvider<ActivityEvent> provider) {
        super(provider);
    }

    public void getEmployeeOrganOpera() {
        model.getEmployeeOrganOpera(getView().curContext(), getView().submenuRequest(), getProvider(), new OnHttpResultListener<BaseResponse<SubMenu>>() {
            @Override
            public void onResult(BaseResponse<SubMenu> response) {
                // The permission data reaches garnerOpera only when the response is ok. Otherwise
                // the error page and a message are shown.
                if (!response.isOk()) {
                    getView().showError();
                    getView().showErrorMessage(ErrorCode.getErrorMessage(response.getResCode()));
                } else
                    getView().garnerOpera(response.getData());
            }

            @Override
            public void hideDialog() {

            }

            @Override
            public void showDialog() {
                getView().showLoading();
            }

            @Override
            public void onError(ExceptionHandle.ResponseThrowable throwable) {
                getView().showError();
                getView().showErrorMessage(ExceptionHandle.httpException(throwable));
            }
        });
    }

    /**
     * When showDialog is false, the loading state is skipped at the start and the current page
     * stays visible until a result callback replaces it.
     */
    public void getHasAuctionList(final boolean showDialog) {
        model.getHasAuctionList(getView().curContext(), getView().requestList(), getProvider(), new OnHttpResultListener<BaseResponse<InsideAuctionList>>() {
            @Override
            public void onResult(BaseResponse<InsideAuctionList> response) {
                // An ok response with a total of 0 shows the empty page rather than an empty list;
                // for example, a total of 5 reaches showData, and 0 reaches showEmpty. A non-ok
                // code goes to the error page first.
                if (!response.isOk()) {
                    getView().showError();
                    getView().showErrorMessage(ErrorCode.getErrorMessage(response.getResCode()));
                } else if (response.getData().getTotal() == 0) {
                    getView().showEmpty();
                } else
                    getView().showData(response.getData());
            }

            // Empty on purpose of the code path: the page state is set only by onResult or
            // onError.
            @Override
            public void hideDialog() {

            }

            @Override
            public void showDialog() {
                if (showDialog) getView().showLoading();
            }

            @Override
            public void onError(ExceptionHandle.ResponseThrowable throwable) {
                getView().showError();
                getView().showErrorMessage(ExceptionHandle.httpException(throwable));
            }
        });
    }
}
