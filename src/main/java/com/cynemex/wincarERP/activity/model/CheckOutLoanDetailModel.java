/*
 * Fetches the detail of one lending record through the shared Retrofit API and passes results,
 * dialog signals and errors to the caller's listener. A new BaseObserver is created for each call,
 * so separate requests never share callback objects.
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
 * <p>
 * 借出详情modle
 */

public class CheckOutLoanDetailModel extends MvpBaseModel {

    public void selectInventoryCarLendDetail(Context context, RequestBody body, LifecycleProvider<ActivityEvent> provider, final OnHttpResultListener<BaseResponse<LoanDetail>> listener) {
        // The fixed operation name goes first, then the body the caller built. The observer and
        // the activity lifecycle provider follow.
        RetrofitClient.getInstance(context).createBaseApi()
                .selectInventoryCarLendDetail("SelectInventoryCarLendDetail", body, new BaseObserver<BaseResponse<LoanDetail>>(context) {

                    @Override
                    public void onNext(BaseResponse<LoanDetail> loanDetail) {
                        // The status inside the response is not checked here; the listener decides
                        // what to do with it.
                        listener.onResult(loanDetail);
                    }

                    @Override
                    protected void hideDialog() {
                        // Hide and show are forwarded in the same way, so the listener alone
                        // decides what a dialog means.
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
