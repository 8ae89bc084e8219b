/*
 * Loads the purchase report as a chain of three requests: sale lead source counts, then successful
 * lead source counts, then procurement info, after which the view's showSuccess is called. Each
 * request reads its parameters from the view's getSaleLeadsSourceNum when it is sent and carries
 * the same needLoading flag. A step's success branch shows its data and starts the next request. A
 * network error or a non-OK response shows a message and stops the chain.
 */
package com.cynemex.wincarERP.fragment.presenter;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpFragmentPresenter;
import com.cynemex.wincarERP.dictionaryEnum.ErrorCode;
import com.cynemex.wincarERP.fragment.model.ReportPurchaseFragmentModel;
import com.cynemex.wincarERP.fragment.view.ReportPurchaseFragmentView;
import com.cynemex.wincarERP.service.OnHttpResultListener;
import com.cynemex.wincarERP.service.client.BaseResponse;
import com.cynemex.wincarERP.service.client.ExceptionHandle;
import com.cynemex.wincarERP.uploadBean.ProcureInfoBean;
import com.cynemex.wincarERP.uploadBean.SaleLeadsSourceNumBean;

import java.util.List;

public class ReportPurchaseFragmentPresenter extends MvpFragmentPresenter<ReportPurchaseFragmentView> {
    /**
     * One model instance per presenter serves all three requests.
     */
    private ReportPurchaseFragmentModel model = new ReportPurchaseFragmentModel();

    public ReportPurchaseFragmentPresenter(LifecycleProvider<FragmentEvent> provider) {
        super(provider);
    }

    /**
     * Entry point of the full chain. Calling getProcureInfo directly fetches only the procurement
     * info and then reports success.
     */
    public void getSaleLeadsSourceNum(boolean needLoading) {
        model.getSaleLeadsSourceNum(getView().curContext(), getView().getSaleLeadsSourceNum(), getProvider(), new OnHttpResultListener<BaseResponse<List<SaleLeadsSourceNumBean>>>() {
            @Override
            public void showDialog() {
                // The flag only controls whether the loading view is shown for this request. Every
                // later step receives the same value.
                if (needLoading) {
                    getView().showLoading();
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponseThrowable e) {
                // A transport failure ends the chain here, because the next step is only requested
                // from onResult.
                getView().showErrorMessage(ExceptionHandle.httpException(e));
            }

            @Override
            public void onResult(BaseResponse<List<SaleLeadsSourceNumBean>> result) {
                if (!result.isOk()) {
                    getView().showErrorMessage(ErrorCode.getErrorMessage(result.getResCode()));
                } else {
                    getView().showSaleLeadsSourceNum(result.getData());
                    // The second request starts only after the first result is shown, so the two
                    // lead lists always reach the view in this order.
                    getSaleLeadsSourceSuccessNum(needLoading);
                }
            }

            // This callback is empty, so the loading view is never hidden by this presenter.
            @Override
            public void hideDialog() {

            }
        });
    }

    public void getSaleLeadsSourceSuccessNum(boolean needLoading) {
        // This step uses the same parameters and the same list type as the first step; only the
        // model call and the view method differ.
        model.getSaleLeadsSourceSuccessNum(getView().curContext(), getView().getSaleLeadsSourceNum(), getProvider(), new OnHttpResultListener<BaseResponse<List<SaleLeadsSourceNumBean>>>() {
            @Override
            public void showDialog() {
                if (needLoading) {
                    getView().showLoading();
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponseThrowable e) {
                getView().showErrorMessage(ExceptionHandle.httpException(e));
            }

            @Override
            public void onResult(BaseResponse<List<SaleLeadsSourceNumBean>> result) {
                if (!result.isOk()) {
                    getView().showErrorMessage(ErrorCode.getErrorMessage(result.getResCode()));
                } else {
                    getView().showSaleLeadsSourceSuccessNum(result.getData());
                    getProcureInfo(needLoading);
                }
            }

            @Override
            public void hideDialog() {

            }
        });
    }

    public void getProcureInfo(boolean needLoading) {
        // Final request: its ProcureInfoBean result is shown before showSuccess.
        model.getProcureInfo(getView().curContext(), getView().getSaleLeadsSourceNum(), getProvider(), new OnHttpResultListener<BaseResponse<ProcureInfoBean>>() {
            @Override
            public void showDialog() {
                if (needLoading) {
                    getView().showLoading();
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponseThrowable e) {
                getView().showErrorMessage(ExceptionHandle.httpException(e));
            }

            @Override
            public void onResult(BaseResponse<ProcureInfoBean> result) {
                if (!result.isOk()) {
                    getView().showErrorMessage(ErrorCode.getErrorMessage(result.getResCode()));
                } else {
                    getView().showProcureInfo(result.getData());
                    // This is called only when all three responses were OK. An error at any step
                    // leaves showSuccess uncalled.
                    getView().showSuccess();
                }
            }

            @Override
            public void hideDialog() {

            }
        });
    }
}
