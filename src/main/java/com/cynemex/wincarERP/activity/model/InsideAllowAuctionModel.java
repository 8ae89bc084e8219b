/*
 * Fetches one SubMenu record and two InsideAuctionList lists from the server, each by one
 * asynchronous request whose outcome goes to an OnHttpResultListener. Every method gets the API
 * from RetrofitClient, passes an action string, the caller's RequestBody and an anonymous
 * BaseObserver plus the LifecycleProvider, and the observer forwards results, errors and dialog
 * hooks unchanged. getAllowedAuctionList and getInAuctionList use the same API method and observer
 * type and differ only in the action string they send. The class keeps no fields, so calls need no
 * order.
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

public class InsideAllowAuctionModel extends MvpBaseModel {

    /**
     * 获取菜单权限
     */
    public void getEmployeeOrganOpera(Context context, RequestBody body, LifecycleProvider<ActivityEvent> provider, final OnHttpResultListener<BaseResponse<SubMenu>> listener) {
        // listener is final because the anonymous BaseObserver captures it; a new observer is
        // created per call, so overlapping requests each report to their own listener.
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

                    // The error path calls only listener.onError; this override does not also call
                    // onResult or hideDialog.
                    @Override
                    public void onError(ExceptionHandle.ResponseThrowable e) {
                        listener.onError(e);
                    }
                }, provider);
    }

    /**
     * 获取准入车辆
     */
    public void getAllowedAuctionList(Context context, RequestBody body, LifecycleProvider<ActivityEvent> provider, final OnHttpResultListener<BaseResponse<InsideAuctionList>> listener) {
        // Action "GetAllowedAuctionList" asks for the admitted-vehicle list.
        RetrofitClient.getInstance(context)
                .createBaseApi()
                .getAllowedAuctionList("GetAllowedAuctionList", body, new BaseObserver<BaseResponse<InsideAuctionList>>(context) {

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
                }, provider);
    }

    /**
     * 获取入库车辆
     */
    public void getInAuctionList(Context context, RequestBody body, LifecycleProvider<ActivityEvent> provider, final OnHttpResultListener<BaseResponse<InsideAuctionList>> listener) {
        // Reuses the getAllowedAuctionList API method but sends "GetInAuctionList", so only the
        // action string tells the two requests apart; changing that API method's signature affects
        // both methods of this class.
        RetrofitClient.getInstance(context)
                .createBaseApi()
                .getAllowedAuctionList("GetInAuctionList", body, new BaseObserver<BaseResponse<InsideAuctionList>>(context) {

                    // The wrapper goes to onResult untouched, leaving handling of an empty or null
                    // list to the listener.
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
                }, provider);
    }
}
