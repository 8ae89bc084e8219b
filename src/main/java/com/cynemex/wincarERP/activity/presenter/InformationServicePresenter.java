/*
 * Runs three vehicle-intake requests for one screen: a maintenance report, an insurance-claim
 * record and a VIN photo upload. Each public method reads the context and a prepared request from
 * the attached view. It passes them, with the activity lifecycle provider, to a single
 * InformationServiceModel and gets the outcome back through an anonymous OnHttpResultListener.
 * That listener turns the outcome into view calls. A non-OK response or a thrown error sets the
 * error state and shows a message, while an OK response passes the payload on. The two report
 * requests use the page's loading, error and success states, but the upload uses the view's dialog
 * instead.
 */
package com.cynemex.wincarERP.activity.presenter;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpBasePresenter;
import com.cynemex.wincarERP.activity.model.InformationServiceModel;
import com.cynemex.wincarERP.activity.view.InformationServiceView;
import com.cynemex.wincarERP.dictionaryEnum.ErrorCode;
import com.cynemex.wincarERP.service.OnHttpResultListener;
import com.cynemex.wincarERP.service.client.BaseResponse;
import com.cynemex.wincarERP.service.client.ExceptionHandle;
import com.cynemex.wincarERP.uploadBean.UpLoadVINFileBean;

public class InformationServicePresenter extends MvpBasePresenter<InformationServiceView>{
    /**
     * Created once in the constructor and shared by all three requests; it performs the calls and
     * reports back through the listener passed to it.
     */
    private InformationServiceModel model;

    public InformationServicePresenter(LifecycleProvider<ActivityEvent> provider) {
        super(provider);
        model = new InformationServiceModel();
    }
    /**
     * 接车--维保报告
     */
    public void getMaintenanceReport() {
        // Failure arrives two ways: a response whose isOk() is false has its result code turned
        // into text by ErrorCode, and an exception is turned into text by
        // ExceptionHandle.httpException; both set the error state before the message is shown.
        model.getMaintenanceReport(getView().curContext(), getView().requestMaintenance(),getProvider(),
                new OnHttpResultListener<BaseResponse<String>>() {
                    @Override
                    public void onResult(BaseResponse<String> response) {
                        if (!response.isOk()) {
                            getView().showError();
                            getView().showErrorMessage(ErrorCode.getErrorMessage(response.getResCode()));
                        } else {
                            getView().showSuccess();
                            // showSuccess runs first, so the page is in its content state when the
                            // view receives the string payload unchanged.
                            getView().toQueryResult(response.getData());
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
    /**
     * 接车--出险记录
     */
    public void getInsuranceReport() {
        // Same flow as the maintenance report, except that the query comes from the view's
        // requestInsurance() and a successful payload goes to toAccidentRecords.
        model.getInsuranceReport(getView().curContext(), getView().requestInsurance(),getProvider(),
                new OnHttpResultListener<BaseResponse<String>>() {
                    @Override
                    public void onResult(BaseResponse<String> response) {
                        if (!response.isOk()) {
                            getView().showError();
                            getView().showErrorMessage(ErrorCode.getErrorMessage(response.getResCode()));
                        } else {
                            getView().showSuccess();
                            getView().toAccidentRecords(response.getData());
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
    /**
     * 上传接车拍照 车架号
     */
    public void upLoadVINFile() {
        // Unlike the two reports, the upload forwards both showDialog and hideDialog to the view's
        // dialog rather than using the page's loading state.
        model.upLoadVINFile(getView().curContext(), getView().RequestUpdatePhoto(),getProvider(),
                new OnHttpResultListener<BaseResponse<UpLoadVINFileBean>>() {
                    @Override
                    public void onResult(BaseResponse<UpLoadVINFileBean> response) {
                        // Only an OK response updates the view. A non-OK result shows the
                        // message mapped from the response code.
                        if (response.isOk()) {
                            // No showSuccess is called here because the dialog covers the upload,
                            // so the UpLoadVINFileBean goes straight to showPhoto.
                            getView().showPhoto(response.getData());
                        } else {
                            getView().showError();
                            getView().showErrorMessage(ErrorCode.getErrorMessage(response.getResCode()));
                        }
                    }

                    @Override
                    public void hideDialog() {
                        getView().hideDialog();
                    }

                    @Override
                    public void showDialog() {
                        getView().showDialog();
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponseThrowable e) {
                        getView().showError();
                        getView().showErrorMessage(ExceptionHandle.httpException(e));
                    }
                });
    }
}
