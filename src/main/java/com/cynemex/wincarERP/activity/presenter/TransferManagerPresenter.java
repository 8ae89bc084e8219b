/*
 * Feeds the transfer manager list page. getEmployeeOrganOpera loads the operation menu and passes
 * it to garnerOpera, and getTransferPrivateList loads the list of transfer orders. Both build
 * their request from the view at call time and run it through the model with the activity
 * lifecycle provider. On a failed result code or an exception, both switch the page to its error
 * state and show a message.
 */
package com.cynemex.wincarERP.activity.presenter;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpBasePresenter;
import com.cynemex.wincarERP.activity.model.TransferManagerModel;
import com.cynemex.wincarERP.activity.view.TransferManagerView;
import com.cynemex.wincarERP.bean.SubMenu;
import com.cynemex.wincarERP.bean.TransferManagerList;
import com.cynemex.wincarERP.dictionaryEnum.ErrorCode;
import com.cynemex.wincarERP.service.OnHttpResultListener;
import com.cynemex.wincarERP.service.client.BaseResponse;
import com.cynemex.wincarERP.service.client.ExceptionHandle;

public class TransferManagerPresenter extends MvpBasePresenter<TransferManagerView> {

    /**
     * Created once in the constructor and shared by both requests.
     */
    private TransferManagerModel model;

    public TransferManagerPresenter(LifecycleProvider<ActivityEvent> provider) {
        super(provider);
        model = new TransferManagerModel();
    }

    /**
     * 获取汇总的列表
     */
    public void getEmployeeOrganOpera() {
        // A failure here switches the page to its error state and shows a message.
        model.getEmployeeOrganOpera(getView().curContext(), getView().submenuRequest(), getProvider(),
                new OnHttpResultListener<BaseResponse<SubMenu>>() {
                    @Override
                    public void onResult(BaseResponse<SubMenu> result) {
                        if (result.isOk()) {
                            // The menu goes straight to garnerOpera; no success state is set by
                            // this presenter for it.
                            getView().garnerOpera(result.getData());
                        } else {
                            getView().showError();
                            getView().showErrorMessage(ErrorCode.getErrorMessage(result.getResCode()));
                        }
                    }

                    @Override
                    public void hideDialog() {
                    }

                    @Override
                    public void showDialog() {
                        // The page enters loading whenever the menu request starts, unlike the
                        // list request, which lets the caller choose.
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
     * isProgress is final so the listener can read it; it only controls whether the page shows
     * loading when the request starts.
     */
    public void getTransferPrivateList(final boolean isProgress) {
        model.getTransferPrivateList(getView().curContext(), getView().getRequest(), getProvider(), new OnHttpResultListener<BaseResponse<TransferManagerList>>() {
            @Override
            public void onResult(BaseResponse<TransferManagerList> result) {
                if (result.isOk()) {
                    // Every ok response is passed to showData as it is; any empty or success state
                    // is left to the view.
                    getView().showData(result.getData());
                } else {
                    getView().showError();
                    getView().showErrorMessage(ErrorCode.getErrorMessage(result.getResCode()));
                }
            }

            @Override
            public void hideDialog() {

            }

            @Override
            public void showDialog() {
                if (isProgress) {
                    getView().showLoading();
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponseThrowable e) {
                // The message comes from ExceptionHandle for request failures and from ErrorCode
                // for bad result codes.
                getView().showError();
                getView().showErrorMessage(ExceptionHandle.httpException(e));
            }
        });
    }
}
