/*
 * Fetches special-sale detail for the view and maps the outcome onto its loading, empty, data and
 * error states. The view builds the request with requestBody, the model sends it with the activity
 * lifecycle provider, and an anonymous listener reports each result back to the view.
 */
package com.cynemex.wincarERP.activity.presenter;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpBasePresenter;
import com.cynemex.wincarERP.activity.model.CheckSpecialSaleModel;
import com.cynemex.wincarERP.activity.view.CheckSpecialSaleView;
import com.cynemex.wincarERP.bean.SpecialSaleDetail;
import com.cynemex.wincarERP.dictionaryEnum.ErrorCode;
import com.cynemex.wincarERP.service.OnHttpResultListener;
import com.cynemex.wincarERP.service.client.BaseResponse;
import com.cynemex.wincarERP.service.client.ExceptionHandle;

public class CheckSpecialSalePresenter extends MvpBasePresenter<CheckSpecialSaleView>{
    private CheckSpecialSaleModel model = new CheckSpecialSaleModel();
    public CheckSpecialSalePresenter(LifecycleProvider<ActivityEvent> provider) {
        super(provider);
    }
    /**
     * Every call shows the loading state first through the showDialog callback, so it suits first
     * loads and is not meant for silent refreshes.
     */
    public void getSpecialSales(){
        model.getSpecialSales(getView().curContext(), getView().requestBody(), getProvider(), new OnHttpResultListener<BaseResponse<SpecialSaleDetail>>() {
            @Override
            public void onResult(BaseResponse<SpecialSaleDetail> result) {
                if (result.isOk()) {
                    // A successful response without data shows the empty page rather than handing
                    // null to showData.
                    if (result.getData() == null){
                        getView().showEmpty();
                    } else {
                        getView().showData(result.getData());
                    }
                } else {
                    // A failed result code sets the error state, and then ErrorCode turns the
                    // response code into the message text.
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
            public void onError(ExceptionHandle.ResponseThrowable e) {
                // For a network exception, ExceptionHandle.httpException produces the text shown
                // after the error state.
                getView().showError();
                getView().showErrorMessage(ExceptionHandle.httpException(e));
            }
        });
    }
}
