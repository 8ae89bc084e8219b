/*
 * Loads the inventory management page with two models: model for the operation permissions and
 * listModel for the tile counts. The permission request shows the loading state at start. On an ok
 * response it calls showSuccess before handing the data to garnerOpera. countInventory reuses the
 * list query with the view's countRequest for one status and reads only the response total. It
 * calls neither showLoading nor showError, so its failures produce only a message. The status
 * string travels with each callback, so each count is reported under the status it was requested
 * for.
 */
package com.cynemex.wincarERP.activity.presenter;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpBasePresenter;
import com.cynemex.wincarERP.activity.model.InventoryManagementListModel;
import com.cynemex.wincarERP.activity.model.InventoryManagementModel;
import com.cynemex.wincarERP.activity.view.InventoryManagementView;
import com.cynemex.wincarERP.bean.InventoryBean;
import com.cynemex.wincarERP.bean.SubMenu;
import com.cynemex.wincarERP.dictionaryEnum.ErrorCode;
import com.cynemex.wincarERP.service.OnHttpResultListener;
import com.cynemex.wincarERP.service.client.BaseResponse;
import com.cynemex.wincarERP.service.client.ExceptionHandle;

/**
 * Presenter for the inventory management page. It loads the page's operation permissions, then
 * the car count of each tile.
 */
public class InventoryManagementPresenter extends MvpBasePresenter<InventoryManagementView> {
    private InventoryManagementModel model;

    /**
     * This is the same model the list page uses, so each tile's count comes from the same query as
     * that page's list.
     */
    private InventoryManagementListModel listModel;

    {
        // Both models are created here, right after the superclass constructor, before any request
        // method can run.
        model = new InventoryManagementModel();
        listModel = new InventoryManagementListModel();
    }

    public InventoryManagementPresenter(LifecycleProvider<ActivityEvent> provider) {
        super(provider);
    }

    public void getEmployeeOrganOpera() { //员工部门对应操作权限
        model.getEmployeeOrganOpera(getView().curContext(), getView().submenuRequest(), getProvider(), new OnHttpResultListener<BaseResponse<SubMenu>>() {
            @Override
            public void onResult(BaseResponse<SubMenu> response) {
                // On failure the error page and a message are shown. showSuccess is called only on
                // the ok branch.
                if (!response.isOk()) {
                    getView().showError();
                    getView().showErrorMessage(ErrorCode.getErrorMessage(response.getResCode()));
                } else {
                    getView().showSuccess();
                    getView().garnerOpera(response.getData());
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
            public void onError(ExceptionHandle.ResponseThrowable throwable) {
                getView().showError();
                getView().showErrorMessage(ExceptionHandle.httpException(throwable));
            }
        });
    }

    /**
     * Counts the cars of one tile's status: the total of that status's list request.
     */
    public void countInventory(final String status) {
        // status is final so the callbacks can capture it. Each request reports back with its own
        // status, so two counts that finish in either order still reach the right tile. For
        // example, counting two statuses issues two requests, and each onResult calls showCount
        // with its own status and total.
        listModel.selectInventoryList(getView().curContext(), getView().countRequest(status), getProvider(), new OnHttpResultListener<BaseResponse<InventoryBean>>() {
            @Override
            public void onResult(BaseResponse<InventoryBean> response) {
                if (response.isOk()) {
                    getView().showCount(status, response.getData().getTotal());
                } else {
                    getView().showErrorMessage(ErrorCode.getErrorMessage(response.getResCode()));
                }
            }

            // Both dialog callbacks are empty, so counting adds no loading state and can run while
            // the page is already shown.
            @Override
            public void hideDialog() {

            }

            @Override
            public void showDialog() {

            }

            // A thrown error only shows a message. The page state and the other tiles' counts are
            // left as they are.
            @Override
            public void onError(ExceptionHandle.ResponseThrowable throwable) {
                getView().showErrorMessage(ExceptionHandle.httpException(throwable));
            }
        });
    }
}
