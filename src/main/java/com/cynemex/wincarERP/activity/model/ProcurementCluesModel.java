/*
 * Loads three things for the procurement lead screen: a SubMenu from "GetEmployeeOrganOpera", a
 * ProcurementLeadsList from "SelectProcurementLeadsList" and a LeadsCondition from
 * "ProcurementLeadsCondition". Each method builds one request from the caller's RequestBody and
 * sends it through the API from RetrofitClient. It relays result, dialog and error callbacks to
 * the listener. The calls share nothing, so a screen can start them together; each answers through
 * its own listener, and nothing here orders their replies.
 */
package com.cynemex.wincarERP.activity.model;

import android.content.Context;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpBaseModel;
import com.cynemex.wincarERP.bean.LeadsCondition;
import com.cynemex.wincarERP.bean.ProcurementLeadsList;
import com.cynemex.wincarERP.bean.SubMenu;
import com.cynemex.wincarERP.service.OnHttpResultListener;
import com.cynemex.wincarERP.service.client.BaseObserver;
import com.cynemex.wincarERP.service.client.BaseResponse;
import com.cynemex.wincarERP.service.client.ExceptionHandle;
import com.cynemex.wincarERP.service.client.RetrofitClient;

import okhttp3.RequestBody;

public class ProcurementCluesModel extends MvpBaseModel {
    /**
     * This is the same request and operation name as PurchaseOrderModel.getEmployeeOrganOpera, but
     * the two are separate copies: a change to one does not reach the other.
     */
    public void getEmployeeOrganOpera(Context context, RequestBody params, LifecycleProvider<ActivityEvent> lifecycleProvider, final OnHttpResultListener<BaseResponse<SubMenu>> listener){
        RetrofitClient.getInstance(context).createBaseApi().getEmployeeOrganOpera("GetEmployeeOrganOpera",params,new BaseObserver<BaseResponse<SubMenu>>(context) {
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
        },lifecycleProvider);
    }
    /**
     * Any selection of which leads to return is carried in params, which this method does not
     * inspect.
     */
    public void getProcurementCluesList(Context context, RequestBody params, LifecycleProvider<ActivityEvent> lifecycleProvider, final OnHttpResultListener<BaseResponse<ProcurementLeadsList>> listener){
        RetrofitClient.getInstance(context).createBaseApi().getProcurementCluesList("SelectProcurementLeadsList",params,new BaseObserver<BaseResponse<ProcurementLeadsList>>(context) {
            @Override
            public void onNext(BaseResponse<ProcurementLeadsList> procurementLeadsList) {
                listener.onResult(procurementLeadsList);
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
        },lifecycleProvider);
    }
    /**
     * This method takes the listener before the lifecycleProvider, unlike the two methods above,
     * so argument order differs between call sites within this class.
     */
    public void getLeadsCondition(Context context, RequestBody params,final OnHttpResultListener<BaseResponse<LeadsCondition>> listener, LifecycleProvider<ActivityEvent> lifecycleProvider){
        RetrofitClient.getInstance(context).createBaseApi().getLeadsCondition("ProcurementLeadsCondition",params,new BaseObserver<BaseResponse<LeadsCondition>>(context) {
            @Override
            public void onNext(BaseResponse<LeadsCondition> leadsCondition) {
                listener.onResult(leadsCondition);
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
        },lifecycleProvider);
    }
}
