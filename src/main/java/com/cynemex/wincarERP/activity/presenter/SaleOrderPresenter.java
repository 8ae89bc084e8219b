/*
 * Backs the sale-order list screen with two requests through a SaleOrderModel: one loads the
 * submenu data passed to garnerOpera, and the other loads the sale-order list. Both read their
 * request from the SaleOrderView. Both report failures by switching the view to its error state
 * and showing a message. The isShowLoading flag lets the list load run either as a full load with
 * loading and empty states, or quietly without either.
 */
package com.cynemex.wincarERP.activity.presenter;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpBasePresenter;
import com.cynemex.wincarERP.activity.model.SaleOrderModel;
import com.cynemex.wincarERP.activity.view.SaleOrderView;
import com.cynemex.wincarERP.bean.SaleOrderList;
import com.cynemex.wincarERP.bean.SubMenu;
import com.cynemex.wincarERP.dictionaryEnum.ErrorCode;
import com.cynemex.wincarERP.service.OnHttpResultListener;
import com.cynemex.wincarERP.service.client.BaseResponse;
import com.cynemex.wincarERP.service.client.ExceptionHandle;

public class SaleOrderPresenter extends MvpBasePresenter<SaleOrderView> {
    private SaleOrderModel model = new SaleOrderModel();

    public SaleOrderPresenter(LifecycleProvider<ActivityEvent> provider) {
        super(provider);
    }

    public void getEmployeeOrganOpera() {
        // The loading state is shown when the request starts. Failures switch the view to its
        // error state and show a message.
        model.getEmployeeOrganOpera(getView().curContext(), getView().submenuRequest(), getProvider(), new OnHttpResultListener<BaseResponse<SubMenu>>() {
            @Override
            public void onResult(BaseResponse<SubMenu> result) {
                if (!result.isOk()) {
                    getView().showError();
                    getView().showErrorMessage(ErrorCode.getErrorMessage(result.getResCode()));
                } else {
                    // The SubMenu data is handed over whole; this presenter does not inspect it.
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
                getView().showErrorMessage(ExceptionHandle.httpException(e));
            }
        });
    }

    /**
     * @category 获取销售单列表
     */
    public void getSaleOrderList(boolean isShowLoading) {
        model.getSaleOrderList(getView().curContext(), getView().getRequest(), getProvider(), new OnHttpResultListener<BaseResponse<SaleOrderList>>() {
            @Override
            public void onResult(BaseResponse<SaleOrderList> result) {
                if (!result.isOk()) {
                    getView().showError();
                    getView().showErrorMessage(ErrorCode.getErrorMessage(result.getResCode()));
                } else {
                    // The empty state is chosen only for a full load: with isShowLoading true and
                    // 0 orders showEmpty runs, while with isShowLoading false and 0 orders
                    // showData still receives the empty result, so showEmpty is never called for a
                    // quiet load.
                    if (result.getData().getList().size() == 0 && isShowLoading) {
                        getView().showEmpty();
                    } else {
                        getView().showData(result.getData());
                    }
                }
            }

            @Override
            public void hideDialog() {
            }

            @Override
            public void showDialog() {
                // A quiet load skips the loading state, but failures still call showError either
                // way.
                if (isShowLoading) {
                    getView().showLoading();
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponseThrowable e) {
                getView().showError();
                getView().showErrorMessage(ExceptionHandle.httpException(e));
            }
        });
    }


}
