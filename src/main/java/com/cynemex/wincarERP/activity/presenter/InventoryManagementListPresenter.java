/*
 * Loads the inventory management list page through InventoryManagementListModel. It fetches the
 * organisation's operation permissions and the inventory entries that match the view's current
 * filter from selectInventory. The permission request shows no loading state of its own. The list
 * request shows one only when asked. A failure in either ends in showError and a message. Ok
 * responses go to garnerOpera and showData respectively.
 */
package com.cynemex.wincarERP.activity.presenter;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpBasePresenter;
import com.cynemex.wincarERP.activity.model.InventoryManagementListModel;
import com.cynemex.wincarERP.activity.view.InventoryManagementListView;
import com.cynemex.wincarERP.bean.InventoryBean;
import com.cynemex.wincarERP.bean.SubMenu;
import com.cynemex.wincarERP.dictionaryEnum.ErrorCode;
import com.cynemex.wincarERP.service.OnHttpResultListener;
import com.cynemex.wincarERP.service.client.BaseResponse;
import com.cynemex.wincarERP.service.client.ExceptionHandle;

public class InventoryManagementListPresenter extends MvpBasePresenter<InventoryManagementListView> {

    private InventoryManagementListModel model;

    {
        // Runs right after the superclass constructor, so model is set before either request
        // method is called.
        model = new InventoryManagementListModel();
    }

    public InventoryManagementListPresenter(LifecycleProvider<ActivityEvent> provider) {
        super(provider);
    }

    public void getEmployeeOrganOpera() {       //员工部门对应操作权限
        model.getEmployeeOrganOpera(getView().curContext(), getView().submenuRequest(), getProvider(), new OnHttpResultListener<BaseResponse<SubMenu>>() {
            @Override
            public void onResult(BaseResponse<SubMenu> response) {
                if (!response.isOk()) {
                    getView().showError();
                    getView().showErrorMessage(ErrorCode.getErrorMessage(response.getResCode()));
                } else
                    getView().garnerOpera(response.getData());
            }

            // Both dialog callbacks are empty, so the permission request shows no loading state of
            // its own; the page stays on LoadSir's loading page until a failure here or the list
            // query ends it.
            @Override
            public void hideDialog() {
            }

            @Override
            public void showDialog() {
            }

            @Override
            public void onError(ExceptionHandle.ResponseThrowable throwable) {
                getView().showError();
                getView().showErrorMessage(ExceptionHandle.httpException(throwable));
            }
        });
    }

    public void selectInventoryList(final boolean isShowLoading) {                //满足筛选条件的盘点信息列表
        model.selectInventoryList(getView().curContext(), getView().selectInventory(), getProvider(), new OnHttpResultListener<BaseResponse<InventoryBean>>() {
            @Override
            public void onResult(BaseResponse<InventoryBean> response) {
                // There is no empty check here. An ok response with no entries still goes to
                // showData, so the view decides how an empty result looks.
                if (!response.isOk()) {
                    getView().showError();
                    getView().showErrorMessage(ErrorCode.getErrorMessage(response.getResCode()));
                } else
                    getView().showData(response.getData());
            }

            // Nothing is done here. The loading state, if shown, ends only when onResult or
            // onError sets the next page state.
            @Override
            public void hideDialog() {

            }

            // With isShowLoading false, the query runs while the current page stays on screen, and
            // the result callbacks replace it afterwards.
            @Override
            public void showDialog() {
                if (isShowLoading)
                    getView().showLoading();
            }

            @Override
            public void onError(ExceptionHandle.ResponseThrowable throwable) {
                getView().showError();
                getView().showErrorMessage(ExceptionHandle.httpException(throwable));
            }
        });
    }
}
