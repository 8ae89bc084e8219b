/*
 * Loads the data for the RetreateManagementView screen through one RetreateManagementModel.
 * getEmployeeOrganOpera fetches a SubMenu and passes it to garnerOpera, and selectCarRebateList
 * fetches a CarRebate result. Both read their request from the view at call time and hand it, with
 * the activity lifecycle provider, to the model. Every failure, whether a bad response code or a
 * thrown ResponseThrowable, calls showError() and then showErrorMessage with the text.
 */
package com.cynemex.wincarERP.activity.presenter;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpBasePresenter;
import com.cynemex.wincarERP.activity.model.RetreateManagementModel;
import com.cynemex.wincarERP.activity.view.RetreateManagementView;
import com.cynemex.wincarERP.bean.CarRebate;
import com.cynemex.wincarERP.bean.SubMenu;
import com.cynemex.wincarERP.dictionaryEnum.ErrorCode;
import com.cynemex.wincarERP.service.OnHttpResultListener;
import com.cynemex.wincarERP.service.client.BaseResponse;
import com.cynemex.wincarERP.service.client.ExceptionHandle;

public class RetreateManagementPresenter extends MvpBasePresenter<RetreateManagementView> {

    private RetreateManagementModel model;

    public RetreateManagementPresenter(LifecycleProvider<ActivityEvent> provider) {
        super(provider);
        model = new RetreateManagementModel();
    }

    /**
     * Same SubMenu request as the order list. Both failure paths call showError() before the
     * message, as the list load does.
     */
    public void getEmployeeOrganOpera() {
        model.getEmployeeOrganOpera(getView().curContext(), getView().submenuRequest(), getProvider(), new OnHttpResultListener<BaseResponse<SubMenu>>() {
            @Override
            public void onResult(BaseResponse<SubMenu> info) {
                if (!info.isOk()) {
                    getView().showError();
                    getView().showErrorMessage(ErrorCode.getErrorMessage(info.getResCode()));
                } else {
                    // The SubMenu is passed on without inspection, and what it holds is left to
                    // the view.
                    getView().garnerOpera(info.getData());
                }
            }

            @Override
            public void showDialog() {
                getView().showLoading();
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

    /**
     * isLoading only controls whether the listener's showDialog hook calls showLoading, and
     * passing false leaves the view as it is while the request runs. The anonymous listener
     * captures the flag, so it must stay effectively final.
     */
    public void selectCarRebateList(boolean isLoading) {
        model.selectCarRebateList(getView().curContext(), getView().requestRebate(), getProvider(), new OnHttpResultListener<BaseResponse<CarRebate>>() {
            @Override
            public void onResult(BaseResponse<CarRebate> baseBean) {
                if (!baseBean.isOk()) {
                    getView().showError();
                    getView().showErrorMessage(ErrorCode.getErrorMessage(baseBean.getResCode()));
                } else {
                    // An ok response is split by its total: total 0 goes to showEmpty, while any
                    // other total, for example 7, passes the whole CarRebate to showData. Unlike
                    // the order list, no showSuccess() call comes before the data.
                    if (baseBean.getData().getTotal() == 0) {
                        getView().showEmpty();
                    } else {
                        getView().showData(baseBean.getData());
                    }
                }
            }

            @Override
            public void showDialog() {
                if (isLoading)
                    getView().showLoading();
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
