/*
 * Drives a special-sale review screen: one method loads a sale's detail and three submit review
 * decisions. Each method takes its context and request body from the attached view and passes them
 * to SpecialSaleExamineModel together with the activity lifecycle provider. Outcomes come back
 * through an OnHttpResultListener, whose callbacks turn them into view states. A non-OK response
 * and a transport error both end in showError plus a message: the first message is looked up by
 * ErrorCode from the response code, the second is built by ExceptionHandle. A view must be
 * attached before any method runs, since each one calls getView() at once.
 */
package com.cynemex.wincarERP.activity.presenter;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpBasePresenter;
import com.cynemex.wincarERP.activity.model.SpecialSaleExamineModel;
import com.cynemex.wincarERP.activity.view.SpecialSaleExamineView;
import com.cynemex.wincarERP.bean.SpecialSaleDetail;
import com.cynemex.wincarERP.dictionaryEnum.ErrorCode;
import com.cynemex.wincarERP.service.OnHttpResultListener;
import com.cynemex.wincarERP.service.client.BaseResponse;
import com.cynemex.wincarERP.service.client.ExceptionHandle;

public class SpecialSaleExaminePresenter extends MvpBasePresenter<SpecialSaleExamineView> {
    /**
     * One model instance per presenter; it performs the requests and this class only reacts to the
     * callbacks it receives.
     */
    private SpecialSaleExamineModel model = new SpecialSaleExamineModel();

    public SpecialSaleExaminePresenter(LifecycleProvider<ActivityEvent> provider) {
        super(provider);
    }

    public void getSpecialSales() {

        // The load uses page states rather than a dialog. showDialog maps to showLoading. An OK
        // reply with null data gives showEmpty. Non-null data gives showSuccess before showData,
        // so the content state is set before the detail is filled in.
        model.getSpecialSales(getView().curContext(),getView().requestBody(), getProvider(), new OnHttpResultListener<BaseResponse<SpecialSaleDetail>>() {
            @Override
            public void onResult(BaseResponse<SpecialSaleDetail> result) {
                if (result.isOk()) {
                  if (result.getData()==null){
                      getView().showEmpty();
                  }else {
                      getView().showSuccess();
                      getView().showData(result.getData());
                  }
                } else {
                    getView().showError();
                    getView().showErrorMessage(ErrorCode.getErrorMessage(result.getResCode()));
                }
            }

            // Left empty because showEmpty, showSuccess or showError in the other callbacks
            // already replaces the loading state.
            @Override
            public void hideDialog() {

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
     * Submits the manager-level decision built by the view's updateSpecialSalesByManager. Unlike
     * the load, it uses the blocking dialog through showDialog and hideDialog, and an OK reply
     * calls showManagerSuccess.
     */
    public void updateSpecialSalesByManager() {
        model.updateSpecialSalesByManager(getView().curContext(), getView().updateSpecialSalesByManager(), getProvider(), new OnHttpResultListener<BaseResponse>() {
            @Override
            public void onResult(BaseResponse result) {
                if (result.isOk()) {
                    getView().showManagerSuccess();
                } else {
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
            }

            @Override
            public void onError(ExceptionHandle.ResponseThrowable e) {
                getView().showError();
                getView().showErrorMessage(ExceptionHandle.httpException(e));
            }
        });
    }

    /**
     * Same flow as the manager submit, with the body from the view's updateSpecialSalesByClique.
     * An OK reply calls showGroupSuccess, the same success hook that updateSpecialSalesByGroup
     * uses.
     */
    public void updateSpecialSalesByClique() {
        model.updateSpecialSalesByClique(getView().curContext(), getView().updateSpecialSalesByClique(), getProvider(), new OnHttpResultListener<BaseResponse>() {
            @Override
            public void onResult(BaseResponse result) {
                if (result.isOk()) {
                    getView().showGroupSuccess();
                } else {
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
            }

            @Override
            public void onError(ExceptionHandle.ResponseThrowable e) {
                getView().showError();
                getView().showErrorMessage(ExceptionHandle.httpException(e));
            }
        });

    }

    /**
     * Group-level submit with the body from updateSpecialSalesByGroup. The dialog is shown and
     * hidden through the listener callbacks, and a failure reaches the view as showError followed
     * by the message.
     */
    public void updateSpecialSalesByGroup() {
        model.updateSpecialSalesByGroup(getView().curContext(), getView().updateSpecialSalesByGroup(), getProvider(), new OnHttpResultListener<BaseResponse>() {
            @Override
            public void onResult(BaseResponse result) {
                if (result.isOk()) {
                    getView().showGroupSuccess();
                } else {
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
            }

            @Override
            public void onError(ExceptionHandle.ResponseThrowable e) {
                getView().showError();
                getView().showErrorMessage(ExceptionHandle.httpException(e));
            }
        });
    }
}
