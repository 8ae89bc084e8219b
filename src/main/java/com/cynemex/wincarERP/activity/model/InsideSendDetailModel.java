/*
 * Wraps four independent server requests. Each sends the caller's RequestBody through the shared
 * Retrofit API with a fixed operation string and relays the BaseObserver callbacks to the caller's
 * listener. getEmployeeOrganOpera yields a SubMenu, getCarPic a list of PhotoUrl, and
 * GetDetailAuctionCar a DetailAuctionCar. CreateAuctionCarTransferPublic yields a bare
 * BaseResponse with no typed payload. The class has no fields, so nothing carries over between
 * calls, and each request completes on its own.
 */
package com.cynemex.wincarERP.activity.model;

import android.content.Context;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpBaseModel;
import com.cynemex.wincarERP.bean.DetailAuctionCar;
import com.cynemex.wincarERP.bean.PhotoUrl;
import com.cynemex.wincarERP.bean.SubMenu;
import com.cynemex.wincarERP.service.OnHttpResultListener;
import com.cynemex.wincarERP.service.client.BaseObserver;
import com.cynemex.wincarERP.service.client.BaseResponse;
import com.cynemex.wincarERP.service.client.ExceptionHandle;
import com.cynemex.wincarERP.service.client.RetrofitClient;

import java.util.List;

import okhttp3.RequestBody;

public class InsideSendDetailModel extends MvpBaseModel {
    /**
     * Identical to the methods of the same name in InsideSendAuctionModel and the two inventory
     * models, so keep all copies aligned when the SubMenu response changes.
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
                listener.onError(e);
            }
        },provider);
    }

    /**
     * The payload is a List<PhotoUrl> nested inside BaseResponse, so the listener's generic type
     * must match that nesting exactly or the call will not compile.
     */
    public void getCarPic(Context context , RequestBody body ,LifecycleProvider<ActivityEvent> provider, OnHttpResultListener<BaseResponse<List<PhotoUrl>>> listener) {
        RetrofitClient.getInstance(context).createBaseApi().getCarPic("getCarPic" , body ,
                new BaseObserver<BaseResponse<List<PhotoUrl>>>(context) {
                    @Override
                    public void onNext(BaseResponse<List<PhotoUrl>> photoUrls) {
                        // The list is forwarded untouched. An empty list still goes through
                        // onResult, because there is no separate branch for it.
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

                    @Override
                    public void onError(ExceptionHandle.ResponseThrowable e) {
                        listener.onError(e);
                    }
                }, provider);
    }

    /**
     * The method name, the API method and the operation string all read GetDetailAuctionCar, and
     * renaming one does not rename the others.
     */
    public void GetDetailAuctionCar(Context context , RequestBody body , LifecycleProvider<ActivityEvent> provider, OnHttpResultListener<BaseResponse<DetailAuctionCar>> listener) {
        RetrofitClient.getInstance(context).createBaseApi().GetDetailAuctionCar("GetDetailAuctionCar" , body ,
                new BaseObserver<BaseResponse<DetailAuctionCar>>(context) {
                    @Override
                    public void onNext(BaseResponse<DetailAuctionCar> data) {
                        listener.onResult(data);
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
     * The listener gets a raw BaseResponse, so only the wrapper's own fields reach it. The call
     * reuses the API method cancleSaleOrder and passes CreateAuctionCarTransferPublic as the
     * operation string.
     */
    public void CreateAuctionCarTransferPublic(Context context , RequestBody body , LifecycleProvider<ActivityEvent> provider, OnHttpResultListener<BaseResponse> listener){
        RetrofitClient.getInstance(context).createBaseApi().cancleSaleOrder("CreateAuctionCarTransferPublic" , body,
                new BaseObserver<BaseResponse>(context) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        listener.onResult(baseResponse);
                    }

                    @Override
                    protected void hideDialog() {
                        listener.hideDialog();
                    }

                    @Override
                    protected void showDialog() {
                        // Dialog signals are forwarded just like the result, so any progress
                        // indicator is shown and hidden by the listener, not by this model.
                        listener.showDialog();
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponseThrowable e) {
                        listener.onError(e);
                    }
                }, provider);
    }
}
