/*
 * Asks for the real sellable price range of a car. ratePrice reads the request from the view and
 * passes it, with the view's context and the lifecycle provider, to a ValuationAssistantModel.
 * showDialog switches the view to loading, and an ok result goes to showData. A non-ok code and a
 * ResponseThrowable both end in showError with a message, while the hideDialog callback does
 * nothing.
 */
package com.cynemex.wincarERP.activity.presenter;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpBasePresenter;
import com.cynemex.wincarERP.activity.model.ValuationAssistantModel;
import com.cynemex.wincarERP.activity.view.ValuationAssistantView;
import com.cynemex.wincarERP.bean.RatePrice;
import com.cynemex.wincarERP.dictionaryEnum.ErrorCode;
import com.cynemex.wincarERP.service.OnHttpResultListener;
import com.cynemex.wincarERP.service.client.BaseResponse;
import com.cynemex.wincarERP.service.client.ExceptionHandle;

/**
 * ValuationAssistantPresenter
 * 评估助手
 */
public class ValuationAssistantPresenter extends MvpBasePresenter<ValuationAssistantView> {

    private ValuationAssistantModel model;

    public ValuationAssistantPresenter(LifecycleProvider<ActivityEvent> provider) {
        super(provider);
        model = new ValuationAssistantModel();
    }

    /**
     * 取真实可售价格区间
     */
    public void ratePrice() {
        // getData() is typed RatePrice and reaches showData with no null check.
        model.ratePrice(getView().curContext(), getView().ratePrice(), getProvider(), new OnHttpResultListener<BaseResponse<RatePrice>>() {
            @Override
            public void onResult(BaseResponse<RatePrice> result) {
                if (result.isOk())
                    getView().showData(result.getData());
                else {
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
                // The message is shown before showError, the reverse of the non-ok branch in
                // onResult.
                getView().showErrorMessage(ExceptionHandle.httpException(e));
                getView().showError();
            }
        });
    }

}
