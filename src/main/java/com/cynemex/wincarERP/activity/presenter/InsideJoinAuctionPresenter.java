/*
 * Loads two things for the inside join-auction list page through InsideJoinAuctionModel: the
 * operation permissions of the employee's organisation and a page of the auction list. Each
 * request reads its parameters from the view at the moment it is called and passes them, with the
 * activity lifecycle provider, to the model. The listener callbacks then turn the outcome into a
 * page state. A non-ok response and a thrown error both end in showError plus a message. The
 * response code is mapped through ErrorCode, and the throwable is mapped through
 * ExceptionHandle.httpException.
 */
package com.cynemex.wincarERP.activity.presenter;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpBasePresenter;
import com.cynemex.wincarERP.activity.model.InsideJoinAuctionModel;
import com.cynemex.wincarERP.activity.view.InsideJoinAuctionView;
import com.cynemex.wincarERP.bean.InsideAuctionList;
import com.cynemex.wincarERP.bean.SubMenu;
import com.cynemex.wincarERP.dictionaryEnum.ErrorCode;
import com.cynemex.wincarERP.service.OnHttpResultListener;
import com.cynemex.wincarERP.service.client.BaseResponse;
import com.cynemex.wincarERP.service.client.ExceptionHandle;

public class InsideJoinAuctionPresenter extends MvpBasePresenter<InsideJoinAuctionView> {
    private InsideJoinAuctionModel model;

    {
        // The initializer block runs for every instance right after the superclass constructor, so
        // model is set before any request method can be called.
        model = new InsideJoinAuctionModel();
    }

    public InsideJoinAuctionPresenter(LifecycleProvider<ActivityEvent> provider) {
        super(provider);
    }

    public void getEmployeeOrganOpera() {
        model.getEmployeeOrganOpera(getView().curContext(), getView().submenuRequest(), getProvider(), new OnHttpResultListener<BaseResponse<SubMenu>>() {
            @Override
            public void onResult(BaseResponse<SubMenu> response) {
                // On failure the page shows its error state and a message. garnerOpera receives
                // the permission data only when the response is ok.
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
     * The showDialog flag decides whether the loading state appears when the request starts.
     * Passing false leaves the current page on screen while the request runs, and only the result
     * callbacks change it.
     */
    public void getJoinAuctionList(final boolean showDialog) {                    //参加拍卖列表
        model.getJoinAuctionList(getView().curContext(), getView().requestList(), getProvider(), new OnHttpResultListener<BaseResponse<InsideAuctionList>>() {
            @Override
            public void onResult(BaseResponse<InsideAuctionList> response) {
                // There are three outcomes. A non-ok response goes to the error state. An ok
                // response whose total is 0 shows the empty page. Anything else hands the whole
                // list object to showData, so a total of 3 shows data and a total of 0 shows the
                // empty page.
                if (!response.isOk()) {
                    getView().showError();
                    getView().showErrorMessage(ErrorCode.getErrorMessage(response.getResCode()));
                } else if (response.getData().getTotal() == 0) {
                    getView().showEmpty();
                } else
                    getView().showData(response.getData());
            }

            // Nothing is done here. The page leaves the loading state only through the state that
            // onResult or onError sets.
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
