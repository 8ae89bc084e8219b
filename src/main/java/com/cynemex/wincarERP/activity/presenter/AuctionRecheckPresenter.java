/*
 * Loads one auction car check record for a recheck page and hands it to the view's showCarMessage,
 * reporting any failure as a message.
 */
package com.cynemex.wincarERP.activity.presenter;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpBasePresenter;
import com.cynemex.wincarERP.activity.model.AuctionRecheckModel;
import com.cynemex.wincarERP.activity.view.AuctionRecheckView;
import com.cynemex.wincarERP.bean.AuctionCarCheck;
import com.cynemex.wincarERP.dictionaryEnum.ErrorCode;
import com.cynemex.wincarERP.service.OnHttpResultListener;
import com.cynemex.wincarERP.service.client.BaseResponse;
import com.cynemex.wincarERP.service.client.ExceptionHandle;

public class AuctionRecheckPresenter extends MvpBasePresenter<AuctionRecheckView> {

    /**
     * Created once in the constructor and used for the single load.
     */
    private AuctionRecheckModel model;

    public AuctionRecheckPresenter(LifecycleProvider<ActivityEvent> provider) {
        super(provider);
        model = new AuctionRecheckModel();
    }

    /**
     * Sends the view's requestBody with the page loading state shown at the start. Neither failure
     * branch calls showError, so on failure nothing here moves the page out of the loading state
     * set in showDialog.
     */
    public void getAuctionCarCheck(){
        model.getAuctionCarCheck(getView().curContext(), getView().requestBody(), getProvider(), new OnHttpResultListener<BaseResponse<AuctionCarCheck>>() {
            @Override
            public void hideDialog() {

            }

            @Override
            public void showDialog() {
                getView().showLoading();
            }

            @Override
            public void onResult(BaseResponse<AuctionCarCheck> result) {
                if (result.isOk()) {
                    getView().showCarMessage(result.getData());
                } else {
                    // A non-ok response only shows the ErrorCode text for its code.
                    getView().showErrorMessage(ErrorCode.getErrorMessage(result.getResCode()));
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponseThrowable e) {
                getView().showErrorMessage(ExceptionHandle.httpException(e));
            }
        });
    }
}
