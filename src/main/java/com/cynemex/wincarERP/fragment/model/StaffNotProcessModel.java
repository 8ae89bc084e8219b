/*
 * Fetches two kinds of follow-up counts for staff, both through the getSaleFollowUpNum interface
 * method, and both parsed as a StaffNotProcess object. The two public methods differ only in the
 * first string they send. Each one relays the response, the dialog hooks and the error to the
 * caller's listener without changing them.
 */
package com.cynemex.wincarERP.fragment.model;

import android.content.Context;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpBaseModel;
import com.cynemex.wincarERP.bean.StaffNotProcess;
import com.cynemex.wincarERP.service.OnHttpResultListener;
import com.cynemex.wincarERP.service.client.BaseObserver;
import com.cynemex.wincarERP.service.client.BaseResponse;
import com.cynemex.wincarERP.service.client.ExceptionHandle;
import com.cynemex.wincarERP.service.client.RetrofitClient;

import okhttp3.RequestBody;

public class StaffNotProcessModel extends MvpBaseModel {
    /**
     * Sends "getSaleFollowUpNum" together with the caller's body, and returns the StaffNotProcess
     * response through the listener.
     */
    public void getSaleFollowUpNum(Context context, RequestBody requestBody,
                                   LifecycleProvider<FragmentEvent> provider,
                                   final OnHttpResultListener<BaseResponse<StaffNotProcess>> listener) {
        RetrofitClient.getInstance(context).createBaseApi()
                .getSaleFollowUpNum("getSaleFollowUpNum", requestBody,
                        new BaseObserver<BaseResponse<StaffNotProcess>>(context) {
                    @Override
                    public void onNext(BaseResponse<StaffNotProcess> staffNotProcess) {
                        listener.onResult(staffNotProcess);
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
     * Reuses the getSaleFollowUpNum interface method with "getEvaluateFollowUpNum". The reply must
     * therefore fit the same StaffNotProcess type as the sales count.
     */
    public void getEvaluateFollowUpNum(Context context, RequestBody requestBody,
                                       LifecycleProvider<FragmentEvent> provider,
                                       final OnHttpResultListener<BaseResponse<StaffNotProcess>> listener) {
        RetrofitClient.getInstance(context).createBaseApi()
                .getSaleFollowUpNum("getEvaluateFollowUpNum", requestBody,
                        new BaseObserver<BaseResponse<StaffNotProcess>>(context) {
                    @Override
                    public void onNext(BaseResponse<StaffNotProcess> staffNotProcess) {
                        // The full wrapper is forwarded; the listener reads the counts out of it.
                        listener.onResult(staffNotProcess);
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
