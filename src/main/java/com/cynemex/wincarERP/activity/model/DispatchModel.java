/*
 * Sends dispatch requests for procurement, evaluation and sale leads, plus the getDealer and
 * getDivision lookups, through the default RetrofitClient. Each method passes the caller's
 * prepared RequestBody and a string first argument to a base-API call. It then adapts a
 * BaseObserver to the OnHttpResultListener, so results and ResponseThrowable errors reach the
 * caller. Dialog handling differs by group: the list methods forward both hooks, the confirm and
 * dispatch methods forward only showDialog, and getDealer and getDivision forward neither. No
 * fields are held, so the calls are independent and may run in any order.
 */
package com.cynemex.wincarERP.activity.model;

import android.content.Context;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpBaseModel;
import com.cynemex.wincarERP.bean.DispatchBean;
import com.cynemex.wincarERP.bean.EvaluateDispatchBean;
import com.cynemex.wincarERP.bean.GetDealer;
import com.cynemex.wincarERP.bean.GetDivision;
import com.cynemex.wincarERP.bean.SealDispatchBean;
import com.cynemex.wincarERP.bean.SelectSaleDispatchList;
import com.cynemex.wincarERP.service.OnHttpResultListener;
import com.cynemex.wincarERP.service.client.BaseObserver;
import com.cynemex.wincarERP.service.client.BaseResponse;
import com.cynemex.wincarERP.service.client.ExceptionHandle;
import com.cynemex.wincarERP.service.client.RetrofitClient;

import java.util.List;

import okhttp3.RequestBody;

public class DispatchModel extends MvpBaseModel {
    /**
     * 采购派工分配(派工)
     *
     * @param context              上下文
     * @param body                 请求Body
     * @param lifecycleProvider
     * @param listener             接口回调
     */
    public void selectProcurementLeadsDispatch(Context context, okhttp3.RequestBody body, LifecycleProvider<ActivityEvent> lifecycleProvider, OnHttpResultListener<BaseResponse<DispatchBean>> listener) {
        // getInstance is given only the context, so the client's default base URL applies rather
        // than Globals.mBaseReportUrl. The body is handed over untouched, so the caller must build
        // and encode it before calling.
        RetrofitClient.getInstance(context)
                .createBaseApi()
                .selectProcurementLeadsDispatch("SelectProcurementLeadsDispatch",body, new BaseObserver<BaseResponse<DispatchBean>>(context) {
                    // The typed DispatchBean response goes straight to the listener with no status
                    // check.
                    @Override
                    public void onNext(BaseResponse<DispatchBean> value) {
                        listener.onResult(value);
                    }

                    // This query forwards both dialog hooks, so every showDialog the listener
                    // receives is matched by a hideDialog from the same observer.
                    @Override
                    protected void hideDialog() {
                        listener.hideDialog();
                    }

                    @Override
                    protected void showDialog() {
                        listener.showDialog();
                    }

                    // Errors are passed on as ResponseThrowable; nothing is retried or logged
                    // here.
                    @Override
                    public void onError(ExceptionHandle.ResponseThrowable e) {
                        listener.onError(e);
                    }
                }, lifecycleProvider);
    }

