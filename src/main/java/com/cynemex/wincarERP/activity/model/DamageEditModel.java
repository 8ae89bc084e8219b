/*
 * Drives damage editing against the report server: four damage-description lookups, a detail list,
 * and delete, save and update calls, plus a photo upload to a separate photo server. The report
 * calls take a Map of string parameters, build the RetrofitClient with Globals.mBaseReportUrl and
 * pass a relative path. The upload builds the client with Globals.mBasePhototUrl and a
 * ProgressRequestListener. Every method subscribes an anonymous BaseObserver that passes success,
 * the dialog hooks and errors to the caller's OnHttpResultListener, and since the class has no
 * fields, the caller decides which calls run and in what order.
 */
package com.cynemex.wincarERP.activity.model;

import android.content.Context;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpBaseModel;
import com.cynemex.wincarERP.Globals;
import com.cynemex.wincarERP.bean.DamageDesApiData;
import com.cynemex.wincarERP.bean.DamageDetailApiData;
import com.cynemex.wincarERP.service.OnHttpResultListener;
import com.cynemex.wincarERP.service.ProgressRequestListener;
import com.cynemex.wincarERP.service.client.BaseObserver;
import com.cynemex.wincarERP.service.client.BaseResponse;
import com.cynemex.wincarERP.service.client.ExceptionHandle;
import com.cynemex.wincarERP.service.client.RetrofitClient;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class DamageEditModel extends MvpBaseModel {


    /**
     * The four description lookups differ only in the path suffix passed to the API: _wg, _ns, _gj
     * and _jd.
     */
    public void getDamageDesPartWg(Context context, Map<String, String> params, LifecycleProvider<ActivityEvent> provider, final OnHttpResultListener<BaseResponse<DamageDesApiData>> httpResultListener) {
        RetrofitClient.getInstance(context, Globals.mBaseReportUrl).createBaseApi().getDamageDesPartWg("detect/android/getdamagedes_wg", params, new BaseObserver<BaseResponse<DamageDesApiData>>(context) {
            @Override
            public void onNext(BaseResponse<DamageDesApiData> s) {
                // Success is forwarded as it is; the DamageDesApiData is not inspected here.
                httpResultListener.onResult(s);
            }

            @Override
            protected void hideDialog() {
                // The dialog hooks are only passed on; BaseObserver decides when they fire.
                httpResultListener.hideDialog();
            }

            @Override
            protected void showDialog() {
                httpResultListener.showDialog();
            }

            @Override
            public void onError(ExceptionHandle.ResponseThrowable e) {
                // Errors arrive as ExceptionHandle.ResponseThrowable and go straight to the
                // listener.
                httpResultListener.onError(e);
            }
        }, provider);
    }

    public void getDamageDesPartNs(Context context, Map<String, String> params, LifecycleProvider<ActivityEvent> provider, final OnHttpResultListener<BaseResponse<DamageDesApiData>> httpResultListener) {
        // Reuses the getDamageDesPartWg API method. Only the path string
        // "detect/android/getdamagedes_ns" makes this a different request, so the API method name
        // alone does not choose the endpoint.
        RetrofitClient.getInstance(context, Globals.mBaseReportUrl).createBaseApi().getDamageDesPartWg("detect/android/getdamagedes_ns", params, new BaseObserver<BaseResponse<DamageDesApiData>>(context) {
            @Override
            public void onNext(BaseResponse<DamageDesApiData> s) {
                httpResultListener.onResult(s);
            }

            @Override
            protected void hideDialog() {
                httpResultListener.hideDialog();
            }

            @Override
            protected void showDialog() {
                httpResultListener.showDialog();
            }

            @Override
            public void onError(ExceptionHandle.ResponseThrowable e) {
                httpResultListener.onError(e);
            }
        }, provider);
    }

    public void getDamageDesPartGj(Context context, Map<String, String> params, LifecycleProvider<ActivityEvent> provider, final OnHttpResultListener<BaseResponse<DamageDesApiData>> httpResultListener) {
        // Same API method and result type as the _wg lookup, sent to the _gj path.
        RetrofitClient.getInstance(context, Globals.mBaseReportUrl).createBaseApi().getDamageDesPartWg("detect/android/getdamagedes_gj", params, new BaseObserver<BaseResponse<DamageDesApiData>>(context) {
            @Override
            public void onNext(BaseResponse<DamageDesApiData> s) {
                httpResultListener.onResult(s);
            }

            @Override
            protected void hideDialog() {
                httpResultListener.hideDialog();
            }

            @Override
            protected void showDialog() {
                httpResultListener.showDialog();
            }

            @Override
            public void onError(ExceptionHandle.ResponseThrowable e) {
                httpResultListener.onError(e);
            }
        }, provider);
    }

    public void getDamageDesPartJd(Context context, Map<String, String> params, LifecycleProvider<ActivityEvent> provider, final OnHttpResultListener<BaseResponse<DamageDesApiData>> httpResultListener) {
        // Same API method again, with the _jd path. Another description lookup would follow this
        // pattern, changing only this string.
        RetrofitClient.getInstance(context, Globals.mBaseReportUrl).createBaseApi().getDamageDesPartWg("detect/android/getdamagedes_jd", params, new BaseObserver<BaseResponse<DamageDesApiData>>(context) {
            @Override
            public void onNext(BaseResponse<DamageDesApiData> s) {
                httpResultListener.onResult(s);
            }

            @Override
            protected void hideDialog() {
                httpResultListener.hideDialog();
            }

            @Override
            protected void showDialog() {
                httpResultListener.showDialog();
            }

            @Override
            public void onError(ExceptionHandle.ResponseThrowable e) {
                httpResultListener.onError(e);
            }
        }, provider);
    }


    public void getDamageList(Context context, Map<String, String> params, LifecycleProvider<ActivityEvent> provider, final OnHttpResultListener<BaseResponse<DamageDetailApiData>> httpResultListener) {
        // Same request as DamageDetailModel.getDamageList, so any change to the path or the result
        // type should be made in both.
        RetrofitClient.getInstance(context, Globals.mBaseReportUrl).createBaseApi().getDamageList("detect/android/getdamagedetail", params, new BaseObserver<BaseResponse<DamageDetailApiData>>(context) {
            @Override
            public void onNext(BaseResponse<DamageDetailApiData> s) {
                httpResultListener.onResult(s);
            }

            @Override
            protected void hideDialog() {
                httpResultListener.hideDialog();
            }

            @Override
            protected void showDialog() {
                httpResultListener.showDialog();
            }

            @Override
            public void onError(ExceptionHandle.ResponseThrowable e) {
                httpResultListener.onError(e);
            }
        }, provider);
    }

    public void deleteDamageInfo(Context context, Map<String, String> params, LifecycleProvider<ActivityEvent> provider, final OnHttpResultListener<BaseResponse> httpResultListener) {
        // What gets deleted depends wholly on params. The raw BaseResponse reports the outcome,
        // and nothing is removed locally.
        RetrofitClient.getInstance(context, Globals.mBaseReportUrl).createBaseApi().deleteDamageInfo("detect/android/deletedamageinfo", params, new BaseObserver<BaseResponse>(context) {
            @Override
            public void onNext(BaseResponse s) {
                httpResultListener.onResult(s);
            }

            @Override
            protected void hideDialog() {
                httpResultListener.hideDialog();
            }

            @Override
            protected void showDialog() {
                httpResultListener.showDialog();
            }

            @Override
            public void onError(ExceptionHandle.ResponseThrowable e) {
                httpResultListener.onError(e);
            }
        }, provider);
    }

    public void saveDamage(Context context, Map<String, String> params, LifecycleProvider<ActivityEvent> provider, final OnHttpResultListener<BaseResponse> httpResultListener) {
        // Calls saveDamageActivity on the API with the savedamage path. The listener gets only the
        // raw response, so it must read any result from it.
        RetrofitClient.getInstance(context, Globals.mBaseReportUrl).createBaseApi().saveDamageActivity("detect/android/savedamage", params, new BaseObserver<BaseResponse>(context) {
            @Override
            public void onNext(BaseResponse s) {
                httpResultListener.onResult(s);
            }

            @Override
            protected void hideDialog() {
                httpResultListener.hideDialog();
            }

            @Override
            protected void showDialog() {
                httpResultListener.showDialog();
            }

            @Override
            public void onError(ExceptionHandle.ResponseThrowable e) {
                httpResultListener.onError(e);
            }
        }, provider);
    }

    public void upDateDamage(Context context, Map<String, String> params, LifecycleProvider<ActivityEvent> provider, final OnHttpResultListener<BaseResponse> httpResultListener) {
        // The update goes to its own path, updatedamageinfo, through the upDateDamage API method,
        // unlike the cost models, where update reuses the create method.
        RetrofitClient.getInstance(context, Globals.mBaseReportUrl).createBaseApi().upDateDamage("detect/android/updatedamageinfo", params, new BaseObserver<BaseResponse>(context) {
            @Override
            public void onNext(BaseResponse s) {
                httpResultListener.onResult(s);
            }

            @Override
            protected void hideDialog() {
                httpResultListener.hideDialog();
            }

            @Override
            protected void showDialog() {
                httpResultListener.showDialog();
            }

            @Override
            public void onError(ExceptionHandle.ResponseThrowable e) {
                httpResultListener.onError(e);
            }
        }, provider);
    }

    /**
     * Uploads one image part together with a description body. The progress listener goes to
     * RetrofitClient.getInstance rather than to the observer, so progress reports do not pass
     * through the OnHttpResultListener.
     */
    public void updatePhoto(Context context, RequestBody desc, MultipartBody.Part imgFile, LifecycleProvider<ActivityEvent> provider, final OnHttpResultListener<BaseResponse<String>> httpResultListener, ProgressRequestListener progressListener) {
        // The path "uploadfile" is relative to Globals.mBasePhototUrl, not the report server, and
        // the result is a BaseResponse<String>.
        RetrofitClient.getInstance(context, Globals.mBasePhototUrl, progressListener).createBaseApi().updatePhoto("uploadfile", desc, imgFile, new BaseObserver<BaseResponse<String>>(context) {
            @Override
            public void onNext(BaseResponse<String> o) {
                // The String payload is forwarded without parsing.
                httpResultListener.onResult(o);
            }

            @Override
            protected void hideDialog() {
                httpResultListener.hideDialog();
            }

            @Override
            protected void showDialog() {
                httpResultListener.showDialog();
            }

            @Override
            public void onError(ExceptionHandle.ResponseThrowable e) {
                // Upload errors use the same ResponseThrowable relay as the other calls, with no
                // retry.
                httpResultListener.onError(e);
            }
        }, provider);
    }

}
