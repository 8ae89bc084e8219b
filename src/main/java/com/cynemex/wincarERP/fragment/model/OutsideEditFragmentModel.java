/*
 * Reads outside-region data and damage points for a vehicle-inspection fragment, and hands each
 * result to an OnHttpResultListener. Unlike the request-body models, both calls take a string map
 * of parameters and fixed relative paths. They use a RetrofitClient obtained with
 * Globals.mBaseReportUrl instead of the default instance. Each supplies an anonymous BaseObserver
 * that passes result, dialog and error callbacks on to the listener without changing them. The
 * class keeps no state, so the calls are independent.
 */
package com.cynemex.wincarERP.fragment.model;

import android.content.Context;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpBaseModel;
import com.cynemex.wincarERP.Globals;
import com.cynemex.wincarERP.bean.ApiDataDamageInform;
import com.cynemex.wincarERP.bean.OutSideRegionApiData;
import com.cynemex.wincarERP.service.OnHttpResultListener;
import com.cynemex.wincarERP.service.client.BaseObserver;
import com.cynemex.wincarERP.service.client.BaseResponse;
import com.cynemex.wincarERP.service.client.ExceptionHandle;
import com.cynemex.wincarERP.service.client.RetrofitClient;

import java.util.Map;

public class OutsideEditFragmentModel extends MvpBaseModel {
    /**
     * Fetches region blocks from "detect/android/getblock". The params map is given to the API
     * method as is, so keys and values must already match what that endpoint reads.
     */
    public void getOutsideRegion(Context context, Map<String, String> params, LifecycleProvider<FragmentEvent> lifecycleProvider,
                                 final OnHttpResultListener<BaseResponse<OutSideRegionApiData>> listener) {
        // The second argument picks the client for the report address. The default
        // getInstance(context) used elsewhere would send this path through a different client.
        RetrofitClient.getInstance(context, Globals.mBaseReportUrl).createBaseApi()
                .getOutsideRegion("detect/android/getblock", params,
                        new BaseObserver<BaseResponse<OutSideRegionApiData>>(context) {
                            @Override
                            public void onNext(BaseResponse<OutSideRegionApiData> outSideRegionApiData) {
                                listener.onResult(outSideRegionApiData);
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
     * Fetches damage information from "detect/android/getvehicleinformforapp".
     * ReportEditFragmentModel.getOutsideDamagePoint issues the identical call, so path or
     * parameter changes here should be mirrored there if both screens must stay in step.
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
