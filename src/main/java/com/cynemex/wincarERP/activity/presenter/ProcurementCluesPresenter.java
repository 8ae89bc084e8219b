/*
 * Drives the procurement-lead list screen through three independent model requests: the sub-menu
 * operations allowed for the employee, the paged list of leads, and the options for the lead
 * filter conditions. Each request reads its body from the attached view and uses the lifecycle
 * provider. Results go back to matching view methods. The list request chooses between an empty
 * state and a filled state based on the total count the server returns. Errors are shown with the
 * showError(String) overload. The sub-menu request also calls the no-argument showError() first.
 */
package com.cynemex.wincarERP.activity.presenter;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpBasePresenter;
import com.cynemex.wincarERP.activity.model.ProcurementCluesModel;
import com.cynemex.wincarERP.activity.view.ProcurementCluesView;
import com.cynemex.wincarERP.bean.LeadsCondition;
import com.cynemex.wincarERP.bean.ProcurementLeadsList;
import com.cynemex.wincarERP.bean.SubMenu;
import com.cynemex.wincarERP.dictionaryEnum.ErrorCode;
import com.cynemex.wincarERP.service.OnHttpResultListener;
import com.cynemex.wincarERP.service.client.BaseResponse;
import com.cynemex.wincarERP.service.client.ExceptionHandle;

/**
 * 采购线索
 */
public class ProcurementCluesPresenter extends MvpBasePresenter<ProcurementCluesView> {

    /**
     * Assigned once in the constructor and used by all three requests.
     */
    private ProcurementCluesModel model;

    public ProcurementCluesPresenter(LifecycleProvider<ActivityEvent> provider) {
        super(provider);
        model = new ProcurementCluesModel();
    }

    /**
     * 获取 子菜单 操作信息
     */
    public void getEmployeeOrganOpera() {
        // The body comes from submenuRequest(). On success the SubMenu payload is handed to
        // garnerOpera.
        model.getEmployeeOrganOpera(getView().curContext(), getView().submenuRequest(), getProvider(), new OnHttpResultListener<BaseResponse<SubMenu>>() {
            @Override
            public void onResult(BaseResponse<SubMenu> response) {
                if (response.isOk()) {
                    getView().garnerOpera(response.getData());
                } else {
                    // Calls the no-argument showError() to set the error state, then
                    // showError(String) with the text for the result code.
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
     * 采购线索列表
     */
    public void getProcurementCluesList(boolean showDialog) {
        // The body comes from selectBody(). On an OK response this assumes the data and its nested
        // condition object are present, because getTotal() is reached through both without null
        // checks.
        model.getProcurementCluesList(getView().curContext(), getView().selectBody(), getProvider(), new OnHttpResultListener<BaseResponse<ProcurementLeadsList>>() {
            @Override
            public void onResult(BaseResponse<ProcurementLeadsList> response) {
                if (response.isOk()) {
                    // The total count, not the size of the returned page, decides the view state.
                    // For example, a total of 0 calls only showEmpty, and showList is never
                    // reached. A total of 12 calls showSuccess and then showList with the whole
                    // payload.
                    if (response.getData().getProcurementLeadsCondition().getTotal() == 0) {
                        getView().showEmpty();
                    } else {
                        getView().showSuccess();
                        getView().showList(response.getData());

                    }
                } else {
                    // Only the message overload is called here, so no separate error state is set
                    // before it.
                    getView().showError(ErrorCode.getErrorMessage(response.getResCode()));
                }
            }

            @Override
            public void showDialog() {
                // true shows the loading state; false keeps the current screen visible while the
                // list reloads.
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

    /**
     * 采购线索条件列表
     */
    public void getLeadsCondition() {
        // The provider is passed as the last argument here, after the listener, unlike the other
        // two requests in this class.
        model.getLeadsCondition(getView().curContext(), getView().leadsCondition(), new OnHttpResultListener<BaseResponse<LeadsCondition>>() {
            @Override
            public void onResult(BaseResponse<LeadsCondition> response) {
                if (response.isOk()) {
                    getView().showLeadsCondition(response.getData());
                } else {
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
                getView().showError(ExceptionHandle.httpException(e));

            }
        }, getProvider());
    }
}
