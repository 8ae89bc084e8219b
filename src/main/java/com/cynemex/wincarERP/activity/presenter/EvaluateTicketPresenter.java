/*
 * Drives an evaluation ticket list page through three independent requests: the sub-menu
 * operations, the ticket list and the filter conditions. Each method builds its request body from
 * a view getter at call time and sends the result back through view callbacks. Through its flag,
 * the list request lets the caller choose whether the loading state is shown. getLeadsCondition
 * reports problems only as a message and does not put the page into the error state.
 */
package com.cynemex.wincarERP.activity.presenter;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpBasePresenter;
import com.cynemex.wincarERP.activity.model.EvaluateTicketModel;
import com.cynemex.wincarERP.activity.view.EvaluateTicketView;
import com.cynemex.wincarERP.bean.EvaluateTicketList;
import com.cynemex.wincarERP.bean.LeadsConditionAllBean;
import com.cynemex.wincarERP.bean.SubMenu;
import com.cynemex.wincarERP.dictionaryEnum.ErrorCode;
import com.cynemex.wincarERP.service.OnHttpResultListener;
import com.cynemex.wincarERP.service.client.BaseResponse;
import com.cynemex.wincarERP.service.client.ExceptionHandle;

import java.util.List;

public class EvaluateTicketPresenter extends MvpBasePresenter<EvaluateTicketView> {

    private EvaluateTicketModel model = new EvaluateTicketModel();

    public EvaluateTicketPresenter(LifecycleProvider<ActivityEvent> provider) {
        super(provider);
    }

    /**
     * Loads SubMenu data for submenuRequest() and hands it to garnerOpera. A failed response or a
     * transport error sets the error state and shows a message.
     */
    public void getEmployeeOrganOpera() {
        model.getEmployeeOrganOpera(getView().curContext(), getView().submenuRequest(), getProvider(), new OnHttpResultListener<BaseResponse<SubMenu>>() {
            @Override
            public void onResult(BaseResponse<SubMenu> subMenuBaseResponse) {
                if (!subMenuBaseResponse.isOk()) {
                    getView().showError();
                    getView().showErrorMessage(ErrorCode.getErrorMessage(subMenuBaseResponse.getResCode()));
                }else {//成功
                    getView().garnerOpera(subMenuBaseResponse.getData());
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
                getView().showErrorMessage(ExceptionHandle.httpException(e));
                getView().showError();
            }
        });
    }

    /**
     * 获取评估工单列表
     * @param showLoading 是否显示loading
     */
    public void getEvaluateList(boolean showLoading) {

        // The request body is read when the call is made, so any filter values the view holds at
        // that point are part of this load.
        model.getEvaluateList(getView().curContext(), getView().getEvaluateTicketRequest(), getProvider(), new OnHttpResultListener<BaseResponse<EvaluateTicketList>>() {
            @Override
            public void onResult(BaseResponse<EvaluateTicketList> evaluateTicketListBaseResponse) {
                if (evaluateTicketListBaseResponse.isOk()) {
                    // The success state is set before the list is handed over, so the view leaves
                    // loading before it receives the data.
                    getView().showSuccess();
                    getView().showEvaluateTicketList(evaluateTicketListBaseResponse.getData());
                }else {//错误
                    getView().showError();
                    getView().showErrorMessage(ErrorCode.getErrorMessage(evaluateTicketListBaseResponse.getResCode()));
                }
            }

            @Override
            public void hideDialog() {

            }


            @Override
            public void showDialog() {
                // The method argument is captured by the listener. With false, no state change
                // happens when the request starts.
                if (showLoading) {
                    getView().showLoading();
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponseThrowable e) {
                getView().showErrorMessage(ExceptionHandle.httpException(e));
                getView().showError();
            }
        });
    }

    /**
     *获取筛选条件
     */
    public void getLeadsCondition() {
        // The model's getLeadsCondition takes the lifecycle provider as its last argument, after
        // the listener, unlike the other model calls in these presenters.
        model.getLeadsCondition(getView().curContext(), getView().leadsCondition(), new OnHttpResultListener<BaseResponse<List<LeadsConditionAllBean>>>() {
            @Override
            public void onResult(BaseResponse<List<LeadsConditionAllBean>> leadsConditionBean) {
                if (!leadsConditionBean.isOk()) {
                    // A failed response only shows a message. showError is not called, so the page
                    // state is not set to error.
                    getView().showErrorMessage(ErrorCode.getErrorMessage(leadsConditionBean.getResCode()));
                }else {//成功
                    getView().showLeadsCondition(leadsConditionBean.getData());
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
                getView().showErrorMessage(ExceptionHandle.httpException(e));
            }
        }, getProvider());
    }
}
