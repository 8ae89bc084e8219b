/*
 * Serves the customer list screen with two calls on a CustomerManagementModel, each fed by the
 * view's context, a request body and the lifecycle provider. getEmployeeOrganOpera fetches a
 * SubMenu of organisation options, and getUserInfoList fetches a CustomerManagement result for
 * showData. On failure, both send the view the no-argument showError followed by showErrorMessage.
 */
package com.cynemex.wincarERP.activity.presenter;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpBasePresenter;
import com.cynemex.wincarERP.activity.model.CustomerManagementModel;
import com.cynemex.wincarERP.activity.view.CustomerManagementView;
import com.cynemex.wincarERP.bean.CustomerManagement;
import com.cynemex.wincarERP.bean.SubMenu;
import com.cynemex.wincarERP.dictionaryEnum.ErrorCode;
import com.cynemex.wincarERP.service.OnHttpResultListener;
import com.cynemex.wincarERP.service.client.BaseResponse;
import com.cynemex.wincarERP.service.client.ExceptionHandle;

public class CustomerManagementPresenter extends MvpBasePresenter<CustomerManagementView> {

    private CustomerManagementModel model;

    public CustomerManagementPresenter(LifecycleProvider<ActivityEvent> provider) {
        super(provider);
        model = new CustomerManagementModel();
    }

    /**
     * Like getUserInfoList, failures here call the no-argument showError() and then
     * showErrorMessage. The SubMenu goes to garnerOpera.
     */
    public void getEmployeeOrganOpera() {
        model.getEmployeeOrganOpera(getView().curContext(), getView().submenuRequest(), getProvider(),
                new OnHttpResultListener<BaseResponse<SubMenu>>() {
                    @Override
                    public void onResult(BaseResponse<SubMenu> result) {
                        if (!result.isOk()) {
                            getView().showError();
                            getView().showErrorMessage(ErrorCode.getErrorMessage(result.getResCode()));
                        } else {
                            getView().garnerOpera(result.getData());
                        }
                    }

                    @Override
                    public void hideDialog() {
                    }

                    @Override
                    public void showDialog() {
                        // Loading is shown on every showDialog callback here, whereas
                        // getUserInfoList lets the caller turn it off.
                        getView().showLoading();
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponseThrowable e) {
                        getView().showError();
                        getView().showErrorMessage(ExceptionHandle.httpException(e));
                    }
                });
    }

    /**
     * The listener captures isShowLoading and reads it only in showDialog. For example,
     * getUserInfoList(false) fetches and shows the data with no loading indicator. hideDialog is
     * empty, so closing the loading state is left to the view's showData or error methods.
     */
    public void getUserInfoList(boolean isShowLoading) {
        model.getUserInfoList(getView().curContext(), getView().getUserInfoList(), getProvider(),
                new OnHttpResultListener<BaseResponse<CustomerManagement>>() {
                    @Override
                    public void onResult(BaseResponse<CustomerManagement> result) {
                        if (!result.isOk()) {
                            getView().showError();
                            getView().showErrorMessage(ErrorCode.getErrorMessage(result.getResCode()));
                        } else {
                            // The CustomerManagement object is passed on unchanged. No size check
                            // is made, so an empty result still goes to showData rather than to a
                            // separate empty state.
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
