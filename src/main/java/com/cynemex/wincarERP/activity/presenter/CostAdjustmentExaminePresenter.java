/*
 * Drives a cost-approval screen: it builds requests from the view, sends them through a
 * CostAdjustmentExamineModel, and routes each reply back to a matching view method. Five menu
 * queries share the model's getEmployeeOrganOpera and use the view's dialog pair. The two update
 * calls, updateFinanceCostApply and updateGeneralFinanceCostApply, each send a request built by
 * the view and report back through showSuccess and a callback of their own. They show progress
 * only when showLoading is true, and their hide hook is empty. A reply that is not ok is turned
 * into text by ErrorCode from its result code, and a thrown ResponseThrowable is turned into text
 * by ExceptionHandle.
 */
package com.cynemex.wincarERP.activity.presenter;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpBasePresenter;
import com.cynemex.wincarERP.activity.model.CostAdjustmentExamineModel;
import com.cynemex.wincarERP.activity.view.CostAdjustmentExamineView;
import com.cynemex.wincarERP.bean.SubMenu;
import com.cynemex.wincarERP.dictionaryEnum.ErrorCode;
import com.cynemex.wincarERP.service.OnHttpResultListener;
import com.cynemex.wincarERP.service.client.BaseResponse;
import com.cynemex.wincarERP.service.client.ExceptionHandle;

/**
 * 成本审批
 */

public class CostAdjustmentExaminePresenter extends MvpBasePresenter<CostAdjustmentExamineView> {
    /**
     * Created once in the constructor and reused for every request; the presenter holds no other
     * state.
     */
    private CostAdjustmentExamineModel model;

    /**
     * The lifecycle provider goes to the base presenter, and every model call gets it back through
     * getProvider().
     */
    public CostAdjustmentExaminePresenter(LifecycleProvider<ActivityEvent> provider) {
        super(provider);
        this.model = new CostAdjustmentExamineModel();
    }

    /**
     * 采购相应菜单查询
     */
    public void getPurchaseOpera() {
        // The request is read from the view at call time, so the view's purchase parameters must
        // be set first; the SubMenu reaches purchaseOpera only when isOk() is true.
        model.getEmployeeOrganOpera(getView().curContext(), getView().purchaseOperaRequest(), getProvider(),
                new OnHttpResultListener<BaseResponse<SubMenu>>() {
                    @Override
                    public void onResult(BaseResponse<SubMenu> result) {
                        // A reply that is not ok shows the text mapped from its result code, and
                        // no view data callback runs; thrown errors go to onError instead.
                        if (!result.isOk()) {
                            getView().showError(ErrorCode.getErrorMessage(result.getResCode()));
                        } else {
                            getView().purchaseOpera(result.getData());
                        }
                    }

                    @Override
                    public void hideDialog() {
                        // The menu queries close and open the view's dialog through this hook
                        // pair, unlike the update calls, which only use showLoading.
                        getView().dismissDialog();
                    }

                    @Override
                    public void showDialog() {
                        getView().showDialog();
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponseThrowable e) {
                        getView().showError(ExceptionHandle.httpException(e));
                    }
                });
    }

    /**
     * 零售相应菜单查询
     */
    public void getRetailOpera() {
        // Same flow as getPurchaseOpera with the retail request; success data goes to retailOpera.
        model.getEmployeeOrganOpera(getView().curContext(), getView().retailRequest(), getProvider(),
                new OnHttpResultListener<BaseResponse<SubMenu>>() {
                    @Override
                    public void onResult(BaseResponse<SubMenu> result) {
                        if (!result.isOk()) {
                            getView().showError(ErrorCode.getErrorMessage(result.getResCode()));
                        } else {
                            getView().retailOpera(result.getData());
                        }
                    }

                    @Override
                    public void hideDialog() {
                        getView().dismissDialog();
                    }

                    @Override
                    public void showDialog() {
                        getView().showDialog();
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponseThrowable e) {
                        getView().showError(ExceptionHandle.httpException(e));
                    }
                });
    }

    /**
     * 调拨相应菜单查询
     */
    public void getTransferOpera() {
        // Same flow with the transfer request; success data goes to transferOpera.
        model.getEmployeeOrganOpera(getView().curContext(), getView().transferRequest(), getProvider(),
                new OnHttpResultListener<BaseResponse<SubMenu>>() {
                    @Override
                    public void onResult(BaseResponse<SubMenu> result) {
                        if (!result.isOk()) {
                            getView().showError(ErrorCode.getErrorMessage(result.getResCode()));
                        } else {
                            getView().transferOpera(result.getData());
                        }
                    }

                    @Override
                    public void hideDialog() {
                        getView().dismissDialog();
                    }

                    @Override
                    public void showDialog() {
                        getView().showDialog();
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponseThrowable e) {
                        getView().showError(ExceptionHandle.httpException(e));
                    }
                });
    }

