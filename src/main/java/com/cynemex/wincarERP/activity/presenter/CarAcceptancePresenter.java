/*
 * Drives the vehicle inspection screen: two methods load an inventory report and two save one. The
 * loads send the view's getInventoryReport() request to one of two model endpoints, and both end
 * in showDetail. The saves send createInventoryReport() to a create or an update endpoint, and
 * both end in createSuccess. Every failure sets the view's error state and shows a message taken
 * from either the response code or the exception. Only the saves open a dialog alongside the
 * loading state and close it again.
 */
package com.cynemex.wincarERP.activity.presenter;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpBasePresenter;
import com.cynemex.wincarERP.activity.model.CarAcceptanceModel;
import com.cynemex.wincarERP.activity.view.CarAcceptanceView;
import com.cynemex.wincarERP.bean.InventoryReport;
import com.cynemex.wincarERP.dictionaryEnum.ErrorCode;
import com.cynemex.wincarERP.service.OnHttpResultListener;
import com.cynemex.wincarERP.service.client.BaseResponse;
import com.cynemex.wincarERP.service.client.ExceptionHandle;

public class CarAcceptancePresenter extends MvpBasePresenter<CarAcceptanceView> {
    private CarAcceptanceModel model = new CarAcceptanceModel();

    public CarAcceptancePresenter(LifecycleProvider<ActivityEvent> lifecycle) {
        super(lifecycle);
    }

    /**
     * 获取验车报告
     */
    public void getInventoryReport() {
        // Both load methods reuse the request from getInventoryReport(), so the view builds one
        // request to read either endpoint.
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
        // Calls the report-info endpoint instead of the report endpoint but sends the result to
        // the same showDetail, so the view must handle an InventoryReport from either source.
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

    /**
     * 创建商品检测报告
     */
    public void createInventoryReport() {
        // Create and update share the body from createInventoryReport(); only the model endpoint
        // differs.
        model.createInventoryReport(getView().curContext(),getView().createInventoryReport(), getProvider(), new OnHttpResultListener<BaseResponse>() {
            @Override
            public void onResult(BaseResponse result) {
                // The dialog is closed before the ok check, so it also goes away on a rejected
                // response, not only on success.
                getView().hideDialog();
                if (result.isOk()) {
                    getView().createSuccess();
                } else {
                    getView().showError();
                    getView().showErrorMessage(ErrorCode.getErrorMessage(result.getResCode()));
                }
            }

            // Forwards to the view, so the dialog opened in showDialog can also be closed through
            // the listener.
            @Override
            public void hideDialog() {
                getView().hideDialog();
            }

            @Override
            public void showDialog() {
                // Opens the dialog and sets the loading state together; onResult and hideDialog
                // close it again.
                getView().showDialog();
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
     * 更新商品检测报告
     */
    public void updateInventoryReport() {
        // Uses the same body and result handling as create, so the view also sees createSuccess
        // after an update.
        model.updateInventoryReport(getView().curContext(),getView().createInventoryReport(), getProvider(), new OnHttpResultListener<BaseResponse>() {
            @Override
            public void onResult(BaseResponse result) {
                getView().hideDialog();
                if (result.isOk()) {
                    getView().createSuccess();
                } else {
                    getView().showError();
                    getView().showErrorMessage(ErrorCode.getErrorMessage(result.getResCode()));
                }
            }

            @Override
            public void hideDialog() {
                getView().hideDialog();
            }

            @Override
            public void showDialog() {
                getView().showDialog();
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
