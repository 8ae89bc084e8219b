/*
 * Fetches a vehicle's photo URL list with one asynchronous request, forwarding the BaseResponse,
 * errors and dialog hooks from an anonymous BaseObserver to an OnHttpResultListener; the class
 * adds no state.
 */
package com.cynemex.wincarERP.activity.model;

import android.content.Context;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpBaseModel;
import com.cynemex.wincarERP.bean.PhotoUrl;
import com.cynemex.wincarERP.service.OnHttpResultListener;
import com.cynemex.wincarERP.service.client.BaseObserver;
import com.cynemex.wincarERP.service.client.BaseResponse;
import com.cynemex.wincarERP.service.client.ExceptionHandle;
import com.cynemex.wincarERP.service.client.RetrofitClient;

import java.util.List;

import okhttp3.RequestBody;

public class InsideJoinDetailModel extends MvpBaseModel {

    /**
     * Identical in action string and reply type to getCarPic in InsideAuctionDetailModel and
     * InsideAuctioningDetailModel, so an endpoint change must be applied to all three copies.
     */
    public void getCarPic(Context context, RequestBody body, LifecycleProvider<ActivityEvent> provider, final OnHttpResultListener<BaseResponse<List<PhotoUrl>>> listener) {
        RetrofitClient.getInstance(context)
                .createBaseApi()
                .getCarPic("getCarPic", body, new BaseObserver<BaseResponse<List<PhotoUrl>>>(context) {
                    // The PhotoUrl list is handed over inside its wrapper, with no check for an
                    // empty or null list.
                    @Override
                    public void onNext(BaseResponse<List<PhotoUrl>> photoUrls) {
                        listener.onResult(photoUrls);
                    }

                    @Override
                    protected void hideDialog() {
                        listener.hideDialog();
                    }

                    @Override
                    protected void showDialog() {
                        listener.showDialog();
                    }

                    // On failure only onError is relayed, with the ResponseThrowable unchanged.
                    @Override
                    public void onError(ExceptionHandle.ResponseThrowable e) {
                        listener.onError(e);
                    }
                }, provider);
    }
}
