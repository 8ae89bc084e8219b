/*
 * Fetches electromechanical part damage data from the report service. Unlike the RequestBody
 * models, it builds its client with Globals.mBaseReportUrl and sends a map of string parameters.
 * The parsed response, the dialog show and hide hooks and errors go straight to the
 * OnHttpResultListener, and the LifecycleProvider ties the request to the calling fragment.
 */
package com.cynemex.wincarERP.fragment.model;

import android.content.Context;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpBaseModel;
import com.cynemex.wincarERP.Globals;
import com.cynemex.wincarERP.bean.PartDamageApiData;
import com.cynemex.wincarERP.service.OnHttpResultListener;
import com.cynemex.wincarERP.service.client.BaseObserver;
import com.cynemex.wincarERP.service.client.BaseResponse;
import com.cynemex.wincarERP.service.client.ExceptionHandle;
import com.cynemex.wincarERP.service.client.RetrofitClient;

import java.util.Map;

public class ElectromechanicalModel extends MvpBaseModel{

    /**
     * Calls the path "detect/ios/getpart_jd" relative to the report base address, and the reply is
     * parsed into PartDamageApiData.
     */
    public void getDamagePartJd(Context context, Map<String,String> params,LifecycleProvider<FragmentEvent> provider, OnHttpResultListener<BaseResponse<PartDamageApiData>> listener) {
        RetrofitClient.getInstance(context, Globals.mBaseReportUrl).createBaseApi().getDamagePartJd("detect/ios/getpart_jd",params,
                new BaseObserver<BaseResponse<PartDamageApiData>>(context) {
                    @Override
                    public void onNext(BaseResponse<PartDamageApiData> s) {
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
