/*
 * Drives a dispatch screen by asking one shared model for data, passing it request values taken
 * from the view and routing each reply back to the view. Four load methods each fetch one kind of
 * dispatch record, and on an ok reply they show it and then start a chain that fetches divisions
 * and, once divisions arrive, dealers. Those two lookups therefore always run in that order and
 * only after a successful load. Four submit methods send the view's submitDispatch() request and
 * show the returned data on success. Every call hands the model the view's context and the
 * provider from getProvider().
 */
package com.cynemex.wincarERP.activity.presenter;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpBasePresenter;
import com.cynemex.wincarERP.activity.model.DispatchModel;
import com.cynemex.wincarERP.activity.view.DispatchView;
import com.cynemex.wincarERP.bean.DispatchBean;
import com.cynemex.wincarERP.bean.EvaluateDispatchBean;
import com.cynemex.wincarERP.bean.GetDealer;
import com.cynemex.wincarERP.bean.GetDivision;
import com.cynemex.wincarERP.bean.SealDispatchBean;
import com.cynemex.wincarERP.bean.SelectSaleDispatchList;
import com.cynemex.wincarERP.dictionaryEnum.ErrorCode;
import com.cynemex.wincarERP.service.OnHttpResultListener;
import com.cynemex.wincarERP.service.client.BaseResponse;
import com.cynemex.wincarERP.service.client.ExceptionHandle;

import java.util.List;

public class DispatchPresenter extends MvpBasePresenter<DispatchView> {

    /**
     * Created with the presenter and shared by every request method below; each call gives it the
     * view's context, a request built by the view and the lifecycle provider.
     */
    private DispatchModel model = new DispatchModel();

    /**
     * The provider goes to the base presenter; getProvider() then supplies it to each model call
     * in this class.
     */
    public DispatchPresenter(LifecycleProvider<ActivityEvent> provider) {
        super(provider);
    }

    /**
     * Loads procurement dispatch data using the selectDispatch() request. An ok reply gives the
     * view the DispatchBean and starts the division lookup. A failed reply or a request failure
     * shows the error state and a message, and stops the chain.
     */
    public void selectProcurementLeadsDispatch() {
        model.selectProcurementLeadsDispatch(getView().curContext(), getView().selectDispatch(), getProvider(), new OnHttpResultListener<BaseResponse<DispatchBean>>() {
            @Override
            public void showDialog() {
                getView().showLoading();
            }

            @Override
            public void onResult(BaseResponse<DispatchBean> bean) {
                // A reply whose isOk() is false ends here, so neither getDivision nor getDealer
                // runs; ErrorCode.getErrorMessage turns the result code into the text shown.
                if (!bean.isOk()) {
                    getView().showError();
                    getView().showErrorMessage(ErrorCode.getErrorMessage(bean.getResCode()));
                    return;
                }
                getView().showDispatchBean(bean.getData());
                // The division lookup starts only after the bean is shown, so the view already
                // holds the dispatch data when divisions and then dealers arrive.
                getDivision();
            }

            @Override
            public void onError(ExceptionHandle.ResponseThrowable e) {
                getView().showError();
                getView().showErrorMessage(ExceptionHandle.httpException(e));
            }

            // Left empty, so no view call marks the end of loading from this callback.
            @Override
            public void hideDialog() {

            }
        });
    }

    /**
     * Same flow as selectProcurementLeadsDispatch with the same selectDispatch() request, but the
     * reply is a list of EvaluateDispatchBean passed to showEvaluateBean.
     */
    public void selectEvalDispatchList() {
        model.selectEvalDispatchList(getView().curContext(), getView().selectDispatch(), getProvider(), new OnHttpResultListener<BaseResponse<List<EvaluateDispatchBean>>>() {
            @Override
            public void showDialog() {
                getView().showLoading();
            }

            @Override
            public void onResult(BaseResponse<List<EvaluateDispatchBean>> bean) {
                if (!bean.isOk()) {
                    getView().showError();
                    getView().showErrorMessage(ErrorCode.getErrorMessage(bean.getResCode()));
                    return;
                }
                getView().showEvaluateBean(bean.getData());
                getDivision();
            }

            @Override
            public void onError(ExceptionHandle.ResponseThrowable e) {
                getView().showError();
                getView().showErrorMessage(ExceptionHandle.httpException(e));
            }

            @Override
            public void hideDialog() {

            }
        });
    }

