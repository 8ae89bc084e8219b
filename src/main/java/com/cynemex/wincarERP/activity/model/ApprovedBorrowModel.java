/*
 * Sends the requests behind loan approval: fetching a loan's detail and submitting an approval, in
 * a normal and a back-office form. Each method gets the API object from RetrofitClient for the
 * given context and calls one API method with an operation-name string and the caller's prebuilt
 * request body. It also passes an anonymous BaseObserver and the activity's lifecycle provider.
 * The observer does no work of its own: results, errors and the show/hide dialog hooks all go
 * straight to the caller's listener. No state is kept between calls, so the methods can be called
 * in any order.
 */
package com.cynemex.wincarERP.activity.model;

import android.content.Context;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpBaseModel;
import com.cynemex.wincarERP.bean.LoanDetail;
import com.cynemex.wincarERP.service.OnHttpResultListener;
import com.cynemex.wincarERP.service.client.BaseObserver;
import com.cynemex.wincarERP.service.client.BaseResponse;
import com.cynemex.wincarERP.service.client.ExceptionHandle;
import com.cynemex.wincarERP.service.client.RetrofitClient;

import okhttp3.RequestBody;

/**
 * 借贷审批
 */
public class ApprovedBorrowModel extends MvpBaseModel {
    /**
     * 查询借贷详情
     *
     * @param context
     * @param body
     * @param lifecycleProvider
     * @param onHttpResultListener
     */
    public void selectInventoryCarLendDetail(Context context, RequestBody body, LifecycleProvider<ActivityEvent> lifecycleProvider,OnHttpResultListener<BaseResponse<LoanDetail>> onHttpResultListener) {
        // The result is typed as BaseResponse<LoanDetail>, so the listener gets the loan detail
        // still inside its response wrapper; the request body is sent exactly as the caller built
        // it and is not checked here.
        RetrofitClient.getInstance(context).createBaseApi()
                .selectInventoryCarLendDetail("SelectInventoryCarLendDetail", body,
                new BaseObserver<BaseResponse<LoanDetail>>(context) {
                    @Override
                    public void onNext(BaseResponse<LoanDetail> s) {
                        // The whole wrapper is passed on, not just its data, so any check of what
                        // the server returned is left to the listener.
                        onHttpResultListener.onResult(s);
                    }

                    @Override
                    protected void hideDialog() {
                        // The dialog hooks are forwarded, so the caller's own progress UI follows
                        // whenever BaseObserver decides to show or hide it.
                        onHttpResultListener.hideDialog();
                    }

                    @Override
                    protected void showDialog() {
                        onHttpResultListener.showDialog();
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponseThrowable responseThrowable) {
                        // Failures arrive already wrapped as ExceptionHandle.ResponseThrowable and
                        // reach the listener unchanged; nothing here retries or recovers.
                        onHttpResultListener.onError(responseThrowable);
                    }
                }, lifecycleProvider);
    }

    /**
     * 借贷审批
     *
     * @param body
     * @param lifecycleProvider
     * @param onHttpResultListener
     */
    public void updateInventoryCarLendCheck(Context context, RequestBody body, LifecycleProvider<ActivityEvent> lifecycleProvider, OnHttpResultListener<BaseResponse> onHttpResultListener) {
        // The approval reply is a raw BaseResponse with no typed payload, so the listener only
        // sees the outcome wrapper.
        RetrofitClient.getInstance(context).createBaseApi().updateInventoryCarLendCheck("UpdateInventoryCarLendCheck",body,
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
     * 借贷审批（后台）
     *
     * @param body
     * @param lifecycleProvider
     * @param onHttpResultListener
     */
    public void UpdateInventoryCarLendManageCheck(Context context, RequestBody body, LifecycleProvider<ActivityEvent> lifecycleProvider, OnHttpResultListener<BaseResponse> onHttpResultListener) {
        // This calls the same updateInventoryCarLendCheck API method as the approval above and
        // differs only in the operation name "UpdateInventoryCarLendManageCheck"; the Java method
        // name starts with a capital letter, unlike its siblings, and callers must use it as
        // spelled.
        RetrofitClient.getInstance(context).createBaseApi().updateInventoryCarLendCheck("UpdateInventoryCarLendManageCheck",body,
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
                        // This matches the other methods: no error handling of its own, so a null
                        // listener would throw here as soon as any callback fires.
                        onHttpResultListener.onError(responseThrowable);
                    }
                }, lifecycleProvider);
    }
}
