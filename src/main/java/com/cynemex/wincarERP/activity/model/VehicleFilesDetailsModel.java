/*
 * Loads the evaluation detail for a vehicle file. It posts the caller's RequestBody under the
 * operation name getEvaluateByCarNum. It then relays the BaseResponse<EvaluateTicketDetail>, the
 * dialog hooks and any error to the listener unchanged.
 */
package com.cynemex.wincarERP.activity.model;

import android.content.Context;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpBaseModel;
import com.cynemex.wincarERP.bean.EvaluateTicketDetail;
import com.cynemex.wincarERP.service.OnHttpResultListener;
import com.cynemex.wincarERP.service.client.BaseObserver;
import com.cynemex.wincarERP.service.client.BaseResponse;
import com.cynemex.wincarERP.service.client.ExceptionHandle;
import com.cynemex.wincarERP.service.client.RetrofitClient;

import okhttp3.RequestBody;

/**
 * 车辆库存管理 车辆档案详情 MVPModel 层
 */

public class VehicleFilesDetailsModel extends MvpBaseModel {

    /**
     * The Java method name and the operation name string it sends differ, so a search for one will
     * not find the other. The listener must be non-null because each callback calls it.
     */
    public void getEvaluateDetail(Context context, RequestBody body, final LifecycleProvider<ActivityEvent>life,
                                  final OnHttpResultListener<BaseResponse<EvaluateTicketDetail>> listener){
        RetrofitClient.getInstance(context).createBaseApi().getEvaluateDetail("getEvaluateByCarNum",body,
                new BaseObserver<BaseResponse<EvaluateTicketDetail>>(context) {
                    // The full wrapper goes to the listener, which has to check the status and
                    // payload itself.
                    @Override
                    public void onNext(BaseResponse<EvaluateTicketDetail> evaluateTicketDetail) {
                        listener.onResult(evaluateTicketDetail);
                    }

                    @Override
                    protected void hideDialog() {
                        listener.hideDialog();
                    }

                    @Override
                    protected void showDialog() {
                        listener.showDialog();
                    }

                    // Errors are passed on without retry; the listener decides what the user sees.
                    @Override
                    public void onError(ExceptionHandle.ResponseThrowable e) {
                        listener.onError(e);
                    }
                },life);
    }

}
