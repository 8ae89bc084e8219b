/*
 * Loads one screen's CarRecord sections with one request per section: finance receive, finance
 * pay, auction, outside auction, sale order and transfer public, plus a SubMenu from
 * getEmployeeOrganOpera. Each method gets the RetrofitClient for the context and calls its
 * endpoint with a literal equal to its own name, except getEmployeeOrganOpera, whose literal is
 * capitalised. It then forwards the observer's result, error and dialog signals to the listener.
 * There are no fields, so the screen may issue these calls in any order or at the same time.
 * Responses can return in any order and are told apart only by which listener receives them.
 */
package com.cynemex.wincarERP.activity.model;

import android.content.Context;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpBaseModel;
import com.cynemex.wincarERP.bean.CarRecordAuction;
import com.cynemex.wincarERP.bean.CarRecordAuctionOutside;
import com.cynemex.wincarERP.bean.CarRecordFinancePay;
import com.cynemex.wincarERP.bean.CarRecordFinanceReceive;
import com.cynemex.wincarERP.bean.CarRecordSaleOrder;
import com.cynemex.wincarERP.bean.CarRecordTransferPublic;
import com.cynemex.wincarERP.bean.SubMenu;
import com.cynemex.wincarERP.service.OnHttpResultListener;
import com.cynemex.wincarERP.service.client.BaseObserver;
import com.cynemex.wincarERP.service.client.BaseResponse;
import com.cynemex.wincarERP.service.client.ExceptionHandle;
import com.cynemex.wincarERP.service.client.RetrofitClient;

import okhttp3.RequestBody;

/**
 * All seven methods share one shape, and only the API method, the literal and the payload type
 * differ between them, so a section is added by copying one method and changing those three
 * things.
 */
public class FinancialExpensesRecordModel extends MvpBaseModel {

    /**
     * This request and its relay are identical to EvaluateTicketModel.getEmployeeOrganOpera, so a
     * change to one may need to be made in the other.
     */
    public  void getEmployeeOrganOpera(Context context, RequestBody requestBody, LifecycleProvider<ActivityEvent> activityEventLifecycleProvider, final OnHttpResultListener<BaseResponse<SubMenu>> listener){
        RetrofitClient instance = RetrofitClient.getInstance(context);
        instance.createBaseApi().getEmployeeOrganOpera("GetEmployeeOrganOpera",requestBody,
                new BaseObserver<BaseResponse<SubMenu>>(context) {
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
        },activityEventLifecycleProvider);
    }

    /**
     * The capitalised method names in this class match the API method names and the literals they
     * pass, so callers must use that exact case.
     */
    public  void  SelectCarRecordFinanceReceive(Context context, RequestBody requestBody, LifecycleProvider<ActivityEvent> activityEventLifecycleProvider, final OnHttpResultListener<BaseResponse<CarRecordFinanceReceive>> listener){
        RetrofitClient instance = RetrofitClient.getInstance(context);
        instance.createBaseApi().SelectCarRecordFinanceReceive("SelectCarRecordFinanceReceive",requestBody,
                new BaseObserver<BaseResponse<CarRecordFinanceReceive>>(context) {
            @Override
            public void onNext(BaseResponse<CarRecordFinanceReceive> carRecordFinanceReceive) {
                // The wrapper is passed through untouched; a null or empty CarRecordFinanceReceive
                // payload is left for the listener to handle.
                listener.onResult(carRecordFinanceReceive);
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
                // Each section has its own observer, so an error here reaches only this listener
                // and does not stop the other section requests.
                listener.onError(e);
            }
        },activityEventLifecycleProvider);
    }

    /**
     * Same as SelectCarRecordFinanceReceive except for the endpoint and the CarRecordFinancePay
     * payload type.
     */
    public  void SelectCarRecordFinancePay(Context context, RequestBody requestBody, LifecycleProvider<ActivityEvent> activityEventLifecycleProvider, final OnHttpResultListener<BaseResponse<CarRecordFinancePay>> listener){
        RetrofitClient instance = RetrofitClient.getInstance(context);
        instance.createBaseApi().SelectCarRecordFinancePay("SelectCarRecordFinancePay",requestBody,
                new BaseObserver<BaseResponse<CarRecordFinancePay>>(context) {
            @Override
            public void onNext(BaseResponse<CarRecordFinancePay> carRecordFinancePay) {
                listener.onResult(carRecordFinancePay);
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
        },activityEventLifecycleProvider);
    }

    /**
     * Auction section; the response is forwarded as data with no check for an empty payload, so a
     * null or empty CarRecordAuction reaches the listener as-is.
     */
    public  void SelectCarRecordAuction(Context context, RequestBody requestBody, LifecycleProvider<ActivityEvent> activityEventLifecycleProvider, final OnHttpResultListener<BaseResponse<CarRecordAuction>> listener){
        RetrofitClient instance = RetrofitClient.getInstance(context);
        instance.createBaseApi().SelectCarRecordAuction("SelectCarRecordAuction",requestBody,
                new BaseObserver<BaseResponse<CarRecordAuction>>(context) {
            @Override
            public void onNext(BaseResponse<CarRecordAuction> data) {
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
        },activityEventLifecycleProvider);
    }

    /**
     * Counterpart of SelectCarRecordAuction with its own endpoint, literal and
     * CarRecordAuctionOutside payload type.
     */
    public  void SelectCarRecordAuctionOutside(Context context, RequestBody requestBody, LifecycleProvider<ActivityEvent> activityEventLifecycleProvider, final OnHttpResultListener<BaseResponse<CarRecordAuctionOutside>> listener){
        RetrofitClient instance = RetrofitClient.getInstance(context);
        instance.createBaseApi().SelectCarRecordAuctionOutside("SelectCarRecordAuctionOutside",requestBody,
                new BaseObserver<BaseResponse<CarRecordAuctionOutside>>(context) {
            @Override
            public void onNext(BaseResponse<CarRecordAuctionOutside> data) {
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
        },activityEventLifecycleProvider);
    }

    /**
     * Sale order section; each overlapping section request forwards its own show and hide signals,
     * so a listener shared by several requests receives one pair per request.
     */
    public  void SelectCarRecordSaleOrder(Context context, RequestBody requestBody, LifecycleProvider<ActivityEvent> activityEventLifecycleProvider, final OnHttpResultListener<BaseResponse<CarRecordSaleOrder>> listener){
        RetrofitClient instance = RetrofitClient.getInstance(context);
        instance.createBaseApi().SelectCarRecordSaleOrder("SelectCarRecordSaleOrder",requestBody,
                new BaseObserver<BaseResponse<CarRecordSaleOrder>>(context) {
            @Override
            public void onNext(BaseResponse<CarRecordSaleOrder> data) {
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
        },activityEventLifecycleProvider);
    }

    /**
     * Transfer public section, which follows the same relay pattern with no post-processing of the
     * result.
     */
    public  void SelectCarRecordTransferPublic(Context context, RequestBody requestBody, LifecycleProvider<ActivityEvent> activityEventLifecycleProvider, final OnHttpResultListener<BaseResponse<CarRecordTransferPublic>> listener){
        RetrofitClient instance = RetrofitClient.getInstance(context);
        instance.createBaseApi().SelectCarRecordTransferPublic("SelectCarRecordTransferPublic",requestBody,
                new BaseObserver<BaseResponse<CarRecordTransferPublic>>(context) {
            @Override
            public void onNext(BaseResponse<CarRecordTransferPublic> data) {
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
        },activityEventLifecycleProvider);
    }
}
