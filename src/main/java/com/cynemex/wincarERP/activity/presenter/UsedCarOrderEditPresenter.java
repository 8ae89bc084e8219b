/*
 * Backs the create/edit purchase-entrust form. createProcureEntrust and updateProcureEntrust each
 * take their request from the view method of the same name and send it through a
 * UsedCarOrderEditModel with the view's context and the lifecycle provider. The two methods differ
 * only in the model call and in which view method builds the request. Both forward the listener's
 * showDialog and hideDialog to the view, so a dialog is open for the whole request in addition to
 * the loading state.
 */
package com.cynemex.wincarERP.activity.presenter;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpBasePresenter;
import com.cynemex.wincarERP.activity.model.UsedCarOrderEditModel;
import com.cynemex.wincarERP.activity.view.UsedCarOrderEditView;
import com.cynemex.wincarERP.dictionaryEnum.ErrorCode;
import com.cynemex.wincarERP.service.OnHttpResultListener;
import com.cynemex.wincarERP.service.client.BaseResponse;
import com.cynemex.wincarERP.service.client.ExceptionHandle;

/**
 * UsedCarOrderEditPresenter
 * 编辑采购委托
 */
public class UsedCarOrderEditPresenter extends MvpBasePresenter<UsedCarOrderEditView> {

    /**
     * Created in the constructor and reused by both the create and the update call.
     */
    private UsedCarOrderEditModel model;

    public UsedCarOrderEditPresenter(LifecycleProvider<ActivityEvent> provider) {
        super(provider);
        model = new UsedCarOrderEditModel();
    }

    /**
     * 创建采购委托
     */
    public void createProcureEntrust() {
        // The request body comes from the view's createProcureEntrust(). On an ok result, whatever
        // getData() holds under the raw BaseResponse type is passed to showData.
        model.createProcureEntrust(getView().curContext(), getView().createProcureEntrust(), getProvider(), new OnHttpResultListener<BaseResponse>() {
            @Override
            public void onResult(BaseResponse result) {
                if (result.isOk())
                    getView().showData(result.getData());
                else {
                    getView().showError();
                    getView().showErrorMessage(ErrorCode.getErrorMessage(result.getResCode()));
                }

            }

            @Override
            public void hideDialog() {
                // The result and error branches never close the dialog themselves, so within this
                // presenter it is closed only here.
                getView().hideDialog();
            }

            @Override
            public void showDialog() {
                // The dialog is opened first, then the loading state is set.
                getView().showDialog();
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
     * 编辑采购委托
     */
    public void updateProcureEntrust() {
        // Same flow as createProcureEntrust, but with the body from updateProcureEntrust();
        // success also goes to showData.
        model.updateProcureEntrust(getView().curContext(), getView().updateProcureEntrust(), getProvider(), new OnHttpResultListener<BaseResponse>() {
            @Override
            public void onResult(BaseResponse result) {
                if (result.isOk())
                    getView().showData(result.getData());
                else {
                    getView().showError();
                    getView().showErrorMessage(ErrorCode.getErrorMessage(result.getResCode()));
                }

            }

            @Override
            public void hideDialog() {
                getView().hideDialog();
            }

            @Override
            public void showDialog() {
                getView().showDialog();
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
