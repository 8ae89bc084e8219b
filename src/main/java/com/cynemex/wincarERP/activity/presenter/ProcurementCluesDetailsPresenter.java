/*
 * Loads two things for one procurement lead: its detail record and its follow-up records. Each
 * comes from a separate model request built from data the view supplies, and results are pushed
 * back into the view. The two methods handle the loading state differently. The detail request
 * enters the success state from hideDialog and only shows messages on failure. The follow-up
 * request sets an error state on failure, and a boolean argument decides whether its loading state
 * is shown. A view must be attached before either call, since both read getView() right away.
 */
package com.cynemex.wincarERP.activity.presenter;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpBasePresenter;
import com.cynemex.wincarERP.activity.model.ProcurementCluesDetailsModel;
import com.cynemex.wincarERP.activity.view.ProcurementCluesDetailsView;
import com.cynemex.wincarERP.bean.ProcurementLeaderDetail;
import com.cynemex.wincarERP.bean.ProcurementLeaderFollow;
import com.cynemex.wincarERP.dictionaryEnum.ErrorCode;
import com.cynemex.wincarERP.service.OnHttpResultListener;
import com.cynemex.wincarERP.service.client.BaseResponse;
import com.cynemex.wincarERP.service.client.ExceptionHandle;

/**
 * 采购线索详情
 */
public class ProcurementCluesDetailsPresenter extends MvpBasePresenter<ProcurementCluesDetailsView> {
    /**
     * Assigned once in the constructor and shared by both request methods.
     */
    private ProcurementCluesDetailsModel model;

    public ProcurementCluesDetailsPresenter(LifecycleProvider<ActivityEvent> provider) {
        super(provider);
        model = new ProcurementCluesDetailsModel();
    }

    /**
     * 线索详情
     */
    public void getProcurementCluesDetail(){
        // The request body comes from the view's selectDetail(). On an OK response the
        // ProcurementLeaderDetail payload goes to showDetails.
        model.getProcurementCluesDetail(getView().curContext(), getView().selectDetail(), getProvider(), new OnHttpResultListener<BaseResponse<ProcurementLeaderDetail>>() {
            @Override
            public void onResult(BaseResponse<ProcurementLeaderDetail> response) {
                if (response.isOk()) {
                    getView().showDetails(response.getData());
                } else {
                    // Only a message is shown here; unlike the follow-up request, the view is not
                    // moved to an error state.
                    getView().showErrorMessage(ErrorCode.getErrorMessage(response.getResCode()));
                }
            }

            @Override
            public void showDialog() {
                getView().showLoading();
            }

            @Override
            public void hideDialog() {
                // The success state is set here rather than in onResult, so the screen leaves
                // loading whenever the listener is told to hide its dialog, whatever the result
                // was.
                getView().showSuccess();
            }

            @Override
            public void onError(ExceptionHandle.ResponseThrowable e) {
                // Only the converted exception text reaches the view; showError() is not called on
                // this path.
                getView().showErrorMessage(ExceptionHandle.httpException(e));
            }
        });
    }

    /**
     * 跟进记录
     */
    public void getProcurementLeaderFollowUp(boolean showDialog){
        // The request body comes from the view's selectFollow(). On success the
        // ProcurementLeaderFollow payload is passed to showData.
        model.getProcurementLeaderFollowUp(getView().curContext(), getView().selectFollow(), getProvider(), new OnHttpResultListener<BaseResponse<ProcurementLeaderFollow>>() {
            @Override
            public void onResult(BaseResponse<ProcurementLeaderFollow> response) {
                if (response.isOk()) {
                    getView().showData(response.getData());
                } else {
                    getView().showError();
                    getView().showErrorMessage(ErrorCode.getErrorMessage(response.getResCode()));
                }
            }

            @Override
            public void showDialog() {
                // The captured argument controls the loading state. Passing true shows it; passing
                // false leaves the view's current state untouched while the request runs.
                if (showDialog) {
                    getView().showLoading();
                }
            }

            @Override
            public void hideDialog() {

            }

            @Override
            public void onError(ExceptionHandle.ResponseThrowable e) {
                getView().showError();
                getView().showErrorMessage(ExceptionHandle.httpException(e));
            }
        });
    }
}
