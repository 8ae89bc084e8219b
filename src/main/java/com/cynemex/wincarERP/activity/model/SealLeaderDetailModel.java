/*
 * Reads a sales lead's details and its follow-up records through the shared Retrofit API. Each of
 * the two methods sends the caller's request body with its own action string and forwards the
 * observer's result, dialog and error callbacks to the listener it was given. The two requests are
 * independent, so a screen can issue both at once. Because each one uses its own observer, their
 * show and hide dialog calls may interleave.
 */
package com.cynemex.wincarERP.activity.model;

import android.content.Context;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpBaseModel;
import com.cynemex.wincarERP.bean.SealLeaderDetail;
import com.cynemex.wincarERP.bean.SealLeaderFollow;
import com.cynemex.wincarERP.service.OnHttpResultListener;
import com.cynemex.wincarERP.service.client.BaseObserver;
import com.cynemex.wincarERP.service.client.BaseResponse;
import com.cynemex.wincarERP.service.client.ExceptionHandle;
import com.cynemex.wincarERP.service.client.RetrofitClient;

import okhttp3.RequestBody;

public class SealLeaderDetailModel extends MvpBaseModel {

    /**
     * 获取销售线索详情
     * @param context
     * @param requestBody
     * @param provider
     * @param listener
     */
    public void selectSaleLeadsDetail(Context context, RequestBody requestBody, LifecycleProvider<ActivityEvent> provider,
                                      final OnHttpResultListener<BaseResponse<SealLeaderDetail>> listener) {
        // The action string here starts with an upper-case letter (SelectSaleLeadsDetail), unlike
        // the Java method name, so it has to be kept exactly as written.
        RetrofitClient.getInstance(context).createBaseApi()
                .selectSaleLeadsDetail("SelectSaleLeadsDetail", requestBody, new BaseObserver<BaseResponse<SealLeaderDetail>>(context) {
                    @Override
                    public void onNext(BaseResponse<SealLeaderDetail> sealLeaderDetail) {
                        // The SealLeaderDetail payload stays inside the BaseResponse; the listener
                        // unwraps it.
                        listener.onResult(sealLeaderDetail);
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
     * 获取销售线索跟进情况
     * @param context
     * @param requestBody
     * @param provider
     * @param listener
     */
    public void selectSaleLeadsFollowup(Context context, RequestBody requestBody, LifecycleProvider<ActivityEvent> provider,
                                      final OnHttpResultListener<BaseResponse<SealLeaderFollow>> listener) {
        // Identical pattern, with the action string SelectSaleLeadsFollowup and a SealLeaderFollow
        // payload.
        RetrofitClient.getInstance(context).createBaseApi()
                .selectSaleLeadsFollowup("SelectSaleLeadsFollowup", requestBody, new BaseObserver<BaseResponse<SealLeaderFollow>>(context) {
                    @Override
                    public void onNext(BaseResponse<SealLeaderFollow> sealLeaderFollow) {
                        // Follow-up data is passed on unchanged; its order and paging come from
                        // the request body and the server, not from this code.
                        listener.onResult(sealLeaderFollow);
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

}
