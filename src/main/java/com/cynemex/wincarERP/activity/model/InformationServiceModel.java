/*
 * Submits maintenance and insurance consultation bookings and uploads a scanned VIN file,
 * delivering each outcome asynchronously to an OnHttpResultListener. The three methods share one
 * shape: RetrofitClient supplies the API, and one endpoint method is called with an action string,
 * the caller's RequestBody, an anonymous BaseObserver and the LifecycleProvider. The observer
 * forwards onNext, onError and the showDialog/hideDialog hooks to the listener unchanged. No state
 * is kept between calls.
 */
package com.cynemex.wincarERP.activity.model;

import android.content.Context;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpBaseModel;
import com.cynemex.wincarERP.service.OnHttpResultListener;
import com.cynemex.wincarERP.service.client.BaseObserver;
import com.cynemex.wincarERP.service.client.BaseResponse;
import com.cynemex.wincarERP.service.client.ExceptionHandle;
import com.cynemex.wincarERP.service.client.RetrofitClient;
import com.cynemex.wincarERP.uploadBean.UpLoadVINFileBean;

import okhttp3.RequestBody;

public class InformationServiceModel extends MvpBaseModel {

    /**
     * 获取维保咨询预约
     */
    public void getMaintenanceReport(Context context, RequestBody body, LifecycleProvider<ActivityEvent> provider, final OnHttpResultListener<BaseResponse<String>> listener) {
        // listener is final because the anonymous observer below captures it; context is only used
        // as a constructor argument evaluated outside the observer, so it needs no final.
        RetrofitClient.getInstance(context)
                .createBaseApi()
                .getMaintenanceReport("getMaintenanceReport", body, new BaseObserver<BaseResponse<String>>(context) {
                    // The listener receives the BaseResponse<String> wrapper as is; nothing checks
                    // its contents before onResult.
                    @Override
                    public void onNext(BaseResponse<String> s) {
                        listener.onResult(s);
                    }

                    @Override
                    protected void hideDialog() {
                        listener.hideDialog();
                    }

                    @Override
                    protected void showDialog() {
                        listener.showDialog();
                    }

                    // Errors arrive already typed as ExceptionHandle.ResponseThrowable and are
                    // passed on unchanged; nothing here retries the request.
                    @Override
                    public void onError(ExceptionHandle.ResponseThrowable e) {
                        listener.onError(e);
                    }
                }, provider);
    }

    /**
     * 获取保险咨询预约
     */
    public void getInsuranceReport(Context context, RequestBody body, LifecycleProvider<ActivityEvent> provider, final OnHttpResultListener<BaseResponse<String>> listener) {
        // Same pattern as getMaintenanceReport, differing only in the endpoint method and the
        // "getInsuranceReport" action string.
        RetrofitClient.getInstance(context)
                .createBaseApi()
                .getInsuranceReport("getInsuranceReport", body, new BaseObserver<BaseResponse<String>>(context) {
                    @Override
                    public void onNext(BaseResponse<String> s) {
                        listener.onResult(s);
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
     * 扫描VIN列生成文件
     */
    public void upLoadVINFile(Context context, RequestBody body, LifecycleProvider<ActivityEvent> provider, final OnHttpResultListener<BaseResponse<UpLoadVINFileBean>> listener) {
        // Calls the UpLoadVINFile endpoint method with the action string "ScanCarVin"; the two
        // names differ, so search for either when tracing this request.
        RetrofitClient.getInstance(context)
                .createBaseApi()
                .UpLoadVINFile("ScanCarVin", body, new BaseObserver<BaseResponse<UpLoadVINFileBean>>(context) {
                    @Override
                    public void onNext(BaseResponse<UpLoadVINFileBean> s) {
                        listener.onResult(s);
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
