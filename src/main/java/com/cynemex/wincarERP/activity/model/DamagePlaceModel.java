/*
 * Requests PartDamageApiData from the report server, one method per endpoint path, each sending
 * the caller's query map unchanged. Every method builds a client on Globals.mBaseReportUrl, calls
 * getDamagePart, and passes each BaseObserver hook straight to the OnHttpResultListener. The
 * caller therefore receives the parsed response, the dialog show and hide calls, and errors in
 * ResponseThrowable form. The three methods keep no state and can be called in any order.
 */
package com.cynemex.wincarERP.activity.model;

import android.content.Context;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpBaseModel;
import com.cynemex.wincarERP.Globals;
import com.cynemex.wincarERP.bean.PartDamageApiData;
import com.cynemex.wincarERP.service.OnHttpResultListener;
import com.cynemex.wincarERP.service.client.BaseObserver;
import com.cynemex.wincarERP.service.client.BaseResponse;
import com.cynemex.wincarERP.service.client.ExceptionHandle;
import com.cynemex.wincarERP.service.client.RetrofitClient;

import java.util.Map;

public class DamagePlaceModel extends MvpBaseModel {
    /**
     * Description:获取零部件损伤信息(外观)
     *
     */
    public void getDamagePartWg(Context context,Map<String,String> map, LifecycleProvider<ActivityEvent> lifecycleProvider,final OnHttpResultListener<BaseResponse<PartDamageApiData>> listener) {
        // Uses the getInstance overload that takes the report base URL, unlike the dispatch and
        // order models, which call the one-argument form. The map goes to getDamagePart unchanged,
        // so every query key the endpoint needs must already be in it.
        RetrofitClient.getInstance(context, Globals.mBaseReportUrl)
                .createBaseApi()
                .getDamagePart("detect/android/getpart_wg", map,new BaseObserver<BaseResponse<PartDamageApiData>>(context) {
                    // The decoded response reaches the listener without any status check, so the
                    // listener must tell a server-side failure from real data.
                    @Override
                    public void onNext(BaseResponse<PartDamageApiData> value) {
                        listener.onResult(value);
                    }
                    // Both dialog hooks are forwarded, so the listener fully owns showing and
                    // hiding the loading indicator for this request.
                    @Override
                    protected void hideDialog() {
                        listener.hideDialog();
                    }

                    @Override
                    protected void showDialog() {
                        listener.showDialog();
                    }

                    // Errors reach the listener only in the ResponseThrowable form that
                    // ExceptionHandle produces, not as raw throwables.
                    @Override
                    public void onError(ExceptionHandle.ResponseThrowable e) {
                        listener.onError(e);
                    }
                }, lifecycleProvider);
    }
    /**
     * Description:获取零部件损伤信息(内饰)
     *
     */
    public void getDamagePartNs(Context context,Map<String,String> map, LifecycleProvider<ActivityEvent> lifecycleProvider,final OnHttpResultListener<BaseResponse<PartDamageApiData>> listener) {
        // Same flow as getDamagePartWg, with getpart_ns as the path; the map, base URL and hook
        // forwarding are identical.
        RetrofitClient.getInstance(context, Globals.mBaseReportUrl)
                .createBaseApi()
                .getDamagePart("detect/android/getpart_ns", map,new BaseObserver<BaseResponse<PartDamageApiData>>(context) {
                    @Override
                    public void onNext(BaseResponse<PartDamageApiData> value) {
                        listener.onResult(value);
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
     * Description:获取零部件损伤信息(骨架)
     *
     */
    public void getDamagePartGj(Context context,Map<String,String> map, LifecycleProvider<ActivityEvent> lifecycleProvider,final OnHttpResultListener<BaseResponse<PartDamageApiData>> listener) {
        // Same flow again with the getpart_gj path. Only the path string changes between the three
        // methods, so any edit to this block must be repeated in the other two.
        RetrofitClient.getInstance(context, Globals.mBaseReportUrl)
                .createBaseApi()
                .getDamagePart("detect/android/getpart_gj", map,new BaseObserver<BaseResponse<PartDamageApiData>>(context) {
                    @Override
                    public void onNext(BaseResponse<PartDamageApiData> value) {
                        listener.onResult(value);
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
