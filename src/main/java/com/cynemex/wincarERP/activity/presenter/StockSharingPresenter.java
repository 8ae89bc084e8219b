/*
 * Backs a stock-sharing screen with three requests through StockSharingModel: the employee's
 * operation submenu, the shared-inventory list, and a vehicle-sharing submit. Each request reads
 * its body from StockSharingView and reports through view callbacks. The menu and list requests
 * use page states such as showLoading, showEmpty and showSuccess. The sharing submit instead uses
 * a blocking dialog, which it closes itself in onResult and onError rather than in hideDialog.
 */
package com.cynemex.wincarERP.activity.presenter;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpBasePresenter;
import com.cynemex.wincarERP.activity.model.StockSharingModel;
import com.cynemex.wincarERP.activity.view.StockSharingView;
import com.cynemex.wincarERP.bean.StockSharingList;
import com.cynemex.wincarERP.bean.SubMenu;
import com.cynemex.wincarERP.dictionaryEnum.ErrorCode;
import com.cynemex.wincarERP.service.OnHttpResultListener;
import com.cynemex.wincarERP.service.client.BaseResponse;
import com.cynemex.wincarERP.service.client.ExceptionHandle;

public class StockSharingPresenter extends MvpBasePresenter<StockSharingView> {
    private StockSharingModel model = new StockSharingModel();

    public StockSharingPresenter(LifecycleProvider<ActivityEvent> provider) {
        super(provider);
    }


    public void getEmployeeOrganOpera() {
        model.getEmployeeOrganOpera(getView().curContext(), getView().submenuRequest(), getProvider(), new OnHttpResultListener<BaseResponse<SubMenu>>() {
            @Override
            public void onResult(BaseResponse<SubMenu> result) {
                if (result.isOk()) {
                    getView().garnerOpera(result.getData());
                } else {
                    // Both error paths call the two showError overloads in turn: first the one
                    // with no argument, then the one taking the message text.
                    getView().showError();
                    getView().showError(ErrorCode.getErrorMessage(result.getResCode()));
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

    /**
     * When showLoading is false, the request runs without switching the view to its loading state;
     * every other callback behaves the same either way.
     */
    public void selectInventorySharedList(boolean showLoading) {
        model.selectInventorySharedList(getView().curContext(), getView().selectBody(), getProvider(), new OnHttpResultListener<BaseResponse<StockSharingList>>() {
            @Override
            public void onResult(BaseResponse<StockSharingList> result) {
                if (result.isOk()) {
                    // An OK reply whose inventoryList has size 0 gives showEmpty. Otherwise
                    // showSuccess runs, then showList receives the whole StockSharingList, not
                    // just the inventory list. This method's error paths call only the String
                    // overload of showError.
                    if (result.getData().getInventoryList().size() == 0)
                        getView().showEmpty();
                    else {
                        getView().showSuccess();
                        getView().showList(result.getData());
                    }
                } else {
                    getView().showError(ErrorCode.getErrorMessage(result.getResCode()));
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
                getView().showError(ExceptionHandle.httpException(e));
            }
        });
    }


    public void vehicleSharing() {
        model.vehicleSharing(getView().curContext(), getView().vehicleSharing(), getProvider(), new OnHttpResultListener<BaseResponse>() {
            @Override
            public void onResult(BaseResponse result) {
                // The dialog is dismissed first in both onResult and onError, because the
                // hideDialog callback is left empty. It therefore closes on every outcome before
                // the message appears.
                getView().hideDialog();
                if (!result.isOk()) {
                    getView().showError(ErrorCode.getErrorMessage(result.getResCode()));
                } else {
                    // An OK reply shows a fixed success text; the response data is not read.
                    getView().showSuccess("车辆共享成功");
                }
            }

            @Override
            public void hideDialog() {

            }

            @Override
            public void showDialog() {
                getView().showDialog();
            }

            @Override
            public void onError(ExceptionHandle.ResponseThrowable e) {
                getView().hideDialog();
                getView().showError(ExceptionHandle.httpException(e));
            }
        });
    }
}
