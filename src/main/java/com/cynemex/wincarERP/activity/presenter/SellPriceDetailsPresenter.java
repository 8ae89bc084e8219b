/*
 * Loads a valuation ticket's detail screen as a chain of four requests through
 * SellPriceDetailsModel: the ticket detail, the sale price, the price operation history and the
 * linked inventory numbers. Each step starts the next only after its own ok response. A failure at
 * any step stops the chain, and the later sections never load. Only the last step calls
 * showSuccess, so the view is switched to success only after all four have succeeded. Each request
 * body is read from the view when its step runs.
 */
package com.cynemex.wincarERP.activity.presenter;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpBasePresenter;
import com.cynemex.wincarERP.activity.model.SellPriceDetailsModel;
import com.cynemex.wincarERP.activity.view.SellPriceDetailsView;
import com.cynemex.wincarERP.bean.CurbNumber;
import com.cynemex.wincarERP.bean.EvaluateTicketDetail;
import com.cynemex.wincarERP.bean.GetSalePrice;
import com.cynemex.wincarERP.bean.SalePriceList;
import com.cynemex.wincarERP.dictionaryEnum.ErrorCode;
import com.cynemex.wincarERP.service.OnHttpResultListener;
import com.cynemex.wincarERP.service.client.BaseResponse;
import com.cynemex.wincarERP.service.client.ExceptionHandle;

/**
 * @描述 估价单详情
 */
public class SellPriceDetailsPresenter extends MvpBasePresenter<SellPriceDetailsView> {

    private SellPriceDetailsModel model = new SellPriceDetailsModel();

    public SellPriceDetailsPresenter(LifecycleProvider<ActivityEvent> lifecycleProvider) {
        super(lifecycleProvider);
    }

    /**
     * 获取详情
     */
    public void getEvaluateDetail() {
        // Transport errors in the first three steps only set the error state and show no message.
        // The final step also shows the exception text.
        model.getEvaluateDetail(getView().curContext(), getView().getDetailRequest(), getProvider(), new OnHttpResultListener<BaseResponse<EvaluateTicketDetail>>() {
            @Override
            public void onResult(BaseResponse<EvaluateTicketDetail> result) {
                if (result.isOk()) {
                    getView().showDetail(result.getData());
                    // Chained here so the price request runs only after the detail succeeded. The
                    // view builds its getSalePrice() request at this point, after showDetail has
                    // run.
                    getSalePrice();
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
            public void onError(ExceptionHandle.ResponseThrowable responseThrowable) {
                getView().showError();
            }
        });
    }

    /**
     * 获取销售价格
     */
    public void getSalePrice() {
        model.getSalePrice(getView().curContext(), getView().getSalePrice(), getProvider(), new OnHttpResultListener<BaseResponse<GetSalePrice>>() {
            @Override
            public void onResult(BaseResponse<GetSalePrice> result) {
                if (result.isOk()) {
                    // The next request starts before this step's data is shown, the reverse of
                    // getEvaluateDetail's order. As a result, the view builds the operation-list
                    // request before showData has run.
                    getSalePriceOperaList();
                    getView().showData(result.getData());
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
                // showLoading fires in each of the first three steps, so a full run calls it three
                // times; the last step adds none.
                getView().showLoading();
            }

            @Override
            public void onError(ExceptionHandle.ResponseThrowable responseThrowable) {
                getView().showError();
            }
        });
    }

    /**
     * 操作流水
     */
    public void getSalePriceOperaList() {
        model.getSalePriceOperaList(getView().curContext(), getView().getSalePriceOperaList(), getProvider(), new OnHttpResultListener<BaseResponse<SalePriceList>>() {
            @Override
            public void onResult(BaseResponse<SalePriceList> result) {
                if (result.isOk()) {
                    // As in getSalePrice, the number request is built from the view before
                    // showSalePriceOperaList has run.
                    getInventoryLinkedNumbers();
                    getView().showSalePriceOperaList(result.getData());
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
            public void onError(ExceptionHandle.ResponseThrowable responseThrowable) {
                getView().showError();
            }
        });
    }

    /**
     * 获取关联编号
     */
    private void getInventoryLinkedNumbers() {
        // The final step of the chain, reached only from getSalePriceOperaList. Its callbacks
        // leave the loading state alone, and showSuccess after showNumbers marks the whole
        // four-step load as complete.
        model.getInventoryLinkedNumbers(getView().curContext(), getView().getNumberRequest(), getProvider(), new OnHttpResultListener<BaseResponse<CurbNumber>>() {
            @Override
            public void onResult(BaseResponse<CurbNumber> result) {
                if (result.isOk()) {
                    getView().showNumbers(result.getData());
                    getView().showSuccess();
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

            }

            @Override
            public void onError(ExceptionHandle.ResponseThrowable responseThrowable) {
                getView().showError();
                getView().showErrorMessage(ExceptionHandle.httpException(responseThrowable));
            }
        });
    }

}
