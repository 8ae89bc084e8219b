/*
 * Loads the list of sale cars that a follow-up can be linked to, and reports the result to the
 * view. The view provides the query, and the model sends it with the lifecycle provider. The
 * showLoading flag decides whether the full-page loading and error states are used, so a silent
 * refresh or load-more can keep the current rows.
 */
package com.cynemex.wincarERP.activity.presenter;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpBasePresenter;
import com.cynemex.wincarERP.activity.model.ChooseFollowCarModel;
import com.cynemex.wincarERP.activity.view.ChooseFollowCarView;
import com.cynemex.wincarERP.bean.GetSaleCar;
import com.cynemex.wincarERP.dictionaryEnum.ErrorCode;
import com.cynemex.wincarERP.service.OnHttpResultListener;
import com.cynemex.wincarERP.service.client.BaseResponse;
import com.cynemex.wincarERP.service.client.ExceptionHandle;

public class ChooseFollowCarPresenter extends MvpBasePresenter<ChooseFollowCarView> {
    private ChooseFollowCarModel model = new ChooseFollowCarModel();
    public ChooseFollowCarPresenter(LifecycleProvider<ActivityEvent> provider) {
        super(provider);
    }
    /**
     * Pass true on a first load so loading and error pages appear, and false when rows already on
     * screen should stay.
     */
    public void getSaleCar(boolean showLoading) {
        model.getSaleCar(getView().curContext(), getView().getSaleCar(), getProvider(), new OnHttpResultListener<BaseResponse<GetSaleCar>>() {
            @Override
            public void onResult(BaseResponse<GetSaleCar> result) {
                if (result.isOk()) {
                    // Emptiness is read from the total count, so getData() must be non-null on
                    // success. For example, a total of 0 shows the empty state, while a total of 5
                    // shows data.
                    if (result.getData().getTotal() == 0) {
                        getView().showEmpty();
                    } else {
                        getView().showData(result.getData());
                        // showSuccess comes after showData, so the rows are bound before the page
                        // switches to its content state.
                        getView().showSuccess();
                    }
                } else {
                    // Failures use the showError overload that takes the message text; the error
                    // state is also set when loading was shown.
                    if (showLoading) {
                        getView().showError();
                    }
                    getView().showError(ErrorCode.getErrorMessage(result.getResCode()));
                }
            }

            @Override
            public void hideDialog() {

            }

            @Override
            public void showDialog() {
                // With showLoading false, nothing visible marks the request as in progress.
                if (showLoading) {
                    getView().showLoading();
                }
            }


            @Override
            public void onError(ExceptionHandle.ResponseThrowable e) {
                // Network failures also go to the message overload of showError.
                if (showLoading) {
                    getView().showError();
                }
                getView().showError(ExceptionHandle.httpException(e));
            }
        });


    }

}
