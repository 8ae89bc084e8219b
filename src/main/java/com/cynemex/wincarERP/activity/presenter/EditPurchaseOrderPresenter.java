/*
 * Sends two requests for a purchase-order edit view: one saves the order built by the view's
 * upDateProcureOrder(), and the other fetches position data using getRequestPost(). Both show
 * loading when the request starts and call showSuccess when the listener's hideDialog fires. Both
 * also pass their result to the same showData, so the view gets no separate method for each reply.
 * getPost passes the provider as the last argument, after the listener, while upDateProcureOrder
 * passes it before the listener.
 */
package com.cynemex.wincarERP.activity.presenter;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpBasePresenter;
import com.cynemex.wincarERP.activity.model.EditPurchaseOrderModel;
import com.cynemex.wincarERP.activity.view.EditPurchaseOrderView;
import com.cynemex.wincarERP.bean.GetPosition;
import com.cynemex.wincarERP.dictionaryEnum.ErrorCode;
import com.cynemex.wincarERP.service.OnHttpResultListener;
import com.cynemex.wincarERP.service.client.BaseResponse;
import com.cynemex.wincarERP.service.client.ExceptionHandle;

public class EditPurchaseOrderPresenter extends MvpBasePresenter<EditPurchaseOrderView> {

    private EditPurchaseOrderModel model = new EditPurchaseOrderModel();

    public EditPurchaseOrderPresenter(LifecycleProvider<ActivityEvent> provider) {
        super(provider);
    }

    public void upDateProcureOrder() {
        model.upDateProcureOrder(getView().curContext(), getView().upDateProcureOrder(), getProvider(), new OnHttpResultListener<BaseResponse>() {


            @Override
            public void onResult(BaseResponse o) {
                // On an ok reply showSuccess runs before showData; hideDialog below also calls
                // showSuccess, so success is signalled from both places.
                if (o.isOk()) {
                    getView().showSuccess();
                    getView().showData(o.getData());
                } else {
                    getView().showError();
                    getView().showErrorMessage(ErrorCode.getErrorMessage(o.getResCode()));
                }
            }

            @Override
            public void showDialog() {
                getView().showLoading();
            }

            @Override
            public void onError(ExceptionHandle.ResponseThrowable e) {
                // Request failures show the message first and then call showError.
                getView().showErrorMessage(ExceptionHandle.httpException(e));
                getView().showError();
            }

            @Override
            public void hideDialog() {
                getView().showSuccess();
            }
        });
    }

    public void getPost() {
        model.getPost(getView().curContext(), getView().getRequestPost(), new OnHttpResultListener<BaseResponse<GetPosition>>() {
            @Override
            public void showDialog() {
                getView().showLoading();
            }

            @Override
            public void onResult(BaseResponse<GetPosition> bean) {
                // A failed position reply shows only the message, without calling showError as the
                // save does.
                if (!bean.isOk()) {
                    getView().showErrorMessage(ErrorCode.getErrorMessage(bean.getResCode()));
                    return;
                }
                getView().showData(bean.getData());
            }

            @Override
            public void onError(ExceptionHandle.ResponseThrowable e) {
                getView().showErrorMessage(ExceptionHandle.httpException(e));
            }

            @Override
            public void hideDialog() {
                getView().showSuccess();
            }
        }, getProvider());
    }
}
