/*
 * Drives the retail order list screen through one RetailOrderModel. getEmployeeOrganOpera loads a
 * SubMenu into garnerOpera, getSaleList loads the order list, and getLeadsCondition loads the
 * filter conditions. Each method reads its request from RetailOrderView when called and hands it,
 * with the activity lifecycle provider, to the model. Failures report their text through the
 * one-argument showError(String). Only the SubMenu lookup also calls showError() first.
 */
package com.cynemex.wincarERP.activity.presenter;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpBasePresenter;
import com.cynemex.wincarERP.activity.model.RetailOrderModel;
import com.cynemex.wincarERP.activity.view.RetailOrderView;
import com.cynemex.wincarERP.bean.GetSaleList;
import com.cynemex.wincarERP.bean.LeadsConditionRetrofit;
import com.cynemex.wincarERP.bean.SubMenu;
import com.cynemex.wincarERP.dictionaryEnum.ErrorCode;
import com.cynemex.wincarERP.service.OnHttpResultListener;
import com.cynemex.wincarERP.service.client.BaseResponse;
import com.cynemex.wincarERP.service.client.ExceptionHandle;

import java.util.List;

public class RetailOrderPresenter extends MvpBasePresenter<RetailOrderView> {

    private RetailOrderModel model;

    public RetailOrderPresenter(LifecycleProvider<ActivityEvent> provider) {
        super(provider);
        model = new RetailOrderModel();
    }

    public void getEmployeeOrganOpera() {
        model.getEmployeeOrganOpera(getView().curContext(), getView().submenuRequest(), getProvider(), new OnHttpResultListener<BaseResponse<SubMenu>>() {
            @Override
            public void onResult(BaseResponse<SubMenu> info) {
                // Every failure in this class goes through the one-argument showError(String) with
                // the message text. This lookup shows the error page first, as no list query
                // follows.
                if (!info.isOk()) {
                    getView().showError();
                    getView().showError(ErrorCode.getErrorMessage(info.getResCode()));
                } else {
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
                getView().showError(ExceptionHandle.httpException(e));
            }
        });
    }

    /**
     * isLoading decides whether the listener's showDialog hook puts the view into loading. The
     * anonymous listener captures it, so it must stay effectively final.
     */
    public void getSaleList(boolean isLoading) {
        model.getSaleList(getView().curContext(), getView().getSaleList(), getProvider(), new OnHttpResultListener<BaseResponse<GetSaleList>>() {
            @Override
            public void onResult(BaseResponse<GetSaleList> baseBean) {
                if (baseBean.isOk()) {
                    // A good response is split by its total: total 0 calls showEmpty and skips
                    // showList, while any other total, say 12, calls showSuccess and then showList
                    // with the whole data object. This relies on an ok response carrying data.
                    if (baseBean.getData().getTotal() == 0) {
                        getView().showEmpty();
                    } else {
                        getView().showSuccess();
                        getView().showList(baseBean.getData());
                    }
                } else {
                    // A failed list call reports only the message and does not call showError(),
                    // unlike getEmployeeOrganOpera.
                    getView().showError(ErrorCode.getErrorMessage(baseBean.getResCode()));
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
                getView().showError(ExceptionHandle.httpException(e));
            }
        });
    }

    public void getLeadsCondition() {
        // Here the lifecycle provider is the model method's last argument, after the listener,
        // unlike the other two requests in this class.
        model.getLeadsCondition(getView().curContext(), getView().leadsCondition(), new OnHttpResultListener<BaseResponse<List<LeadsConditionRetrofit>>>() {
            @Override
            public void onResult(BaseResponse<List<LeadsConditionRetrofit>> baseBean) {
                if (!baseBean.isOk()) {
                    getView().showError(ErrorCode.getErrorMessage(baseBean.getResCode()));
                } else {
                    // The list from the response is handed over as it is, whatever its size.
                    getView().showLeadsCondition(baseBean.getData());
                }
            }

            // Loading the conditions never changes the view's loading state.
            @Override
            public void showDialog() {

            }

            @Override
            public void hideDialog() {

            }

            @Override
            public void onError(ExceptionHandle.ResponseThrowable e) {
                getView().showError(ExceptionHandle.httpException(e));
            }
        }, getProvider());
    }
}
