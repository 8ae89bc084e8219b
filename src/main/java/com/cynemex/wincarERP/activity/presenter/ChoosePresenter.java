/*
 * Drives a chooser screen that can load two lists: lead filter conditions and the sales
 * consultants to pick from. Each method reads its request from the view and hands it to one shared
 * ChooseModel with an anonymous listener. In both methods the success state is set from the
 * hideDialog callback, not from onResult. Lead conditions load without a loading state, while the
 * consultant list shows one.
 */
package com.cynemex.wincarERP.activity.presenter;

import android.content.Context;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpBasePresenter;
import com.cynemex.wincarERP.activity.model.ChooseModel;
import com.cynemex.wincarERP.activity.view.ChooseView;
import com.cynemex.wincarERP.bean.LeadsCondition;
import com.cynemex.wincarERP.bean.SaleConsultant;
import com.cynemex.wincarERP.dictionaryEnum.ErrorCode;
import com.cynemex.wincarERP.service.OnHttpResultListener;
import com.cynemex.wincarERP.service.client.BaseResponse;
import com.cynemex.wincarERP.service.client.ExceptionHandle;

public class ChoosePresenter extends MvpBasePresenter<ChooseView> {
    /**
     * Assigned in each constructor rather than at declaration; both constructors build the same
     * kind of model.
     */
    private ChooseModel model;

    public ChoosePresenter(LifecycleProvider<ActivityEvent> provider) {
        super(provider);
        model = new ChooseModel();
    }
    /**
     * Accepts a Context as well, but sets up the presenter exactly like the single-argument
     * constructor.
     */
    public ChoosePresenter(Context mContext, LifecycleProvider<ActivityEvent> provider) {
        super(provider);
        model = new ChooseModel();
    }
    public void getLeadsCondition() {
        // The model's getLeadsCondition takes the lifecycle provider as its last argument, after
        // the listener, unlike selectSaler.
        model.getLeadsCondition(getView().curContext(), getView().leadsCondition(), new OnHttpResultListener<BaseResponse<LeadsCondition>>() {
            @Override
            public void onResult(BaseResponse<LeadsCondition> result) {
                // The failure path comes first: it sets the error state and then shows the
                // ErrorCode text through the message overload.
                if (!result.isOk()) {
                    getView().showError();
                    getView().showError(ErrorCode.getErrorMessage(result.getResCode()));
                } else {
                    getView().showData(result.getData());
                }
            }

            @Override
            public void hideDialog() {
                // The success state is set here, so it depends on this callback firing and not on
                // the result being OK.
                getView().showSuccess();
            }

            @Override
            public void showDialog() {

            }


            @Override
            public void onError(ExceptionHandle.ResponseThrowable e) {
                // Network failures show the message first and then set the error state, the
                // reverse of the order used in onResult.
                getView().showError(ExceptionHandle.httpException(e));
                getView().showError();
            }
        }, getProvider());
    }
    /**
     * Loads the consultant list for selection. Unlike getLeadsCondition, it passes the provider
     * before the listener and shows loading.
     */
    public void selectSaler() {
        model.selectSaler(getView().curContext(), getView().getSelectSale(), getProvider(), new OnHttpResultListener<BaseResponse<SaleConsultant>>() {
            @Override
            public void onResult(BaseResponse<SaleConsultant> result) {
                if (!result.isOk()) {
                    getView().showError();
                    getView().showError(ErrorCode.getErrorMessage(result.getResCode()));
                } else {
                    getView().showData(result.getData());
                }
            }

            @Override
            public void hideDialog() {
                getView().showSuccess();
            }

            @Override
            public void showDialog() {
                // The loading state shown here is replaced by showSuccess in hideDialog, or by the
                // error state.
                getView().showLoading();
            }


            @Override
            public void onError(ExceptionHandle.ResponseThrowable e) {
                getView().showError(ExceptionHandle.httpException(e));
                getView().showError();
            }
        });
    }
}
