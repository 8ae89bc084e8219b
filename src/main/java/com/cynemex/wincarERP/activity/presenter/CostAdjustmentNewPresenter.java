/*
 * Drives the cost-adjustment entry screen. Each public method reads a context and a request body
 * from the view, passes them with the lifecycle provider to a CostAdjustmentNewModel, and routes
 * the listener callbacks back to the view. Five methods share the model's getEmployeeOrganOpera
 * and differ only in the request getter and the view method that receives the SubMenu. The other
 * three load the apply items, create an application or update one. In every method, a result whose
 * isOk is false is shown through showError with the message ErrorCode maps from its result code,
 * and a thrown ResponseThrowable is shown with the text from ExceptionHandle.httpException.
 */
package com.cynemex.wincarERP.activity.presenter;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpBasePresenter;
import com.cynemex.wincarERP.activity.model.CostAdjustmentNewModel;
import com.cynemex.wincarERP.activity.view.CostAdjustmentNewView;
import com.cynemex.wincarERP.bean.FinanceCostApplyItems;
import com.cynemex.wincarERP.bean.SubMenu;
import com.cynemex.wincarERP.dictionaryEnum.ErrorCode;
import com.cynemex.wincarERP.service.OnHttpResultListener;
import com.cynemex.wincarERP.service.client.BaseResponse;
import com.cynemex.wincarERP.service.client.ExceptionHandle;

public class CostAdjustmentNewPresenter extends MvpBasePresenter<CostAdjustmentNewView> {

    /**
     * Created once in the constructor and reused for every request; this class adds no other
     * field, so results reach the screen only through view callbacks.
     */
    private CostAdjustmentNewModel model;

    /**
     * The provider goes to the base class and comes back through getProvider() into each model
     * call, so the model can bind requests to the activity's lifecycle events.
     */
    public CostAdjustmentNewPresenter(LifecycleProvider<ActivityEvent> provider) {
        super(provider);
        model = new CostAdjustmentNewModel();
    }

    /**
     * Fetches organisation options with the body from purchaseOperaRequest, and a successful
     * SubMenu goes to purchaseOpera. Unlike the three finance methods, its dialog callbacks call
     * the view's showDialog and dismissDialog, and the caller has no flag to suppress them.
     */
    public void getPurchaseOpera() {
        model.getEmployeeOrganOpera(getView().curContext(), getView().purchaseOperaRequest(), getProvider(),
                new OnHttpResultListener<BaseResponse<SubMenu>>() {
                    @Override
                    public void onResult(BaseResponse<SubMenu> result) {
                        // isOk is checked before getData is read, so on a failed result the view
                        // gets only the mapped message and purchaseOpera is not called.
                        if (!result.isOk()) {
                            getView().showError(ErrorCode.getErrorMessage(result.getResCode()));
                        } else {
                            getView().purchaseOpera(result.getData());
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
                        // Failures reported as a ResponseThrowable arrive here instead of
                        // onResult, and httpException turns them into display text.
                        getView().showError(ExceptionHandle.httpException(e));
                    }
                });
    }

    /**
     * Same flow as getPurchaseOpera with retailRequest as the body and retailOpera as the
     * receiver; a change to the shared callback pattern has to be made in each of the five copies.
     */
    public void getRetailOpera() {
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
     * Same flow with transferRequest as the body and transferOpera as the receiver.
     */
    public void getTransferOpera() {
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
     * Same flow with retreateRequest as the body and retreateOpera as the receiver.
     */
    public void getRetreateOpera() {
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
     * Same flow, but the receiving view method is inventory and the body comes from
     * inventoryRequest.
     */
    public void getInventoryOrganOpera() {
        model.getEmployeeOrganOpera(getView().curContext(), getView().inventoryRequest(), getProvider(),
                new OnHttpResultListener<BaseResponse<SubMenu>>() {
                    @Override
                    public void onResult(BaseResponse<SubMenu> result) {
                        if (!result.isOk()) {
                            getView().showError(ErrorCode.getErrorMessage(result.getResCode()));
                        } else {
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
     * Loads the form's apply items using the view's getFinanceCostApplyItems as the body. The
     * listener captures isShowLoading, which only decides whether showDialog calls showLoading.
     * For example, getFinanceCostApplyItems(false) refreshes silently, but its result still
     * reaches showFinanceCostApplyItems or showError.
     */
    public void getFinanceCostApplyItems(boolean isShowLoading) {
        model.getFinanceCostApplyItems(getView().curContext(), getView().getFinanceCostApplyItems(), getProvider(),
                new OnHttpResultListener<BaseResponse<FinanceCostApplyItems>>() {
                    @Override
                    public void onResult(BaseResponse<FinanceCostApplyItems> result) {
                        if (result.isOk()) {
                            getView().showFinanceCostApplyItems(result.getData());
                        } else {
                            getView().showError(ErrorCode.getErrorMessage(result.getResCode()));
                        }
                    }

                    // Left empty, so ending the loading state has to happen in the view's
                    // showFinanceCostApplyItems or showError.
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
                        getView().showError(ExceptionHandle.httpException(e));
                    }
                });
    }

    /**
     * Submits the body built by the view's createFinanceCostApply. The listener uses raw
     * BaseResponse and reads only isOk and the result code, and success is reported with
     * showSuccess alone.
     */
    public void createFinanceCostApply(boolean isShowLoading) {
        model.createFinanceCostApply(getView().curContext(), getView().createFinanceCostApply(), getProvider(),
                new OnHttpResultListener<BaseResponse>() {
                    @Override
                    public void onResult(BaseResponse result) {
                        if (result.isOk()) {
                            getView().showSuccess();
                        } else {
                            getView().showError(ErrorCode.getErrorMessage(result.getResCode()));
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
                        getView().showError(ExceptionHandle.httpException(e));
                    }
                });
    }

    /**
     * Sends the body from the view's createFinanceCostApply, the same getter the create call uses,
     * but through the model's updateFinanceCostApply, so the view must build that body for both
     * cases. Result and dialog handling match createFinanceCostApply.
     */
    public void updateFinanceCostApply(boolean isShowLoading) {
        model.updateFinanceCostApply(getView().curContext(), getView().createFinanceCostApply(), getProvider(),
                new OnHttpResultListener<BaseResponse>() {
                    @Override
                    public void onResult(BaseResponse result) {
                        if (result.isOk()) {
                            getView().showSuccess();
                        } else {
                            getView().showError(ErrorCode.getErrorMessage(result.getResCode()));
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
                        getView().showError(ExceptionHandle.httpException(e));
                    }
                });
    }
}
