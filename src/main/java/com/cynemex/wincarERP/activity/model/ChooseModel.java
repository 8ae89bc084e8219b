/*
 * Serves two lookups over the shared Retrofit API: the lead filter conditions and the sales
 * consultant data. Each method builds its own anonymous BaseObserver that forwards results, dialog
 * signals and errors to the caller's listener. Because of this, the two calls share no state and
 * can run in any order.
 */
package com.cynemex.wincarERP.activity.model;

import android.content.Context;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpBaseModel;
import com.cynemex.wincarERP.bean.LeadsCondition;
import com.cynemex.wincarERP.bean.SaleConsultant;
import com.cynemex.wincarERP.service.OnHttpResultListener;
import com.cynemex.wincarERP.service.client.BaseObserver;
import com.cynemex.wincarERP.service.client.BaseResponse;
import com.cynemex.wincarERP.service.client.ExceptionHandle;
import com.cynemex.wincarERP.service.client.RetrofitClient;

import okhttp3.RequestBody;

/**
 * <p>
 * 线索的modle
 */

public class ChooseModel extends MvpBaseModel {

    /**
     * The parameter order here differs from selectSaler: the listener comes before the lifecycle
     * provider, and callers must follow that order.
     */
    public void getLeadsCondition(Context context, RequestBody body, final OnHttpResultListener<BaseResponse<LeadsCondition>> listener, LifecycleProvider<ActivityEvent> provider) {
        // The fixed conditions operation name is sent with the caller's body, and the provider
        // passed last ties the request to the activity.
        RetrofitClient.getInstance(context).createBaseApi()
                .getLeadsCondition("ProcurementLeadsCondition", body, new BaseObserver<BaseResponse<LeadsCondition>>(context) {

                    @Override
                    public void onNext(BaseResponse<LeadsCondition> leadsCondition) {
                        // The parameter holds the whole conditions response; its status is left
                        // to the caller.
                        listener.onResult(leadsCondition);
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
     * This method takes the provider before the listener, like the other request methods in this
     * package. The listener must be non-null because every callback calls it.
     */
    public void selectSaler(Context context, RequestBody body, LifecycleProvider<ActivityEvent> provider, final OnHttpResultListener<BaseResponse<SaleConsultant>> listener) {
        RetrofitClient.getInstance(context).createBaseApi()
                .selectSaler("SelectSaler", body, new BaseObserver<BaseResponse<SaleConsultant>>(context) {

                    @Override
                    public void onNext(BaseResponse<SaleConsultant> saleConsultant) {
                        // The consultant response is forwarded whole, with no status check.
                        listener.onResult(saleConsultant);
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
                        // Errors from this request go only to the listener passed into this call,
                        // not to the one given to getLeadsCondition.
                        listener.onError(e);
                    }
                }, provider);
    }
}
