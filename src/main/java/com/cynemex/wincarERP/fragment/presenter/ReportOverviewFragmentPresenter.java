/*
 * Loads the inventory and finance overview report as a strict chain of nine requests. Each request
 * starts only after the previous one returned an OK response and its data was handed to the view.
 * The order is: inventory status count, turnover rate, average storage time, brand counts, finance
 * storage age, car profit, car fee profit, pay money, already-paid money, and finally showSuccess
 * on the view. Every request reads its parameters from the view's getAllInventoryStatusInNum at
 * the moment it is sent, and the same needLoading flag is passed down the whole chain. A network
 * error or a non-OK result at any step shows a message and ends the chain, so showSuccess is not
 * reached.
 */
package com.cynemex.wincarERP.fragment.presenter;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpFragmentPresenter;
import com.cynemex.wincarERP.bean.InventoryBrandNum;
import com.cynemex.wincarERP.dictionaryEnum.ErrorCode;
import com.cynemex.wincarERP.fragment.model.ReportOverviewFragmentModel;
import com.cynemex.wincarERP.fragment.view.ReportOverviewFragmentView;
import com.cynemex.wincarERP.service.OnHttpResultListener;
import com.cynemex.wincarERP.service.client.BaseResponse;
import com.cynemex.wincarERP.service.client.ExceptionHandle;
import com.cynemex.wincarERP.uploadBean.AllCarProfitBean;
import com.cynemex.wincarERP.uploadBean.FinanceStorageAgeBean;

import java.util.List;

/**
 * Every step reads its request parameters from getView() and reports back through getView() inside
 * the callbacks, so each result goes to whatever view the base presenter returns at that moment.
 */
public class ReportOverviewFragmentPresenter extends MvpFragmentPresenter<ReportOverviewFragmentView> {
    /**
     * One model instance is created with the presenter and shared by all nine requests.
     */
    private ReportOverviewFragmentModel model = new ReportOverviewFragmentModel();

    /**
     * The fragment's lifecycle provider goes to the base presenter, and each request gets it back
     * through getProvider() to hand to the model.
     */
    public ReportOverviewFragmentPresenter(LifecycleProvider<FragmentEvent> provider) {
        super(provider);
    }

