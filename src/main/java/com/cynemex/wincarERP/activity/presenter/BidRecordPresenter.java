/*
 * Fetches the bid list for the bid-record screen and chooses between the error, empty and data
 * states. selectAuctionBidDetailOutside takes its request from the view, sends it through
 * BidRecordModel with the lifecycle provider, and sorts the answer in its listener.
 */
package com.cynemex.wincarERP.activity.presenter;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpBasePresenter;
import com.cynemex.wincarERP.activity.model.BidRecordModel;
import com.cynemex.wincarERP.activity.view.BidRecordView;
import com.cynemex.wincarERP.bean.AuctionBidDetailList;
import com.cynemex.wincarERP.dictionaryEnum.ErrorCode;
import com.cynemex.wincarERP.service.OnHttpResultListener;
import com.cynemex.wincarERP.service.client.BaseResponse;
import com.cynemex.wincarERP.service.client.ExceptionHandle;

/**
 * 功   能:  竞标记录的竞标列表数据
 */

public class BidRecordPresenter extends MvpBasePresenter<BidRecordView> {
    public BidRecordPresenter(LifecycleProvider<ActivityEvent> lifecycle) {
        super(lifecycle);
    }

    /**
     * Declared after the constructor, but still set as soon as super(lifecycle) returns, because
     * Java runs field initialisers before the rest of any constructor body.
     */
    private BidRecordModel model = new BidRecordModel();
    public void selectAuctionBidDetailOutside() {
        model.selectAuctionBidDetailOutside(getView().curContext(), getView().requestRecord(), getProvider(), new OnHttpResultListener<BaseResponse<AuctionBidDetailList>>() {
            @Override
            public void onResult(BaseResponse<AuctionBidDetailList> result) {
                // There are three outcomes, checked in this order. A response that is not ok gives
                // the error state plus a message. An ok response with a list of size 0 gives
                // showEmpty. An ok response with, say, 3 entries passes the whole
                // AuctionBidDetailList to showData. The empty check expects an ok response to
                // carry non-null data and a non-null list.
                if (!result.isOk()) {
                    getView().showError();
                    getView().showErrorMessage(ErrorCode.getErrorMessage(result.getResCode()));
                } else if (result.getData().getAuctionBidDetailOutsides().size() == 0) {
                    getView().showEmpty();
                } else {
                    getView().showData(result.getData());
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
