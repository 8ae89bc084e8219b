/*
 * Issues two calls for outside auctions: the employee's organisation menu and the outside-auction
 * list, each relayed to a listener. Both go through RetrofitClient for the context, call the base
 * API with a fixed action name, the caller's body, an anonymous BaseObserver and the lifecycle
 * provider, and return without waiting.
 */
package com.cynemex.wincarERP.activity.model;

import android.content.Context;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpBaseModel;
import com.cynemex.wincarERP.bean.AuctionOutside;
import com.cynemex.wincarERP.bean.SubMenu;
import com.cynemex.wincarERP.service.OnHttpResultListener;
import com.cynemex.wincarERP.service.client.BaseObserver;
import com.cynemex.wincarERP.service.client.BaseResponse;
import com.cynemex.wincarERP.service.client.ExceptionHandle;
import com.cynemex.wincarERP.service.client.RetrofitClient;

import okhttp3.RequestBody;

public class OutsideAuctionModel extends MvpBaseModel {

    /**
     * Makes the same request as the detail model's menu lookup: the action
     * "GetEmployeeOrganOpera", with the reply typed as BaseResponse<SubMenu>.
     */
    public void getEmployeeOrganOpera(Context context, RequestBody requestBody, LifecycleProvider<ActivityEvent> provider, final OnHttpResultListener<BaseResponse<SubMenu>> listener) {
        RetrofitClient.getInstance(context).createBaseApi().getEmployeeOrganOpera("GetEmployeeOrganOpera", requestBody, new BaseObserver<BaseResponse<SubMenu>>(context) {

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

            @Override
            public void onError(ExceptionHandle.ResponseThrowable e) {
                listener.onError(e);
            }
        }, provider);
    }

    /**
     * Sends "SelectOutsideAuctionList". The reply is typed as a single AuctionOutside inside
     * BaseResponse, so any set of records has to be held inside that type.
     */
    public void selectOutsideAuctionList(Context context, RequestBody requestBody, LifecycleProvider<ActivityEvent> provider, final OnHttpResultListener<BaseResponse<AuctionOutside>> listener) {
        RetrofitClient.getInstance(context).createBaseApi().selectOutsideAuctionList("SelectOutsideAuctionList", requestBody, new BaseObserver<BaseResponse<AuctionOutside>>(context) {

            @Override
            public void onNext(BaseResponse<AuctionOutside> auctionOutside) {
                listener.onResult(auctionOutside);
            }

            @Override
            protected void hideDialog() {
                listener.hideDialog();
            }

            @Override
            protected void showDialog() {
                listener.showDialog();
            }

            // Errors, like the dialog show/hide signals above, go straight to the listener with no
            // handling here.
            @Override
            public void onError(ExceptionHandle.ResponseThrowable e) {
                listener.onError(e);
            }
        }, provider);
    }

}
