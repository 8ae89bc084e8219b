/*
 * Backs the sale-order detail screen with three independent requests through a
 * SaleOrderDetailModel: loading the order, cancelling it, and loading its operation history. Each
 * method takes its context and request object from the SaleOrderDetailView, passes the activity's
 * lifecycle provider along, and routes the listener callbacks back to the view. The detail load
 * uses the view's loading, empty and error states, and the cancel uses a blocking dialog. The
 * history load shows nothing while it runs and reports failures only as messages.
 */
package com.cynemex.wincarERP.activity.presenter;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpBasePresenter;
import com.cynemex.wincarERP.activity.model.SaleOrderDetailModel;
import com.cynemex.wincarERP.activity.view.SaleOrderDetailView;
import com.cynemex.wincarERP.bean.SaleOrderDetail;
import com.cynemex.wincarERP.bean.SaleOrderHistory;
import com.cynemex.wincarERP.dictionaryEnum.ErrorCode;
import com.cynemex.wincarERP.service.OnHttpResultListener;
import com.cynemex.wincarERP.service.client.BaseResponse;
import com.cynemex.wincarERP.service.client.ExceptionHandle;

public class SaleOrderDetailPresenter extends MvpBasePresenter<SaleOrderDetailView> {
    private SaleOrderDetailModel model=new SaleOrderDetailModel();

    public SaleOrderDetailPresenter(LifecycleProvider<ActivityEvent> provider) {
        super(provider);
    }


    /**
     * 获取销售单详情
     */
    public void getSaleOrderInfo() {
        // Three outcomes: a rejected response shows the error state plus a message, an accepted
        // response with null data shows the empty state, and any other data goes to showData.
        model.getSaleOrderInfo(getView().curContext(), getView().getRequestDetail(), getProvider(), new OnHttpResultListener<BaseResponse<SaleOrderDetail>>() {
            @Override
            public void onResult(BaseResponse<SaleOrderDetail> result) {
                if (!result.isOk()) {
                    getView().showError();
                    getView().showErrorMessage(ErrorCode.getErrorMessage(result.getResCode()));
                } else {
                    if (result.getData() == null) {
                        getView().showEmpty();
                    } else {
                        getView().showData(result.getData());
                    }
                }
            }

            // No dialog is shown for this load, so there is nothing to close.
            @Override
            public void hideDialog() {
            }

            @Override
            public void showDialog() {
                getView().showLoading();
            }

            @Override
            public void onError(ExceptionHandle.ResponseThrowable e) {
                getView().showError();
                getView().showErrorMessage(ExceptionHandle.httpException(e));
            }
        });
    }

    /**
     * 取消销售单
     */
    public void cancelSaleOrder(){
        // Cancelling uses showDialog and hideDialog rather than the loading state used by
        // getSaleOrderInfo.
        model.cancelSaleOrder(getView().curContext(), getView().requestCancel(), getProvider(), new OnHttpResultListener<BaseResponse>() {
            @Override
            public void onResult(BaseResponse result) {
                if (!result.isOk()) {
                    getView().hideDialog();
                    // Response code 10210 goes to the view's onError with no message, so the view
                    // decides how to react; every other rejected code is turned into text by
                    // ErrorCode and shown.
                    if(result.getResCode() == 10210){
                        getView().onError();
                    }else {
                        getView().showErrorMessage(ErrorCode.getErrorMessage(result.getResCode()));
                    }
                } else {
                    getView().onSuccess();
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
     * 获取操作历史
     */
    public void getSaleOrderOperateList(){
        // The history request calls neither showError nor showEmpty, so a failure only shows a
        // message; on success the list inside the returned SaleOrderHistory is passed on, not the
        // wrapper.
        model.getSaleOrderOperateList(getView().curContext(), getView().requestHistory(), getProvider(), new OnHttpResultListener<BaseResponse<SaleOrderHistory>>() {
            @Override
            public void onResult(BaseResponse<SaleOrderHistory> result) {
                if(!result.isOk()){
                    getView().showErrorMessage(ErrorCode.getErrorMessage(result.getResCode()));
                }else{
                    getView().showHistory(result.getData().getList());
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



}
