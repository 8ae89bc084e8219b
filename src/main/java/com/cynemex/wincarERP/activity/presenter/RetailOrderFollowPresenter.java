/*
 * Sends a new follow-up record for a retail order and tells the view whether it was saved.
 * createSaleFollowUp gives the view's context and follow-up request to a RetailOrderFollowModel.
 * That model method takes the lifecycle provider as its last argument, after the listener. The
 * listener opens the view's dialog with a loading state and closes it through hideDialog. Both
 * failure paths only call showErrorMessage and never showError(), so the view is not switched to
 * its error state.
 */
package com.cynemex.wincarERP.activity.presenter;

import android.content.Context;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpBasePresenter;
import com.cynemex.wincarERP.activity.model.RetailOrderFollowModel;
import com.cynemex.wincarERP.activity.view.RetailOrderFollowView;
import com.cynemex.wincarERP.dictionaryEnum.ErrorCode;
import com.cynemex.wincarERP.service.OnHttpResultListener;
import com.cynemex.wincarERP.service.client.BaseResponse;
import com.cynemex.wincarERP.service.client.ExceptionHandle;

public class RetailOrderFollowPresenter extends MvpBasePresenter<RetailOrderFollowView> {

    private RetailOrderFollowModel model;

    public RetailOrderFollowPresenter(Context context, LifecycleProvider<ActivityEvent> provider) {
        super(provider);
        model = new RetailOrderFollowModel();
    }

    public void createSaleFollowUp() {
        model.createSaleFollowUp(getView().curContext(), getView().createFollow(), new OnHttpResultListener<BaseResponse>() {
            @Override
            public void onResult(BaseResponse baseBean) {
                if (!baseBean.isOk()) {
                    getView().showErrorMessage(ErrorCode.getErrorMessage(baseBean.getResCode()));
                } else {
                    // The response is untyped, so success is judged by isOk() alone.
                    getView().showSuccess();
                }
            }

            @Override
            public void showDialog() {
                getView().showDialog();
                getView().showLoading();
            }

            @Override
            public void hideDialog() {
                getView().hideDialog();
            }

            @Override
            public void onError(ExceptionHandle.ResponseThrowable e) {
                getView().showErrorMessage(ExceptionHandle.httpException(e));
            }
        }, getProvider());
    }
}
