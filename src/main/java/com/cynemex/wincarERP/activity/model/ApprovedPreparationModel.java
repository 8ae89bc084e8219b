/*
 * Carries the vehicle preparation approval flow: it loads a preparation record and then submits
 * one of three actions, a manager check, a general manager check or a confirmation. Each method
 * asks RetrofitClient for the API object for the given context and calls the matching API method
 * with an operation-name string and the caller's request body. It also passes an anonymous
 * BaseObserver and the activity's lifecycle provider. Every observer only relays results, errors
 * and dialog show/hide calls to the caller's OnHttpResultListener. The class keeps no state, so
 * the order of the steps is up to the caller.
 */
package com.cynemex.wincarERP.activity.model;

import android.content.Context;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpBaseModel;
import com.cynemex.wincarERP.bean.CurbDetail;
import com.cynemex.wincarERP.service.OnHttpResultListener;
import com.cynemex.wincarERP.service.client.BaseObserver;
import com.cynemex.wincarERP.service.client.BaseResponse;
import com.cynemex.wincarERP.service.client.ExceptionHandle;
import com.cynemex.wincarERP.service.client.RetrofitClient;

import okhttp3.RequestBody;

/**
* 车辆整备审批
*/
public class ApprovedPreparationModel extends MvpBaseModel {
    /**
     * 查询车辆整备信息
     * @param context
     * @param body
     * @param lifecycleProvider
     * @param onHttpResultListener
     */
    public void selectCarPreparationDetail(Context context, RequestBody body, LifecycleProvider<ActivityEvent> lifecycleProvider, OnHttpResultListener<BaseResponse<CurbDetail>> onHttpResultListener){
        // The detail query returns BaseResponse<CurbDetail>, which is the only typed payload in
        // this class; the three action methods below all return a bare BaseResponse.
        RetrofitClient.getInstance(context).createBaseApi().selectCarPreparationDetail("SelectCarPreparationDetail",body,
                new BaseObserver<BaseResponse<CurbDetail>>(context) {
                    @Override
                    public void onNext(BaseResponse<CurbDetail> curbDetailBaseResponse) {
                        // The response is handed over as received, so the listener decides how to
                        // read success or failure from the wrapper.
                        onHttpResultListener.onResult(curbDetailBaseResponse);
                    }

                    @Override
                    protected void hideDialog() {
                        onHttpResultListener.hideDialog();
                    }

                    @Override
                    protected void showDialog() {
                        // The showDialog and hideDialog hooks only forward to the listener; when
                        // BaseObserver calls them is decided by BaseObserver, not here.
                        onHttpResultListener.showDialog();
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponseThrowable responseThrowable) {
                        // Errors go to the listener as ExceptionHandle.ResponseThrowable, so the
                        // screen behind the listener chooses what to show.
                        onHttpResultListener.onError(responseThrowable);
                    }
                }, lifecycleProvider);
    }
    /**
     * 车辆整备审批（经理）
     */
    public void checkManagerCarPreparation(Context context,RequestBody body, LifecycleProvider<ActivityEvent> lifecycleProvider, OnHttpResultListener<BaseResponse> onHttpResultListener){
        // The manager and general manager checks share the same shape and differ only in the API
        // method and the operation name, so a change to one usually needs the same change to the
        // other.
        RetrofitClient.getInstance(context).createBaseApi().checkManagerCarPreparation("CheckManagerCarPreparation",body,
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
     * 车辆整备审批（总经理）
     */
    public void checkGeneralManagerCarPreparation(Context context,RequestBody body, LifecycleProvider<ActivityEvent> lifecycleProvider, OnHttpResultListener<BaseResponse> onHttpResultListener){
        // The operation name "CheckGeneralManagerCarPreparation" goes with the
        // checkGeneralManagerCarPreparation API method; if these two get out of step, the wrong
        // action could be requested.
        RetrofitClient.getInstance(context).createBaseApi().checkGeneralManagerCarPreparation("CheckGeneralManagerCarPreparation",body,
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
     * 车辆整备确认
     *
     * @param body
     * @param lifecycleProvider
     * @param onHttpResultListener
     */
    public void confirmCarPreparation(Context context, RequestBody body, LifecycleProvider<ActivityEvent> lifecycleProvider, OnHttpResultListener<BaseResponse> onHttpResultListener) {
        // The confirmation uses its own API method and the operation name "ConfirmCarPreparation";
        // the body passes through unchanged, so the caller must fill in everything the action
        // needs.
        RetrofitClient.getInstance(context).createBaseApi().confirmCarPreparation("ConfirmCarPreparation",body,
                new BaseObserver<BaseResponse>(context) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        // As with the other actions, only the bare BaseResponse reaches the
                        // listener.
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
}
