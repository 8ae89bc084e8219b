/*
 * Asks the model for a stage's insurance report and sends the outcome to the attached view.
 * getInsuranceReportInfo reads the context and request info from the view and passes them, with
 * the lifecycle provider, to the model. It then reacts through an anonymous listener. A response
 * whose isOk is false and a transport error both end in showError plus a message. An ok response
 * hands its payload to showData. Each step calls getView(), so a view must be attached both when
 * the method runs and when its callbacks fire.
 */
package com.cynemex.wincarERP.activity.presenter;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpBasePresenter;
import com.cynemex.wincarERP.activity.model.AccidentRecordsModel;
import com.cynemex.wincarERP.activity.view.AccidentRecordsView;
import com.cynemex.wincarERP.bean.StageInsurance;
import com.cynemex.wincarERP.dictionaryEnum.ErrorCode;
import com.cynemex.wincarERP.service.OnHttpResultListener;
import com.cynemex.wincarERP.service.client.BaseResponse;
import com.cynemex.wincarERP.service.client.ExceptionHandle;

public class AccidentRecordsPresenter extends MvpBasePresenter<AccidentRecordsView> {

    /**
     * Created once with the presenter and reused for every call to getInsuranceReportInfo.
     */
    private AccidentRecordsModel model = new AccidentRecordsModel();

    public AccidentRecordsPresenter(LifecycleProvider<ActivityEvent> provider) {
        super(provider);
    }

    public void getInsuranceReportInfo() {
        model.getInsuranceReportInfo(getView().curContext(), getView().requestInfo(), getProvider(), new OnHttpResultListener<BaseResponse<StageInsurance>>() {
            @Override
            public void onResult(BaseResponse<StageInsurance> data) {
                // For a rejected response, ErrorCode maps the result code to a readable message.
                if (!data.isOk()) {
                    getView().showError();
                    getView().showErrorMessage(ErrorCode.getErrorMessage(data.getResCode()));
                } else {
                    getView().showData(data.getData());
                }
            }

            @Override
            public void hideDialog() {

            }

            @Override
            public void showDialog() {
                getView().showLoading();
            }

            @Override
            public void onError(ExceptionHandle.ResponseThrowable e) {
                getView().showError();
                getView().showErrorMessage(ExceptionHandle.httpException(e));
            }
        });
    }

}
