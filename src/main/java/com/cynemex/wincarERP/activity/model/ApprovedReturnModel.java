/*
 * Carries the rebate approval flow: it fetches a car rebate's detail and then lets a manager or a
 * general manager submit a check. Each of the three methods asks RetrofitClient for the API object
 * for the given context and calls one API method with an operation-name string and the caller's
 * request body. It also passes an anonymous BaseObserver and the activity's lifecycle provider.
 * The observer only relays results, errors and dialog show/hide calls to the caller's listener,
 * and the class keeps no state of its own.
 */
package com.cynemex.wincarERP.activity.model;

import android.content.Context;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpBaseModel;
import com.cynemex.wincarERP.bean.CarRebateDetail;
import com.cynemex.wincarERP.service.OnHttpResultListener;
import com.cynemex.wincarERP.service.client.BaseObserver;
import com.cynemex.wincarERP.service.client.BaseResponse;
import com.cynemex.wincarERP.service.client.ExceptionHandle;
import com.cynemex.wincarERP.service.client.RetrofitClient;

import okhttp3.RequestBody;

/**
* 返利审批
*/
public class ApprovedReturnModel extends MvpBaseModel {
    /**
     * 获取返利信息
     * @param context
     * @param body
     * @param lifecycleProvider
     * @param onHttpResultListener
     */
    public void carRebateDetail(Context context, RequestBody body, LifecycleProvider<ActivityEvent> lifecycleProvider, OnHttpResultListener<BaseResponse<CarRebateDetail>> onHttpResultListener){
        // The Java method is called carRebateDetail, but the operation name sent is
        // "SelectCarRebateDetail"; the reply is typed as BaseResponse<CarRebateDetail>.
        RetrofitClient.getInstance(context).createBaseApi().carRebateDetail("SelectCarRebateDetail",body,
                new BaseObserver<BaseResponse<CarRebateDetail>>(context) {
                    @Override
                    public void onNext(BaseResponse<CarRebateDetail> carRebateDetailBaseResponse) {
                        // The response is passed on whole, so reading its status and data is left
                        // to the listener.
                        onHttpResultListener.onResult(carRebateDetailBaseResponse);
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
     * 返利审批（经理）
     */
    public void checkManagerCarRebate(Context context, RequestBody body, LifecycleProvider<ActivityEvent> lifecycleProvider, OnHttpResultListener<BaseResponse> onHttpResultListener){
        // The manager check returns a bare BaseResponse; the body is whatever the caller built and
        // is not inspected here.
        RetrofitClient.getInstance(context).createBaseApi().checkManagerCarRebate("CheckManagerCarRebate",body,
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
     * 返利审批（总经理）
     */
    public void checkGeneralManagerCarRebate(Context context, RequestBody body, LifecycleProvider<ActivityEvent> lifecycleProvider, OnHttpResultListener<BaseResponse> onHttpResultListener){
        // The general manager check differs from the manager check only in the API method and the
        // operation name "CheckGeneralManagerCarRebate".
        RetrofitClient.getInstance(context).createBaseApi().checkGeneralManagerCarRebate("CheckGeneralManagerCarRebate",body,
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
