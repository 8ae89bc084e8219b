/*
 * Loads one customer's information for a details screen. getUserInfo takes its body from the view,
 * sends it through a CustomerManagementDetailsModel with the lifecycle provider, and hands the
 * returned GetUserInfo to showData.
 */
package com.cynemex.wincarERP.activity.presenter;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpBasePresenter;
import com.cynemex.wincarERP.activity.model.CustomerManagementDetailsModel;
import com.cynemex.wincarERP.activity.view.CustomerManagementDetailsView;
import com.cynemex.wincarERP.bean.GetUserInfo;
import com.cynemex.wincarERP.dictionaryEnum.ErrorCode;
import com.cynemex.wincarERP.service.OnHttpResultListener;
import com.cynemex.wincarERP.service.client.BaseResponse;
import com.cynemex.wincarERP.service.client.ExceptionHandle;

public class CustomerManagementDetailsPresenter extends MvpBasePresenter<CustomerManagementDetailsView> {

    private CustomerManagementDetailsModel model;

    public CustomerManagementDetailsPresenter(LifecycleProvider<ActivityEvent> provider) {
        super(provider);
        model = new CustomerManagementDetailsModel();
    }

    /**
     * isShowLoading only gates the showLoading call in showDialog, so a refresh can run without a
     * loading view, and hideDialog is empty. Both failure paths call the no-argument showError
     * before showErrorMessage. The message comes from ErrorCode when the server rejects the
     * request and from ExceptionHandle when the call throws.
     */
    public void getUserInfo(boolean isShowLoading) {
        model.getUserInfo(getView().curContext(), getView().getUserInfo(), getProvider(),
                new OnHttpResultListener<BaseResponse<GetUserInfo>>() {
                    @Override
                    public void onResult(BaseResponse<GetUserInfo> result) {
                        if (!result.isOk()) {
                            getView().showError();
                            getView().showErrorMessage(ErrorCode.getErrorMessage(result.getResCode()));
                        } else {
                            getView().showData(result.getData());
                        }
                    }

                    @Override
                    public void hideDialog() {

                    }

                    @Override
                    public void showDialog() {
                        if (isShowLoading)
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
