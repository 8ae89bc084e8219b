/*
 * Offers two requests built the same way. Each gets the shared Retrofit API for the context, sends
 * the caller's body under a fixed operation string, and passes a BaseObserver that relays success,
 * error and dialog callbacks to the caller's listener. getEmployeeOrganOpera yields a SubMenu
 * response and getHasAuctionList yields an InsideAuctionList response. The class has no fields, so
 * the two calls share no state and may be made in either order.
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

public class InsideSendAuctionModel extends MvpBaseModel {
    /**
     * The same GetEmployeeOrganOpera request is repeated in InsideSendDetailModel,
     * InventoryManagementListModel and InventoryManagementModel. A change to its response type
     * must be made in each copy.
     */
    public void getEmployeeOrganOpera(Context context , RequestBody body, LifecycleProvider<ActivityEvent> provider, OnHttpResultListener<BaseResponse<SubMenu>> listener){
        RetrofitClient.getInstance(context).createBaseApi().getEmployeeOrganOpera("GetEmployeeOrganOpera",body,new BaseObserver<BaseResponse<SubMenu>>(context) {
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
                // This override receives the error already in ResponseThrowable form and forwards
                // it unchanged. Deciding how to report it is up to the listener.
                listener.onError(e);
            }
        },provider);
    }

    /**
     * Only the payload type and the operation string differ from getEmployeeOrganOpera, so the
     * listener must accept BaseResponse<InsideAuctionList>.
     */
    public void getHasAuctionList(Context context , RequestBody body, LifecycleProvider<ActivityEvent> provider, OnHttpResultListener<BaseResponse<InsideAuctionList>> listener){
        RetrofitClient.getInstance(context).createBaseApi().getHasAuctionList("GetHasAuctionList",body,new BaseObserver<BaseResponse<InsideAuctionList>>(context) {
            @Override
            public void onNext(BaseResponse<InsideAuctionList> insideAuctionList) {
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
        },provider);
    }
}
