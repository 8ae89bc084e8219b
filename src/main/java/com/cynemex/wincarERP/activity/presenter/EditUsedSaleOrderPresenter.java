/*
 * Sends the edited used-car sale order entrust to the model, either as an update or as a creation,
 * and maps the asynchronous result onto the view's loading, success and error states. Both public
 * methods read the context and the request body from the view at call time and pass the activity
 * lifecycle provider through to the model. Each listener closes the dialog when a response
 * arrives. It then shows success, or the error state with a message looked up from the response
 * code.
 */
package com.cynemex.wincarERP.activity.presenter;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpBasePresenter;
import com.cynemex.wincarERP.activity.model.EditUsedSaleOrderModel;
import com.cynemex.wincarERP.activity.view.EditUsedSaleOrderView;
import com.cynemex.wincarERP.dictionaryEnum.ErrorCode;
import com.cynemex.wincarERP.service.OnHttpResultListener;
import com.cynemex.wincarERP.service.client.BaseResponse;
import com.cynemex.wincarERP.service.client.ExceptionHandle;

public class EditUsedSaleOrderPresenter extends MvpBasePresenter<EditUsedSaleOrderView>{

    private EditUsedSaleOrderModel model = new EditUsedSaleOrderModel();

    public EditUsedSaleOrderPresenter(LifecycleProvider<ActivityEvent> provider) {
        super(provider);
    }

    /**
     * Runs the update request. The body comes from requestUpdate() at the moment of the call, so
     * whatever the view holds then is what gets sent.
     */
    public void updateSaleOrderEntrust() {
        model.updateSaleOrderEntrust(getView().curContext(), getView().requestUpdate(), getProvider(), new OnHttpResultListener<BaseResponse>() {
            @Override
            public void onResult(BaseResponse baseResponse) {
                // The dialog is closed before branching, so it goes away for both a failed and a
                // successful response.
                getView().hideDialog();
                if (!baseResponse.isOk()) {
                    getView().showError();
                    getView().showErrorMessage(ErrorCode.getErrorMessage(baseResponse.getResCode()));
                }else {//成功
                    getView().showSuccess();
                }
            }

            @Override
            public void hideDialog() {
                getView().hideDialog();
            }

            @Override
            public void showDialog() {
                // Both the loading state and the dialog are shown when the request starts.
                // onResult and hideDialog close the dialog again.
                getView().showLoading();
                getView().showDialog();
            }

            @Override
            public void onError(ExceptionHandle.ResponseThrowable e) {
                // ExceptionHandle turns a transport failure into display text, and the page is put
                // into the error state. This callback does not close the dialog itself.
                getView().showErrorMessage(ExceptionHandle.httpException(e));
                getView().showError();
            }
        });
    }

    /**
     * Follows the same flow as updateSaleOrderEntrust but calls the model's create method. It also
     * reads its body from requestUpdate(), so one request object serves both creating and
     * updating.
     */
    public void createSaleOrderEntrust() {
        model.createSaleOrderEntrust(getView().curContext(), getView().requestUpdate(), getProvider(), new OnHttpResultListener<BaseResponse>() {
            @Override
            public void onResult(BaseResponse baseResponse) {
                getView().hideDialog();
                if (!baseResponse.isOk()) {
                    getView().showError();
                    getView().showErrorMessage(ErrorCode.getErrorMessage(baseResponse.getResCode()));
                }else {//成功
                    getView().showSuccess();
                }
            }

            @Override
            public void hideDialog() {
                getView().hideDialog();
            }

            @Override
            public void showDialog() {
                getView().showLoading();
                getView().showDialog();
            }

            @Override
            public void onError(ExceptionHandle.ResponseThrowable e) {
                getView().showErrorMessage(ExceptionHandle.httpException(e));
                getView().showError();
            }
        });
    }
}
