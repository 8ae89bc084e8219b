/*
 * Loads the sales report as a chain of four requests: sale lead source counts, successful lead
 * source counts, car profit, and sale info, followed by the view's showSuccess. All four requests
 * take their parameters from the view's getSaleLeadsSourceNum, read again each time a request is
 * sent, so the profit and sale-info steps use the same query as the lead steps. The needload flag
 * is passed unchanged to every step and only controls the loading view. Each success branch shows
 * its data and starts the next step. An error or a non-OK response shows a message and ends the
 * chain.
 */
package com.cynemex.wincarERP.fragment.presenter;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpFragmentPresenter;
import com.cynemex.wincarERP.dictionaryEnum.ErrorCode;
import com.cynemex.wincarERP.fragment.model.ReportSaleFragmentModel;
import com.cynemex.wincarERP.fragment.view.ReportSaleFragmentView;
import com.cynemex.wincarERP.service.OnHttpResultListener;
import com.cynemex.wincarERP.service.client.BaseResponse;
import com.cynemex.wincarERP.service.client.ExceptionHandle;
import com.cynemex.wincarERP.uploadBean.AllCarProfitBean;
import com.cynemex.wincarERP.uploadBean.SaleInfoBean;
import com.cynemex.wincarERP.uploadBean.SaleLeadsSourceNumBean;

import java.util.List;

public class ReportSaleFragmentPresenter extends MvpFragmentPresenter<ReportSaleFragmentView> {
    /**
     * A single model instance is shared by all four requests.
     */
    private ReportSaleFragmentModel model = new ReportSaleFragmentModel();

    public ReportSaleFragmentPresenter(LifecycleProvider<FragmentEvent> provider) {
        super(provider);
    }

    /**
     * Entry point of the chain. Calling getAllCarProfit(true) instead runs only the profit and
     * sale-info steps before success, and each of those steps shows the loading view.
     */
    public void getSaleLeadsSourceNum(boolean needload) {
        model.getSaleLeadsSourceNum(getView().curContext(), getView().getSaleLeadsSourceNum(), getProvider(), new OnHttpResultListener<BaseResponse<List<SaleLeadsSourceNumBean>>>() {
            @Override
            public void showDialog() {
                // The flag affects only showDialog. A false value still runs every request, just
                // without the loading view.
                if (needload) {
                    getView().showLoading();
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponseThrowable e) {
                // A transport error is turned into a message, and no later step is requested.
                getView().showErrorMessage(ExceptionHandle.httpException(e));
            }

            @Override
            public void onResult(BaseResponse<List<SaleLeadsSourceNumBean>> result) {
                // A non-OK response is looked up by its response code, and the chain stops without
                // calling showSuccess.
                if (!result.isOk()) {
                    getView().showErrorMessage(ErrorCode.getErrorMessage(result.getResCode()));
                } else {
                    getView().showSaleLeadsSourceNum(result.getData());
                    // The next request is chained from the success branch, which keeps the four
                    // requests strictly one after another.
                    getSaleLeadsSourceSuccessNum(needload);
                }
            }

            // This callback is empty in every step, so this presenter never hides the loading view
            // itself.
            @Override
            public void hideDialog() {

            }
        });
    }

    public void getSaleLeadsSourceSuccessNum(boolean needload) {
        // The step has the same parameters and list type as the first step, but it calls a
        // different model method and a different view method.
        model.getSaleLeadsSourceSuccessNum(getView().curContext(), getView().getSaleLeadsSourceNum(), getProvider(), new OnHttpResultListener<BaseResponse<List<SaleLeadsSourceNumBean>>>() {
            @Override
            public void showDialog() {
                if (needload) {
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
                    getAllCarProfit(needload);
                }
            }

            @Override
            public void hideDialog() {

            }
        });
    }

    public void getAllCarProfit(boolean needload) {
        // Car profit is requested with the lead-source parameters, so it covers the same query as
        // the lead counts.
        model.getAllCarProfit(getView().curContext(), getView().getSaleLeadsSourceNum(), getProvider(), new OnHttpResultListener<BaseResponse<AllCarProfitBean>>() {
            @Override
            public void showDialog() {
                if (needload) {
                    getView().showLoading();
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponseThrowable e) {
                getView().showErrorMessage(ExceptionHandle.httpException(e));
            }

            @Override
            public void onResult(BaseResponse<AllCarProfitBean> result) {
                if (!result.isOk()) {
                    getView().showErrorMessage(ErrorCode.getErrorMessage(result.getResCode()));
                } else {
                    getView().showAllCarProfit(result.getData());
                    getSaleInfo(needload);
                }
            }

            @Override
            public void hideDialog() {

            }
        });
    }

    public void getSaleInfo(boolean needload) {
        // Last request: its SaleInfoBean result is shown before showSuccess.
        model.getSaleInfo(getView().curContext(), getView().getSaleLeadsSourceNum(), getProvider(), new OnHttpResultListener<BaseResponse<SaleInfoBean>>() {
            @Override
            public void showDialog() {
                if (needload) {
                    getView().showLoading();
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponseThrowable e) {
                getView().showErrorMessage(ExceptionHandle.httpException(e));
            }

            @Override
            public void onResult(BaseResponse<SaleInfoBean> result) {
                if (!result.isOk()) {
                    getView().showErrorMessage(ErrorCode.getErrorMessage(result.getResCode()));
                }else {
                    getView().showSaleInfo(result.getData());
                    // This is reached only when all four responses were OK. A failure at any
                    // earlier step leaves it uncalled.
                    getView().showSuccess();
                }
            }

            @Override
            public void hideDialog() {

            }
        });
    }
}
