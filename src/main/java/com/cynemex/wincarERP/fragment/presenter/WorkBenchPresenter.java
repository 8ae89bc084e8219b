/*
 * Presenter for the workbench fragment that loads submenu operations for four sections: purchase
 * leads, appraisal, sales leads and sales work. All four methods call the same
 * WorkBenchModel.getEmployeeOrganOpera. They differ only in which request the view builds and
 * which garner method receives the data. Unlike the other presenters in this package, this one
 * drives the view's own showDialog and hideDialog for progress and passes the message straight
 * into showError. No method here waits for another, and none keeps state beyond the shared model.
 */
package com.cynemex.wincarERP.fragment.presenter;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpFragmentPresenter;
import com.cynemex.wincarERP.bean.SubMenu;
import com.cynemex.wincarERP.dictionaryEnum.ErrorCode;
import com.cynemex.wincarERP.fragment.model.WorkBenchModel;
import com.cynemex.wincarERP.fragment.view.WorkBenchView;
import com.cynemex.wincarERP.service.OnHttpResultListener;
import com.cynemex.wincarERP.service.client.BaseResponse;
import com.cynemex.wincarERP.service.client.ExceptionHandle;

public class WorkBenchPresenter extends MvpFragmentPresenter<WorkBenchView> {

    /**
     * Single model reused by all four requests, created once in the constructor.
     */
    private WorkBenchModel model;

    public WorkBenchPresenter(LifecycleProvider<FragmentEvent> provider) {
        super(provider);
        model = new WorkBenchModel();
    }

    /**
     * Sends submenuRequestPurchaseLeads and delivers the data to garnerOperaPurchaseLeads. Each request has its own
     * listener, so results from the four calls never reach the wrong callback.
     */
    public void getEmployeeOrganOperaPurchaseLeads() {
        // The request body is built by the view when this method runs, so it reflects the view's
        // state at that moment.
        model.getEmployeeOrganOpera(
                getView().curContext(),
                getView().submenuRequestPurchaseLeads(),
                getProvider(),
                new OnHttpResultListener<BaseResponse<SubMenu>>() {

                    @Override
                    public void onResult(BaseResponse<SubMenu> result) {
                        // On a bad code the dialog is hidden here directly, before the error text
                        // is shown, so the progress dialog is dismissed on this path too.
                        if (!result.isOk()) {
                            getView().hideDialog();
                            getView().showError(ErrorCode.getErrorMessage(result.getResCode()));
                        } else {
                            getView().garnerOperaPurchaseLeads(result.getData());
                        }
                    }

                    @Override
                    public void showDialog() {
                        // Start and end of the request are forwarded straight to the view's dialog
                        // methods with no extra logic.
                        getView().showDialog();
                    }

                    @Override
                    public void hideDialog() {
                        getView().hideDialog();
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponseThrowable e) {
                        // A failure shows only the message from ExceptionHandle.httpException;
                        // there is no separate error-state call as in the other presenters.
                        getView().showError(ExceptionHandle.httpException(e));
                    }
                }
        );
    }

    /**
     * Same as getEmployeeOrganOperaPurchaseLeads, but with submenuRequestAppraisal and garnerOperaAppraisal.
     */
    public void getEmployeeOrganOperaAppraisal() {
        model.getEmployeeOrganOpera(
                getView().curContext(),
                getView().submenuRequestAppraisal(),
                getProvider(),
                new OnHttpResultListener<BaseResponse<SubMenu>>() {

                    @Override
                    public void onResult(BaseResponse<SubMenu> result) {
                        // Same handling as the purchase leads request: the dialog is closed, then
                        // the message for the result code is shown.
                        if (!result.isOk()) {
                            getView().hideDialog();
                            getView().showError(ErrorCode.getErrorMessage(result.getResCode()));
                        } else {
                            // Only this callback hands data to garnerOperaAppraisal, and it passes
                            // the SubMenu from the response as is.
                            getView().garnerOperaAppraisal(result.getData());
                        }
                    }

                    @Override
                    public void showDialog() {
                        getView().showDialog();
                    }

                    @Override
                    public void hideDialog() {
                        getView().hideDialog();
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponseThrowable e) {
                        // Reported failures reach the view only as a message; garnerOperaAppraisal
                        // is not called.
                        getView().showError(ExceptionHandle.httpException(e));
                    }
                }
        );
    }
    /**
     * Same as getEmployeeOrganOperaPurchaseLeads, but with submenuRequestSalesLeads and garnerOperaSalesLeads.
     */
    public void getEmployeeOrganOperaSalesLeads() {
        model.getEmployeeOrganOpera(
                getView().curContext(),
                getView().submenuRequestSalesLeads(),
                getProvider(),
                new OnHttpResultListener<BaseResponse<SubMenu>>() {

                    @Override
                    public void onResult(BaseResponse<SubMenu> result) {
                        // A non-ok code never reaches garnerOperaSalesLeads, so that view method
                        // only sees data from ok responses.
                        if (!result.isOk()) {
                            getView().hideDialog();
                            getView().showError(ErrorCode.getErrorMessage(result.getResCode()));
                        } else {
                            getView().garnerOperaSalesLeads(result.getData());
                        }
                    }

                    @Override
                    public void showDialog() {
                        getView().showDialog();
                    }

                    @Override
                    public void hideDialog() {
                        // The view's hideDialog can run both here and in onResult when the code is
                        // bad.
                        getView().hideDialog();
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponseThrowable e) {
                        getView().showError(ExceptionHandle.httpException(e));
                    }
                }
        );
    }
    /**
     * Same as getEmployeeOrganOperaPurchaseLeads, but with submenuRequestSalesWork and garnerOperaSalesWork.
     */
    public void getEmployeeOrganOperaSalesWork() {
        model.getEmployeeOrganOpera(
                getView().curContext(),
                getView().submenuRequestSalesWork(),
                getProvider(),
                new OnHttpResultListener<BaseResponse<SubMenu>>() {

                    @Override
                    public void onResult(BaseResponse<SubMenu> result) {
                        // The error message comes from ErrorCode for the response's result code,
                        // after the dialog is hidden.
                        if (!result.isOk()) {
                            getView().hideDialog();
                            getView().showError(ErrorCode.getErrorMessage(result.getResCode()));
                        } else {
                            // Ok responses deliver their SubMenu to garnerOperaSalesWork, the
                            // fourth and last of the section callbacks.
                            getView().garnerOperaSalesWork(result.getData());
                        }
                    }

                    @Override
                    public void showDialog() {
                        getView().showDialog();
                    }

                    @Override
                    public void hideDialog() {
                        getView().hideDialog();
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponseThrowable e) {
                        // As in the other three requests, a failure only passes the httpException
                        // message to showError.
                        getView().showError(ExceptionHandle.httpException(e));
                    }
                }
        );
    }
}
