/*
 * Fetches auction bid details by sending the operation name SelectAuctionBidDetailOutside with the
 * caller's request body, and forwards the parsed reply, any error and the dialog hooks to the
 * caller's listener.
 */
package com.cynemex.wincarERP.activity.model;

import android.content.Context;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpBaseModel;
import com.cynemex.wincarERP.bean.AuctionBidDetailList;
import com.cynemex.wincarERP.service.OnHttpResultListener;
import com.cynemex.wincarERP.service.client.BaseObserver;
import com.cynemex.wincarERP.service.client.BaseResponse;
import com.cynemex.wincarERP.service.client.ExceptionHandle;
import com.cynemex.wincarERP.service.client.RetrofitClient;

import okhttp3.RequestBody;

public class BidRecordModel extends MvpBaseModel {
    /**
     * The reply is parsed as BaseResponse<AuctionBidDetailList> and reaches the listener unchanged
     * in onResult. Nothing is filtered, cached or retried here, so any check on the response
     * belongs to the listener.
     */
    public void selectAuctionBidDetailOutside(Context mContext, RequestBody body, LifecycleProvider<ActivityEvent> provider, final OnHttpResultListener<BaseResponse<AuctionBidDetailList>> listener){
        RetrofitClient.getInstance(mContext).createBaseApi().selectAuctionBidDetailOutside("SelectAuctionBidDetailOutside", body,
                new BaseObserver<BaseResponse<AuctionBidDetailList>>(mContext) {
                    @Override
                    public void onNext(BaseResponse<AuctionBidDetailList> auctionBidDetailList) {
                        listener.onResult(auctionBidDetailList);
                    }

                    @Override
                    protected void hideDialog() {
                        listener.hideDialog();
                    }

                    @Override
                    protected void showDialog() {
                        listener.showDialog();
                    }
                    @Override
                    public void onError(ExceptionHandle.ResponseThrowable e) {
                        listener.onError(e);
                    }
                },
                provider );
    }
}
