/*
 * Drives the rebate-detail screen: each public method takes a context and a request object from
 * the ReturnDetailView and passes them, with the activity's lifecycle provider, to a
 * ReturnDetailModel. The listener callbacks are then mapped back onto the view. Loading the detail
 * chains a second request for its photos, and that request runs only after the detail arrived
 * successfully. The cancel and notify actions use a blocking dialog, while the detail load uses
 * the view's loading and error states. Every failure path shows a message: ErrorCode text for a
 * rejected response code, or ExceptionHandle text for a transport error.
 */
package com.cynemex.wincarERP.activity.presenter;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpBasePresenter;
import com.cynemex.wincarERP.activity.model.ReturnDetailModel;
import com.cynemex.wincarERP.activity.view.ReturnDetailView;
import com.cynemex.wincarERP.bean.CarPhotoUrl;
import com.cynemex.wincarERP.bean.CarRebateDetail;
import com.cynemex.wincarERP.dictionaryEnum.ErrorCode;
import com.cynemex.wincarERP.service.OnHttpResultListener;
import com.cynemex.wincarERP.service.client.BaseResponse;
import com.cynemex.wincarERP.service.client.ExceptionHandle;

public class ReturnDetailPresenter extends MvpBasePresenter<ReturnDetailView> {
    /**
     * Created with the presenter and used for all four requests of this screen.
     */
    private ReturnDetailModel model = new ReturnDetailModel();

    public ReturnDetailPresenter(LifecycleProvider<ActivityEvent> provider) {
        super(provider);
    }

    /**
     * @category 取消返利单
     */
    public void cancelCarRebate() {
        // The view builds the cancel request; on success no data is passed on, and the view is
        // only told to refresh.
        model.cancelCarRebate(getView().curContext(), getView().cancelRebate(), getProvider(), new OnHttpResultListener<BaseResponse>() {
            @Override
            public void onResult(BaseResponse result) {
                // On a rejected response the dialog is closed here and the response code is turned
                // into text by ErrorCode; the success branch does not close the dialog itself.
                if (!result.isOk()) {
                    getView().hideDialog();
                    getView().showErrorMessage(ErrorCode.getErrorMessage(result.getResCode()));
                } else {
                    getView().refreshData();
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
     * @category 返利单通知财务
     */
    public void rebateCarInventoryStatus() {
        // Same dialog and error handling as cancelCarRebate, but success is reported through
        // rebateCarInventoryStatusSucceed instead of a refresh.
        model.rebateCarInventoryStatus(getView().curContext(), getView().rebateCarInventoryStatus(), getProvider(), new OnHttpResultListener<BaseResponse>() {
            @Override
            public void onResult(BaseResponse result) {
                if (!result.isOk()) {
                    getView().hideDialog();
                    getView().showErrorMessage(ErrorCode.getErrorMessage(result.getResCode()));
                } else {
                    getView().rebateCarInventoryStatusSucceed();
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
     * @category 获取返利单详情
     */
    public void carRebateDetail() {
        model.carRebateDetail(getView().curContext(), getView().requestDetail(), getProvider(), new OnHttpResultListener<BaseResponse<CarRebateDetail>>() {
            @Override
            public void onResult(BaseResponse<CarRebateDetail> result) {
                // A failed detail load puts the view in its error state and never requests the
                // photos.
                if (!result.isOk()) {
                    getView().showError();
                    getView().showErrorMessage(ErrorCode.getErrorMessage(result.getResCode()));
                } else {
                    getView().showDetail(result.getData());
                    // getPic is called after showDetail, so the photo request is only started once
                    // the detail has been handed to the view.
                    getPic();
                }
            }

            // No dialog is used for the detail load, so this callback does nothing.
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
     * @category 获取返利单图片
     */
    private void getPic() {
        // Runs only as a follow-up to a successful carRebateDetail; its failures show a message
        // and do not call showError.
        model.getPic(getView().curContext(), getView().requestPicture(), getProvider(), new OnHttpResultListener<BaseResponse<CarPhotoUrl>>() {
            @Override
            public void onResult(BaseResponse<CarPhotoUrl> result) {
                if (!result.isOk()) {
                    getView().showErrorMessage(ErrorCode.getErrorMessage(result.getResCode()));
                } else {
                    getView().showData(result.getData());
                }
            }

            // Both dialog callbacks are empty, so the photo request shows no progress of its own.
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
