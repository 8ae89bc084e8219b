/*
 * Saves damage entries and reads damage points for a report-editing fragment. Both calls send a
 * string map of parameters to fixed relative paths through the RetrofitClient made with
 * Globals.mBaseReportUrl. Each passes an anonymous BaseObserver that forwards every callback to an
 * OnHttpResultListener unchanged. The model keeps no state, so any ordering between saving and
 * reloading points is up to the caller.
 */
package com.cynemex.wincarERP.fragment.model;

import android.content.Context;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpBaseModel;
import com.cynemex.wincarERP.Globals;
import com.cynemex.wincarERP.bean.ApiDataDamageInform;
import com.cynemex.wincarERP.service.OnHttpResultListener;
import com.cynemex.wincarERP.service.client.BaseObserver;
import com.cynemex.wincarERP.service.client.BaseResponse;
import com.cynemex.wincarERP.service.client.ExceptionHandle;
import com.cynemex.wincarERP.service.client.RetrofitClient;

import java.util.Map;

public class ReportEditFragmentModel extends MvpBaseModel {
    /**
     * Posts damage data to "detect/android/savedamage". The listener gets a raw BaseResponse
     * because no typed payload is expected back.
     */
    public void saveDamage(Context context, Map<String, String> params, LifecycleProvider<FragmentEvent> lifecycleProvider,
                           final OnHttpResultListener<BaseResponse> listener) {
        // Uses the report-address client, the same one as OutsideEditFragmentModel, not the
        // default instance.
        RetrofitClient.getInstance(context, Globals.mBaseReportUrl).createBaseApi()
                .saveDamage("detect/android/savedamage", params,
                        new BaseObserver<BaseResponse>(context) {
                            @Override
                            public void onNext(BaseResponse response) {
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
                        }, lifecycleProvider);
    }

    /**
     * Identical to OutsideEditFragmentModel.getOutsideDamagePoint, with the same path, parameter
     * map and result type. Keep the two in step when either changes.
     */
    public void getOutsideDamagePoint(Context context, Map<String, String> params, LifecycleProvider<FragmentEvent> lifecycleProvider,
                                      final OnHttpResultListener<BaseResponse<ApiDataDamageInform>> listener) {
        RetrofitClient.getInstance(context, Globals.mBaseReportUrl).createBaseApi()
                .getOutsideDamagePoint("detect/android/getvehicleinformforapp", params,
                        new BaseObserver<BaseResponse<ApiDataDamageInform>>(context) {
                            @Override
                            public void onNext(BaseResponse<ApiDataDamageInform> apiDataDamageInform) {
                                listener.onResult(apiDataDamageInform);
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
                        }, lifecycleProvider);
    }
}
