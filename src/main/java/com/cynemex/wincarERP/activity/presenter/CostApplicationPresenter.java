/*
 * Handles a car fee application. createCarFee sends the view's getRequestBody, and
 * selectInventoryCarFeeDetail sends requestDetail and hands the returned FeeApplyDetail to
 * showData. Both go to a CostApplicationModel with the view's context and the lifecycle provider.
 * Both report failure the same way: the no-argument showError, then showErrorMessage with text
 * from ErrorCode for a rejected result or from ExceptionHandle for a thrown one.
 */
package com.cynemex.wincarERP.activity.presenter;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpBasePresenter;
import com.cynemex.wincarERP.activity.model.CostApplicationModel;
import com.cynemex.wincarERP.activity.view.CostApplicationView;
import com.cynemex.wincarERP.bean.FeeApplyDetail;
import com.cynemex.wincarERP.dictionaryEnum.ErrorCode;
import com.cynemex.wincarERP.service.OnHttpResultListener;
import com.cynemex.wincarERP.service.client.BaseResponse;
import com.cynemex.wincarERP.service.client.ExceptionHandle;

public class CostApplicationPresenter extends MvpBasePresenter<CostApplicationView> {

    private CostApplicationModel model;

    public CostApplicationPresenter(LifecycleProvider<ActivityEvent> provider) {
        super(provider);
        model = new CostApplicationModel();
    }

    /**
     * Here showDialog calls both the view's showDialog and showLoading, and hideDialog calls the
     * view's hideDialog. This makes it the only method in the class whose listener closes a
     * dialog. Success calls only showSuccess, since nothing but isOk and the result code is read
     * from the raw BaseResponse.
     */
    public void createCarFee(){
        model.createCarFee(getView().curContext(), getView().getRequestBody(), getProvider(),
                new OnHttpResultListener<BaseResponse>() {
                    @Override
                    public void onResult(BaseResponse result) {
                        if (!result.isOk()) {
                            getView().showError();
                            getView().showErrorMessage(ErrorCode.getErrorMessage(result.getResCode()));
                        } else {
                            getView().showSuccess();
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

    /**
     * There is no loading flag, so showLoading runs on each showDialog callback, while hideDialog
     * does nothing. The FeeApplyDetail is passed to showData as returned.
     */
    public void selectInventoryCarFeeDetail() {
        model.selectInventoryCarFeeDetail(getView().curContext(), getView().requestDetail(), getProvider(),
                new OnHttpResultListener<BaseResponse<FeeApplyDetail>>() {
                    @Override
                    public void onResult(BaseResponse<FeeApplyDetail> result) {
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

                    @Override
                    public void onError(ExceptionHandle.ResponseThrowable e) {
                        getView().showError();
                        getView().showErrorMessage(ExceptionHandle.httpException(e));
                    }
                });
    }
}
