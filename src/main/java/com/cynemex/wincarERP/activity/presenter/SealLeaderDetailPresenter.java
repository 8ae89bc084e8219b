/*
 * Loads a sales lead's detail and its follow-up records for a SealLeaderDetailView, each through
 * the one SealLeaderDetailModel. Each method reads its request from the view, passes the activity
 * lifecycle provider along, and hands the result back to view callbacks. On success the data goes
 * to the view; on failure the view gets the error state plus a message built from the response
 * code or the exception. Neither query calls the other, so the view decides when each runs.
 */
package com.cynemex.wincarERP.activity.presenter;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpBasePresenter;
import com.cynemex.wincarERP.activity.model.SealLeaderDetailModel;
import com.cynemex.wincarERP.activity.view.SealLeaderDetailView;
import com.cynemex.wincarERP.bean.SealLeaderDetail;
import com.cynemex.wincarERP.bean.SealLeaderFollow;
import com.cynemex.wincarERP.dictionaryEnum.ErrorCode;
import com.cynemex.wincarERP.service.OnHttpResultListener;
import com.cynemex.wincarERP.service.client.BaseResponse;
import com.cynemex.wincarERP.service.client.ExceptionHandle;

/**
 * @描述 线索详情
 */
public class SealLeaderDetailPresenter extends MvpBasePresenter<SealLeaderDetailView> {

    private SealLeaderDetailModel model = new SealLeaderDetailModel();

    public SealLeaderDetailPresenter(LifecycleProvider<ActivityEvent> lifecycleProvider) {
        super(lifecycleProvider);
    }

    /**
     * 查询 线索详情
     */
    public void selectSaleLeadsDetail() {
        // Only the detail query switches the view to loading when the request starts. Its
        // hideDialog is empty, so nothing here clears the loading state on success, and that is
        // left to the view's showDetail.
        model.selectSaleLeadsDetail(getView().curContext(), getView().getRequest(), getProvider(), new OnHttpResultListener<BaseResponse<SealLeaderDetail>>() {
            @Override
            public void onResult(BaseResponse<SealLeaderDetail> result) {
                if (result.isOk()) {
                    getView().showDetail(result.getData());
                } else {
                    // A non-ok response shows the error state first, then a message looked up from
                    // the response code through ErrorCode.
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
            public void onError(ExceptionHandle.ResponseThrowable responseThrowable) {
                getView().showError();
                getView().showErrorMessage(ExceptionHandle.httpException(responseThrowable));
            }
        });
    }

    /**
     * 查询跟进
     */
    public void selectSaleLeadsFollowup() {
        // The follow-up query reverses the detail query's dialog handling: it shows no loading
        // state when it starts, and it ties showSuccess to hideDialog rather than to onResult.
        // When success shows therefore depends on when the model invokes hideDialog, not on
        // whether the response was ok.
        model.selectSaleLeadsFollowup(getView().curContext(), getView().getFollowRequest(), getProvider(), new OnHttpResultListener<BaseResponse<SealLeaderFollow>>() {
            @Override
            public void onResult(BaseResponse<SealLeaderFollow> result) {
                if (result.isOk()) {
                    getView().showData(result.getData());
                } else {
                    getView().showError();
                    getView().showErrorMessage(ErrorCode.getErrorMessage(result.getResCode()));
                }
            }

            @Override
            public void hideDialog() {
                getView().showSuccess();
            }

            @Override
            public void showDialog() {
            }

            @Override
            public void onError(ExceptionHandle.ResponseThrowable responseThrowable) {
                getView().showError();
                getView().showErrorMessage(ExceptionHandle.httpException(responseThrowable));
            }
        });
    }
}
