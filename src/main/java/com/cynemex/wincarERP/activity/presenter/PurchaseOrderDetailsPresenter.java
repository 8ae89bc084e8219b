/*
 * Loads a purchase order's detail screen as a chain of requests. getProcureOrder, on success,
 * starts getEvaluateDetail, and that in turn, on success, starts getProcureAudit. A failed step
 * stops the chain, so later sections are never requested. procureOrderOperateLog and
 * cancleProcureOrder stand alone, and the view calls them directly. Every request calls
 * showLoading when it starts and leaves hideDialog empty, so one load can set the loading state up
 * to three times. Only the order request converts exceptions into a message. The other four show
 * just the error state.
 */
package com.cynemex.wincarERP.activity.presenter;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpBasePresenter;
import com.cynemex.wincarERP.activity.model.PurchaseOrderDetailsModel;
import com.cynemex.wincarERP.activity.view.PurchaseOrderDetailsView;
import com.cynemex.wincarERP.bean.EvaluateTicketDetail;
import com.cynemex.wincarERP.bean.ProcureAudit;
import com.cynemex.wincarERP.bean.ProcureOrderOperaLog;
import com.cynemex.wincarERP.dictionaryEnum.ErrorCode;
import com.cynemex.wincarERP.service.OnHttpResultListener;
import com.cynemex.wincarERP.service.client.BaseResponse;
import com.cynemex.wincarERP.service.client.ExceptionHandle;
import com.cynemex.wincarERP.uploadBean.PurchaseOrderDetails;

/**
 * 采购订单详情
 */
public class PurchaseOrderDetailsPresenter extends MvpBasePresenter<PurchaseOrderDetailsView> {
    /**
     * Assigned once in the constructor and shared by all five requests.
     */
    private PurchaseOrderDetailsModel model;

    public PurchaseOrderDetailsPresenter(LifecycleProvider<ActivityEvent> provider) {
        super(provider);
        model = new PurchaseOrderDetailsModel();
    }

    /**
     * 得到 采购订单详情
     */
    public void getProcureOrder() {
        // Starts the chain. The body comes from requestOrderBody(), and an OK payload is passed to
        // the view's PurchaseOrderDetails method.
        model.getProcureOrder(getView().curContext(), getView().requestOrderBody(), getProvider(), new OnHttpResultListener<BaseResponse<PurchaseOrderDetails>>() {
            @Override
            public void onResult(BaseResponse<PurchaseOrderDetails> response) {
                if (response.isOk()) {
                    getView().PurchaseOrderDetails(response.getData());
                    // Called only after the order is shown and only on an OK response. The
                    // evaluate request therefore never starts when the order request fails.
                    getEvaluateDetail();
                } else {
                    getView().showError();
                    getView().showErrorMessage(ErrorCode.getErrorMessage(response.getResCode()));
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
                // On this path the message is shown before the error state, the reverse of the
                // order used in onResult.
                getView().showErrorMessage(ExceptionHandle.httpException(e));
                getView().showError();
            }
        });
    }

    /**
     * 得到 采购原估价单详情
     */
    public void getEvaluateDetail(){
        // The second link in the chain. The body comes from getDetailRequest(), and an OK payload
        // goes to showDetail.
        model.getEvaluateDetail(getView().curContext(), getView().getDetailRequest(), getProvider(), new OnHttpResultListener<BaseResponse<EvaluateTicketDetail>>() {
            @Override
            public void onResult(BaseResponse<EvaluateTicketDetail> response) {
                if (response.isOk()) {
                    getView().showDetail(response.getData());
                    // Starts the audit request, the last link, only after the evaluate detail has
                    // been shown.
                    getProcureAudit();
                } else {
                    getView().showError();
                    getView().showErrorMessage(ErrorCode.getErrorMessage(response.getResCode()));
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
                // Only the error state is set; the exception is not turned into a message on this
                // path.
                getView().showError();
            }
        });
    }

    /**
     * 采购订单操作日志
     */
    public void procureOrderOperateLog() {
        // Operation log request. On success the view first gets showSuccess and then the
        // ProcureOrderOperaLog payload through showLog.
        model.procureOrderOperateLog(getView().curContext(), getView().getOperateLog(), getProvider(), new OnHttpResultListener<BaseResponse<ProcureOrderOperaLog>>() {
            @Override
            public void onResult(BaseResponse<ProcureOrderOperaLog> response) {
                if (response.isOk()) {
                    getView().showSuccess();
                    getView().showLog(response.getData());
                } else {
                    getView().showError();
                    getView().showErrorMessage(ErrorCode.getErrorMessage(response.getResCode()));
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
            }
        });
    }

    /**
     * 采购订单申请取消
     */
    public void cancleProcureOrder() {
        // Sends the cancel request built by the view. There is no payload, so an OK response only
        // triggers cancleSucceed.
        model.cancleProcureOrder(getView().curContext(), getView().cancleProcureOrder(), getProvider(), new OnHttpResultListener<BaseResponse>() {
            @Override
            public void onResult(BaseResponse response) {
                if (response.isOk()) {
                    getView().cancleSucceed();
                } else {
                    getView().showError();
                    getView().showErrorMessage(ErrorCode.getErrorMessage(response.getResCode()));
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
            }
        });
    }


    /**
     * 获取 采购订单 审批单
     */
    public void getProcureAudit(){
        // Final link of the chain, reached only when both earlier requests returned OK. The
        // ProcureAudit payload is passed to showData.
        model.getProcureAudit(getView().curContext(), getView().getProcureAudit(), getProvider(), new OnHttpResultListener<BaseResponse<ProcureAudit>>() {
            @Override
            public void onResult(BaseResponse<ProcureAudit> response) {
                if (response.isOk()) {
                    getView().showData(response.getData());
                } else {
                    getView().showError();
                    getView().showErrorMessage(ErrorCode.getErrorMessage(response.getResCode()));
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
            }
        });
    }
}
