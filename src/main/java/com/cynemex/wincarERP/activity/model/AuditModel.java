/*
 * Submits four kinds of follow-up audit: customer and resource audits on the B side, and deal and
 * return-visit audits on the C side. Each method asks RetrofitClient for the API object for the
 * given context and calls an API method with an operation-name string, the caller's body, an
 * anonymous BaseObserver and the activity's lifecycle provider. All four return a bare
 * BaseResponse, and each observer relays results, errors and dialog show/hide calls to the
 * caller's listener unchanged. The class holds no state, so each audit call stands alone.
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

import okhttp3.RequestBody;

/**
 * Unlike the other models here, this class has no doc comment; its four methods share one pattern,
 * and only the API method and the operation name differ between them.
 */
public class AuditModel extends MvpBaseModel {
    /**
     * 客户审核（B端）
     *
     * @param context
     * @param body
     * @param lifecycleProvider
     * @param onHttpResultListener
     */
    public void createLeadsFollowupCheck(Context context, RequestBody body, LifecycleProvider<ActivityEvent> lifecycleProvider, OnHttpResultListener<BaseResponse> onHttpResultListener) {
        // The customer audit sends "CreateLeadsFollowupCheck" with the caller's body; the body is
        // not read or checked here.
        RetrofitClient.getInstance(context).createBaseApi().createLeadsFollowupCheck("CreateLeadsFollowupCheck", body,
                new BaseObserver<BaseResponse>(context) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        // The listener gets the raw BaseResponse and has to judge on its own
                        // whether the audit was accepted.
                        onHttpResultListener.onResult(baseResponse);
                    }

                    @Override
                    protected void hideDialog() {
                        onHttpResultListener.hideDialog();
                    }

                    @Override
                    protected void showDialog() {
                        onHttpResultListener.showDialog();
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponseThrowable responseThrowable) {
                        onHttpResultListener.onError(responseThrowable);
                    }
                }, lifecycleProvider);
    }

    /**
     * 资源审核（B端）
     *
     * @param context
     * @param body
     * @param lifecycleProvider
     * @param onHttpResultListener
     */
    public void createEvalFollowupCheck(Context context, RequestBody body, LifecycleProvider<ActivityEvent> lifecycleProvider, OnHttpResultListener<BaseResponse> onHttpResultListener) {
        // The resource audit has its own API method, createEvalFollowupCheck, with a matching
        // operation name.
        RetrofitClient.getInstance(context).createBaseApi().createEvalFollowupCheck("CreateEvalFollowupCheck", body,
                new BaseObserver<BaseResponse>(context) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        onHttpResultListener.onResult(baseResponse);
                    }

                    @Override
                    protected void hideDialog() {
                        onHttpResultListener.hideDialog();
                    }

                    @Override
                    protected void showDialog() {
                        onHttpResultListener.showDialog();
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponseThrowable responseThrowable) {
                        onHttpResultListener.onError(responseThrowable);
                    }
                }, lifecycleProvider);
    }

    /**
     * 成交审核（C端）
     *
     * @param context
     * @param body
     * @param lifecycleProvider
     * @param onHttpResultListener
     */
    public void createSaleLeadsFollowupCheck(Context context, RequestBody body, LifecycleProvider<ActivityEvent> lifecycleProvider, OnHttpResultListener<BaseResponse> onHttpResultListener) {
        // The deal audit sends "CreateSaleLeadsFollowupCheck" through the
        // createSaleLeadsFollowupCheck API method.
        RetrofitClient.getInstance(context).createBaseApi().createSaleLeadsFollowupCheck("CreateSaleLeadsFollowupCheck", body,
                new BaseObserver<BaseResponse>(context) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        onHttpResultListener.onResult(baseResponse);
                    }

                    @Override
                    protected void hideDialog() {
                        onHttpResultListener.hideDialog();
                    }

                    @Override
                    protected void showDialog() {
                        onHttpResultListener.showDialog();
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponseThrowable responseThrowable) {
                        onHttpResultListener.onError(responseThrowable);
                    }
                }, lifecycleProvider);
    }

    /**
     * 回访审核（C端）
     *
     * @param context
     * @param body
     * @param lifecycleProvider
     * @param onHttpResultListener
     */
    public void createSaleFollowupCheck(Context context, RequestBody body, LifecycleProvider<ActivityEvent> lifecycleProvider, OnHttpResultListener<BaseResponse> onHttpResultListener) {
        // This reuses the createSaleLeadsFollowupCheck API method from the deal audit but sends
        // the lowercase-led operation name "createSaleFollowupCheck"; that string is the only
        // thing that separates the two requests.
        RetrofitClient.getInstance(context).createBaseApi().createSaleLeadsFollowupCheck("createSaleFollowupCheck", body,
                new BaseObserver<BaseResponse>(context) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        onHttpResultListener.onResult(baseResponse);
                    }

                    @Override
                    protected void hideDialog() {
                        onHttpResultListener.hideDialog();
                    }

                    @Override
                    protected void showDialog() {
                        onHttpResultListener.showDialog();
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponseThrowable responseThrowable) {
                        // Failures reach the listener already wrapped as
                        // ExceptionHandle.ResponseThrowable; nothing here retries.
                        onHttpResultListener.onError(responseThrowable);
                    }
                }, lifecycleProvider);
    }
}
