/*
 * Drives four vehicle-report requests from one view: saving vehicle info, completing a car check,
 * completing an auction car check and saving a damage report. Each method pulls its context and
 * request body from the view and passes them to a NewEditReportModel together with a listener and
 * the lifecycle provider. The listener maps the outcome to a view method specific to that request.
 * The model methods differ in argument order: both save calls take the provider before the
 * listener, while both completion calls take it last. In every listener, hideDialog calls the
 * view's showSuccess, and only the two save calls show loading from showDialog.
 */
package com.cynemex.wincarERP.activity.presenter;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpBasePresenter;
import com.cynemex.wincarERP.activity.model.NewEditReportModel;
import com.cynemex.wincarERP.activity.view.NewEditReportView;
import com.cynemex.wincarERP.dictionaryEnum.ErrorCode;
import com.cynemex.wincarERP.service.OnHttpResultListener;
import com.cynemex.wincarERP.service.client.BaseResponse;
import com.cynemex.wincarERP.service.client.ExceptionHandle;

public class NewEditReportPresenter extends MvpBasePresenter<NewEditReportView> {

    /**
     * One model instance serves all four requests.
     */
    private NewEditReportModel model = new NewEditReportModel();


    public NewEditReportPresenter(LifecycleProvider<ActivityEvent> provider) {
        super(provider);
    }


    /**
     * 保存车辆信息
     */
    public void saveVehicleInfo() {
        // On success the view gets showSaveSuccess. A result that is not ok gets showError, then
        // the message looked up from its result code.
        model.saveVehicleInfo(getView().curContext(), getView().saveVehicleInfo(), getProvider(), new OnHttpResultListener<BaseResponse>() {
            @Override
            public void onResult(BaseResponse result) {
                if (!result.isOk()) {
                    getView().showError();
                    getView().showErrorMessage(ErrorCode.getErrorMessage(result.getResCode()));
                } else {
                    getView().showSaveSuccess();
                }
            }

            @Override
            public void hideDialog() {
                // Runs from the dialog-hide callback, which does not look at which branch onResult
                // took.
                getView().showSuccess();
            }

            @Override
            public void showDialog() {
                getView().showLoading();
            }

            @Override
            public void onError(ExceptionHandle.ResponseThrowable e) {
                getView().showErrorMessage(ExceptionHandle.httpException(e));
                getView().showError();
            }
        });
    }


    /**
     * 完成车检
     */
    public void completeCarCheck() {
        model.completeCarCheck(getView().curContext(), getView().completeCarCheck(), new OnHttpResultListener<BaseResponse>() {
            @Override
            public void onResult(BaseResponse result) {
                // Success is tested first here, the opposite of saveVehicleInfo, but the same two
                // outcomes result.
                if (result.isOk()) {
                    getView().showCheckSuccess();
                } else {
                    getView().showError();
                    getView().showErrorMessage(ErrorCode.getErrorMessage(result.getResCode()));

                }
            }

            @Override
            public void hideDialog() {
                getView().showSuccess();
            }

            // Empty for this request, so the view gets no loading state while it runs.
            @Override
            public void showDialog() {

            }

            @Override
            public void onError(ExceptionHandle.ResponseThrowable e) {
                getView().showErrorMessage(ExceptionHandle.httpException(e));
                getView().showError();
            }
        }, getProvider());
    }

    /**
     * 完成车检（拍卖车完成车检）
     */
    public void finishAuctionCarCheck() {
        // Same shape as completeCarCheck, with finishAuctionCarCheckSuccess as the success call
        // and the view's finishAuctionCarCheck() as the body.
        model.finishAuctionCarCheck(getView().curContext(), getView().finishAuctionCarCheck(), new OnHttpResultListener<BaseResponse>() {
            @Override
            public void onResult(BaseResponse result) {
                if (result.isOk()) {
                    getView().finishAuctionCarCheckSuccess();
                } else {
                    getView().showError();
                    getView().showErrorMessage(ErrorCode.getErrorMessage(result.getResCode()));

                }
            }

            @Override
            public void hideDialog() {
                getView().showSuccess();
            }

            @Override
            public void showDialog() {

            }

            @Override
            public void onError(ExceptionHandle.ResponseThrowable e) {
                getView().showErrorMessage(ExceptionHandle.httpException(e));
                getView().showError();
            }
        }, getProvider());
    }


    /**
     * 保存损伤报告
     */
    public void saveDamage() {
        // Saves the damage report with the view's saveDamage() body and shows loading while the
        // request runs.
        model.saveDamage(getView().curContext(), getView().saveDamage(), getProvider(), new OnHttpResultListener<BaseResponse>() {
            @Override
            public void onResult(BaseResponse result) {
                // Neither this failure branch nor onError calls showError. The other three
                // requests do, so here the view only receives a message.
                if (!result.isOk()) {
                    getView().showErrorMessage(ErrorCode.getErrorMessage(result.getResCode()));

                } else {
                    getView().saveSucceed();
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
                getView().showErrorMessage(ExceptionHandle.httpException(e));
            }
        });
    }


}
