/*
 * Wraps the server calls behind an inventory and finance report overview screen. Each public
 * method takes the caller's request body and a fragment lifecycle provider, and builds the API
 * through RetrofitClient for the given context. It then starts one call and returns right away;
 * the outcome comes back through the OnHttpResultListener. Each method uses its own anonymous
 * BaseObserver that forwards the result, the dialog show/hide hooks and the error to that
 * listener. The methods share no state, so they can be called in any order or at the same time.
 */
package com.cynemex.wincarERP.fragment.model;

import android.content.Context;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpBaseModel;
import com.cynemex.wincarERP.bean.InventoryBrandNum;
import com.cynemex.wincarERP.service.OnHttpResultListener;
import com.cynemex.wincarERP.service.client.BaseObserver;
import com.cynemex.wincarERP.service.client.BaseResponse;
import com.cynemex.wincarERP.service.client.ExceptionHandle;
import com.cynemex.wincarERP.service.client.RetrofitClient;
import com.cynemex.wincarERP.uploadBean.AllCarProfitBean;
import com.cynemex.wincarERP.uploadBean.FinanceStorageAgeBean;

import java.util.List;

import okhttp3.RequestBody;

/**
 * Holds no fields; every method is an independent fire-and-forget request whose only output is the
 * listener callbacks.
 */
public class ReportOverviewFragmentModel extends MvpBaseModel {
    /**
     * Asks for an inventory count; the reply is typed as BaseResponse<Integer>. The request body
     * is passed on untouched, so the caller is responsible for its contents.
     */
    public void getAllInventoryStatusInNum(Context context, RequestBody requestBody, LifecycleProvider<FragmentEvent> provider, final OnHttpResultListener<BaseResponse<Integer>> listener) {
        // The first string argument is the only thing that sets this call apart from its siblings,
        // together with the interface method chosen. The body, the observer and the provider all
        // go to the same API call.
        RetrofitClient.getInstance(context).createBaseApi()
                .getAllInventoryStatusInNum("getAllInventoryStatusInNum", requestBody,
                        new BaseObserver<BaseResponse<Integer>>(context) {
                    @Override
                    public void onNext(BaseResponse<Integer> data) {
                        // Hands over the whole BaseResponse, not its unwrapped payload, so the
                        // listener must read the data out of it itself.
                        listener.onResult(data);
                    }

                    @Override
                    protected void hideDialog() {
                        // The observer decides when this hook runs; forwarding it lets the caller
                        // own the loading indicator instead of the model.
                        listener.hideDialog();
                    }

                    @Override
                    protected void showDialog() {
                        listener.showDialog();
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponseThrowable e) {
                        // Failures arrive already converted to ExceptionHandle.ResponseThrowable,
                        // so the listener gets one error type for every call. The listener is
                        // dereferenced here without a check, so a null listener would throw at
                        // callback time.
                        listener.onError(e);
                    }
                }, provider);
    }

    /**
     * Requests a single decimal figure, typed as BaseResponse<Double>, under the "getTurnoverRate"
     * name.
     */
    public void getTurnoverRate(Context context, RequestBody requestBody, LifecycleProvider<FragmentEvent> provider, final OnHttpResultListener<BaseResponse<Double>> listener) {
        RetrofitClient.getInstance(context).createBaseApi()
                .getTurnoverRate("getTurnoverRate", requestBody,
                        new BaseObserver<BaseResponse<Double>>(context) {
                    @Override
                    public void onNext(BaseResponse<Double> data) {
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
     * Reuses the getTurnoverRate interface method and changes only the first string to
     * "getAvgStorageTime". Both calls therefore share the Double response type, and changing that
     * interface method's signature affects both.
     */
    public void getAvgStorageTime(Context context, RequestBody requestBody, LifecycleProvider<FragmentEvent> provider, final OnHttpResultListener<BaseResponse<Double>> listener) {
        RetrofitClient.getInstance(context).createBaseApi()
                .getTurnoverRate("getAvgStorageTime", requestBody,
                        new BaseObserver<BaseResponse<Double>>(context) {
                    @Override
                    public void onNext(BaseResponse<Double> data) {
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
     * Expects a list of InventoryBrandNum items in the response. An empty list is passed to the
     * listener as is.
     */
    public void getInventoryBrandNum(Context context, RequestBody requestBody, LifecycleProvider<FragmentEvent> provider, final OnHttpResultListener<BaseResponse<List<InventoryBrandNum>>> listener) {
        RetrofitClient.getInstance(context).createBaseApi()
                .getInventoryBrandNum("getInventoryBrandNum", requestBody,
                        new BaseObserver<BaseResponse<List<InventoryBrandNum>>>(context) {
                    @Override
                    public void onNext(BaseResponse<List<InventoryBrandNum>> data) {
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
     * Expects a list of FinanceStorageAgeBean items, forwarded inside the BaseResponse without
     * filtering.
     */
    public void getFinanceStorageAge(Context context, RequestBody requestBody, LifecycleProvider<FragmentEvent> provider, final OnHttpResultListener<BaseResponse<List<FinanceStorageAgeBean>>> listener) {
        RetrofitClient.getInstance(context).createBaseApi()
                .getFinanceStorageAge("getFinanceStorageAge", requestBody,
                        new BaseObserver<BaseResponse<List<FinanceStorageAgeBean>>>(context) {
                    @Override
                    public void onNext(BaseResponse<List<FinanceStorageAgeBean>> data) {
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
     * Expects a single AllCarProfitBean object rather than a list.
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
     * Goes through the same getAllCarProfit interface method as the previous call, with
     * "getAllCarFeeProfit" as the first string. The reply is still parsed as AllCarProfitBean, so
     * both results must fit that shape.
     */
    public void getAllCarFeeProfit(Context context, RequestBody requestBody, LifecycleProvider<FragmentEvent> provider, final OnHttpResultListener<BaseResponse<AllCarProfitBean>> listener) {
        RetrofitClient.getInstance(context).createBaseApi()
                .getAllCarProfit("getAllCarFeeProfit", requestBody,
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
     * Requests a Double amount under the "getPayMoney" name.
     */
    public void getPayMoney(Context context, RequestBody requestBody, LifecycleProvider<FragmentEvent> provider, final OnHttpResultListener<BaseResponse<Double>> listener) {
        RetrofitClient.getInstance(context).createBaseApi()
                .getPayMoney("getPayMoney", requestBody,
                        new BaseObserver<BaseResponse<Double>>(context) {
                    @Override
                    public void onNext(BaseResponse<Double> data) {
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
     * Shares the getPayMoney interface method and only swaps the string to "getAlreadyMoney". Its
     * reply is therefore also a BaseResponse<Double>.
     */
    public void getAlreadyMoney(Context context, RequestBody requestBody, LifecycleProvider<FragmentEvent> provider, final OnHttpResultListener<BaseResponse<Double>> listener) {
        RetrofitClient.getInstance(context).createBaseApi()
                .getPayMoney("getAlreadyMoney", requestBody,
                        new BaseObserver<BaseResponse<Double>>(context) {
                    @Override
                    public void onNext(BaseResponse<Double> data) {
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
