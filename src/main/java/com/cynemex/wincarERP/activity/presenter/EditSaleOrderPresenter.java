/*
 * Handles fee and order edits for a sale-order view. createSaleOrderFee and deleteSaleOrderFee
 * each send a request built by the view and get back a list of SaleOrderFee to show as data, and
 * delete also handles an empty list. updateSaleOrder saves the order and reports only success or
 * error. updatePhoto uploads the view's file with a progress listener and tags every result with
 * the caller's position, so the view can match the result to the right item.
 */
package com.cynemex.wincarERP.activity.presenter;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpBasePresenter;
import com.cynemex.wincarERP.activity.model.EditSaleOrderModel;
import com.cynemex.wincarERP.activity.view.EditSaleOrderView;
import com.cynemex.wincarERP.bean.SaleOrderFee;
import com.cynemex.wincarERP.dictionaryEnum.ErrorCode;
import com.cynemex.wincarERP.service.OnHttpResultListener;
import com.cynemex.wincarERP.service.client.BaseResponse;
import com.cynemex.wincarERP.service.client.ExceptionHandle;

import java.util.List;

public class EditSaleOrderPresenter extends MvpBasePresenter<EditSaleOrderView> {

    private EditSaleOrderModel model = new EditSaleOrderModel();

    public EditSaleOrderPresenter(LifecycleProvider<ActivityEvent> provider) {
        super(provider);
    }

    /**
     * Shows loading and then, on an ok reply, passes the returned fee list to showData; unlike
     * deleteSaleOrderFee it makes no empty-list check.
     */
    public void createSaleOrderFee() {
        model.createSaleOrderFee(getView().curContext(), getView().createDerivative(), getProvider(), new OnHttpResultListener<BaseResponse<List<SaleOrderFee>>>() {
            @Override
            public void showDialog() {
                getView().showLoading();
            }

            @Override
            public void onResult(BaseResponse<List<SaleOrderFee>> bean) {
                if (!bean.isOk()) {
                    getView().showError();
                    getView().showErrorMessage(ErrorCode.getErrorMessage(bean.getResCode()));
                    return;
                }
                getView().showData(bean.getData());
            }

            // Request failures show the message first and then the error state; the other methods
            // in this class except updatePhoto handle failures the same way.
            @Override
            public void onError(ExceptionHandle.ResponseThrowable e) {
                getView().showErrorMessage(ExceptionHandle.httpException(e));
                getView().showError();
            }

            @Override
            public void hideDialog() {

            }
        });
    }

    public void deleteSaleOrderFee() {
        model.deleteSaleOrderFee(getView().curContext(), getView().deleteDerivative(), getProvider(), new OnHttpResultListener<BaseResponse<List<SaleOrderFee>>>() {
            @Override
            public void showDialog() {
                getView().showLoading();
            }

            @Override
            public void onResult(BaseResponse<List<SaleOrderFee>> bean) {
                if (!bean.isOk()) {
                    getView().showError();
                    getView().showErrorMessage(ErrorCode.getErrorMessage(bean.getResCode()));
                    return;
                }
                // An empty list goes to showEmpty instead of showData; getData() must not be null
                // here, or the size() call throws.
                if (bean.getData().size() == 0) {
                    getView().showEmpty();
                } else {
                    getView().showData(bean.getData());
                }

            }

            @Override
            public void onError(ExceptionHandle.ResponseThrowable e) {
                getView().showErrorMessage(ExceptionHandle.httpException(e));
                getView().showError();
            }

            @Override
            public void hideDialog() {

            }
        });
    }

    /**
     * No loading state is shown for this save, and the reply carries no data to the view; only
     * showSuccess or showError with a message reaches it.
     */
    public void updateSaleOrder() {
        model.updateSaleOrder(getView().curContext(), getView().upDataSale(), getProvider(), new OnHttpResultListener<BaseResponse>() {
            @Override
            public void showDialog() {

            }

            @Override
            public void onResult(BaseResponse bean) {
                if (!bean.isOk()) {
                    getView().showError();
                    getView().showErrorMessage(ErrorCode.getErrorMessage(bean.getResCode()));
                    return;
                }else{
                    getView().showSuccess();
                }

            }

            @Override
            public void onError(ExceptionHandle.ResponseThrowable e) {
                getView().showErrorMessage(ExceptionHandle.httpException(e));
                getView().showError();
            }

            @Override
            public void hideDialog() {

            }
        });
    }

    /**
     * position is declared final so the anonymous listener below can capture it; it is passed back
     * unchanged with either the URL or the error message.
     */
    public void updatePhoto(final int position) {
        // The request, the file and the progress listener all come from the view; the progress
        // listener is the last argument, after the result listener.
        model.updatePhoto(getView().curContext(), getView().RequestUpdatePhoto(), getView().getFile(), getProvider(), new OnHttpResultListener<BaseResponse<String>>() {
            @Override
            public void showDialog() {

            }

            @Override
            public void onResult(BaseResponse<String> bean) {
                if (!bean.isOk()) {
                    // Failures use the two-argument showErrorMessage with the position, and no
                    // error state is shown.
                    getView().showErrorMessage(ErrorCode.getErrorMessage(bean.getResCode()), position);
                    return;
                }
                // On an ok reply the returned string goes to getPhotoUrl with the same position;
                // for example, updatePhoto(2) ends with getPhotoUrl(data, 2) or with
                // showErrorMessage(msg, 2).
                getView().getPhotoUrl(bean.getData(), position);
            }

            @Override
            public void onError(ExceptionHandle.ResponseThrowable e) {
                getView().showErrorMessage(ExceptionHandle.httpException(e), position);
            }

            @Override
            public void hideDialog() {

            }
        }, getView().getProgressListener());
    }
}
