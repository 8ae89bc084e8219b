/*
 * Drives the vehicle sales-lead list screen through SealLeaderModel: it fetches the employee's
 * permitted operations, the lead list and the available filter conditions. Each call reads its
 * request from the view and posts the result back to it. The first two calls switch the view to an
 * error state on failure. The condition query only shows a message, so a failed filter load does
 * not replace the list with an error page. The list query takes a flag that decides whether the
 * loading state is shown.
 */
package com.cynemex.wincarERP.activity.presenter;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpBasePresenter;
import com.cynemex.wincarERP.activity.model.SealLeaderModel;
import com.cynemex.wincarERP.activity.view.SealLeaderView;
import com.cynemex.wincarERP.bean.LeadsCondition;
import com.cynemex.wincarERP.bean.SealLeadsBean;
import com.cynemex.wincarERP.bean.SubMenu;
import com.cynemex.wincarERP.dictionaryEnum.ErrorCode;
import com.cynemex.wincarERP.service.OnHttpResultListener;
import com.cynemex.wincarERP.service.client.BaseResponse;
import com.cynemex.wincarERP.service.client.ExceptionHandle;

/**
 * @描述 卖车线索
 */
public class SealLeaderPresenter extends MvpBasePresenter<SealLeaderView> {

    private SealLeaderModel model = new SealLeaderModel();

    public SealLeaderPresenter(LifecycleProvider<ActivityEvent> lifecycleProvider) {
        super(lifecycleProvider);
    }

    /**
     * 查询权限
     */
    public void getEmployeeOrganOpera() {
        // Fetches the operations the employee may use and hands them to garnerOpera. A failure
        // shows the error page and a message, and no operation data reaches the view.
        model.getEmployeeOrganOpera(getView().curContext(), getView().submenuRequest(), getProvider(), new OnHttpResultListener<BaseResponse<SubMenu>>() {
            @Override
            public void onResult(BaseResponse<SubMenu> result) {
                if (result.isOk()) {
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
            public void onError(ExceptionHandle.ResponseThrowable responseThrowable) {
                getView().showError();
                getView().showErrorMessage(ExceptionHandle.httpException(responseThrowable));
            }
        });
    }

    /**
     * 车辆线索列表
     */
    public void selectSaleLeadsList(final boolean load) {
        // With load set to false, showDialog does nothing, so the view is not put into loading
        // while the request runs and its current content stays visible.
        model.selectSaleLeadsList(getView().curContext(), getView().selectBody(), getProvider(), new OnHttpResultListener<BaseResponse<SealLeadsBean>>() {
            @Override
            public void onResult(BaseResponse<SealLeadsBean> result) {
                if (result.isOk()) {
                    getView().showData(result.getData());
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
                if(load){
                    getView().showLoading();
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponseThrowable responseThrowable) {
                // Here the message is shown before the error state, the reverse of the order in
                // onResult's failure branch.
                getView().showErrorMessage(ExceptionHandle.httpException(responseThrowable));
                getView().showError();
            }
        });
    }

    /**
     * 查询筛选条件
     */
    public void getLeadsCondition() {
        // This model call takes the lifecycle provider last, after the listener, unlike the other
        // calls in this class. The no-argument leadsCondition() on the view supplies the request,
        // while the overload taking a LeadsCondition receives the result.
        model.getLeadsCondition(getView().curContext(), getView().leadsCondition(), new OnHttpResultListener<BaseResponse<LeadsCondition>>() {
            @Override
            public void onResult(BaseResponse<LeadsCondition> result) {
                if (result.isOk()) {
                    getView().leadsCondition(result.getData());
                } else {
                    // A non-ok response only shows a message; leadsCondition is not called with
                    // any data.
                    getView().showErrorMessage(ErrorCode.getErrorMessage(result.getResCode()));
                }
            }

            @Override
            public void hideDialog() {
            }

            @Override
            public void showDialog() {
            }

            // A transport error only shows a message, and no filter conditions are set.
            @Override
            public void onError(ExceptionHandle.ResponseThrowable responseThrowable) {
                getView().showErrorMessage(ExceptionHandle.httpException(responseThrowable));
            }
        },getProvider());
    }
}
