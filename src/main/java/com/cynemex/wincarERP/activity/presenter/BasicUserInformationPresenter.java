/*
 * Loads an employee's basic information and logs the employee out, reporting each result to the
 * profile screen. Both methods take a request from the view and call the shared
 * BasicUserInformationModel with the view's context and lifecycle provider. The view call is then
 * chosen from the response: a failure gives both showError and a message, and a success gives
 * either the profile data or the logout confirmation.
 */
package com.cynemex.wincarERP.activity.presenter;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpBasePresenter;
import com.cynemex.wincarERP.activity.model.BasicUserInformationModel;
import com.cynemex.wincarERP.activity.view.BasicUserInformationView;
import com.cynemex.wincarERP.bean.UserInfo;
import com.cynemex.wincarERP.dictionaryEnum.ErrorCode;
import com.cynemex.wincarERP.service.OnHttpResultListener;
import com.cynemex.wincarERP.service.client.BaseResponse;
import com.cynemex.wincarERP.service.client.ExceptionHandle;

public class BasicUserInformationPresenter extends MvpBasePresenter<BasicUserInformationView> {
    private BasicUserInformationModel model = new BasicUserInformationModel();

    public BasicUserInformationPresenter(LifecycleProvider<ActivityEvent> lifecycle) {
        super(lifecycle);
    }

    //    员工基本信息
    public void employeeBaseInfo() {
        // The request comes from requestInfo(); on success the response data goes to showData
        // unchanged.
        model.employeeBaseInfo(getView().curContext(), getView().requestInfo(), getProvider(), new OnHttpResultListener<BaseResponse<UserInfo>>() {
            @Override
            public void onResult(BaseResponse<UserInfo> result) {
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
                getView().showLoading();
            }

            // A transport failure leads to the same error state as a rejected response, only with
            // the message built from the exception.
            @Override
            public void onError(ExceptionHandle.ResponseThrowable e) {
                getView().showErrorMessage(ExceptionHandle.httpException(e));
                getView().showError();
            }
        });

    }

    //    员工注销
    public void AndroidOrIosLoginOut() {
        // The body comes from loginOut(). On success the view is told twice, first through
        // loginOutSucceed and then through showSuccess; keep that order if either step depends on
        // the other.
        model.AndroidOrIosLoginOut(getView().curContext(), getView().loginOut(), getProvider(), new OnHttpResultListener<BaseResponse>() {
            @Override
            public void onResult(BaseResponse result) {
                if (!result.isOk()) {
                    getView().showError();
                    getView().showErrorMessage(ErrorCode.getErrorMessage(result.getResCode()));
                } else {
                    getView().loginOutSucceed();
                    getView().showSuccess();
                }
            }

            @Override
            public void hideDialog() {

            }

            // Unlike the profile load, no loading state is shown while logging out.
            @Override
            public void showDialog() {

            }

            @Override
            public void onError(ExceptionHandle.ResponseThrowable e) {
                getView().showError();
                getView().showErrorMessage(ExceptionHandle.httpException(e));
            }
        });

    }
}
