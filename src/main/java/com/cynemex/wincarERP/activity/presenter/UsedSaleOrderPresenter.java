/*
 * Drives the used-car sale-entrust screen. It loads the entrust, its newest audit record and the
 * audit buttons to offer, and it sends audit decisions at several levels. Each method builds its
 * request from a matching view method, passes it with the view's context and the lifecycle
 * provider to a UsedSaleOrderModel, and maps the listener callbacks onto the view. Loading the
 * entrust chains into getAuditOpera once data arrives, so the buttons are fetched only after the
 * entrust is shown. The load methods work on page state (loading, empty, error), whereas the four
 * audit submissions use a dialog that is closed on every outcome, with failures shown only as a
 * message.
 */
package com.cynemex.wincarERP.activity.presenter;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpBasePresenter;
import com.cynemex.wincarERP.activity.model.UsedSaleOrderModel;
import com.cynemex.wincarERP.activity.view.UsedSaleOrderView;
import com.cynemex.wincarERP.bean.AuditOpera;
import com.cynemex.wincarERP.bean.NewestOrderAudit;
import com.cynemex.wincarERP.bean.UsedSaleOrder;
import com.cynemex.wincarERP.dictionaryEnum.ErrorCode;
import com.cynemex.wincarERP.service.OnHttpResultListener;
import com.cynemex.wincarERP.service.client.BaseResponse;
import com.cynemex.wincarERP.service.client.ExceptionHandle;

/**
 * UsedSaleOrderPresenter
 * 二手车销售委托
 */
public class UsedSaleOrderPresenter extends MvpBasePresenter<UsedSaleOrderView> {

    /**
     * Created in the constructor and shared by every request of this presenter.
     */
    private UsedSaleOrderModel model;

    public UsedSaleOrderPresenter(LifecycleProvider<ActivityEvent> provider) {
        super(provider);
        model = new UsedSaleOrderModel();
    }

