/*
 * Loads a maintenance report for the attached QueryResultView and sends the outcome back to it.
 * getMaintenanceReportInfo reads the context and request from the view. It hands them, with the
 * activity lifecycle provider, to a QueryResultModel and gets the answer through an
 * OnHttpResultListener. A response whose isOk() is false and a thrown ResponseThrowable both end
 * in showError() followed by showErrorMessage with the text. A good response ends in showData.
 */
package com.cynemex.wincarERP.activity.presenter;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpBasePresenter;
import com.cynemex.wincarERP.activity.model.QueryResultModel;
import com.cynemex.wincarERP.activity.view.QueryResultView;
import com.cynemex.wincarERP.bean.MaintenanceReport;
import com.cynemex.wincarERP.dictionaryEnum.ErrorCode;
import com.cynemex.wincarERP.service.OnHttpResultListener;
import com.cynemex.wincarERP.service.client.BaseResponse;
import com.cynemex.wincarERP.service.client.ExceptionHandle;

public class QueryResultPresenter extends MvpBasePresenter<QueryResultView> {

    /**
     * Created once in the constructor and reused for every request this presenter makes.
     */
    private QueryResultModel model;

    public QueryResultPresenter(LifecycleProvider<ActivityEvent> provider) {
        super(provider);
        model = new QueryResultModel();
    }

    public void getMaintenanceReportInfo() {
        // The view's request is read once, at the moment this method runs.
        model.getMaintenanceReportInfo(getView().curContext(), getView().requestReport(), getProvider(), new OnHttpResultListener<BaseResponse<MaintenanceReport>>() {
            @Override
            public void onResult(BaseResponse<MaintenanceReport> baseBean) {
                if (!baseBean.isOk()) {
                    getView().showError();
                    getView().showErrorMessage(ErrorCode.getErrorMessage(baseBean.getResCode()));
                } else {
                    getView().showData(baseBean.getData());
                }
            }

            @Override
            public void showDialog() {
                getView().showLoading();
            }

            @Override
            public void hideDialog() {

            }

            @Override
            public void onError(ExceptionHandle.ResponseThrowable e) {
                getView().showError();
                getView().showErrorMessage(ExceptionHandle.httpException(e));
            }
        });
    }
}
