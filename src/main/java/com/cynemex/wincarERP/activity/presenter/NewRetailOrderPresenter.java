/*
 * Connects the retail order screen to its model: each public method reads a context and a request
 * object from the attached view and passes them to the model along with the activity's lifecycle
 * provider. The listener callbacks then turn into view state changes. createSale and
 * updateProcurementLeader both send the request built by the view's createSale() and handle every
 * callback the same way; they differ only in which model call they make. getPost fetches position
 * data and hands it to the view's showData. Every method calls getView() as soon as it runs, so it
 * reads whatever view is attached at that moment.
 */
package com.cynemex.wincarERP.activity.presenter;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpBasePresenter;
import com.cynemex.wincarERP.activity.model.NewRetailOrderModel;
import com.cynemex.wincarERP.activity.view.NewRetailOrderView;
import com.cynemex.wincarERP.bean.GetPosition;
import com.cynemex.wincarERP.dictionaryEnum.ErrorCode;
import com.cynemex.wincarERP.service.OnHttpResultListener;
import com.cynemex.wincarERP.service.client.BaseResponse;
import com.cynemex.wincarERP.service.client.ExceptionHandle;

public class NewRetailOrderPresenter extends MvpBasePresenter<NewRetailOrderView> {
    /**
     * A single model instance per presenter; no other state is kept between calls.
     */
    private NewRetailOrderModel model = new NewRetailOrderModel();

    public NewRetailOrderPresenter(LifecycleProvider<ActivityEvent> provider) {
        super(provider);
    }

    public void createSale(){
        // The request body comes from the view's createSale(). The lifecycle provider is passed
        // before the listener here, unlike in getPost.
        model.createSale(getView().curContext(), getView().createSale(), getProvider(), new OnHttpResultListener<BaseResponse>() {
            @Override
            public void onResult(BaseResponse value) {
                // On success the view gets showCreateSuccess. On failure it is put into its error
                // state, and the response code is mapped through ErrorCode to a readable message.
                if(value.isOk()){
                    getView().showCreateSuccess();
                } else {
                    getView().showError();
                    getView().showErrorMessage(ErrorCode.getErrorMessage(value.getResCode()));
                }
            }

            @Override
            public void hideDialog() {
                // The end-of-request callback is mapped to showSuccess whatever onResult decided,
                // so showSuccess here does not mean the save worked.
                getView().showSuccess();
            }

            @Override
            public void showDialog() {
                getView().showLoading();
            }

            @Override
            public void onError(ExceptionHandle.ResponseThrowable e) {
                getView().showError();
                getView().showErrorMessage(ExceptionHandle.httpException(e));
            }
        });
    }

    public void updateProcurementLeader(){
        // Sends the same createSale() request body as createSale, only to the model's
        // updateProcurementLeader call.
        model.updateProcurementLeader(getView().curContext(), getView().createSale(), getProvider(), new OnHttpResultListener<BaseResponse>() {
            @Override
            public void onResult(BaseResponse value) {
                if(value.isOk()){
                    getView().showCreateSuccess();
                } else {
                    getView().showError();
                    getView().showErrorMessage(ErrorCode.getErrorMessage(value.getResCode()));
                }
            }

            @Override
            public void hideDialog() {
                getView().showSuccess();
            }

            @Override
            public void showDialog() {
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
     * 获取岗位信息
     */
    public void getPost() {
        // The provider is the last argument for getPost, after the listener, which is a different
        // order from the other two model calls.
        model.getPost(getView().curContext(), getView().getRequestPost(), new OnHttpResultListener<BaseResponse<GetPosition>>() {
            @Override
            public void onResult(BaseResponse<GetPosition> value) {
                // A non-OK response here only shows the message and does not call showError,
                // unlike the two save paths.
                if (!value.isOk()) {
                    getView().showErrorMessage(ErrorCode.getErrorMessage(value.getResCode()));
                } else {
                    getView().showData(value.getData());
                }
            }
            @Override
            public void hideDialog() {
                getView().showSuccess();
            }
            @Override
            public void showDialog() {
                getView().showLoading();
            }
            @Override
            public void onError(ExceptionHandle.ResponseThrowable e) {
                getView().showError();
                getView().showErrorMessage(ExceptionHandle.httpException(e));
            }
        },getProvider());
    }
}
