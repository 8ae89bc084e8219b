/*
 * Handles the approval of a change to a car's sale mode: one method reads the pending change and
 * the other submits the audit decision. Both ask RetrofitClient for the API object for the given
 * context and call an API method with an operation-name string, the caller's body, an anonymous
 * BaseObserver and the activity's lifecycle provider. The observer relays results, errors and
 * dialog show/hide calls straight to the listener.
 */
package com.cynemex.wincarERP.activity.model;

import android.content.Context;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpBaseModel;
import com.cynemex.wincarERP.bean.SaleModeDetail;
import com.cynemex.wincarERP.service.OnHttpResultListener;
import com.cynemex.wincarERP.service.client.BaseObserver;
import com.cynemex.wincarERP.service.client.BaseResponse;
import com.cynemex.wincarERP.service.client.ExceptionHandle;
import com.cynemex.wincarERP.service.client.RetrofitClient;

import okhttp3.RequestBody;

/**
 * 销售方式变更审核
 */
public class ApprovedSaleTypeModel extends MvpBaseModel {

    /**
     * 查询车辆销售方式变更信息
     *
     * @param context
     * @param body
     * @param lifecycleProvider
     * @param onHttpResultListener
     */
    public void getInventorySaleModeChange(Context context, RequestBody body, LifecycleProvider<ActivityEvent> lifecycleProvider, OnHttpResultListener<BaseResponse<SaleModeDetail>> onHttpResultListener) {
        // Unlike the other models, this operation name starts with a lowercase letter
        // ("getInventorySaleModeChange"); it is passed as written, so changing its case changes
        // the request that is sent.
        RetrofitClient.getInstance(context).createBaseApi().getInventorySaleModeChange("getInventorySaleModeChange",body,
                new BaseObserver<BaseResponse<SaleModeDetail>>(context) {
                    @Override
                    public void onNext(BaseResponse<SaleModeDetail> s) {
                        // The listener receives BaseResponse<SaleModeDetail> still wrapped, so any
                        // check of its content happens there.
                        onHttpResultListener.onResult(s);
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
     * 销售方式变更审批
     */
    public void createInventorySaleModeAudit(Context context, RequestBody body, LifecycleProvider<ActivityEvent> lifecycleProvider, OnHttpResultListener<BaseResponse> onHttpResultListener) {
        // The audit submission returns a bare BaseResponse; the decision and its details must
        // already be in the caller's body.
        RetrofitClient.getInstance(context).createBaseApi().createInventorySaleModeAudit("createInventorySaleModeAudit",body,
                new BaseObserver<BaseResponse>(context) {
                    @Override
                    public void onNext(BaseResponse s) {
                        onHttpResultListener.onResult(s);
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
                        // Errors are forwarded unchanged as ExceptionHandle.ResponseThrowable, so
                        // the calling screen decides what to show.
                        onHttpResultListener.onError(responseThrowable);
                    }
                }, lifecycleProvider);
    }

}