    /**
     * 评估派工分配某个员工可派工列表
     *
     * @param context              上下文
     * @param body                 请求Body
     * @param lifecycleProvider
     * @param listener             接口回调
     */
    public void selectEvalDispatchList(Context context, okhttp3.RequestBody body, LifecycleProvider<ActivityEvent> lifecycleProvider, OnHttpResultListener<BaseResponse<List<EvaluateDispatchBean>>> listener) {
        // Same pattern with a list payload. The listener receives a BaseResponse wrapping
        // List<EvaluateDispatchBean>, and iterating or checking its size is left to the caller.
        RetrofitClient.getInstance(context)
                .createBaseApi()
                .selectEvalDispatchList("SelectEvalDispatchList",body, new BaseObserver<BaseResponse<List<EvaluateDispatchBean>>>(context) {
                    @Override
                    public void onNext(BaseResponse<List<EvaluateDispatchBean>> value) {
                        listener.onResult(value);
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
                }, lifecycleProvider);
    }

    /**
     *销售派工分配(派工)
     *
     * @param context              上下文
     * @param body                 请求Body
     * @param lifecycleProvider
     * @param listener             接口回调
     */
    public void selectSaleLeadsDispatch(Context context, okhttp3.RequestBody body, LifecycleProvider<ActivityEvent> lifecycleProvider, OnHttpResultListener<BaseResponse<SealDispatchBean>> listener) {
        // Counterpart of selectProcurementLeadsDispatch for sale leads, with a SealDispatchBean
        // payload and the same full forwarding of dialog hooks.
        RetrofitClient.getInstance(context)
                .createBaseApi()
                .selectSaleLeadsDispatch("SelectSaleLeadsDispatch",body, new BaseObserver<BaseResponse<SealDispatchBean>>(context) {
                    @Override
                    public void onNext(BaseResponse<SealDispatchBean> value) {
                        listener.onResult(value);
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
                }, lifecycleProvider);
    }

    /**
     *销售派工分配某个员工可派工列表
     *
     * @param context              上下文
     * @param body                 请求Body
     * @param lifecycleProvider
     * @param listener             接口回调
     */
    public void selectSaleDispatchList(Context context, okhttp3.RequestBody body, LifecycleProvider<ActivityEvent> lifecycleProvider, OnHttpResultListener<BaseResponse<SelectSaleDispatchList>> listener) {
        // The first argument here starts with a lower-case letter, unlike the capitalised strings
        // in the neighbouring methods. The string is sent as written, so an edit must keep it
        // exactly as it is.
        RetrofitClient.getInstance(context)
                .createBaseApi()
                .selectSaleDispatchList("selectSaleDispatchList",body, new BaseObserver<BaseResponse<SelectSaleDispatchList>>(context) {
                    @Override
                    public void onNext(BaseResponse<SelectSaleDispatchList> value) {
                        listener.onResult(value);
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
                }, lifecycleProvider);
    }

    /**
     * 采购派工分配(确认)
     *
     * @param context              上下文
     * @param body                 请求Body
     * @param lifecycleProvider
     * @param listener             接口回调
     */
    public void procurementLeadsDispatchConfirm(Context context, RequestBody body, LifecycleProvider<ActivityEvent> lifecycleProvider, OnHttpResultListener<BaseResponse> listener) {
        // The reply is an untyped BaseResponse, so the listener gets no typed payload, only the
        // raw response object.
        RetrofitClient.getInstance(context)
                .createBaseApi()
                .procurementLeadsDispatchConfirm("ProcurementLeadsDispatchConfirm",body, new BaseObserver<BaseResponse>(context) {
                    @Override
                    public void onNext(BaseResponse value) {
                        listener.onResult(value);
                    }

                    // This hook is left empty. The listener is told to show a dialog but never to
                    // hide it from this observer, so closing it falls to the listener's onResult
                    // or onError handling.
                    @Override
                    protected void hideDialog() {
                    }

                    @Override
                    protected void showDialog() {
                        listener.showDialog();
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponseThrowable e) {
                        listener.onError(e);
                    }
                }, lifecycleProvider);
    }

    /**
     * 评估派工分配(确认)
     *
     * @param context              上下文
     * @param body                 请求Body
     * @param lifecycleProvider
     * @param listener             接口回调
     */
    public void evalDispatchConfirm(Context context, RequestBody body, LifecycleProvider<ActivityEvent> lifecycleProvider, OnHttpResultListener<BaseResponse> listener) {
        // Counterpart of procurementLeadsDispatchConfirm for evaluation: it returns an untyped
        // BaseResponse and has the same one-sided dialog handling.
        RetrofitClient.getInstance(context)
                .createBaseApi()
                .evalDispatchConfirm("EvalDispatchConfirm",body, new BaseObserver<BaseResponse>(context) {
                    @Override
                    public void onNext(BaseResponse value) {
                        listener.onResult(value);
                    }

                    // Empty like the other confirm observers, so hideDialog is never relayed for
                    // this call.
                    @Override
                    protected void hideDialog() {
                    }

                    @Override
                    protected void showDialog() {
                        listener.showDialog();
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponseThrowable e) {
                        listener.onError(e);
                    }
                }, lifecycleProvider);
    }

    /**
     * 销售派工
     *
     * @param context              上下文
     * @param body                 请求Body
     * @param lifecycleProvider
     * @param listener             接口回调
     */
    public void dispatchSaleLeads(Context context, RequestBody body, LifecycleProvider<ActivityEvent> lifecycleProvider, OnHttpResultListener<BaseResponse> listener) {
        // Sends the body to the dispatchSaleLeads API method; showDialog is forwarded and
        // hideDialog is not.
        RetrofitClient.getInstance(context)
                .createBaseApi()
                .dispatchSaleLeads("DispatchSaleLeads",body, new BaseObserver<BaseResponse>(context) {
                    @Override
                    public void onNext(BaseResponse value) {
                        listener.onResult(value);
                    }

                    @Override
                    protected void hideDialog() {
                    }

                    @Override
                    protected void showDialog() {
                        listener.showDialog();
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponseThrowable e) {
                        listener.onError(e);
                    }
                }, lifecycleProvider);
    }

    /**
     * 销售派工分配(确认)
     *
     * @param context              上下文
     * @param body                 请求Body
     * @param lifecycleProvider
     * @param listener             接口回调
     */
    public void saleDispatchConfirm(Context context, RequestBody body, LifecycleProvider<ActivityEvent> lifecycleProvider, OnHttpResultListener<BaseResponse> listener) {
        // Goes through the same dispatchSaleLeads API method as the method above and differs only
        // in its string first argument. A change to that API method's signature or behavior
        // therefore affects both calls.
        RetrofitClient.getInstance(context)
                .createBaseApi()
                .dispatchSaleLeads("saleDispatchConfirm",body, new BaseObserver<BaseResponse>(context) {
                    @Override
                    public void onNext(BaseResponse value) {
                        listener.onResult(value);
                    }

                    // hideDialog is not relayed here either, matching the other confirm and
                    // dispatch methods.
                    @Override
                    protected void hideDialog() {
                    }

                    @Override
                    protected void showDialog() {
                        listener.showDialog();
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponseThrowable e) {
                        listener.onError(e);
                    }
                }, lifecycleProvider);
    }

    /**
     * 编辑销售单 经销商
     *
     * @param context              上下文
     * @param body                 请求Body
     * @param lifecycleProvider
     * @param listener             接口回调
     */
    public void getDealer(Context context, RequestBody body, LifecycleProvider<ActivityEvent> lifecycleProvider, OnHttpResultListener<BaseResponse<GetDealer>> listener) {
        // Same shape as the dispatch calls: the body goes in and a typed GetDealer response comes
        // back.
        RetrofitClient.getInstance(context)
                .createBaseApi()
                .getDealer("GetDealer",body, new BaseObserver<BaseResponse<GetDealer>>(context) {
                    @Override
                    public void onNext(BaseResponse<GetDealer> getDealer) {
                        listener.onResult(getDealer);
                    }

                    // Neither dialog hook is forwarded in this lookup, so the listener receives
                    // only onResult or onError and no show or hide calls.
                    @Override
                    protected void hideDialog() {
                    }

                    @Override
                    protected void showDialog() {
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponseThrowable e) {
                        listener.onError(e);
                    }
                }, lifecycleProvider);
    }

    /**
     * 编辑销售单 事业部
     *
     * @param context              上下文
     * @param body                 请求Body
     * @param lifecycleProvider
     * @param listener             接口回调
     */
    public void getDivision(Context context, RequestBody body, LifecycleProvider<ActivityEvent> lifecycleProvider, OnHttpResultListener<BaseResponse<GetDivision>> listener) {
        // Same shape as getDealer, returning a typed GetDivision response.
        RetrofitClient.getInstance(context)
                .createBaseApi()
                .getDivision("GetDivision",body, new BaseObserver<BaseResponse<GetDivision>>(context) {
                    @Override
                    public void onNext(BaseResponse<GetDivision> getDivision) {
                        listener.onResult(getDivision);
                    }

                    // Both dialog hooks stay empty here as well, so this lookup runs without any
                    // dialog calls to the listener.
                    @Override
                    protected void hideDialog() {
                    }

                    @Override
                    protected void showDialog() {
                    }

                    // Failures still reach the listener even though no dialog hooks fire.
                    @Override
                    public void onError(ExceptionHandle.ResponseThrowable e) {
                        listener.onError(e);
                    }
                }, lifecycleProvider);
    }
}
