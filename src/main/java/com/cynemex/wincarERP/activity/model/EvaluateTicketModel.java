/*
 * Issues three independent requests: a SubMenu through getEmployeeOrganOpera, an
 * EvaluateTicketList through getEvaluateList, and a List of LeadsConditionAllBean through
 * getLeadsConditionAll. Each method gets the RetrofitClient for the context and calls its endpoint
 * with a fixed literal and the caller's RequestBody. It relays every observer callback unchanged
 * to the listener. No state is kept, so the requests can overlap and their results come back only
 * through their own listeners.
 */
package com.cynemex.wincarERP.activity.model;

import android.content.Context;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpBaseModel;
import com.cynemex.wincarERP.bean.EvaluateTicketList;
import com.cynemex.wincarERP.bean.LeadsConditionAllBean;
import com.cynemex.wincarERP.bean.SubMenu;
import com.cynemex.wincarERP.service.OnHttpResultListener;
import com.cynemex.wincarERP.service.client.BaseObserver;
import com.cynemex.wincarERP.service.client.BaseResponse;
import com.cynemex.wincarERP.service.client.ExceptionHandle;
import com.cynemex.wincarERP.service.client.RetrofitClient;

import java.util.List;

import okhttp3.RequestBody;

public class EvaluateTicketModel extends MvpBaseModel {

    /**
     * This request and its relay are identical to
     * FinancialExpensesRecordModel.getEmployeeOrganOpera, so a change to one may need to be made
     * in the other.
     */
    public  void getEmployeeOrganOpera(Context context, RequestBody requestBody, LifecycleProvider<ActivityEvent> activityEventLifecycleProvider, final OnHttpResultListener<BaseResponse<SubMenu>> listener){
        RetrofitClient instance = RetrofitClient.getInstance(context);
        instance.createBaseApi().getEmployeeOrganOpera("GetEmployeeOrganOpera",requestBody,
                new BaseObserver<BaseResponse<SubMenu>>(context) {
            @Override
            public void onNext(BaseResponse<SubMenu> subMenu) {
                listener.onResult(subMenu);
            }

            @Override
            protected void hideDialog() {
                listener.hideDialog();
            }

            @Override
            protected void showDialog() {
                listener.showDialog();
            }

            @Override
            public void onError(ExceptionHandle.ResponseThrowable e) {
                listener.onError(e);
            }
        },activityEventLifecycleProvider);
    }

    /**
     * 估价单查询列表
     * @param requestBody
     * @param listener
     */
    public  void getEvaluateList(Context context, RequestBody requestBody, LifecycleProvider<ActivityEvent> activityEventLifecycleProvider, final OnHttpResultListener<BaseResponse<EvaluateTicketList>> listener){
        RetrofitClient instance = RetrofitClient.getInstance(context);
        // Whatever query the caller puts in requestBody is sent unchanged; this method adds no
        // fields of its own.
        instance.createBaseApi().getEvaluateList("getEvaluateList",requestBody,
                new BaseObserver<BaseResponse<EvaluateTicketList>>(context) {
            @Override
            public void onNext(BaseResponse<EvaluateTicketList> evaluateTicketList) {

                // The list wrapper is forwarded without inspection, so an empty result is
                // delivered the same way as a full one.
                listener.onResult(evaluateTicketList);

            }

            @Override
            protected void hideDialog() {
                listener.hideDialog();
            }

            @Override
            protected void showDialog() {
                listener.showDialog();
            }

            @Override
            public void onError(ExceptionHandle.ResponseThrowable e) {
                listener.onError(e);
            }
        },activityEventLifecycleProvider);
    }


    /**
     * 估价单提交查询所有询价跟进人
     * @param context
     * @param requestBody
     * @param listener
     */
    public  void getLeadsCondition(Context context,RequestBody requestBody,final OnHttpResultListener<BaseResponse<List<LeadsConditionAllBean>>> listener, LifecycleProvider<ActivityEvent> activityEventLifecycleProvider){
        // Unlike its siblings, this method takes the listener before the lifecycle provider, so
        // callers must pass arguments in that order.
        RetrofitClient instance = RetrofitClient.getInstance(context);
        // The API method getLeadsConditionAll is called with the literal "getEvalEmployeeByOrgan",
        // so a search by either name alone will miss this call site.
        instance.createBaseApi().getLeadsConditionAll("getEvalEmployeeByOrgan",requestBody,
                new BaseObserver<BaseResponse<List<LeadsConditionAllBean>>>(context) {
            @Override
            public void onNext(BaseResponse<List<LeadsConditionAllBean>> leadsConditionAllBeans) {
                listener.onResult(leadsConditionAllBeans);
            }

            @Override
            protected void hideDialog() {
                listener.hideDialog();
            }

            @Override
            protected void showDialog() {
                listener.showDialog();
            }

            @Override
            public void onError(ExceptionHandle.ResponseThrowable e) {
                listener.onError(e);
            }
        },activityEventLifecycleProvider);


    }

}
