/*
 * Fetches two history reports for a query-history fragment through QueryHistoryModel: a
 * maintenance history and an insurance history. Each method reads the context and its own request
 * object from the view, calls showLoading when the model signals showDialog, and sends the payload
 * to the view's showData. A non-ok response and a transport error take the same path: showError,
 * then a message from ErrorCode or from ExceptionHandle. The two requests are independent, and
 * nothing orders them or stops both from being in flight at once.
 */
package com.cynemex.wincarERP.fragment.presenter;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpFragmentPresenter;
import com.cynemex.wincarERP.bean.MaintenanceHistoryReport;
import com.cynemex.wincarERP.bean.StageInsuranceHistory;
import com.cynemex.wincarERP.dictionaryEnum.ErrorCode;
import com.cynemex.wincarERP.fragment.model.QueryHistoryModel;
import com.cynemex.wincarERP.fragment.view.QueryHistoryView;
import com.cynemex.wincarERP.service.OnHttpResultListener;
import com.cynemex.wincarERP.service.client.BaseResponse;
import com.cynemex.wincarERP.service.client.ExceptionHandle;

public class QueryHistoryPresenter extends MvpFragmentPresenter<QueryHistoryView> {

    /**
     * Created in the constructor and shared by both report requests.
     */
    private QueryHistoryModel model;
    public QueryHistoryPresenter(LifecycleProvider<FragmentEvent> lifecycle) {
        super(lifecycle);
        model = new QueryHistoryModel();
    }

    public void getMaintenanceHistoryReport() {
        // requestHistory supplies the maintenance query; it is read when this method runs, not
        // when the response arrives.
        model.getMaintenanceHistoryReport(getView().curContext(), getView().requestHistory(), getProvider(), new OnHttpResultListener<BaseResponse<MaintenanceHistoryReport>>() {
            @Override
            public void onResult(BaseResponse<MaintenanceHistoryReport> maintenanceHistoryResponse) {
                if (!maintenanceHistoryResponse.isOk()) {
                    getView().showError();
                    getView().showErrorMessage(ErrorCode.getErrorMessage(maintenanceHistoryResponse.getResCode()));
                } else {
                    // showData receives a MaintenanceHistoryReport here and a
                    // StageInsuranceHistory from the insurance request, so the view must accept
                    // both payload types.
                    getView().showData(maintenanceHistoryResponse.getData());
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

    public void getInsuranceHistoryReport() {
        // requestInsurance supplies the insurance query, read at call time just as requestHistory
        // is for the maintenance report.
        model.getInsuranceHistoryReport(getView().curContext(), getView().requestInsurance(), getProvider(), new OnHttpResultListener<BaseResponse<StageInsuranceHistory>>() {
            @Override
            public void onResult(BaseResponse<StageInsuranceHistory> insuranceHistoryResponse) {
                if (!insuranceHistoryResponse.isOk()) {
                    getView().showError();
                    getView().showErrorMessage(ErrorCode.getErrorMessage(insuranceHistoryResponse.getResCode()));
                } else {
                    getView().showData(insuranceHistoryResponse.getData());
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