    /**
     * Same flow again with the selectDispatch() request; the reply is a SealDispatchBean that goes
     * to showSealBean before the division chain starts.
     */
    public void selectSaleLeadsDispatch() {
        model.selectSaleLeadsDispatch(getView().curContext(), getView().selectDispatch(), getProvider(), new OnHttpResultListener<BaseResponse<SealDispatchBean>>() {
            @Override
            public void showDialog() {
                getView().showLoading();
            }

            @Override
            public void onResult(BaseResponse<SealDispatchBean> bean) {
                if (!bean.isOk()) {
                    getView().showError();
                    getView().showErrorMessage(ErrorCode.getErrorMessage(bean.getResCode()));
                    return;
                }
                getView().showSealBean(bean.getData());
                getDivision();
            }

            @Override
            public void onError(ExceptionHandle.ResponseThrowable e) {
                getView().showError();
                getView().showErrorMessage(ExceptionHandle.httpException(e));
            }

            @Override
            public void hideDialog() {

            }
        });
    }

    /**
     * Unlike the other three load methods, this one takes its request from selectSaleDispatch()
     * instead of selectDispatch(); the result goes to showSaleBean and then into the division
     * chain.
     */
    public void selectSaleDispatchList() {
        model.selectSaleDispatchList(getView().curContext(), getView().selectSaleDispatch(), getProvider(), new OnHttpResultListener<BaseResponse<SelectSaleDispatchList>>() {


            @Override
            public void showDialog() {
                getView().showLoading();
            }

            @Override
            public void onResult(BaseResponse<SelectSaleDispatchList> bean) {
                if (!bean.isOk()) {
                    getView().showError();
                    getView().showErrorMessage(ErrorCode.getErrorMessage(bean.getResCode()));
                    return;
                }
                getView().showSaleBean(bean.getData());
                getDivision();
            }

            @Override
            public void onError(ExceptionHandle.ResponseThrowable e) {
                getView().showError();
                getView().showErrorMessage(ExceptionHandle.httpException(e));
            }

            @Override
            public void hideDialog() {

            }
        });
    }

    /**
     * Submits the view's submitDispatch() request. An ok reply passes its data to showData, and a
     * failed reply shows the error state and a message. It does not start the division chain.
     */
    public void procurementLeadsDispatchConfirm() {
        model.procurementLeadsDispatchConfirm(getView().curContext(), getView().submitDispatch(), getProvider(), new OnHttpResultListener<BaseResponse>() {
            @Override
            public void showDialog() {
                getView().showLoading();
            }

            // With the raw BaseResponse type, getData() is handed on without a typed check, so
            // showData receives whatever the server returned.
            @Override
            public void onResult(BaseResponse bean) {
                if (bean.isOk()) {
                    getView().showData(bean.getData());
                } else {
                    getView().showError();
                    getView().showErrorMessage(ErrorCode.getErrorMessage(bean.getResCode()));
                }
            }

            // On a request failure the message is shown first and showSuccess is called after it,
            // whereas the load methods above call showError here.
            @Override
            public void onError(ExceptionHandle.ResponseThrowable e) {
                getView().showErrorMessage(ExceptionHandle.httpException(e));
                getView().showSuccess();
            }

            @Override
            public void hideDialog() {

            }
        });
    }

    /**
     * Sends the same submitDispatch() request to the evaluation confirm call. A failed reply and a
     * request failure both end in showSuccess plus a message, and only an ok reply reaches
     * showData.
     */
    public void evalDispatchConfirm() {
        model.evalDispatchConfirm(getView().curContext(), getView().submitDispatch(), getProvider(), new OnHttpResultListener<BaseResponse>() {
            @Override
            public void showDialog() {
                getView().showLoading();
            }

            @Override
            public void onResult(BaseResponse bean) {
                // The order differs from onError: here showSuccess comes before the message, and
                // there it comes after it.
                if (!bean.isOk()) {
                    getView().showSuccess();
                    getView().showErrorMessage(ErrorCode.getErrorMessage(bean.getResCode()));
                    return;
                }
                getView().showData(bean.getData());
            }

            @Override
            public void onError(ExceptionHandle.ResponseThrowable e) {
                getView().showErrorMessage(ExceptionHandle.httpException(e));
                getView().showSuccess();
            }

            @Override
            public void hideDialog() {

            }
        });
    }

