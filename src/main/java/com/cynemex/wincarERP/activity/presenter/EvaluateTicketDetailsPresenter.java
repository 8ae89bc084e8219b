/*
 * Loads an evaluation ticket through two chained requests, and can also submit a procurement price
 * inquiry for it. getEvaluateDetail fetches the detail first and, only on a successful response,
 * calls selectEvalFollowup. That second call fetches the follow-up list with the same
 * getDetailRequest() body, so the two requests never overlap. The first request switches the page
 * to loading, and the second switches it to success in its hideDialog callback, so the loading
 * state spans both calls. createProcurePrice is independent and drives the view's dialog instead
 * of the page state.
 */
package com.cynemex.wincarERP.activity.presenter;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpBasePresenter;
import com.cynemex.wincarERP.activity.model.EvaluateTicketDetailsModel;
import com.cynemex.wincarERP.activity.view.EvaluateTicketDetailsView;
import com.cynemex.wincarERP.bean.EvaluateTicketDetail;
import com.cynemex.wincarERP.bean.EvaluateTicketDetailFollow;
import com.cynemex.wincarERP.dictionaryEnum.ErrorCode;
import com.cynemex.wincarERP.service.OnHttpResultListener;
import com.cynemex.wincarERP.service.client.BaseResponse;
import com.cynemex.wincarERP.service.client.ExceptionHandle;

import java.util.List;

public class EvaluateTicketDetailsPresenter extends MvpBasePresenter<EvaluateTicketDetailsView>{

    private EvaluateTicketDetailsModel model = new EvaluateTicketDetailsModel();

    public EvaluateTicketDetailsPresenter(LifecycleProvider<ActivityEvent> provider) {
        super(provider);
    }

    /**
     * 获取评估详情
     */
    public void getEvaluateDetail() {
        model.getEvaluateDetail(getView().curContext(), getView().getDetailRequest(), getProvider(), new OnHttpResultListener<BaseResponse<EvaluateTicketDetail>>() {
            @Override
            public void onResult(BaseResponse<EvaluateTicketDetail> evaluateTicketDetailBaseResponse) {
                if (evaluateTicketDetailBaseResponse.isOk()) {
                    getView().showDetail(evaluateTicketDetailBaseResponse.getData());
                    // The follow-up list is requested only after the detail has been shown, so
                    // showData arrives after showDetail. A failed detail response triggers no
                    // follow-up request.
                    selectEvalFollowup();
                }else {//错误
                    getView().showError();
                    getView().showErrorMessage(ErrorCode.getErrorMessage(evaluateTicketDetailBaseResponse.getResCode()));
                }
            }

            // Left empty, so the loading state set in showDialog stays until the chained follow-up
            // request ends.
            @Override
            public void hideDialog() {

            }


            @Override
            public void showDialog() {
                getView().showLoading();
            }

            @Override
            public void onError(ExceptionHandle.ResponseThrowable e) {
                // The page is switched to the error state and a message is shown.
                getView().showError();
                getView().showErrorMessage(ExceptionHandle.httpException(e));
            }
        });
    }

    /**
     * 获取评估详情内容
     */
    private void selectEvalFollowup() {
        // Called only from getEvaluateDetail's success branch. It reuses the detail request, so
        // both calls refer to the same ticket.
        model.selectEvalFollowup(getView().curContext(), getView().getDetailRequest(), getProvider(), new OnHttpResultListener<BaseResponse<List<EvaluateTicketDetailFollow>>>() {
            @Override
            public void onResult(BaseResponse<List<EvaluateTicketDetailFollow>> response) {
                if (response.isOk()) {
                    getView().showData(response.getData());
                }else {//错误
                    getView().showError();
                    getView().showErrorMessage(ErrorCode.getErrorMessage(response.getResCode()));
                }
            }

            @Override
            public void hideDialog() {
                // Marks the page as successful when the follow-up call ends. This is what replaces
                // the loading state set by the detail request.
                getView().showSuccess();
            }

            // Empty, so the page stays in the loading state set by the first request instead of
            // being switched again.
            @Override
            public void showDialog() {

            }

            @Override
            public void onError(ExceptionHandle.ResponseThrowable e) {
                getView().showError();
                getView().showErrorMessage(ExceptionHandle.httpException(e));
            }
        });
    }

    /**
     * 生成采购询价单
     */
    public void createProcurePrice() {
        // Sends getPriceRequest() from the view. Success is reported through
        // createProcurePriceSucceed rather than the page state, and this listener's dialog
        // callbacks open and close the view's dialog.
        model.createProcurePrice(getView().curContext(), getView().getPriceRequest(), getProvider(), new OnHttpResultListener<BaseResponse>() {
            @Override
            public void onResult(BaseResponse baseResponse) {
                if (!baseResponse.isOk()) {
                    getView().showSuccess();
                    getView().showErrorMessage(ErrorCode.getErrorMessage(baseResponse.getResCode()));
                }else {//成功
                    getView().createProcurePriceSucceed();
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
                // A transport failure only shows a message here. The page state is left unchanged.
                getView().showErrorMessage(ExceptionHandle.httpException(e));
            }
        });
    }
}
