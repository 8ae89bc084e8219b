/*
 * Feeds a transfer order management list page with two requests. One loads the operation menu and
 * passes it to the view through garnerOpera; the other loads a page of transfer orders. Each
 * request takes its body and context from the view at call time and is tied to the activity
 * lifecycle provider. Both report failures the same way: they switch the page to its error state
 * and show a message built from the result code or the exception.
 */
package com.cynemex.wincarERP.activity.presenter;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpBasePresenter;
import com.cynemex.wincarERP.activity.model.TransferManagementListModel;
import com.cynemex.wincarERP.activity.view.TransferManagementListView;
import com.cynemex.wincarERP.bean.SubMenu;
import com.cynemex.wincarERP.bean.TransferManagementList;
import com.cynemex.wincarERP.dictionaryEnum.ErrorCode;
import com.cynemex.wincarERP.service.OnHttpResultListener;
import com.cynemex.wincarERP.service.client.BaseResponse;
import com.cynemex.wincarERP.service.client.ExceptionHandle;

public class TransferManagementListPresenter extends MvpBasePresenter<TransferManagementListView> {
    /**
     * Created once in the constructor and shared by both requests.
     */
    private TransferManagementListModel model;

    public TransferManagementListPresenter(LifecycleProvider<ActivityEvent> provider) {
        super(provider);
        model = new TransferManagementListModel();
    }

    /**
     * 获取汇总的列表
     */
    public void getEmployeeOrganOpera() {
        // A failure here switches the page to its error state and shows a message.
        model.getEmployeeOrganOpera(getView().curContext(), getView().submenuRequest(), getProvider(),
                new OnHttpResultListener<BaseResponse<SubMenu>>() {
                    @Override
                    public void onResult(BaseResponse<SubMenu> result) {
                        if (result.isOk()) {
                            // The menu data goes straight to garnerOpera. This request sets no
                            // success state; only the list request does that.
                            getView().garnerOpera(result.getData());
                        } else {
                            getView().showError();
                            getView().showErrorMessage(ErrorCode.getErrorMessage(result.getResCode()));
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
     * 调拨单管理列表
     */
    public void selectInventoryList(final boolean isProgress) {
        model.selectInventoryList(getView().curContext(), getView().selectInventory(), getProvider(), new OnHttpResultListener<BaseResponse<TransferManagementList>>() {
            @Override
            public void onResult(BaseResponse<TransferManagementList> result) {
                if (result.isOk()) {
                    // Emptiness is judged by the total count inside the returned list, not by the
                    // returned object. A total of 0 shows the empty state, while any other total,
                    // such as 12, shows the data.
                    if (result.getData().getInventoryCarTransferPublicList().getTotal() == 0) {
                        getView().showEmpty();
                    } else {
                        getView().showData(result.getData());
                        // showData runs before showSuccess, so the list is filled before the page
                        // switches to success.
                        getView().showSuccess();
                    }
                } else {
                    getView().showError();
                    getView().showErrorMessage(ErrorCode.getErrorMessage(result.getResCode()));
                }
            }

            @Override
            public void hideDialog() {

            }

            @Override
            public void showDialog() {
                // isProgress only decides whether the page enters loading when the request starts.
                // Results are handled the same either way, so a call with false reloads without
                // the loading state.
                if (isProgress) {
                    getView().showLoading();
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponseThrowable e) {
                // A failed request and a failed result code end the same way, differing only in
                // where the message text comes from.
                getView().showError();
                getView().showErrorMessage(ExceptionHandle.httpException(e));
            }
        });
    }

}