    /**
     * 退车相应菜单查询
     */
    public void getRetreateOpera() {
        // Same flow with the retreate request; success data goes to retreateOpera.
        model.getEmployeeOrganOpera(getView().curContext(), getView().retreateRequest(), getProvider(),
                new OnHttpResultListener<BaseResponse<SubMenu>>() {
                    @Override
                    public void onResult(BaseResponse<SubMenu> result) {
                        if (!result.isOk()) {
                            getView().showError(ErrorCode.getErrorMessage(result.getResCode()));
                        } else {
                            getView().retreateOpera(result.getData());
                        }
                    }

                    @Override
                    public void hideDialog() {
                        getView().dismissDialog();
                    }

                    @Override
                    public void showDialog() {
                        getView().showDialog();
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponseThrowable e) {
                        getView().showError(ExceptionHandle.httpException(e));
                    }
                });
    }

    /**
     * 库存相应菜单查询
     */
    public void getInventoryOrganOpera() {
        model.getEmployeeOrganOpera(getView().curContext(), getView().inventoryRequest(), getProvider(),
                new OnHttpResultListener<BaseResponse<SubMenu>>() {
                    @Override
                    public void onResult(BaseResponse<SubMenu> result) {
                        if (!result.isOk()) {
                            getView().showError(ErrorCode.getErrorMessage(result.getResCode()));
                        } else {
                            // Among the menu queries, only this one calls showSuccess before
                            // handing the data to the view.
                            getView().showSuccess();
                            getView().inventory(result.getData());
                        }
                    }

                    @Override
                    public void hideDialog() {
                        getView().dismissDialog();
                    }

                    @Override
                    public void showDialog() {
                        getView().showDialog();
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponseThrowable e) {
                        getView().showError(ExceptionHandle.httpException(e));
                    }
                });
    }

    /**
     * 更新成本信息
     *
     * @param showLoading 是否展示加载loading
     */
    public void updateFinanceCostApply(final boolean showLoading) {
        // Sends the view's update payload. The listener uses the raw BaseResponse type because
        // only the ok flag and the result code are read, never any data.
        model.updateFinanceCostApply(getView().curContext(), getView().updateFinanceCostApply(), getProvider(),
                new OnHttpResultListener<BaseResponse>() {
                    @Override
                    public void onResult(BaseResponse result) {
                        // A rejected update shows only the message from its result code. Unlike
                        // the detail screen's cost query, there is no no-argument showError call,
                        // and showUpdateFinanceCost is not reached.
                        if (!result.isOk()) {
                            getView().showError(ErrorCode.getErrorMessage(result.getResCode()));
                        } else {
                            // showSuccess runs before showUpdateFinanceCost, so the view leaves
                            // its loading state before it reacts to the completed update.
                            getView().showSuccess();
                            getView().showUpdateFinanceCost();
                        }
                    }

                    // Left empty, so the hide hook has no effect on the view for updates.
                    @Override
                    public void hideDialog() {
                    }

                    @Override
                    public void showDialog() {
                        // With showLoading false, nothing is shown when the update starts, and the
                        // view learns the outcome only through showSuccess or showError.
                        if (showLoading) {
                            getView().showLoading();
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponseThrowable e) {
                        // A thrown error shows only the translated message; as with a rejected
                        // reply, the update callback is skipped.
                        getView().showError(ExceptionHandle.httpException(e));
                    }
                });
    }

    /**
     * Same flow as updateFinanceCostApply, but with the general request builder and
     * showUpdateGeneralFinanceCost on success. showLoading is not declared final here, which Java
     * still allows for the listener's capture because the parameter is never reassigned.
     */
    public void updateGeneralFinanceCostApply(boolean showLoading) {
        model.updateGeneralFinanceCostApply(getView().curContext(), getView().updateGeneralFinanceCostApply(), getProvider(),
                new OnHttpResultListener<BaseResponse>() {
                    @Override
                    public void onResult(BaseResponse result) {
                        if (!result.isOk()) {
                            getView().showError(ErrorCode.getErrorMessage(result.getResCode()));
                        } else {
                            getView().showSuccess();
                            // Reached only when isOk() is true, after showSuccess, in the same
                            // order as the non-general update.
                            getView().showUpdateGeneralFinanceCost();
                        }
                    }

                    @Override
                    public void hideDialog() {
                    }

                    @Override
                    public void showDialog() {
                        // For example, updateGeneralFinanceCostApply(true) calls showLoading when
                        // the hook fires, and updateGeneralFinanceCostApply(false) skips it.
                        if (showLoading) {
                            getView().showLoading();
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponseThrowable e) {
                        getView().showError(ExceptionHandle.httpException(e));
                    }
                });
    }
}
