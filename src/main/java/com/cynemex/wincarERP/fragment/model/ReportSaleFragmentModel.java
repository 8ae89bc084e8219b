/*
 * Issues the requests for a sales statistics view: lead-source counts, successful lead-source
 * counts, whole-car profit and a sales summary. Each method builds the API from RetrofitClient for
 * the context and starts one call. An anonymous BaseObserver relays the BaseResponse, the dialog
 * hooks and any ResponseThrowable to the caller's listener. The two lead-source methods share one
 * interface method and the SaleLeadsSourceNumBean list type. Calls are independent and keep no
 * state.
 */
package com.cynemex.wincarERP.fragment.model;

import android.content.Context;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpBaseModel;
import com.cynemex.wincarERP.service.OnHttpResultListener;
import com.cynemex.wincarERP.service.client.BaseObserver;
import com.cynemex.wincarERP.service.client.BaseResponse;
import com.cynemex.wincarERP.service.client.ExceptionHandle;
import com.cynemex.wincarERP.service.client.RetrofitClient;
import com.cynemex.wincarERP.uploadBean.AllCarProfitBean;
import com.cynemex.wincarERP.uploadBean.SaleInfoBean;
import com.cynemex.wincarERP.uploadBean.SaleLeadsSourceNumBean;

import java.util.List;

import okhttp3.RequestBody;

public class ReportSaleFragmentModel extends MvpBaseModel {
    /**
     * Sends "getSaleLeadsSourceNum" through the getSaleLeadsSourceNum interface method, with a
     * list of SaleLeadsSourceNumBean as the reply type.
     */
    public void getSaleLeadsSourceNum(Context context, RequestBody requestBody, LifecycleProvider<FragmentEvent> provider, final OnHttpResultListener<BaseResponse<List<SaleLeadsSourceNumBean>>> listener) {
        RetrofitClient.getInstance(context).createBaseApi()
                .getSaleLeadsSourceNum("getSaleLeadsSourceNum", requestBody,
                        new BaseObserver<BaseResponse<List<SaleLeadsSourceNumBean>>>(context) {
                    @Override
                    public void onNext(BaseResponse<List<SaleLeadsSourceNumBean>> data) {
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
                        // The listener receives the converted ResponseThrowable; onResult is not
                        // called for a failed request in this observer.
                        listener.onError(e);
                    }
                }, provider);
    }

    /**
     * Same interface method and reply type as the call above; only the first string,
     * "getSaleLeadsSourceSuccessNum", differs.
     */
    public void getSaleLeadsSourceSuccessNum(Context context, RequestBody requestBody, LifecycleProvider<FragmentEvent> provider, final OnHttpResultListener<BaseResponse<List<SaleLeadsSourceNumBean>>> listener) {
        RetrofitClient.getInstance(context).createBaseApi()
                .getSaleLeadsSourceNum("getSaleLeadsSourceSuccessNum", requestBody,
                        new BaseObserver<BaseResponse<List<SaleLeadsSourceNumBean>>>(context) {
                    @Override
                    public void onNext(BaseResponse<List<SaleLeadsSourceNumBean>> data) {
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
     * Same request and reply type as getAllCarProfit in ReportOverviewFragmentModel, including the
     * "getAllCarProfit" string.
     */
    public void getAllCarProfit(Context context, RequestBody requestBody, LifecycleProvider<FragmentEvent> provider, final OnHttpResultListener<BaseResponse<AllCarProfitBean>> listener) {
        RetrofitClient.getInstance(context).createBaseApi()
                .getAllCarProfit("getAllCarProfit", requestBody,
                        new BaseObserver<BaseResponse<AllCarProfitBean>>(context) {
                    @Override
                    public void onNext(BaseResponse<AllCarProfitBean> data) {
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
     * Expects one SaleInfoBean object in the response.
     */
    public void getSaleInfo(Context context, RequestBody requestBody, LifecycleProvider<FragmentEvent> provider, final OnHttpResultListener<BaseResponse<SaleInfoBean>> listener) {
        RetrofitClient.getInstance(context).createBaseApi()
                .getSaleInfo("getSaleInfo", requestBody,
                        new BaseObserver<BaseResponse<SaleInfoBean>>(context) {
                    @Override
                    public void onNext(BaseResponse<SaleInfoBean> data) {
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
}
