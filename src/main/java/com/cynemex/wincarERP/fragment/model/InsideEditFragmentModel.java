/*
 * Loads interior inspection data from the report service: block data and the vehicle's damage
 * information. Both methods build the client with Globals.mBaseReportUrl, send a map of string
 * parameters to a "detect/android/..." path, and pass the parsed reply, the dialog hooks and
 * errors unchanged to the listener. The provider binds each request to the calling fragment's
 * lifecycle. The model holds no state, so neither call depends on the other having run.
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

public class InsideEditFragmentModel extends MvpBaseModel {

    /**
     * Requests "detect/android/getblock", and the reply is parsed as OutSideRegionApiData.
     */
    public void getInsideRegion(Context context, Map<String,String> params,LifecycleProvider<FragmentEvent> provider, OnHttpResultListener<BaseResponse<OutSideRegionApiData>> listener) {
        RetrofitClient.getInstance(context, Globals.mBaseReportUrl).createBaseApi().getInsideRegion("detect/android/getblock",params,
                new BaseObserver<BaseResponse<OutSideRegionApiData>>(context) {
                    @Override
                    public void onNext(BaseResponse<OutSideRegionApiData> s) {
                        listener.onResult(s);
                    }

                    // The caller's listener, not this model, shows and hides the progress dialog.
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
                },provider);
    }

    /**
     * Requests "detect/android/getvehicleinformforapp", and the reply is parsed into
     * ApiDataDamageInform.
     */
    public void getInsideDamagePoint(Context context, Map<String,String> params,LifecycleProvider<FragmentEvent> provider, OnHttpResultListener<BaseResponse<ApiDataDamageInform>> listener) {
        RetrofitClient.getInstance(context, Globals.mBaseReportUrl).createBaseApi().getInsideDamagePoint("detect/android/getvehicleinformforapp",params,
                new BaseObserver<BaseResponse<ApiDataDamageInform>>(context) {
                    @Override
                    public void onNext(BaseResponse<ApiDataDamageInform> s) {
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
                },provider);
    }

}
