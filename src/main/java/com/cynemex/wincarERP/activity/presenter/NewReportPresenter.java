/*
 * Loads a damage-report payload for a new report and hands it to the view. getNewReport sends the
 * view's request and the lifecycle provider to NewReportModel. A good result's ApiDataDamageInform
 * reaches showData, while a bad result or a transport error shows the error state plus a message.
 * Loading is shown when the request starts, and showSuccess runs from hideDialog.
 */
package com.cynemex.wincarERP.activity.presenter;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpBasePresenter;
import com.cynemex.wincarERP.activity.model.NewReportModel;
import com.cynemex.wincarERP.activity.view.NewReportView;
import com.cynemex.wincarERP.bean.ApiDataDamageInform;
import com.cynemex.wincarERP.dictionaryEnum.ErrorCode;
import com.cynemex.wincarERP.service.OnHttpResultListener;
import com.cynemex.wincarERP.service.client.BaseResponse;
import com.cynemex.wincarERP.service.client.ExceptionHandle;

public class NewReportPresenter extends MvpBasePresenter<NewReportView> {
    private NewReportModel model = new NewReportModel();

    public NewReportPresenter(LifecycleProvider<ActivityEvent> provider) {
        super(provider);
    }

    public void getNewReport(){
        // For this model the provider comes before the listener.
        model.getNewReport(getView().curContext(), getView().getNewReport(),getProvider(), new OnHttpResultListener<BaseResponse<ApiDataDamageInform>>() {
            @Override
            public void onResult(BaseResponse<ApiDataDamageInform> result) {
                // A failed result shows the error state first and then the message mapped from its
                // result code.
                if(!result.isOk()){
                   getView().showError();
                    getView().showErrorMessage(ErrorCode.getErrorMessage(result.getResCode()));
                }else {
                    getView().showData(result.getData());
                }
            }

            @Override
            public void hideDialog() {
                getView().showSuccess();
            }

            @Override
            public void showDialog() {
                getView().showLoading();

            }

            @Override
            public void onError(ExceptionHandle.ResponseThrowable e) {
                // Transport errors show the message first and the error state second, the reverse
                // of the failed-result branch.
                getView().showErrorMessage(ExceptionHandle.httpException(e));
                getView().showError();

            }
        });
    }


}