    /**
     * Same handling as evalDispatchConfirm, sent through the model's dispatchSaleLeads call with
     * the submitDispatch() request.
     */
    public void dispatchSaleLeads() {
        model.dispatchSaleLeads(getView().curContext(), getView().submitDispatch(), getProvider(), new OnHttpResultListener<BaseResponse>() {
            @Override
            public void showDialog() {
                getView().showLoading();
            }

            @Override
            public void onResult(BaseResponse bean) {
                if (!bean.isOk()) {
                    getView().showSuccess();
                    getView().showErrorMessage(ErrorCode.getErrorMessage(bean.getResCode()));
                    return;
                }
                getView().showData(bean.getData());
            }

            @Override
            public void onError(ExceptionHandle.ResponseThrowable e) {
                getView().showErrorMessage(ExceptionHandle.httpException(e));
                getView().showSuccess();
            }

            @Override
            public void hideDialog() {

            }
        });
    }

    /**
     * Same handling again, sent through the model's saleDispatchConfirm call.
     */
    public void saleDispatchConfirm() {
        model.saleDispatchConfirm(getView().curContext(), getView().submitDispatch(), getProvider(), new OnHttpResultListener<BaseResponse>() {
            @Override
            public void showDialog() {
                getView().showLoading();
            }

            @Override
            public void onResult(BaseResponse bean) {
                if (!bean.isOk()) {
                    getView().showSuccess();
                    getView().showErrorMessage(ErrorCode.getErrorMessage(bean.getResCode()));
                    return;
                }
                getView().showData(bean.getData());
            }

            @Override
            public void onError(ExceptionHandle.ResponseThrowable e) {
                getView().showErrorMessage(ExceptionHandle.httpException(e));
                getView().showSuccess();
            }

            @Override
            public void hideDialog() {

            }
        });
    }

    /**
     * Last step of the lookup chain, reached only from getDivision's ok branch. It sets no loading
     * state of its own and reports failures only as a message, without calling showError.
     */
    private void getDealer() {
        model.getDealer(getView().curContext(), getView().getRequestDealer(), getProvider(), new OnHttpResultListener<BaseResponse<GetDealer>>() {
            @Override
            public void showDialog() {

            }

            @Override
            public void onResult(BaseResponse<GetDealer> bean) {
                if (!bean.isOk()) {
                    getView().showErrorMessage(ErrorCode.getErrorMessage(bean.getResCode()));
                    return;
                }
                // Dealers go to the generic showData, not to a view method of their own.
                getView().showData(bean.getData());
            }

            @Override
            public void onError(ExceptionHandle.ResponseThrowable e) {
                getView().showErrorMessage(ExceptionHandle.httpException(e));
            }

            @Override
            public void hideDialog() {

            }
        });
    }

    /**
     * Middle step of the chain that every successful load starts: it fetches divisions with
     * getRequestDivision(), shows them and then starts getDealer. Example: selectSaleLeadsDispatch
     * ok → showSealBean → getDivision ok → showDivision → getDealer ok → showData.
     */
    private void getDivision() {
        model.getDivision(getView().curContext(), getView().getRequestDivision(), getProvider(), new OnHttpResultListener<BaseResponse<GetDivision>>() {
            @Override
            public void showDialog() {

            }

            @Override
            public void onResult(BaseResponse<GetDivision> bean) {
                // A failed division reply stops here, so dealers are never requested for that
                // load; only a message is shown.
                if (!bean.isOk()) {
                    getView().showErrorMessage(ErrorCode.getErrorMessage(bean.getResCode()));
                    return;
                }
                getView().showDivision(bean.getData());
                getDealer();
            }

            @Override
            public void onError(ExceptionHandle.ResponseThrowable e) {
                getView().showErrorMessage(ExceptionHandle.httpException(e));
            }

            @Override
            public void hideDialog() {

            }
        });
    }
}
