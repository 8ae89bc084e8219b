/*
 * Runs two steps for RetrieveView. getVerification requests a verification code using the values
 * from getPhone and getRequest. retrieve submits the values from getPhoneAndPass and getRetrieve.
 * Each step reads its inputs from the view when called and hands them, with the activity lifecycle
 * provider, to one RetrieveModel. getVerification never touches the loading state, while retrieve
 * calls showLoading through its showDialog hook.
 */
package com.cynemex.wincarERP.activity.presenter;

import android.content.Context;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpBasePresenter;
import com.cynemex.wincarERP.activity.model.RetrieveModel;
import com.cynemex.wincarERP.activity.view.RetrieveView;
import com.cynemex.wincarERP.dictionaryEnum.ErrorCode;
import com.cynemex.wincarERP.service.OnHttpResultListener;
import com.cynemex.wincarERP.service.client.BaseResponse;
import com.cynemex.wincarERP.service.client.ExceptionHandle;

public class RetrievePresenter extends MvpBasePresenter<RetrieveView> {

    private RetrieveModel model;

    public RetrievePresenter(Context context, LifecycleProvider<ActivityEvent> provider) {
        super(provider);
        model = new RetrieveModel();
    }

    public void getVerification() {
        model.getVerification(getView().curContext(), getView().getPhone(), getView().getRequest(), getProvider(), new OnHttpResultListener<BaseResponse>() {
            @Override
            public void onResult(BaseResponse baseBean) {
                if (!baseBean.isOk()) {
                    getView().showError(ErrorCode.getErrorMessage(baseBean.getResCode()));
                } else {
                    // Success is reported through the same showError(String) call as failures,
                    // with a fixed notice text.
                    getView().showError("获取验证码成功!");
                }
            }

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
        });
    }

    public void retrieve() {
        model.retrieve(getView().curContext(), getView().getPhoneAndPass(), getView().getRetrieve(), getProvider(), new OnHttpResultListener<BaseResponse>() {
            @Override
            public void onResult(BaseResponse baseBean) {
                // A failed retrieve calls showError() first and then the one-argument overload
                // with the text. The ok path passes the untyped response data to showData.
                if (!baseBean.isOk()) {
                    getView().showError();
                    getView().showError(ErrorCode.getErrorMessage(baseBean.getResCode()));
                } else {
                    getView().showData(baseBean.getData());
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
                // This path shows the throwable's own getMessage() text rather than the
                // ExceptionHandle.httpException text used by getVerification.
                getView().showError(e.getMessage());
            }
        });
    }

}
