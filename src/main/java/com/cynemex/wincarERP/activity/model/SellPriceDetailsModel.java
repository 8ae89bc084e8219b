/*
 * Loads the data for the sale pricing detail page: the evaluation, the current sale price, the
 * operation log and the linked auction numbers. This class does not extend MvpBaseModel. Each of
 * its four methods independently builds the base API from the context, sends the caller's request
 * body with a fixed action string, and forwards the observer's result, dialog and error callbacks
 * to that method's listener. No state is shared, so the page may fire all four requests together
 * and match each reply by its own listener.
 */
package com.cynemex.wincarERP.activity.model;

import android.content.Context;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.cynemex.wincarERP.bean.CurbNumber;
import com.cynemex.wincarERP.bean.EvaluateTicketDetail;
import com.cynemex.wincarERP.bean.GetSalePrice;
import com.cynemex.wincarERP.bean.SalePriceList;
import com.cynemex.wincarERP.service.OnHttpResultListener;
import com.cynemex.wincarERP.service.client.BaseObserver;
import com.cynemex.wincarERP.service.client.BaseResponse;
import com.cynemex.wincarERP.service.client.ExceptionHandle;
import com.cynemex.wincarERP.service.client.RetrofitClient;

import okhttp3.RequestBody;

/**
 * <p>
 * 功能描述：销售调价详情页面Model
 */
public class SellPriceDetailsModel {

    /**
     * 评估详情
     * @param context
     * @param requestBody
     * @param provider
     * @param listener
     */
    public void getEvaluateDetail(Context context, RequestBody requestBody, LifecycleProvider<ActivityEvent> provider,
                                   final OnHttpResultListener<BaseResponse<EvaluateTicketDetail>> listener) {
        // The action string getEvaluate differs from the method name getEvaluateDetail; the
        // string, not the Java name, selects the server operation.
        RetrofitClient.getInstance(context).createBaseApi().getEvaluateDetail("getEvaluate", requestBody, new BaseObserver<BaseResponse<EvaluateTicketDetail>>(context) {
            @Override
            public void onNext(BaseResponse<EvaluateTicketDetail> evaluateTicketDetail) {
                // The EvaluateTicketDetail payload is delivered inside its BaseResponse without
                // checks.
                listener.onResult(evaluateTicketDetail);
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
     * 销售定价详情
     * @param context
     * @param requestBody
     * @param provider
     * @param listener
     */
    public void getSalePrice(Context context, RequestBody requestBody, LifecycleProvider<ActivityEvent> provider,
                              final OnHttpResultListener<BaseResponse<GetSalePrice>> listener) {

        // The sale price request uses the action string getSalePrice and a GetSalePrice payload;
        // otherwise it follows the same flow.
        RetrofitClient.getInstance(context).createBaseApi().getSalePrice("getSalePrice", requestBody, new BaseObserver<BaseResponse<GetSalePrice>>(context) {
            @Override
            public void onNext(BaseResponse<GetSalePrice> response) {
                listener.onResult(response);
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
     * 获取操作记录
     * @param context
     * @param requestBody
     * @param provider
     * @param listener
     */
    public void getSalePriceOperaList(Context context, RequestBody requestBody, LifecycleProvider<ActivityEvent> provider,
                                      final OnHttpResultListener<BaseResponse<SalePriceList>> listener) {

        // This sends the same action string, getSalePriceOperaList, with the same SalePriceList
        // result type as the sale price adjustment model, so both screens get their log from one
        // operation.
        RetrofitClient.getInstance(context).createBaseApi().getSalePriceOperaList("getSalePriceOperaList", requestBody, new BaseObserver<BaseResponse<SalePriceList>>(context) {
            @Override
            public void onNext(BaseResponse<SalePriceList> response) {
                listener.onResult(response);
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
     * 获取联拍编号
     * @param context
     * @param requestBody
     * @param listener
     */
    public void getInventoryLinkedNumbers(Context context, RequestBody requestBody, LifecycleProvider<ActivityEvent> provider,
                                          final OnHttpResultListener<BaseResponse<CurbNumber>> listener) {
        // The linked auction numbers come back typed as CurbNumber; the action string starts with
        // an upper-case letter.
        RetrofitClient.getInstance(context).createBaseApi()
                .getInventoryLinkedNumbers("GetInventoryLinkedNumbers", requestBody, new BaseObserver<BaseResponse<CurbNumber>>(context) {
                    @Override
                    public void onNext(BaseResponse<CurbNumber> curbNumber) {
                        // The CurbNumber wrapper is forwarded as received.
                        listener.onResult(curbNumber);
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
                        // Each method has its own listener, so an error here concerns only the
                        // linked-number request.
                        listener.onError(e);
                    }
                }, provider);
    }
}
