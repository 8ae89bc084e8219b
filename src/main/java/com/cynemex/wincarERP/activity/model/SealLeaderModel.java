/*
 * Serves the sales-lead list screen with three independent requests: the employee's operation
 * permissions, a page of leads, and the filter options. Each method gets the base API from the
 * context, sends the caller's request body with a fixed action string, and has an anonymous
 * BaseObserver forward its result, dialog and error callbacks to the caller's listener. The class
 * holds no fields, so these calls share nothing. Their order is up to the caller, for example
 * loading permissions and filter options before the list.
 */
package com.cynemex.wincarERP.activity.model;

import android.content.Context;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpBaseModel;
import com.cynemex.wincarERP.bean.LeadsCondition;
import com.cynemex.wincarERP.bean.SealLeadsBean;
import com.cynemex.wincarERP.bean.SubMenu;
import com.cynemex.wincarERP.service.OnHttpResultListener;
import com.cynemex.wincarERP.service.client.BaseObserver;
import com.cynemex.wincarERP.service.client.BaseResponse;
import com.cynemex.wincarERP.service.client.ExceptionHandle;
import com.cynemex.wincarERP.service.client.RetrofitClient;

import okhttp3.RequestBody;

/**
 * <p>
 * 功能描述：销售线索Model
 */
public class SealLeaderModel extends MvpBaseModel {

    /**
     * 获取操作权限
     * @param context
     * @param requestBody
     * @param listener
     * @param provider
     */
    public void getEmployeeOrganOpera(Context context, RequestBody requestBody, LifecycleProvider<ActivityEvent> provider,
                                     final OnHttpResultListener<BaseResponse<SubMenu>> listener) {
        // The permissions result is typed as SubMenu; the action string GetEmployeeOrganOpera
        // starts with an upper-case letter.
        RetrofitClient.getInstance(context).createBaseApi()
                .getEmployeeOrganOpera("GetEmployeeOrganOpera", requestBody, new BaseObserver<BaseResponse<SubMenu>>(context) {
                    @Override
                    public void onNext(BaseResponse<SubMenu> subMenu) {
                        // The whole response, including the SubMenu payload, is handed over
                        // without inspection.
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
                }, provider);
    }

    /**
     * 获取销售线索列表
     * @param context
     * @param requestBody
     * @param listener
     */
    public void selectSaleLeadsList(Context context, RequestBody requestBody, LifecycleProvider<ActivityEvent> provider,
                               final OnHttpResultListener<BaseResponse<SealLeadsBean>> listener) {
        // The request body decides which leads come back; this method adds nothing to it.
        RetrofitClient.getInstance(context).createBaseApi()
                .selectSaleLeadsList("SelectSaleLeadsList", requestBody, new BaseObserver<BaseResponse<SealLeadsBean>>(context) {
                    @Override
                    public void onNext(BaseResponse<SealLeadsBean> sealLeadsBean) {
                        listener.onResult(sealLeadsBean);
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
                }, provider);
    }

    /**
     * 获取筛选数据源
     */
    public void getLeadsCondition(Context context, RequestBody requestBody,
                          final OnHttpResultListener<BaseResponse<LeadsCondition>> listener, LifecycleProvider<ActivityEvent> provider) {
        // The action string SelectSaleLeadsEmployee differs from the method name
        // getLeadsCondition. This method also takes the listener before the provider, the reverse
        // of the other two methods, so callers must watch the argument order.
        RetrofitClient.getInstance(context).createBaseApi().getLeadsCondition("SelectSaleLeadsEmployee",
                requestBody, new BaseObserver<BaseResponse<LeadsCondition>>(context) {
                    @Override
                    public void onNext(BaseResponse<LeadsCondition> leadsCondition) {
                        // The LeadsCondition filter data is forwarded inside its BaseResponse as
                        // received.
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
                }, provider);
    }
}
