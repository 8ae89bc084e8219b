/*
 * Fetches employee base information as UserInfo for a report fragment through ReportFragmentModel
 * and passes it to the view's showData. Loading is shown when the model signals showDialog. A
 * non-ok response calls showError and then the ErrorCode message.
 */
package com.cynemex.wincarERP.fragment.presenter;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpFragmentPresenter;
import com.cynemex.wincarERP.bean.UserInfo;
import com.cynemex.wincarERP.dictionaryEnum.ErrorCode;
import com.cynemex.wincarERP.fragment.model.ReportFragmentModel;
import com.cynemex.wincarERP.fragment.view.ReportFragmentView;
import com.cynemex.wincarERP.service.OnHttpResultListener;
import com.cynemex.wincarERP.service.client.BaseResponse;
import com.cynemex.wincarERP.service.client.ExceptionHandle;

public class ReportFragmentPresenter extends MvpFragmentPresenter<ReportFragmentView> {

/**
 * Created in the constructor; the fragment's only request goes through it.
 */
private ReportFragmentModel model;
    public ReportFragmentPresenter(LifecycleProvider<FragmentEvent> lifecycle) {
        super(lifecycle);
        model = new ReportFragmentModel();
    }

    /*获取当前登录信息*/
    public void employeeBaseInfo() {
        model.employeeBaseInfo(getView().curContext(), getView().requestInfo(), getProvider(), new OnHttpResultListener<BaseResponse<UserInfo>>() {
            @Override
            public void onResult(BaseResponse<UserInfo> response) {
                if (!response.isOk()) {
                    getView().showError();
                    getView().showErrorMessage(ErrorCode.getErrorMessage(response.getResCode()));
                } else {
                    getView().showData(response.getData());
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
            public void onError(ExceptionHandle.ResponseThrowable e) {
                // On transport errors the message is shown before showError, the reverse of the
                // non-ok branch above; the view receives both calls either way.
                getView().showErrorMessage(ExceptionHandle.httpException(e));
                getView().showError();
            }
        });
    }


}
