/*
 * Loads data for a vehicle frame inspection editor: the region data and the damage point
 * information. Unlike the other models, these calls build RetrofitClient with a second argument,
 * Globals.mBaseReportUrl. They send query parameters as a Map<String, String> instead of a
 * RequestBody, and their first strings are slash-separated relative paths. Results, dialog hooks
 * and errors go straight to the caller's listener.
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

public class SkeletonEditFragmentModel extends MvpBaseModel {
    /**
     * The params map is handed to the API call as it stands; the caller has to fill in every key
     * the request needs.
     */
    public void getSkeletonRegion(Context context,
                                  Map<String, String> params,
                                  LifecycleProvider<FragmentEvent> provider,
                                  final OnHttpResultListener<BaseResponse<OutSideRegionApiData>> listener) {
        // Passing Globals.mBaseReportUrl gives these requests a different base address from the
        // single-argument getInstance used elsewhere. The path "detect/android/getblock" is
        // relative to that base.
        RetrofitClient.getInstance(context, Globals.mBaseReportUrl).createBaseApi()
                .getSkeletonRegion("detect/android/getblock", params,
                        new BaseObserver<BaseResponse<OutSideRegionApiData>>(context) {
                    @Override
                    public void onNext(BaseResponse<OutSideRegionApiData> response) {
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
     * Uses the same base address with the path "detect/android/getvehicleinformforapp", and
     * expects an ApiDataDamageInform object in the reply.
     */
    public void getSkeletonDamagePoint(Context context,
                                       Map<String, String> params,
                                       LifecycleProvider<FragmentEvent> provider,
                                       final OnHttpResultListener<BaseResponse<ApiDataDamageInform>> listener) {
        RetrofitClient.getInstance(context, Globals.mBaseReportUrl).createBaseApi()
                .getSkeletonDamagePoint("detect/android/getvehicleinformforapp", params,
                        new BaseObserver<BaseResponse<ApiDataDamageInform>>(context) {
                    @Override
                    public void onNext(BaseResponse<ApiDataDamageInform> response) {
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
                        // The error reaches the listener already as a ResponseThrowable, the same
                        // as in the region call.
                        listener.onError(e);
                    }
                }, provider);
    }
}