    /**
     * 获取二手车销售委托单信息
     */
    public void getSaleOrderEntrustInfo() {
        // The request comes from requestDetail(). Outcomes are checked in order: a non-ok result
        // gives the error page, an ok result with null data gives the empty page, and only real
        // data is shown.
        model.getSaleOrderEntrustInfo(getView().curContext(), getView().requestDetail(), getProvider(), new OnHttpResultListener<BaseResponse<UsedSaleOrder>>() {
            @Override
            public void onResult(BaseResponse<UsedSaleOrder> result) {
                if (!result.isOk()) {
                    getView().showError();
                    getView().showErrorMessage(ErrorCode.getErrorMessage(result.getResCode()));
                }
                else if(result.getData() == null) {
                    getView().showEmpty();
                }
                else {
                    getView().showData(result.getData());
                    // Chained here so getAuditOpera runs only after the entrust has been shown; an
                    // error or empty result never fetches the buttons.
                    getAuditOpera();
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
                // The message is shown before showError here, the reverse of the order used in the
                // non-ok branch above.
                getView().showErrorMessage(ExceptionHandle.httpException(e));
                getView().showError();
            }
        });
    }

    /**
     * 获取最新销售委托审核信息
     */
    public void getNewestSaleOrderCheck() {
        // Fetches the newest audit record built by requestCheck(). Its dialog callbacks are empty
        // and failures only show a message, so this call never changes the page state. Unlike
        // getSaleOrderEntrustInfo, showNewestCheck gets getData() with no null check.
        model.getNewestSaleOrderCheck(getView().curContext(), getView().requestCheck(), getProvider(), new OnHttpResultListener<BaseResponse<NewestOrderAudit>>() {
            @Override
            public void onResult(BaseResponse<NewestOrderAudit> result) {
                if (!result.isOk()) {
                    getView().showErrorMessage(ErrorCode.getErrorMessage(result.getResCode()));
                }
                else {
                    getView().showNewestCheck(result.getData());
                }

            }

            @Override
            public void hideDialog() {
            }

            @Override
            public void showDialog() {
            }

            @Override
            public void onError(ExceptionHandle.ResponseThrowable e) {
                getView().showErrorMessage(ExceptionHandle.httpException(e));
            }
        });
    }

    /**
     * 获取二手车委托销售审核按钮操作
     */
    public void getAuditOpera() {
        // Fetches which audit actions to offer, with the request from getAuditOpera(). showDialog
        // sets the loading state again. Success calls showSuccess and then passes the AuditOpera
        // data to showAuditOpera, while failures only show a message and never call showError.
        model.getAuditOpera(getView().curContext(), getView().getAuditOpera(), getProvider(), new OnHttpResultListener<BaseResponse<AuditOpera>>() {
            @Override
            public void onResult(BaseResponse<AuditOpera> result) {
                if (!result.isOk()) {
                    getView().showErrorMessage(ErrorCode.getErrorMessage(result.getResCode()));
                }
                else {
                    getView().showSuccess();
                    getView().showAuditOpera(result.getData());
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
            }
        });
    }

    /**
     * 销售委托单审核信息新增
     */
    public void createSaleOrderCheck() {
        // Adds an audit record built by requestAudit(). The dialog is hidden both by the
        // hideDialog callback and directly in the failure and onError paths. The success path
        // leaves closing to the callback and reports auditSuccess.
        model.createSaleOrderCheck(getView().curContext(), getView().requestAudit(), getProvider(), new OnHttpResultListener<BaseResponse>() {
            @Override
            public void onResult(BaseResponse result) {
                if (!result.isOk()) {
                    getView().hideDialog();
                    getView().showErrorMessage(ErrorCode.getErrorMessage(result.getResCode()));
                }
                else {
                    getView().auditSuccess();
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
                getView().hideDialog();
                getView().showErrorMessage(ExceptionHandle.httpException(e));
            }
        });
    }

    /**
     * 销售委托单审核部门经理接口
     */
    public void updateSaleOrderManageCheck() {
        // Department-manager audit step, with the request from requestManager(). It handles the
        // dialog the same way as createSaleOrderCheck and reports success through
        // manageCheckSuccess.
        model.updateSaleOrderManageCheck(getView().curContext(), getView().requestManager(), getProvider(), new OnHttpResultListener<BaseResponse>() {
            @Override
            public void onResult(BaseResponse result) {
                if (!result.isOk()) {
                    getView().hideDialog();
                    getView().showErrorMessage(ErrorCode.getErrorMessage(result.getResCode()));
                }
                else {
                    getView().manageCheckSuccess();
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
                getView().hideDialog();
                getView().showErrorMessage(ExceptionHandle.httpException(e));
            }
        });
    }

    /**
     * 销售委托单审核总经理接口
     */
    public void updateSaleOrderCliqueCheck() {
        // General-manager audit step, with the request from requestClique(). Success is reported
        // through cliqueCheckSuccess.
        model.updateSaleOrderCliqueCheck(getView().curContext(), getView().requestClique(), getProvider(), new OnHttpResultListener<BaseResponse>() {
            @Override
            public void onResult(BaseResponse result) {
                if (!result.isOk()) {
                    getView().hideDialog();
                    getView().showErrorMessage(ErrorCode.getErrorMessage(result.getResCode()));
                }
                else {
                    getView().cliqueCheckSuccess();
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
                getView().hideDialog();
                getView().showErrorMessage(ExceptionHandle.httpException(e));
            }
        });
    }

    /**
     * 销售委托单审核集团接口
     */
    public void updateSaleOrderGroupCheck() {
        // Group-level audit step, with the request from requestGroup(). It handles the dialog the
        // same way as the other audit submissions.
        model.updateSaleOrderGroupCheck(getView().curContext(), getView().requestGroup(), getProvider(), new OnHttpResultListener<BaseResponse>() {
            @Override
            public void onResult(BaseResponse result) {
                if (!result.isOk()) {
                    getView().hideDialog();
                    getView().showErrorMessage(ErrorCode.getErrorMessage(result.getResCode()));
                }
                else {
                    getView().cliqueCheckSuccess();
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
                getView().hideDialog();
                getView().showErrorMessage(ExceptionHandle.httpException(e));
            }
        });
    }
}
