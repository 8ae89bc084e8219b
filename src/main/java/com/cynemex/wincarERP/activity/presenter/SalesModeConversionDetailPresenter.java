/*
 * Loads one sales-mode conversion record for SalesModeConversionDetailView through a
 * SalesModeConversionDetailModel. The loading state is set in showDialog, and the record is passed
 * to showData when the request succeeds.
 */
package com.cynemex.wincarERP.activity.presenter;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpBasePresenter;
import com.cynemex.wincarERP.activity.model.SalesModeConversionDetailModel;
import com.cynemex.wincarERP.activity.view.SalesModeConversionDetailView;
import com.cynemex.wincarERP.bean.SaleModeDetail;
import com.cynemex.wincarERP.dictionaryEnum.ErrorCode;
import com.cynemex.wincarERP.service.OnHttpResultListener;
import com.cynemex.wincarERP.service.client.BaseResponse;
import com.cynemex.wincarERP.service.client.ExceptionHandle;

public class SalesModeConversionDetailPresenter extends MvpBasePresenter<SalesModeConversionDetailView> {
    private SalesModeConversionDetailModel model=new SalesModeConversionDetailModel();

    public SalesModeConversionDetailPresenter(LifecycleProvider<ActivityEvent> provider) {
        super(provider);
    }

    /**
     * 获取详细Query
     */
    public void getInventorySaleModeChange() {
        model.getInventorySaleModeChange(getView().curContext(), getView().getDetail(), getProvider(), new OnHttpResultListener<BaseResponse<SaleModeDetail>>() {
            @Override
            public void onResult(BaseResponse<SaleModeDetail> result) {
                // A rejected response switches the view to its empty state, not its error state,
                // before showing the ErrorCode message; only a transport failure in onError uses
                // showError.
                if (!result.isOk()) {
                    getView().showEmpty();
                    getView().showErrorMessage(ErrorCode.getErrorMessage(result.getResCode()));
                } else {
                    getView().showData(result.getData());
                }
            }

            // No dialog is opened for this load, so there is nothing to close.
            @Override
            public void hideDialog() {
            }

            @Override
            public void showDialog() {
                getView().showLoading();
            }

            @Override
            public void onError(ExceptionHandle.ResponseThrowable e) {
                // Here the message is shown before showError, the reverse of the order used for a
                // rejected response above.
                getView().showErrorMessage(ExceptionHandle.httpException(e));
                getView().showError();
            }
        });
    }

}
