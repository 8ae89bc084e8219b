/*
 * Loads three independent pieces of data for a price center detail screen: the procurement price,
 * the evaluation ticket detail and the log of price operations. Each method reads its request from
 * a matching view getter and passes the activity's lifecycle provider to the model. All three
 * listeners follow one pattern: showLoading on start, and an empty hideDialog. On a successful
 * response, showSuccess is called before the data is delivered. On a bad response, showError comes
 * first and then the ErrorCode message; on an exception, the message comes first and then
 * showError.
 */
package com.cynemex.wincarERP.activity.presenter;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpBasePresenter;
import com.cynemex.wincarERP.activity.model.PriceCenterDetailModel;
import com.cynemex.wincarERP.activity.view.PriceCenterDetailView;
import com.cynemex.wincarERP.bean.EvaluateTicketDetail;
import com.cynemex.wincarERP.bean.ProcurePrice;
import com.cynemex.wincarERP.bean.ProcurePriceOpera;
import com.cynemex.wincarERP.dictionaryEnum.ErrorCode;
import com.cynemex.wincarERP.service.OnHttpResultListener;
import com.cynemex.wincarERP.service.client.BaseResponse;
import com.cynemex.wincarERP.service.client.ExceptionHandle;

public class PriceCenterDetailPresenter extends MvpBasePresenter<PriceCenterDetailView> {
    /**
     * A model instance owned by this presenter; the three calls share nothing else.
     */
    private PriceCenterDetailModel model = new PriceCenterDetailModel();

    public PriceCenterDetailPresenter(LifecycleProvider<ActivityEvent> provider) {
        super(provider);
    }

    /**
     * 获取采购价信息
     */
    public void getProcurePrice(){
        // The request comes from the view's getProcurePrice(), and the result is a ProcurePrice
        // passed to showData.
        model.getProcurePrice(getView().curContext(), getView().getProcurePrice(), getProvider(), new OnHttpResultListener<BaseResponse<ProcurePrice>>() {
            @Override
            public void onResult(BaseResponse<ProcurePrice> value) {
                if(value.isOk()){
                    // The view is switched to its success state before it receives the data.
                    getView().showSuccess();
                    getView().showData(value.getData());
                } else {
                    getView().showError();
                    getView().showErrorMessage(ErrorCode.getErrorMessage(value.getResCode()));
                }
            }

            // Left empty, so the loading view from showDialog is replaced only by showSuccess or
            // showError in the other callbacks.
            @Override
            public void hideDialog() {

            }

            @Override
            public void showDialog() {
                getView().showLoading();
            }

            @Override
            public void onError(ExceptionHandle.ResponseThrowable e) {
                // The message is shown before the error state here, the reverse of the order used
                // in onResult's failure branch.
                getView().showErrorMessage(ExceptionHandle.httpException(e));
                getView().showError();
            }
        });
    }

    /**
     * 获取评估单详情
     */
    public void getEvaluateDetail(){
        // The request comes from getDetailRequest(); a successful EvaluateTicketDetail goes to
        // showDetail instead of showData.
        model.getEvaluateDetail(getView().curContext(), getView().getDetailRequest(), getProvider(), new OnHttpResultListener<BaseResponse<EvaluateTicketDetail>>() {
            @Override
            public void onResult(BaseResponse<EvaluateTicketDetail> value) {
                if(value.isOk()){
                    getView().showSuccess();
                    getView().showDetail(value.getData());
                } else {
                    getView().showError();
                    getView().showErrorMessage(ErrorCode.getErrorMessage(value.getResCode()));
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
                getView().showError();
            }
        });
    }

    /**
     * 获取采购价操作记录
     */
    public void getProcurePriceOperaList(){
        // The result type here is ProcurePriceOpera, passed to showData just as getProcurePrice
        // passes a ProcurePrice, so the view's showData receives either type depending on the
        // call.
        model.getProcurePriceOperaList(getView().curContext(), getView().getProcurePriceOperaList(), getProvider(), new OnHttpResultListener<BaseResponse<ProcurePriceOpera>>() {
            @Override
            public void onResult(BaseResponse<ProcurePriceOpera> value) {
                if(value.isOk()){
                    getView().showSuccess();
                    // Called after showSuccess, following the same order as the other two success
                    // paths.
                    getView().showData(value.getData());
                } else {
                    getView().showError();
                    getView().showErrorMessage(ErrorCode.getErrorMessage(value.getResCode()));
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
                // Same ordering as the other onError handlers in this class: the converted
                // exception text first, then the error state.
                getView().showErrorMessage(ExceptionHandle.httpException(e));
                getView().showError();
            }
        });
    }
}
