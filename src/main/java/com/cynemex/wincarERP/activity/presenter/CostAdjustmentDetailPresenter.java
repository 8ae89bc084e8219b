/*
 * Drives a cost-adjustment detail screen by building each request from the view, sending it
 * through a CostAdjustmentDetailModel, and routing the reply back to a matching view method. Five
 * menu queries share the model's getEmployeeOrganOpera and differ only in which request the view
 * builds and which view method receives the SubMenu data. The cost lookup is chained:
 * getFinanceCostApply fetches the details and, only after a successful reply, starts
 * getFinanceCostApplyHistory with the same showLoading flag. A reply that is not ok is turned into
 * text by ErrorCode from its result code, and a thrown ResponseThrowable is turned into text by
 * ExceptionHandle.
 */
package com.cynemex.wincarERP.activity.presenter;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpBasePresenter;
import com.cynemex.wincarERP.activity.model.CostAdjustmentDetailModel;
import com.cynemex.wincarERP.activity.view.CostAdjustmentDetailView;
import com.cynemex.wincarERP.bean.FinanceCostApplyDetails;
import com.cynemex.wincarERP.bean.FinanceCostApplyHistory;
import com.cynemex.wincarERP.bean.SubMenu;
import com.cynemex.wincarERP.dictionaryEnum.ErrorCode;
import com.cynemex.wincarERP.service.OnHttpResultListener;
import com.cynemex.wincarERP.service.client.BaseResponse;
import com.cynemex.wincarERP.service.client.ExceptionHandle;

/**
 * @type presenter
 * @layout 详情
 */

public class CostAdjustmentDetailPresenter extends MvpBasePresenter<CostAdjustmentDetailView> {
    /**
     * Created once in the constructor and reused for every request; the presenter keeps no other
     * state of its own.
     */
    private CostAdjustmentDetailModel model;

    /**
     * The lifecycle provider goes to the base presenter, and each model call gets it back through
     * getProvider().
     */
    public CostAdjustmentDetailPresenter(LifecycleProvider<ActivityEvent> provider) {
        super(provider);
        this.model = new CostAdjustmentDetailModel();
    }

    /**
     * 采购相应菜单查询
     */
    public void getPurchaseOpera() {
        // The request is read from the view at call time, so the view must already hold its
        // purchase parameters; the SubMenu reaches purchaseOpera only when isOk() is true.
        model.getEmployeeOrganOpera(getView().curContext(), getView().purchaseOperaRequest(), getProvider(),
                new OnHttpResultListener<BaseResponse<SubMenu>>() {
                    @Override
                    public void onResult(BaseResponse<SubMenu> result) {
                        // There are two failure paths: a reply that is not ok shows a message
                        // looked up from its result code, while a thrown ResponseThrowable arrives
                        // in onError instead.
                        if (!result.isOk()) {
                            getView().showError(ErrorCode.getErrorMessage(result.getResCode()));
                        } else {
                            getView().purchaseOpera(result.getData());
                        }
                    }

                    // The menu queries drive the view's dialog pair through these two hooks,
                    // unlike the cost queries below, which use showLoading and leave the hide hook
                    // empty.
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
     * 零售相应菜单查询
     */
    public void getRetailOpera() {
        // Same flow as getPurchaseOpera, but the view builds a retail request and the SubMenu goes
        // to retailOpera.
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
        // Same flow with the view's transfer request; success data goes to transferOpera.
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
        // Same flow with the view's retreate request; success data goes to retreateOpera.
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
                            // Of the five menu queries, only the inventory one calls showSuccess
                            // before handing over its data; the other four pass the data straight
                            // to the view.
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
     * 查询成本信息
     *
     * @param showLoading 是否展示加载loading
     */
    public void getFinanceCostApply(final boolean showLoading) {
        // The showLoading flag is captured by the listener and only affects the showDialog hook.
        // hideDialog is empty, so this listener ends each outcome through showSuccess or showError
        // instead.
        model.getFinanceCostApply(getView().curContext(), getView().getFinanceCostApply(), getProvider(), new OnHttpResultListener<BaseResponse<FinanceCostApplyDetails>>() {
            @Override
            public void onResult(BaseResponse<FinanceCostApplyDetails> result) {
                if (!result.isOk()) {
                    // A rejected reply calls both showError overloads: the one with a message
                    // supplies the text, and the no-argument one sets the view's error state. The
                    // history query is not started in this case.
                    getView().showError(ErrorCode.getErrorMessage(result.getResCode()));
                    getView().showError();
                } else {
                    getView().showSuccess();
                    // The history request starts only after the details reach the view, and the
                    // same flag is passed on: with true, both requests' showDialog hooks show
                    // loading; with false, both stay silent.
                    getView().showFinanceCost(result.getData());
                    //查询历史内容
                    getFinanceCostApplyHistory(showLoading);
                }
            }

            // Left empty, so the hide hook has no effect on the view for this query.
            @Override
            public void hideDialog() {
            }

            @Override
            public void showDialog() {
                // With showLoading false, nothing is shown when the request starts.
                if (showLoading) {
                    getView().showLoading();
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponseThrowable e) {
                // A thrown error follows the same pattern as a rejected reply: the message first,
                // then the no-argument error state.
                getView().showError(ExceptionHandle.httpException(e));
                getView().showError();
            }
        });
    }

    /**
     * 查询历史成本
     *
     * @param showLoading 是否展示加载loading
     */
    public void getFinanceCostApplyHistory(final boolean showLoading) {
        // Reached from getFinanceCostApply's success branch, but it is public and can also run on
        // its own. Its request comes from the view's parameterless getFinanceCostApplyHistory(),
        // which shares its name with the view method that receives the result.
        model.getFinanceCostApplyHistory(getView().curContext(), getView().getFinanceCostApplyHistory(), getProvider(), new OnHttpResultListener<BaseResponse<FinanceCostApplyHistory>>() {
            @Override
            public void onResult(BaseResponse<FinanceCostApplyHistory> result) {
                if (!result.isOk()) {
                    // Calls the same two showError overloads as the detail query, but in the
                    // opposite order, with the no-argument one first.
                    getView().showError();
                    getView().showError(ErrorCode.getErrorMessage(result.getResCode()));
                } else {
                    getView().showSuccess();
                    // The history data goes to the view's getFinanceCostApplyHistory overload that
                    // takes the result, not to the parameterless request builder used above.
                    getView().getFinanceCostApplyHistory(result.getData());
                }
            }

            @Override
            public void hideDialog() {
            }

            @Override
            public void showDialog() {
                if (showLoading) {
                    getView().showLoading();
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponseThrowable e) {
                getView().showError();
                getView().showError(ExceptionHandle.httpException(e));
            }
        });
    }

}
