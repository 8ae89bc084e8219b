/*
 * Issues the used-car sale order requests: fetching entrust info, the newest audit record and the
 * audit permissions, checking whether an audit may start, and submitting manager, clique and group
 * approvals. Every method has the same shape. It gets the API object from RetrofitClient and
 * passes an operation name string and the caller's RequestBody. It also supplies an anonymous
 * BaseObserver that relays each callback unchanged to the given OnHttpResultListener. No state is
 * kept between calls, so the methods can be called in any order, and any sequencing of the audit
 * steps is left to the caller.
 */
package com.cynemex.wincarERP.activity.model;

import android.content.Context;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpBaseModel;
import com.cynemex.wincarERP.bean.AuditOpera;
import com.cynemex.wincarERP.bean.NewestOrderAudit;
import com.cynemex.wincarERP.bean.UsedSaleOrder;
import com.cynemex.wincarERP.service.OnHttpResultListener;
import com.cynemex.wincarERP.service.client.BaseObserver;
import com.cynemex.wincarERP.service.client.BaseResponse;
import com.cynemex.wincarERP.service.client.ExceptionHandle;
import com.cynemex.wincarERP.service.client.RetrofitClient;

import okhttp3.RequestBody;

/**
 * 二手车销售订单 MVPModel 层
 */
public class UsedSaleOrderModel extends MvpBaseModel {

    /**
     * Requests the order's entrust info. The result arrives asynchronously through the listener,
     * so this method returns before any data exists. The listener must not be null, because every
     * observer callback calls it.
     */
    public void getSaleOrderEntrustInfo(Context context, RequestBody body, final LifecycleProvider<ActivityEvent>life,
                                   final OnHttpResultListener<BaseResponse<UsedSaleOrder>> listener){
        // The first argument is the operation name sent along with the body. The activity's
        // LifecycleProvider goes in last, which is how RxLifecycle ties a stream to activity
        // events.
        RetrofitClient.getInstance(context).createBaseApi().getSaleOrderEntrustInfo("getSaleOrderEntrustInfo",body,
                new BaseObserver<BaseResponse<UsedSaleOrder>>(context) {
                    // Success hands the whole BaseResponse wrapper to the listener without
                    // checking its status or payload, so the caller must inspect both.
                    @Override
                    public void onNext(BaseResponse<UsedSaleOrder> usedSaleOrder) {
                        listener.onResult(usedSaleOrder);
                    }

                    // The loading-dialog hooks only forward to the listener, so the view, not the
                    // model, decides how a dialog is shown and hidden.
                    @Override
                    protected void hideDialog() {
                        listener.hideDialog();
                    }

                    @Override
                    protected void showDialog() {
                        listener.showDialog();
                    }

                    // Errors arrive already converted to ExceptionHandle.ResponseThrowable and are
                    // passed on as they are; nothing here retries the request.
                    @Override
                    public void onError(ExceptionHandle.ResponseThrowable e) {
                        listener.onError(e);
                    }
                },life);
    }

    /**
     * 获取最新的销售订单审核信息
     */
    public void getNewestSaleOrderCheck(Context context, RequestBody body, final LifecycleProvider<ActivityEvent>life,
                                        final OnHttpResultListener<BaseResponse<NewestOrderAudit>> listener){
        // Same pattern as the entrust request, with the observer typed to
        // BaseResponse<NewestOrderAudit>.
        RetrofitClient.getInstance(context).createBaseApi().getNewestSaleOrderCheck("getNewestSaleOrderCheck",body,
                new BaseObserver<BaseResponse<NewestOrderAudit>>(context) {
                    @Override
                    public void onNext(BaseResponse<NewestOrderAudit> newestOrderAudit) {
                        listener.onResult(newestOrderAudit);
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
                },life);
    }

    /**
     * 获取所有的审批权限
     */
    public void getAuditOpera(Context context, RequestBody body, final LifecycleProvider<ActivityEvent>life,
                                        final OnHttpResultListener<BaseResponse<AuditOpera>> listener){
        // The response is typed to AuditOpera, so the listener receives BaseResponse<AuditOpera>
        // in onResult.
        RetrofitClient.getInstance(context).createBaseApi().getAuditOpera("getAuditOpera",body,
                new BaseObserver<BaseResponse<AuditOpera>>(context) {
                    @Override
                    public void onNext(BaseResponse<AuditOpera> auditOpera) {
                        listener.onResult(auditOpera);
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
                },life);
    }

    /**
     * 判断是否能发起审核
     */
    public void createSaleOrderCheck(Context context, RequestBody body, final LifecycleProvider<ActivityEvent>life,
                                  final OnHttpResultListener<BaseResponse> listener){
        // Uses the raw BaseResponse type because no payload type is declared; the listener gets
        // only the wrapper and reads the outcome from it.
        RetrofitClient.getInstance(context).createBaseApi().createSaleOrderCheck("createSaleOrderCheck",body,
                new BaseObserver<BaseResponse>(context) {
                    @Override
                    public void onNext(BaseResponse o) {
                        // The response goes straight through; whether an audit may be started is
                        // read by the caller from this wrapper.
                        listener.onResult(o);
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
                },life);
    }

    /**
     * 发起主管审批
     */
    public void updateSaleOrderManageCheck(Context context, RequestBody body, final LifecycleProvider<ActivityEvent>life,
                                        final OnHttpResultListener<BaseResponse> listener){
        // Submits a manager approval; as in the other update calls, the raw BaseResponse and the
        // dialog and error callbacks are relayed to the listener.
        RetrofitClient.getInstance(context).createBaseApi().updateSaleOrderManageCheck("updateSaleOrderManageCheck",body,
                new BaseObserver<BaseResponse>(context) {
                    @Override
                    public void onNext(BaseResponse o) {
                        listener.onResult(o);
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
                },life);
    }

    /**
     * 发起小组长审批
     */
    public void updateSaleOrderCliqueCheck(Context context, RequestBody body, final LifecycleProvider<ActivityEvent>life,
                                        final OnHttpResultListener<BaseResponse> listener){
        // Submits a clique-level approval under the operation name updateSaleOrderCliqueCheck.
        RetrofitClient.getInstance(context).createBaseApi().updateSaleOrderCliqueCheck("updateSaleOrderCliqueCheck",body,
                new BaseObserver<BaseResponse>(context) {
                    @Override
                    public void onNext(BaseResponse o) {
                        listener.onResult(o);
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
                },life);
    }
    /**
     * 发起组长审批
     */
    public void updateSaleOrderGroupCheck(Context context, RequestBody body, final LifecycleProvider<ActivityEvent>life,
                                         final OnHttpResultListener<BaseResponse> listener){
        // Sends the operation name updateSaleOrderGroupCheck through the API's
        // updateSaleOrderCliqueCheck method. The group approval therefore depends on that method's
        // signature and raw BaseResponse result, and any change to it affects both approvals.
        RetrofitClient.getInstance(context).createBaseApi().updateSaleOrderCliqueCheck("updateSaleOrderGroupCheck",body,
                new BaseObserver<BaseResponse>(context) {
                    @Override
                    public void onNext(BaseResponse o) {
                        listener.onResult(o);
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
                        // Failures of the group approval reach the listener through the same
                        // onError path as every other request in this model.
                        listener.onError(e);
                    }
                },life);
    }

}