    /**
     * Entry point of the full report chain. Calling a later step directly runs only the tail. For
     * example, getPayMoney(false) requests pay money, then already-paid money, then calls
     * showSuccess, and no step shows the loading view.
     */
    public void getAllInventoryStatusInNum(boolean needLoading) {
        model.getAllInventoryStatusInNum(getView().curContext(), getView().getAllInventoryStatusInNum(), getProvider(), new OnHttpResultListener<BaseResponse<Integer>>() {
            @Override
            public void showDialog() {
                // The flag only decides whether showDialog shows the loading view; it never
                // changes which requests run. Because it is carried to every step, true makes each
                // step's showDialog show the loading view, not only the first step's.
                if (needLoading) {
                    getView().showLoading();
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponseThrowable e) {
                // ExceptionHandle turns a transport failure into a message, and nothing after this
                // requests the next step, so the chain stops here.
                getView().showErrorMessage(ExceptionHandle.httpException(e));
            }

            @Override
            public void onResult(BaseResponse<Integer> result) {
                // A response that arrives but is not OK is reported through ErrorCode by its
                // response code. The chain also stops here, because the next request is only
                // started in the else branch.
                if (!result.isOk()) {
                    getView().showErrorMessage(ErrorCode.getErrorMessage(result.getResCode()));
                } else {
                    getView().showInventoryStatusInNum(result.getData());
                    // Starting the next request from the success branch keeps the steps strictly
                    // sequential: the turnover rate is never fetched before the status count has
                    // been shown.
                    getTurnoverRate(needLoading);
                }
            }

            // This callback is left empty in every step, so this presenter never hides the loading
            // view itself. The chain ends in showSuccess or showErrorMessage instead.
            @Override
            public void hideDialog() {

            }
        });
    }

    public void getTurnoverRate(boolean needLoading) {
        // The parameters are read again from the view rather than reused from the first step, so a
        // change in the view between steps is seen by this and later requests.
        model.getTurnoverRate(getView().curContext(), getView().getAllInventoryStatusInNum(), getProvider(), new OnHttpResultListener<BaseResponse<Double>>() {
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
            public void onResult(BaseResponse<Double> result) {
                if (!result.isOk()) {
                    getView().showErrorMessage(ErrorCode.getErrorMessage(result.getResCode()));
                } else {
                    getView().showTurnoverRate(result.getData());
                    getAvgStorageTime(needLoading);
                }
            }

            @Override
            public void hideDialog() {

            }
        });
    }

    /**
     * Third step: its Double result goes to showAvgStorageTime before brand counts are requested.
     */
    public void getAvgStorageTime(boolean needLoading) {
        model.getAvgStorageTime(getView().curContext(), getView().getAllInventoryStatusInNum(), getProvider(), new OnHttpResultListener<BaseResponse<Double>>() {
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
            public void onResult(BaseResponse<Double> result) {
                if (!result.isOk()) {
                    getView().showErrorMessage(ErrorCode.getErrorMessage(result.getResCode()));
                } else {
                    getView().showAvgStorageTime(result.getData());
                    getInventoryBrandNum(needLoading);
                }
            }

            @Override
            public void hideDialog() {

            }
        });
    }

    public void getInventoryBrandNum(boolean needLoading) {
        // Fourth step: it returns a list of brand counts, which is passed to the view exactly as
        // received in the response.
        model.getInventoryBrandNum(getView().curContext(), getView().getAllInventoryStatusInNum(), getProvider(), new OnHttpResultListener<BaseResponse<List<InventoryBrandNum>>>() {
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
            public void onResult(BaseResponse<List<InventoryBrandNum>> result) {
                if (!result.isOk()) {
                    getView().showErrorMessage(ErrorCode.getErrorMessage(result.getResCode()));
                } else {
                    getView().showInventoryBrandNum(result.getData());
                    getFinanceStorageAge(needLoading);
                }
            }

            @Override
            public void hideDialog() {

            }
        });
    }

    public void getFinanceStorageAge(boolean needLoading) {
        // Fifth step: the finance storage age list is shown, and then the profit requests begin.
        model.getFinanceStorageAge(getView().curContext(), getView().getAllInventoryStatusInNum(), getProvider(), new OnHttpResultListener<BaseResponse<List<FinanceStorageAgeBean>>>() {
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
            public void onResult(BaseResponse<List<FinanceStorageAgeBean>> result) {
                if (!result.isOk()) {
                    getView().showErrorMessage(ErrorCode.getErrorMessage(result.getResCode()));
                } else {
                    getView().showFinanceStorageAge(result.getData());
                    getAllCarProfit(needLoading);
                }
            }

            @Override
            public void hideDialog() {

            }
        });
    }

    public void getAllCarProfit(boolean needLoading) {
        // Car profit and car fee profit share the AllCarProfitBean result type, but they use
        // different model calls and different view methods.
        model.getAllCarProfit(getView().curContext(), getView().getAllInventoryStatusInNum(), getProvider(), new OnHttpResultListener<BaseResponse<AllCarProfitBean>>() {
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
            public void onResult(BaseResponse<AllCarProfitBean> result) {
                if (!result.isOk()) {
                    getView().showErrorMessage(ErrorCode.getErrorMessage(result.getResCode()));
                } else {
                    getView().showAllCarProfit(result.getData());
                    getAllCarFeeProfit(needLoading);
                }
            }

            @Override
            public void hideDialog() {

            }
        });
    }

    public void getAllCarFeeProfit(boolean needLoading) {
        // Seventh step: on success it moves on to the money figures, starting with pay money.
        model.getAllCarFeeProfit(getView().curContext(), getView().getAllInventoryStatusInNum(), getProvider(), new OnHttpResultListener<BaseResponse<AllCarProfitBean>>() {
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
            public void onResult(BaseResponse<AllCarProfitBean> result) {
                if (!result.isOk()) {
                    getView().showErrorMessage(ErrorCode.getErrorMessage(result.getResCode()));
                }else {
                    getView().showAllCarFeeProfit(result.getData());
                    getPayMoney(needLoading);
                }
            }

            @Override
            public void hideDialog() {

            }
        });
    }

    public void getPayMoney(boolean needLoading) {
        // Eighth step: a Double amount goes to showPayMoney before the already-paid amount is
        // requested.
        model.getPayMoney(getView().curContext(), getView().getAllInventoryStatusInNum(), getProvider(), new OnHttpResultListener<BaseResponse<Double>>() {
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
            public void onResult(BaseResponse<Double> result) {
                if (!result.isOk()) {
                    getView().showErrorMessage(ErrorCode.getErrorMessage(result.getResCode()));
                } else {
                    getView().showPayMoney(result.getData());
                    getAlreadyMoney(needLoading);
                }
            }

            @Override
            public void hideDialog() {

            }
        });
    }

    public void getAlreadyMoney(boolean needLoading) {
        // Last request in the chain. Unlike the other steps, its success branch starts no further
        // request.
        model.getAlreadyMoney(getView().curContext(), getView().getAllInventoryStatusInNum(), getProvider(), new OnHttpResultListener<BaseResponse<Double>>() {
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
            public void onResult(BaseResponse<Double> result) {
                if (!result.isOk()) {
                    getView().showErrorMessage(ErrorCode.getErrorMessage(result.getResCode()));
                } else {
                    getView().showAlreadyMoney(result.getData());
                    // This is reached only after all nine responses were OK, so showSuccess marks
                    // a fully loaded report. A failure at any step leaves it uncalled.
                    getView().showSuccess();
                }
            }

            @Override
            public void hideDialog() {

            }
        });
    }
}
