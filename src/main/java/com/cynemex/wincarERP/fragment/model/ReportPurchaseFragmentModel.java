/*
 * Issues the three report requests for a purchase statistics view, each as one asynchronous call
 * whose result, dialog hooks and error go straight to the caller's listener. Two methods share one
 * interface method and the SaleLeadsSourceNumBean list type, and differ only in the string they
 * pass first. The third returns a single ProcureInfoBean. No state is kept between calls.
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
import com.cynemex.wincarERP.uploadBean.ProcureInfoBean;
import com.cynemex.wincarERP.uploadBean.SaleLeadsSourceNumBean;

import java.util.List;

import okhttp3.RequestBody;

public class ReportPurchaseFragmentModel extends MvpBaseModel {
    /**
     * The string sent is "getEvaluateLeadsSourceNum", not the Java method's own name. This differs
     * from the same-named method in ReportSaleFragmentModel, so the string, not the method name,
     * decides which request goes out.
     */
    public void getSaleLeadsSourceNum(Context context, RequestBody requestBody, LifecycleProvider<FragmentEvent> provider, final OnHttpResultListener<BaseResponse<List<SaleLeadsSourceNumBean>>> listener) {
        RetrofitClient.getInstance(context).createBaseApi()
                .getSaleLeadsSourceNum("getEvaluateLeadsSourceNum", requestBody,
                        new BaseObserver<BaseResponse<List<SaleLeadsSourceNumBean>>>(context) {
                    @Override
                    public void onNext(BaseResponse<List<SaleLeadsSourceNumBean>> data) {
                        // Passes the whole response through; the list inside may be empty and is
                        // not checked here.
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
     * Uses the same getSaleLeadsSourceNum interface method with "getProcureLeadsSourceNum" as the
     * first string. The reply is read into the same list type as the call above.
     */
    public void getSaleLeadsSourceSuccessNum(Context context, RequestBody requestBody, LifecycleProvider<FragmentEvent> provider, final OnHttpResultListener<BaseResponse<List<SaleLeadsSourceNumBean>>> listener) {
        RetrofitClient.getInstance(context).createBaseApi()
                .getSaleLeadsSourceNum("getProcureLeadsSourceNum", requestBody,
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
     * Asks for one ProcureInfoBean object through its own interface method, with the body
     * forwarded unchanged.
     */
    public void getProcureInfo(Context context, RequestBody requestBody, LifecycleProvider<FragmentEvent> provider, final OnHttpResultListener<BaseResponse<ProcureInfoBean>> listener) {
        RetrofitClient.getInstance(context).createBaseApi()
                .getProcureInfo("getProcureInfo", requestBody,
                        new BaseObserver<BaseResponse<ProcureInfoBean>>(context) {
                    @Override
                    public void onNext(BaseResponse<ProcureInfoBean> data) {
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
                        // The error is forwarded as is; nothing is retried or logged at this
                        // level.
                        listener.onError(e);
                    }
                }, provider);
    }
}
