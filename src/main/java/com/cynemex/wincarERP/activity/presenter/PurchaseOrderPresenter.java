/*
 * Drives the purchase-order list screen with two independent model requests: the sub-menu
 * operations the employee may use, and the paged order list. Each request reads its body from the
 * attached view and passes the lifecycle provider to the model. The list result selects an empty
 * or filled view state from the number of returned rows. Errors are shown through
 * showError(String), and the sub-menu path calls the no-argument showError() first.
 */
package com.cynemex.wincarERP.activity.presenter;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpBasePresenter;
import com.cynemex.wincarERP.activity.model.PurchaseOrderModel;
import com.cynemex.wincarERP.activity.view.PurchaseOrderView;
import com.cynemex.wincarERP.bean.ProcureOrderList;
import com.cynemex.wincarERP.bean.SubMenu;
import com.cynemex.wincarERP.dictionaryEnum.ErrorCode;
import com.cynemex.wincarERP.service.OnHttpResultListener;
import com.cynemex.wincarERP.service.client.BaseResponse;
import com.cynemex.wincarERP.service.client.ExceptionHandle;

/**
 *   采购订单
 */
public class PurchaseOrderPresenter extends MvpBasePresenter<PurchaseOrderView> {
    /**
     * Assigned once in the constructor and used by both requests.
     */
    private PurchaseOrderModel model;

    public PurchaseOrderPresenter(LifecycleProvider<ActivityEvent> provider) {
        super(provider);
        model = new PurchaseOrderModel();
    }

    /**
     * 获取 子菜单 操作信息
     */
    public void getEmployeeOrganOpera() {
        // The body comes from submenuRequest(). On success the SubMenu payload goes to
        // garnerOpera.
        model.getEmployeeOrganOpera(getView().curContext(), getView().submenuRequest(), getProvider(), new OnHttpResultListener<BaseResponse<SubMenu>>() {
            @Override
            public void onResult(BaseResponse<SubMenu> response) {
                if (response.isOk()) {
                    getView().garnerOpera(response.getData());
                } else {
                    // Sets the error state, then shows the text looked up from the result code.
                    getView().showError();
                    getView().showError(ErrorCode.getErrorMessage(response.getResCode()));
                }
            }

            @Override
            public void showDialog() {
                getView().showLoading();
            }

            @Override
            public void hideDialog() {

            }

            @Override
            public void onError(ExceptionHandle.ResponseThrowable e) {
                getView().showError();
                getView().showError(ExceptionHandle.httpException(e));
            }
        });
    }

    /**
     * 得到 采购订单列表
     */
    public void getProcureOrderList(boolean showDialog) {
        model.getProcureOrderList(getView().curContext(), getView().requestOrderListBody(), getProvider(), new OnHttpResultListener<BaseResponse<ProcureOrderList>>() {
            @Override
            public void onResult(BaseResponse<ProcureOrderList> response) {
                if (response.isOk()) {
                    // Uses the size of the returned list rather than a total count. For example, 0
                    // rows calls only showEmpty, while 5 rows calls showSuccess and then showList.
                    // This assumes getData() and getList() are non-null on an OK response.
                    if (response.getData().getList().size() == 0) {
                        getView().showEmpty();
                    } else {
                        getView().showSuccess();
                        getView().showList(response.getData());
                    }
                } else {
                    getView().showError(ErrorCode.getErrorMessage(response.getResCode()));
                }
            }

            @Override
            public void showDialog() {
                // true shows the loading state; false keeps the current list visible while the
                // request runs.
                if (showDialog) {
                    getView().showLoading();
                }
            }

            @Override
            public void hideDialog() {

            }

            @Override
            public void onError(ExceptionHandle.ResponseThrowable e) {
                getView().showError(ExceptionHandle.httpException(e));
            }
        });
    }
}
