/*
 * Fetches a SubMenu record and the InsideAuctionList of auctions to join, each by one asynchronous
 * request. Both methods get the API from RetrofitClient and send an action string with the
 * caller's RequestBody and the LifecycleProvider. An anonymous BaseObserver forwards the wrapped
 * result, errors and dialog hooks to the OnHttpResultListener unchanged. Without fields of its
 * own, the class lets the two calls run independently and in any order.
 */
package com.cynemex.wincarERP.activity.model;

import android.content.Context;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpBaseModel;
import com.cynemex.wincarERP.bean.InsideAuctionList;
import com.cynemex.wincarERP.bean.SubMenu;
import com.cynemex.wincarERP.service.OnHttpResultListener;
import com.cynemex.wincarERP.service.client.BaseObserver;
import com.cynemex.wincarERP.service.client.BaseResponse;
import com.cynemex.wincarERP.service.client.ExceptionHandle;
import com.cynemex.wincarERP.service.client.RetrofitClient;

import okhttp3.RequestBody;

public class InsideJoinAuctionModel extends MvpBaseModel {

    /**
     * Duplicates getEmployeeOrganOpera in InsideAllowAuctionModel, with the same action string
     * "GetEmployeeOrganOpera" and SubMenu reply, so changes to that endpoint need both copies
     * updated.
     */
    public void getEmployeeOrganOpera(Context context, RequestBody body, LifecycleProvider<ActivityEvent> provider, final OnHttpResultListener<BaseResponse<SubMenu>> listener) {
        RetrofitClient.getInstance(context)
                .createBaseApi()
                .getEmployeeOrganOpera("GetEmployeeOrganOpera", body, new BaseObserver<BaseResponse<SubMenu>>(context) {
                    @Override
                    public void onNext(BaseResponse<SubMenu> subMenu) {
                        listener.onResult(subMenu);
                    }

                    @Override
                    protected void hideDialog() {
                        listener.hideDialog();
                    }

                    @Override
                    protected void showDialog() {
                        listener.showDialog();
                    }

                    // The error path relays only the ResponseThrowable; nothing else reaches the
                    // listener from this override.
                    @Override
                    public void onError(ExceptionHandle.ResponseThrowable e) {
                        listener.onError(e);
                    }
                }, provider);
    }

    public void getJoinAuctionList(Context context, RequestBody body, LifecycleProvider<ActivityEvent> provider, final OnHttpResultListener<BaseResponse<InsideAuctionList>> listener) {
        // Unlike the list calls in InsideAllowAuctionModel, this one has its own API method
        // getJoinAuctionList with action "GetJoinAuctionList".
        RetrofitClient.getInstance(context)
                .createBaseApi()
                .getJoinAuctionList("GetJoinAuctionList", body, new BaseObserver<BaseResponse<InsideAuctionList>>(context){
                    // The InsideAuctionList wrapper is passed on whole; empty or null lists are
                    // not checked here.
                    @Override
                    public void onNext(BaseResponse< InsideAuctionList> insideAuctionList) {
                        listener.onResult(insideAuctionList);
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
                }, provider);
    }
}
