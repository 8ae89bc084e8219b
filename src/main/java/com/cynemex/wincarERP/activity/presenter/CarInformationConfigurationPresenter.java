/*
 * Loads an inventory report for the vehicle configuration screen. Both methods send the view's
 * getInventoryReport() request with the lifecycle provider through
 * CarInformationConfigurationModel, one to the report endpoint and one to the report-info
 * endpoint. A successful result's data goes to showDetail. Any failure, whether a rejected
 * response or a transport error, sets the error state and shows a message; no dialog is opened,
 * only the loading state.
 */
package com.cynemex.wincarERP.activity.presenter;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpBasePresenter;
import com.cynemex.wincarERP.activity.model.CarInformationConfigurationModel;
import com.cynemex.wincarERP.activity.view.CarInformationConfigurationView;
import com.cynemex.wincarERP.bean.InventoryReport;
import com.cynemex.wincarERP.dictionaryEnum.ErrorCode;
import com.cynemex.wincarERP.service.OnHttpResultListener;
import com.cynemex.wincarERP.service.client.BaseResponse;
import com.cynemex.wincarERP.service.client.ExceptionHandle;

public class CarInformationConfigurationPresenter extends MvpBasePresenter<CarInformationConfigurationView> {
    private CarInformationConfigurationModel model = new CarInformationConfigurationModel();

    public CarInformationConfigurationPresenter(LifecycleProvider<ActivityEvent> lifecycle) {
        super(lifecycle);
    }

    /**
     * 获取验车报告
     */
    public void getInventoryReport() {
        // On a response that is not ok, the error state is set before the message; on a transport
        // failure, the message comes first and then the error state.
        model.getInventoryReport(getView().curContext(),getView().getInventoryReport(), getProvider(), new OnHttpResultListener<BaseResponse<InventoryReport>>() {
            @Override
            public void onResult(BaseResponse<InventoryReport> result) {
                if (result.isOk()) {
                    getView().showDetail(result.getData());
                } else {
                    getView().showError();
                    getView().showErrorMessage(ErrorCode.getErrorMessage(result.getResCode()));
                }
            }

            // Does nothing, since this screen opens no dialog to close.
            @Override
            public void hideDialog() {

            }

            @Override
            public void showDialog() {
                getView().showLoading();
            }

            @Override
            public void onError(ExceptionHandle.ResponseThrowable e) {
                getView().showErrorMessage(ExceptionHandle.httpException(e));
                getView().showError();
            }
        });
    }

    /**
     * 获取验车信息
     */
    public void getInventoryReportInfo() {
        // Same request and handling as getInventoryReport; only the model endpoint differs, so
        // both results reach showDetail as an InventoryReport.
        model.getInventoryReportInfo(getView().curContext(),getView().getInventoryReport(), getProvider(), new OnHttpResultListener<BaseResponse<InventoryReport>>() {
            @Override
            public void onResult(BaseResponse<InventoryReport> result) {
                if (result.isOk()) {
                    getView().showDetail(result.getData());
                } else {
                    getView().showError();
                    getView().showErrorMessage(ErrorCode.getErrorMessage(result.getResCode()));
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
                getView().showErrorMessage(ExceptionHandle.httpException(e));
                getView().showError();
            }
        });
    }
}
