/*
 * Loads the operation track of a car preparation for a view: the request body comes from the view,
 * the model sends it, and the result sets the view's loading, data or error state.
 */
package com.cynemex.wincarERP.activity.presenter;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpBasePresenter;
import com.cynemex.wincarERP.activity.model.CheckCurbTrackModel;
import com.cynemex.wincarERP.activity.view.CheckCurbTrackView;
import com.cynemex.wincarERP.bean.CurbTrackList;
import com.cynemex.wincarERP.dictionaryEnum.ErrorCode;
import com.cynemex.wincarERP.service.OnHttpResultListener;
import com.cynemex.wincarERP.service.client.BaseResponse;
import com.cynemex.wincarERP.service.client.ExceptionHandle;

public class CheckCurbTrackPresenter extends MvpBasePresenter<CheckCurbTrackView> {

    /**
     * Single model instance used by the only request this presenter makes.
     */
    private CheckCurbTrackModel model = new CheckCurbTrackModel();

    public CheckCurbTrackPresenter(LifecycleProvider<ActivityEvent> provider) {
        super(provider);
    }

    /**
     * The view gets showLoading on start and showData with the CurbTrackList on success; a failed
     * response code is turned into text by ErrorCode, a network error by ExceptionHandle, and both
     * show the error state.
     */
    public void selectCarPreparationOpera(){
        model.selectCarPreparationOpera(getView().curContext(), getView().requestBody(), getProvider(), new OnHttpResultListener<BaseResponse<CurbTrackList>>() {
            @Override
            public void onResult(BaseResponse<CurbTrackList> result) {
                if(!result.isOk()){
                    getView().showError();
                    getView().showErrorMessage(ErrorCode.getErrorMessage(result.getResCode()));
                }else {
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
