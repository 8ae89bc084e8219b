/*
 * Backs the sales-mode conversion screen with two requests through a SalesModeConversionModel. One
 * submits a conversion built from the view's request body, and the other loads conversion details
 * for the request from getDetail. Submission switches the view to its loading state and opens a
 * dialog at the same time, then closes the dialog itself as soon as a result arrives. The details
 * load shows the loading state only and reports a rejected response with a message alone.
 */
package com.cynemex.wincarERP.activity.presenter;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpBasePresenter;
import com.cynemex.wincarERP.activity.model.SalesModeConversionModel;
import com.cynemex.wincarERP.activity.view.SalesModeConversionView;
import com.cynemex.wincarERP.bean.ModeConversion;
import com.cynemex.wincarERP.dictionaryEnum.ErrorCode;
import com.cynemex.wincarERP.service.OnHttpResultListener;
import com.cynemex.wincarERP.service.client.BaseResponse;
import com.cynemex.wincarERP.service.client.ExceptionHandle;

public class SalesModeConversionPresenter extends MvpBasePresenter<SalesModeConversionView> {
    private SalesModeConversionModel model=new SalesModeConversionModel();

    public SalesModeConversionPresenter(LifecycleProvider<ActivityEvent> provider) {
        super(provider);
    }

    /**
     * 提交转换申请
     */
    public void createInventorySaleModeChange() {
        model.createInventorySaleModeChange(getView().curContext(), getView().getRequestBody(), getProvider(), new OnHttpResultListener<BaseResponse>() {
            @Override
            public void onResult(BaseResponse result) {
                // The dialog is closed before branching, so both the success and rejected paths
                // hide it before showSuccess or showError runs.
                getView().hideDialog();
                if (!result.isOk()) {
                    getView().showError();
                    getView().showErrorMessage(ErrorCode.getErrorMessage(result.getResCode()));
                } else {
                    getView().showSuccess();
                }
            }

            @Override
            public void hideDialog() {
                getView().hideDialog();
            }

            @Override
            public void showDialog() {
                getView().showLoading();
                getView().showDialog();
            }

            @Override
            public void onError(ExceptionHandle.ResponseThrowable e) {
                // Unlike onResult, this path does not close the dialog itself; it only switches
                // the view to its error state and shows the ExceptionHandle message.
                getView().showError();
                getView().showErrorMessage(ExceptionHandle.httpException(e));
            }
        });
    }

    /**
     * @category 获取转换详情
     */
    public void getInventorySaleModeChangeInfo() {
        model.getInventorySaleModeChangeInfo(getView().curContext(), getView().getDetail(), getProvider(), new OnHttpResultListener<BaseResponse<ModeConversion>>() {
            @Override
            public void onResult(BaseResponse<ModeConversion> result) {
                // A rejected response shows only the message; showError is called only for
                // transport failures in onError.
                if (!result.isOk()) {
                    getView().showErrorMessage(ErrorCode.getErrorMessage(result.getResCode()));
                } else {
                    getView().showData(result.getData());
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
                getView().showError();
                getView().showErrorMessage(ExceptionHandle.httpException(e));
            }
        });
    }

}
