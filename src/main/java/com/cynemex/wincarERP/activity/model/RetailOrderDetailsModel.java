/*
 * Fetches the data for a retail order detail screen: the sale record as GetSale and its follow-up
 * list as SelectSaleFollowupList. Each method wraps the caller's listener in a fresh BaseObserver
 * and passes it, with the request body and lifecycle provider, to the matching base API call.
 * Results and errors come back only through the listener. The two requests share no state and can
 * be issued in any order.
 */
package com.cynemex.wincarERP.activity.model;

import android.content.Context;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpBaseModel;
import com.cynemex.wincarERP.bean.GetSale;
import com.cynemex.wincarERP.bean.SelectSaleFollowupList;
import com.cynemex.wincarERP.service.OnHttpResultListener;
import com.cynemex.wincarERP.service.client.BaseObserver;
import com.cynemex.wincarERP.service.client.BaseResponse;
import com.cynemex.wincarERP.service.client.ExceptionHandle;
import com.cynemex.wincarERP.service.client.RetrofitClient;

import okhttp3.RequestBody;

public class RetailOrderDetailsModel extends MvpBaseModel {


    public void getSale(Context context, RequestBody requestBody, LifecycleProvider<ActivityEvent> provider, final OnHttpResultListener<BaseResponse<GetSale>> listener) {
        BaseObserver<BaseResponse<GetSale>> observer = new BaseObserver<BaseResponse<GetSale>>(context) {

            @Override
            protected void hideDialog() {
            }

            @Override
            protected void showDialog() {
                listener.showDialog();
            }

            @Override
            public void onError(ExceptionHandle.ResponseThrowable e) {
                listener.onError(e);
            }

            @Override
            public void onNext(BaseResponse<GetSale> data) {
                listener.onResult(data);
            }
        };
        // The sale response reaches the caller through onNext as a BaseResponse<GetSale>,
        // unchanged.
        RetrofitClient.getInstance(context).createBaseApi().getSale("getSale", requestBody, observer, provider);

    }

    public void selectSaleFollowupList(Context context, RequestBody requestBody, LifecycleProvider<ActivityEvent> provider, final OnHttpResultListener<BaseResponse<SelectSaleFollowupList>> listener) {
        BaseObserver<BaseResponse<SelectSaleFollowupList>> observer = new BaseObserver<BaseResponse<SelectSaleFollowupList>>(context) {

            @Override
            public void onNext(BaseResponse<SelectSaleFollowupList> selectSaleFollowupList) {
                listener.onResult(selectSaleFollowupList);
            }

            // Both dialog hooks are empty, so this request runs without calling the listener's
            // showDialog or hideDialog.
            @Override
            protected void hideDialog() {

            }

            @Override
            protected void showDialog() {

            }

            @Override
            public void onError(ExceptionHandle.ResponseThrowable e) {
                listener.onError(e);
            }
        };
        // The result is passed through unmodified, and any reading of the follow-up list is left
        // to the listener.
        RetrofitClient.getInstance(context).createBaseApi().selectSaleFollowupList("selectSaleFollowupList", requestBody, observer, provider);
    }



}
