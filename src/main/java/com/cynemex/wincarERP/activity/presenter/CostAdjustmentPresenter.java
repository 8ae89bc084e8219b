/*
 * Backs the cost-adjustment list screen with two requests. Each builds a body from the view, adds
 * its context and the lifecycle provider, and passes them to a CostAdjustmentModel.
 * getEmployeeOrganOpera fetches a SubMenu for garnerOpera, and getFinanceCostApplyList fetches
 * applications and picks between the empty, success and list states.
 */
package com.cynemex.wincarERP.activity.presenter;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpBasePresenter;
import com.cynemex.wincarERP.activity.model.CostAdjustmentModel;
import com.cynemex.wincarERP.activity.view.CostAdjustmentView;
import com.cynemex.wincarERP.bean.FinanceCostApply;
import com.cynemex.wincarERP.bean.SubMenu;
import com.cynemex.wincarERP.dictionaryEnum.ErrorCode;
import com.cynemex.wincarERP.service.OnHttpResultListener;
import com.cynemex.wincarERP.service.client.BaseResponse;
import com.cynemex.wincarERP.service.client.ExceptionHandle;

public class CostAdjustmentPresenter extends MvpBasePresenter<CostAdjustmentView> {
    private CostAdjustmentModel model;

    public CostAdjustmentPresenter(LifecycleProvider<ActivityEvent> provider) {
        super(provider);
        model = new CostAdjustmentModel();
    }

    /**
     * showLoading runs on every showDialog callback, with no flag. On either kind of failure the
     * view first gets the no-argument showError and then the overload with text, so both the error
     * state and the message reach it in that order.
     */
    public void getEmployeeOrganOpera() {
        model.getEmployeeOrganOpera(getView().curContext(), getView().submenuRequest(), getProvider(),
                new OnHttpResultListener<BaseResponse<SubMenu>>() {
                    @Override
                    public void onResult(BaseResponse<SubMenu> result) {
                        if (!result.isOk()) {
                            getView().showError();
                            getView().showError(ErrorCode.getErrorMessage(result.getResCode()));
                        } else {
                            getView().garnerOpera(result.getData());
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
                        getView().showError(ExceptionHandle.httpException(e));
                    }
                });
    }

    public void getFinanceCostApplyList(boolean isShowLoading) {
        model.getFinanceCostApplyList(getView().curContext(), getView().selectBody(), getProvider(),
                new OnHttpResultListener<BaseResponse<FinanceCostApply>>() {
                    @Override
                    public void onResult(BaseResponse<FinanceCostApply> result) {
                        if (!result.isOk()) {
                            getView().showError(ErrorCode.getErrorMessage(result.getResCode()));
                        } else {
                            // A getSize() of 0 selects showEmpty and skips showList entirely. Any
                            // other size calls showSuccess before showList, so the success state
                            // is set before the rows arrive. For example, 3 entries trigger
                            // showSuccess and then showList.
                            if (result.getData().getSize() == 0) {
                                getView().showEmpty();
                            } else {
                                getView().showSuccess();
                                getView().showList(result.getData());
                            }
                        }
                    }

                    @Override
                    public void hideDialog() {

                    }

                    @Override
                    public void showDialog() {
                        if (isShowLoading)
                            getView().showLoading();
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponseThrowable e) {
                        // Unlike getEmployeeOrganOpera, a thrown failure here calls only the text
                        // overload of showError, not the no-argument one.
                        getView().showError(ExceptionHandle.httpException(e));
                    }
                });
    }
}
